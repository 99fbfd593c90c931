package com.galroza.rewardsapp.utils.fragments

/**
 * Receives a fragment's resume, pause and user-visible-hint changes, so it can tell when the
 * fragment is really shown to the user.
 */
interface FragmentVisibilityCallback {

    /**
     * Given the fragment's user-visible hint as it stands at resume.
     */
    fun onResume(userVisibleHint: Boolean)

    fun onPause()

    fun onUserVisibleHint(isVisibleToUser: Boolean)
}
