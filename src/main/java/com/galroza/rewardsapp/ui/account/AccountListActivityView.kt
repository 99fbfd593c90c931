/*
 * Holds a tag string that only code in this file can read.
 */
package com.galroza.rewardsapp.ui.account

private val VIEW_STATE_TAG = "AccountListViewState"
