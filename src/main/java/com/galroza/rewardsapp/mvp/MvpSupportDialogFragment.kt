/*
 * Forwards a dialog fragment's lifecycle to a lazily created Moxy MvpDelegate, so presenters
 * attach in onStart and onResume and detach in onStop, onSaveInstanceState and onDestroyView. The
 * mIsStateSaved flag is set on save and cleared on start and resume. It lets onDestroy keep the
 * presenter across a recreation and destroy it only when the activity finishes, or when this
 * fragment or an ancestor is being removed.
 */
package com.galroza.rewardsapp.mvp

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import moxy.MvpDelegate

/**
 * A DialogFragment that includes a MvpDelegate.
 * Lifecycle events of the fragment are forwarded to the delegate.
 */
open class MvpSupportDialogFragment : DialogFragment() {
    // set when the instance state has been saved, so onDestroy keeps the presenter
    private var mIsStateSaved: Boolean = false

    // set up our delegate
    private var mMvpDelegate: MvpDelegate<out MvpSupportDialogFragment>? = null
    private val mvpDelegate: MvpDelegate<*>?
        get() {
            if (mMvpDelegate == null) {
                mMvpDelegate = MvpDelegate(this)
            }

            return mMvpDelegate
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpDelegate?.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A finishing activity takes precedence over saved state, so the presenter is destroyed
        // even if state was saved just before.
        if (activity?.isFinishing == true) {
            mvpDelegate?.onDestroy()
            return
        }

        // State was saved, so the fragment is expected back: the presenter is kept and the flag is
        // reset for the next cycle.
        if (mIsStateSaved) {
            mIsStateSaved = false
            return
        }

        var anyParentIsRemoving = false
        var parent = parentFragment
        // Walks up the parent chain, stopping at the first ancestor being removed or at the top.
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
        }

        if (isRemoving || anyParentIsRemoving) {
            mvpDelegate?.onDestroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mvpDelegate?.onDetach()
        mvpDelegate?.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        mIsStateSaved = false
        mvpDelegate?.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mIsStateSaved = true
        mvpDelegate?.onSaveInstanceState(outState)
        mvpDelegate?.onDetach()
    }

    override fun onStart() {
        super.onStart()
        mIsStateSaved = false
        mvpDelegate?.onAttach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate?.onDetach()
    }
}
