/*
 * Resolves colors in two ways: a fixed table of names to resource ids, or parsing a color string
 * into a color int.
 */
package com.galroza.rewardsapp.utils

import android.graphics.Color
import com.galroza.rewardsapp.R

object ColorsMapper {

    private val colorsMap: Map<String, Int> = mapOf(
        "sony-blue" to R.color.sony_blue,
        "explore-orange" to R.color.explore,
        "redemption-red" to R.color.redeem,
        "earn-purple" to R.color.earn,
        "white" to R.color.white
    )

    /**
     * Gives a resource id, not a color value; unknown names give null.
     */
    operator fun get(color: String): Int? {
        return colorsMap[color]
    }

    /**
     * Gives the ARGB int itself, or null when the string can't be parsed.
     */
    fun parseHex(color: String):Int? = try {
        Color.parseColor(color)
    } catch (e:IllegalArgumentException) {
        null
    }
}
