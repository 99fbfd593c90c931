/*
 * Shows the user's inbox messages in a list, or an empty-inbox text when there are none. Row taps,
 * expand taps and delete taps are forwarded to NotificationsPresenter by list position. The
 * presenter drives the screen back through the NotificationsView methods: it hands over the whole
 * list, then asks for single-row change or removal notifications, which NotificationsItemAnimator
 * plays. Page tracking in the base class is switched off, and this screen reports its own page
 * state on every resume.
 */
package com.galroza.rewardsapp.ui.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.transition.TransitionSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.states.PageState
import com.galroza.rewardsapp.databinding.ActivityNotificationsBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.notifications.adapters.NotificationAdapter
import com.galroza.rewardsapp.ui.notifications.adapters.NotificationsItemAnimator
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.ui.webview.WebViewActivity
import com.galroza.rewardsapp.uimodels.InboxMessageUIModel
import com.galroza.rewardsapp.utils.resourceIdToString

import moxy.presenter.InjectPresenter

class NotificationsActivity : BaseToolbarActivity(), NotificationsView {

    override val sonyScreen = SonyScreen.NOTIFICATIONS

    override val layoutId = R.layout.activity_notifications

    @InjectPresenter
    lateinit var presenter: NotificationsPresenter

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    private lateinit var binding: ActivityNotificationsBinding

    companion object{
        /**
         * Callers pass the screen they come from, and it is written into the intent through
         * BaseToolbarActivity.putScreen.
         */
        fun intent(context: Context, parentSonyScreen: SonyScreen) = Intent(context, NotificationsActivity::class.java).apply {
            BaseToolbarActivity.putScreen(this, parentSonyScreen)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class
        // initialises; trackState in onResume does the tracking instead.
        shouldTrackState = false
        super.onCreate(savedInstanceState)
        // The binding is lateinit, and the toolbar getter and both setup calls below read it, so
        // it must be assigned first.
        binding = ActivityNotificationsBinding.inflate(layoutInflater).apply { setContentView(root) }
        setupToolbar()
        setupNotificationsRecycler()
    }

    override fun onResume() {
        super.onResume()
        trackState()
    }

    override fun bindNotifications(inboxMessages: List<InboxMessageUIModel>) {

        (binding.notificationsRecyclerView.adapter as? NotificationAdapter)?.let {
            // Replaces the adapter's list and redraws every row. If the recycler holds no
            // NotificationAdapter, the safe cast skips the update without error.
            it.items = inboxMessages
            it.notifyDataSetChanged()
        }
    }

    override fun openInboxUrl(url: String) {
        WebViewActivity.start(this, url)
        // Must follow the start call so the custom enter and exit animations replace the default
        // activity transition.
        this.overridePendingTransition(R.anim.passes_translate_in, R.anim.passes_translate_out)
    }

    override fun notifyNotificationItemChanged(position: Int, isExpanded: Boolean) {
        (binding.notificationsRecyclerView.adapter as? NotificationAdapter)?.apply {
            // The payload carries the new expanded state, so the item animator can react to this
            // single row's change.
            notifyItemChanged(position, NotificationsItemAnimator.ItemChangedPayload(isExpanded))
        }
    }

    override fun notifyNotificationItemRemoved(position: Int) {
        (binding.notificationsRecyclerView.adapter as? NotificationAdapter)?.apply {
            // This only notifies the adapter; its items list is not touched here, so the list it
            // holds must already lack that position.
            notifyItemRemoved(position)
        }
    }

    override fun showEmptyState() {
        // Called before the visibility swap because beginDelayedTransition records the current
        // layout and animates to whatever changes next.
        animateLayoutChanges()
        binding.notificationsRecyclerView.gone()
        binding.emptyInboxTextView.visible()
    }

    override fun showMessagesList() {
        animateLayoutChanges()
        binding.notificationsRecyclerView.visible()
        binding.emptyInboxTextView.gone()
    }

    private fun animateLayoutChanges() {
        val root = binding.root
        val transition = AutoTransition().apply {
            // AutoTransition normally runs fade-out, move and fade-in one after another;
            // ORDERING_TOGETHER runs them at the same time.
            ordering = TransitionSet.ORDERING_TOGETHER
        }
        TransitionManager.beginDelayedTransition(root, transition)
    }

    /**
     * Passed to the adapter as a function reference; only the position reaches the presenter.
     */
    internal fun onNotificationItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
        presenter.onNotificationItemClick(position)
    }

    internal fun onExpandNotificationItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
        presenter.onExpandNotificationItemClick(position)
    }

    internal fun onDeleteNotificationItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
        presenter.onDeleteNotificationItemClick(position)
    }

    private fun setupToolbar() = binding.toolbar.run {
        initToolbar(mvpDelegate, sonyScreen) { onlyPoints(); onClickPoints() }
        addBackButton()
        setupBreadCrumbs()
    }

    private fun setupNotificationsRecycler() = binding.notificationsRecyclerView.apply {
        layoutManager = LinearLayoutManager(this@NotificationsActivity)
        // The three handlers are passed in a fixed order: row tap, expand, delete.
        adapter = NotificationAdapter(::onNotificationItemClick, ::onExpandNotificationItemClick, ::onDeleteNotificationItemClick)
        itemAnimator = NotificationsItemAnimator()
    }

    private fun trackState() {
        // Sent on each onResume. The page state holds the tracker's previous state name, the
        // ACCOUNT screen name and this screen's name, each resolved from a string resource id.
        Tracker.trackCommonState(PageState(
                Tracker.previousStateName,
                SonyScreen.ACCOUNT.nameResId.resourceIdToString(),
                sonyScreen.nameResId.resourceIdToString()
        ))
    }
}
