/*
 * Maps a value linearly between ranges, e.g. 5 in 0..10 onto 100..200 gives 150.
 */
package com.galroza.rewardsapp.utils

fun translateCoord(coord: Float, coordMin: Float, coordMax: Float, newMin: Float, newMax: Float)
        = newMin + (newMax - newMin) * normalizeCoord(coord, coordMin, coordMax)

fun normalizeCoord(coord: Float, min: Float, max: Float) = (coord - min) / (max - min)
