/*
 * Base for main-tab fragments that links the toolbar and the header row to the scroll of
 * tabRootRecycler. Each scroll event adds dy to a running offset, then fades the header title and
 * runs the toolbar background transition forward or back around one and a half toolbar heights.
 * The flag, alpha and offset go into the saved state. onCreate reads them back before
 * onViewCreated reapplies the toolbar and attaches the listener. Presenters are stored in and
 * removed from the hosting MainTabsActivity.
 */
package com.galroza.rewardsapp.ui.main.maintabfragment

import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.extensions.android.addOnScrollListener
import com.galroza.rewardsapp.mvp.ViewStateToolbarFragment
import com.galroza.rewardsapp.ui.main.MainTabsActivity
import com.galroza.rewardsapp.ui.main.NavButtonListener
import com.galroza.rewardsapp.ui.main.adapters.TabHeaderViewHolder

import kotlin.math.roundToInt

private const val TOOLBAR_STATE = "toolbar_state"
private const val TITLE_ALPHA_STATE = "title_state"
private const val RECYCLER_SCROLL_STATE = "scroll_state"

private const val TOOLBAR_BACK_ANIM_DURATION = 250

abstract class MainTabFragment : ViewStateToolbarFragment(), MainTabView, MainTabFragmentListener {

  /**
   * True while the toolbar background sits at its transition end; stops start and reverse from
   * firing twice in a row.
   */
  private var toolbarAnimated = false
  private var tabTitleAlpha = 1F
  private var recyclerYScroll = 0

  abstract val tabRootRecycler: RecyclerView

  private fun animateTitleAlpha() {
    with(toolbar) {
      if (height * 1.5F != 0F) {
        // Fades over 1.5 toolbar heights, clamped to 0..1: with a 100 px toolbar, an offset of 75
        // gives 0.5, and 150 or more gives 0.
        tabTitleAlpha = 1 - (recyclerYScroll / (height * 1.5F))
        tabTitleAlpha = if (tabTitleAlpha > 1F) 1F else tabTitleAlpha
        tabTitleAlpha = if (tabTitleAlpha < 0F) 0F else tabTitleAlpha
      }
    }

    setTabHeaderHolderTitleAlpha()
  }

  private fun animateToolbar() {
    with(toolbar) {
      val animatePosition = (height * 1.5).roundToInt()
      val transition = background as? TransitionDrawable
      when {
        // With a 100 px toolbar the threshold is 150: reaching 150 starts the transition once, and
        // dropping back to 150 or less reverses it. A zero height disables both.
        animatePosition != 0 && !toolbarAnimated && recyclerYScroll >= animatePosition -> {
          transition?.startTransition(TOOLBAR_BACK_ANIM_DURATION)
          toolbarAnimated = true
        }
        animatePosition != 0 && toolbarAnimated && recyclerYScroll <= animatePosition -> {
          transition?.reverseTransition(TOOLBAR_BACK_ANIM_DURATION)
          toolbarAnimated = false
        }
      }
    }
  }

  private fun restoreState(state: Bundle?) {
    state?.run {
      toolbarAnimated = getBoolean(TOOLBAR_STATE, false)
      tabTitleAlpha = getFloat(TITLE_ALPHA_STATE, 1F)
      recyclerYScroll = getInt(RECYCLER_SCROLL_STATE, 0)
    }
  }

  private fun restoreToolbarState() {
    // A zero-duration transition jumps straight to the end state after recreation.
    if (toolbarAnimated) {
      (toolbar.background as? TransitionDrawable)?.startTransition(0)
    }
  }

  /**
   * Only acts when the first attached child is a TabHeaderViewHolder; once that row scrolls off,
   * nothing changes.
   */
  private fun setTabHeaderHolderTitleAlpha() {
    (tabRootRecycler.getChildViewHolder(tabRootRecycler.getChildAt(0)) as? TabHeaderViewHolder)
        ?.setTabTitleAlpha(tabTitleAlpha)
  }

  private fun setupRecyclerScrollListener() {
    tabRootRecycler.addOnScrollListener { _, _, dy ->
      recyclerYScroll += dy
      animateToolbar()
      animateTitleAlpha()
    }
  }

  private fun setupToolbar() {
    toolbar.setNavButtonClick {
      (activity as? NavButtonListener)?.onNavButtonClick()
    }

    restoreToolbarState()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    restoreState(savedInstanceState)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putFloat(TITLE_ALPHA_STATE, tabTitleAlpha)
    outState.putBoolean(TOOLBAR_STATE, toolbarAnimated)
    outState.putInt(RECYCLER_SCROLL_STATE, recyclerYScroll)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupToolbar()
    setupRecyclerScrollListener()
  }

  /**
   * Saves presenter in Activity
   */
  override fun savePresenter(presenter: MainTabPresenter) {
    (activity as? MainTabsActivity)?.savePresenter(presenter)
  }

  /**
   * Removes presenter from Activity
   */
  override fun removePresenter(presenter: MainTabPresenter) {
    (activity as? MainTabsActivity)?.destroyPresenter(presenter)
  }
}
