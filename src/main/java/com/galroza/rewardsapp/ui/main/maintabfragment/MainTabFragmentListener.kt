/*
 * Lets a caller ask a tab to reload, optionally showing loading.
 */
package com.galroza.rewardsapp.ui.main.maintabfragment

interface MainTabFragmentListener {
  fun reloadData(showLoading: Boolean)
}
