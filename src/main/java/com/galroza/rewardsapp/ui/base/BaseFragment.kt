package com.galroza.rewardsapp.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import moxy.MvpAppCompatFragment

/**
 * A Fragment whose presenters Moxy keeps across recreation; its view is inflated from layoutId
 * unless a subclass inflates its own.
 */
abstract class BaseFragment : MvpAppCompatFragment() {

    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * attachToRoot is false because the fragment manager adds the view to the container itself;
     * container may be null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)
}
