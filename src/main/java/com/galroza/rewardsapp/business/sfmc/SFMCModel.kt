package com.galroza.rewardsapp.business.sfmc

import com.galroza.rewardsapp.uimodels.InboxMessageUIModel

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Inbox and push access over the Marketing Cloud SDK; commitCredentials takes the customer number
 * (clubCardNumber) and email (userId) to associate with this device.
 */
interface SFMCModel {
    fun commitCredentials(clubCardNumber: String, userId: String)
    fun observePushes(): Observable<String>
    fun refreshLocalMessages()
    val inboxMessages: Single<List<InboxMessageUIModel>>
    fun observeInbox(): Observable<List<InboxMessageUIModel>>
    fun getUnreadMessagesCount(): Single<Int>
    fun observeUnreadMessagesCount(): Observable<Int>
    fun markMessageAsRead(message: InboxMessageUIModel)
    fun deleteMessage(message: InboxMessageUIModel)
}
