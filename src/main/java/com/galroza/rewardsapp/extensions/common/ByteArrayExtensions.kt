/*
 * Renders bytes as lowercase two-digit hex, e.g. bytes 0x0A and 0xFF give "0aff".
 */
package com.galroza.rewardsapp.extensions.common

fun ByteArray.toHexString() = joinToString(separator = "") { java.lang.String.format("%02x", it) }
