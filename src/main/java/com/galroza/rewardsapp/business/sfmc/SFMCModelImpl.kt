package com.galroza.rewardsapp.business.sfmc

import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.galroza.rewardsapp.extensions.common.subscribeSuppressError
import com.galroza.rewardsapp.uimodels.InboxMessageUIModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class SFMCModelImpl : SFMCModel {

    private val marketingCloud = SFMCProvider.sdk

    private val notificationManager = marketingCloud.map { it.notificationManager }

    private val inboxManager = marketingCloud.map { it.inboxMessageManager }

    private val registrationManager = marketingCloud.map { it.registrationManager }

    private val pushesObservable = createPushesObservable()

    /**
     * The lambdas here only run after subscription, so unreadMessagesCountSubj, declared below, is
     * already initialized when refreshLocalMessages is called.
     */
    private val messagesObservable = createMessagesObservable()

    private val unreadMessagesCountSubj = BehaviorSubject.create<Int>()
    private val unreadMessagesCountObservable: Observable<Int> = unreadMessagesCountSubj
            .doOnSubscribe {
                refreshLocalMessages()
            }

    private fun createMessagesObservable(): Observable<List<InboxMessageUIModel>> {
        return inboxManager.flatMapObservable { inbox ->
            Observable.create<List<InboxMessage>> { emitter ->
                val listener = InboxMessageManager.InboxResponseListener {
                    emitter.onNext(it)
                }
                inbox.registerInboxResponseListener(listener)
                emitter.setCancellable { inbox.unregisterInboxResponseListener(listener) }
            }
        }.map { it.map { message -> InboxMessageUIModel(message) } }
                .doOnEach { refreshLocalMessages() }
                .share()
    }

    private fun createPushesObservable(): Observable<String> {
        return notificationManager.flatMapObservable { notification ->
            Observable.create<String> { emitter ->
                val listener = NotificationManager.NotificationMessageDisplayedListener {
                    // A push with a null title is emitted as an empty string.
                    emitter.onNext(it.title() ?: "")
                }
                notification.registerNotificationMessageDisplayedListener(listener)
                emitter.setCancellable { notification.unregisterNotificationMessageDisplayedListener(listener) }
            }
        // Follows each push with an 8-second pause, so pushes are emitted at most once per interval
        }.concatMap { push ->
            Observable.timer(8, TimeUnit.SECONDS).ignoreElements().toObservable<String>().startWith(push)
        }
                .subscribeOn(Schedulers.single())
                .share()
    }

    override fun commitCredentials(clubCardNumber: String, userId: String) {
        registrationManager.subscribeSuppressError { manager ->
            with(manager.edit()) {
                // The club card number is the contact key and userId goes into the "email"
                // attribute; nothing is saved until commit().
                setContactKey(clubCardNumber)
                setAttribute("email", userId)
                commit()
            }
        }
    }

    override fun getUnreadMessagesCount(): Single<Int> {
        return inboxManager.map { it.unreadMessageCount }
    }

    override val inboxMessages: Single<List<InboxMessageUIModel>> get() {
        return inboxManager.map { manager ->
            manager.messages.map {
                InboxMessageUIModel(it)
            }
        }
    }

    override fun markMessageAsRead(message: InboxMessageUIModel) {
        inboxManager.map { it.setMessageRead(message.inboxMessage) }.subscribe()
    }

    override fun deleteMessage(message: InboxMessageUIModel) {
        inboxManager.map { it.deleteMessage(message.inboxMessage) }.subscribe()
    }

    override fun observeInbox(): Observable<List<InboxMessageUIModel>> = messagesObservable

    override fun observePushes(): Observable<String> = pushesObservable

    override fun observeUnreadMessagesCount(): Observable<Int> = unreadMessagesCountObservable

    override fun refreshLocalMessages() {
        // Pushes the current unread count to every observeUnreadMessagesCount subscriber.
        inboxManager.map { unreadMessagesCountSubj.onNext(it.unreadMessageCount) }.subscribe()
    }
}
