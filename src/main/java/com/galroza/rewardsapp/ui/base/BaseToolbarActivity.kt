package com.galroza.rewardsapp.ui.base

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.states.PageState
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar

/**
 * An activity that shows a SonyToolbar for its screen. The screen it was opened from comes with
 * the intent (putScreen) and is the parent page of the tracked state.
 */
abstract class BaseToolbarActivity : BaseActivity() {

    companion object {
        // Not "screen": web-view intents already carry a WebViewScreen under that key.
        private const val KEY_PARENT_SCREEN = "parent_sony_screen"

        fun putScreen(intent: Intent, parentSonyScreen: SonyScreen) {
            // SonyScreen is an enum, so it is stored as a Serializable.
            intent.putExtra(KEY_PARENT_SCREEN, parentSonyScreen)
        }
    }

    @get:LayoutRes
    abstract val layoutId: Int

    abstract val sonyScreen: SonyScreen

    abstract val toolbar: SonyToolbar

    /**
     * When true the page state is tracked once, in onCreate; set it before super.onCreate to
     * track elsewhere.
     */
    var shouldTrackState = true

    private val parentSonyScreen: SonyScreen?
        get() = intent.getSerializableExtra(KEY_PARENT_SCREEN) as? SonyScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // Runs inside super.onCreate of subclasses, before their own setup.
        if (shouldTrackState) trackState()
    }

    /**
     * Shows the toolbar's nav button as a back arrow that closes this screen.
     */
    fun addBackButton() {
        toolbar.setNavButtonImage(R.drawable.ic_arrow_left)
        toolbar.setNavButtonVisible(true)
        // Goes through onBackPressed so the usual back handling runs.
        toolbar.setNavButtonClick { onBackPressed() }
    }

    /**
     * Titles the toolbar with this screen's name.
     */
    fun setupBreadCrumbs() {
        toolbar.setTitle(getString(sonyScreen.nameResId))
    }

    private fun trackState() {
        val screenName = getString(sonyScreen.nameResId)
        val parentName = parentSonyScreen?.let { getString(it.nameResId) }
        // With a parent: previous, parent, this screen. Without one, the parent level is left out.
        val state = if (parentName != null) {
            PageState(Tracker.previousStateName, parentName, screenName)
        } else {
            PageState(Tracker.previousStateName, screenName)
        }
        Tracker.trackCommonState(state)
    }
}
