/*
 * Drives the notifications screen from the inbox held by SFMCModel, which is injected in init. On
 * first view attach it loads the existing messages once and also subscribes to inbox updates. Both
 * streams run on the io scheduler, deliver on the main thread, and replace the presenter's list
 * before the view is told. Click handlers receive adapter positions into that same list. Deletes
 * and reads go back to SFMCModel and are followed by refreshLocalMessages.
 */
package com.galroza.rewardsapp.ui.notifications

import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.sfmc.SFMCModel
import com.galroza.rewardsapp.extensions.common.subscribeSuppressError
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.uimodels.InboxMessageUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class NotificationsPresenter : BasePresenter<NotificationsView>() {

    @Inject
    lateinit var sfmcModel: SFMCModel

    /**
     * Positions from the view index into this list, and this same list object is passed to
     * bindNotifications.
     */
    private val notifications: MutableList<InboxMessageUIModel> = mutableListOf()

    init {
        App.modelsComponent.inject(this)
    }

    private fun getExistingMessage() {
        disposeOnDestroy(sfmcModel.inboxMessages
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSuppressError(this::onInboxMessagesReceived))
    }

    private fun markNotificationAsRead(notification: InboxMessageUIModel) {
        sfmcModel.markMessageAsRead(notification)
        sfmcModel.refreshLocalMessages()
    }

    private fun onInboxMessagesReceived(messages: List<InboxMessageUIModel>) {
        // Replaces the whole list so messages already received from the inbox observer are not
        // duplicated.
        notifications.clear()
        notifications.addAll(messages)
        // An empty result switches to the empty state rather than showing an empty list.
        if (notifications.isNotEmpty()) {
            viewState.apply {
                showMessagesList()
                bindNotifications(notifications)
            }
        } else {
            viewState.showEmptyState()
        }
    }

    private fun onNewMessages(inboxMessages: List<InboxMessageUIModel>) {
        // This check runs before the list is replaced, so the list view is shown only when nothing
        // was held before, such as zero old messages and three new ones.
        if (notifications.isEmpty()) viewState.showMessagesList()

        notifications.clear()
        notifications.addAll(inboxMessages)
        viewState.bindNotifications(notifications)
    }

    private fun subscribeOnMessages() {
        disposeOnDestroy(sfmcModel.observeInbox()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ inboxMessages ->
                onNewMessages(inboxMessages)
            }, { })
        )
    }

    fun onDeleteNotificationItemClick(position: Int) {
        if (position != NO_POSITION) {
            // removeAt shrinks the local list and returns the removed message, which the model
            // then deletes; a position outside the list makes removeAt throw.
            sfmcModel.deleteMessage(notifications.removeAt(position))
            sfmcModel.refreshLocalMessages()
            viewState.notifyNotificationItemRemoved(position)
            if (notifications.isEmpty()) {
                viewState.showEmptyState()
            }
        }
    }

    fun onExpandNotificationItemClick(position: Int) {
        if (position != NO_POSITION) {
            notifications[position].apply {
                // Every toggle marks the message as read, collapses included; for example, false
                // becomes true and the view receives (position, true).
                isExpanded = !isExpanded
                this@NotificationsPresenter.markNotificationAsRead(this)
                viewState.notifyNotificationItemChanged(position, isExpanded)
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getExistingMessage()
        subscribeOnMessages()
    }

    fun onNotificationItemClick(position: Int) {
        if (position != NO_POSITION) {
            notifications[position].apply {
                // A null or blank url opens nothing, but the message is still marked as read.
                this.url?.takeIf { it.isNotBlank() }?.let {
                    viewState.openInboxUrl(it)
                }
                markNotificationAsRead(this)
            }
        }
    }
}
