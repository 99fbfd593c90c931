/*
 * Adapts an inbox message for display and adds an expand flag.
 */
package com.galroza.rewardsapp.uimodels

import com.salesforce.marketingcloud.messages.inbox.InboxMessage

class InboxMessageUIModel(val inboxMessage: InboxMessage) {

  /**
   * Read again on each access, while title, subject and url are fixed at construction.
   */
  val read: Boolean
    get() = inboxMessage.read()

  val title = inboxMessage.title()

  val subject = inboxMessage.subject()

  val url = inboxMessage.url()

  var isExpanded = false
}
