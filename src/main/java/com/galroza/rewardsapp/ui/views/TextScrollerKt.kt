@file:JvmName("TextScrollerKt")

package com.galroza.rewardsapp.ui.views

/**
* Default text size
**/
internal const val DEF_TEXT_SIZE = 32f
