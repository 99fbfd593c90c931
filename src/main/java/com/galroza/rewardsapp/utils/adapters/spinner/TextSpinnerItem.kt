/*
 * Lets spinner items give their own display text instead of toString.
 */
package com.galroza.rewardsapp.utils.adapters.spinner

interface TextSpinnerItem {
	
	val text: String
}
