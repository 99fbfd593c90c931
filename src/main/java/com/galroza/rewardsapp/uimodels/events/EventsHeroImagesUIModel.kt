/*
 * Holds the hero section of an events response, starting with an empty Hero rather than null.
 */
package com.galroza.rewardsapp.uimodels.events

import com.google.gson.annotations.SerializedName

class EventsHeroImagesUIModel(@SerializedName("hero")
                               var hero: Hero? = Hero())
