/*
 * Single-character ellipsis that ExpandableTextView adds before its expand label.
 */
package com.galroza.rewardsapp.ui.views

internal const val DOTS = "…"
