/*
 * Animates only the expand arrow, instead of a full cross-fade, when an item change carries an
 * ItemChangedPayload. The payload is caught while pre-layout info is recorded and turned into a
 * private holder info. animateChange then starts the arrow's rotation and keeps its animator in a
 * map keyed by holder until it ends or is cancelled. isRunning, endAnimation and endAnimations
 * cover that map as well as DefaultItemAnimator's own work.
 */
package com.galroza.rewardsapp.ui.notifications.adapters

import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

internal class NotificationsItemAnimator : DefaultItemAnimator() {

    private val animatorsMap = mutableMapOf<RecyclerView.ViewHolder, ViewPropertyAnimator>()

    private fun animateRotation(holder: RecyclerView.ViewHolder, info: AnimateExpansionHolderInfo) {
        (holder as? NotificationViewHolder)?.let {
            // Expanded turns the arrow to 180 degrees and collapsed turns it back to 0. The start
            // and end actions report to RecyclerView so it tracks the rotation.
            animatorsMap[holder] = it.rotateExpandArrow(if (info.isExpanded) 180f else 0f)
                    .withStartAction { dispatchAnimationStarted(holder) }
                    .withEndAction { dispatchOnFinished(holder) }
        }
    }

    private fun cancelAnimation(holder: RecyclerView.ViewHolder) {
        animatorsMap[holder]?.cancel()
        animatorsMap.remove(holder)
    }

    private fun clearAnimations() {
        animatorsMap.values.forEach {
            it.cancel()
        }
        animatorsMap.clear()
    }

    private fun dispatchOnFinished(holder: RecyclerView.ViewHolder) {
        dispatchAnimationFinished(holder)
        // Dropping the entry lets isRunning turn false once every rotation has finished.
        animatorsMap.remove(holder)
    }

    private fun getItemChangePayload(payloads: List<Any>) = payloads.find { it is ItemChangedPayload } as? ItemChangedPayload

    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder, preInfo: ItemHolderInfo, postInfo: ItemHolderInfo): Boolean {
        return if (preInfo is AnimateExpansionHolderInfo) {
            cancelAnimation(newHolder)
            animateRotation(newHolder, preInfo)
            // Returns false because the rotation animator has already started, so no pending run
            // is requested.
            false
        } else {
            super.animateChange(oldHolder, newHolder, preInfo, postInfo)
        }
    }

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>): Boolean {
        // Accepting the payload keeps one holder across both layouts, so the arrow rotates on the
        // row already shown.
        return getItemChangePayload(payloads) != null || super.canReuseUpdatedViewHolder(viewHolder, payloads)
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        super.endAnimation(item)
        cancelAnimation(item)
    }

    override fun endAnimations() {
        super.endAnimations()
        clearAnimations()
    }

    override fun isRunning() = super.isRunning() || !animatorsMap.isEmpty()

    override fun recordPreLayoutInformation(state: RecyclerView.State, viewHolder: RecyclerView.ViewHolder, changeFlags: Int, payloads: MutableList<Any>): ItemHolderInfo {
        // An expansion payload on a change is recorded so animateChange only rotates the arrow
        val changedPayload = getItemChangePayload(payloads)
        val holderInfo = changedPayload?.run { AnimateExpansionHolderInfo(isExpanded) }
        // Only a change carrying exactly FLAG_CHANGED qualifies. Any other flags use the default
        // bookkeeping.
        return if (changeFlags == FLAG_CHANGED && holderInfo != null) {
            holderInfo
        } else {
            super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
        }
    }

    private class AnimateExpansionHolderInfo(val isExpanded: Boolean) : RecyclerView.ItemAnimator.ItemHolderInfo()

    class ItemChangedPayload(val isExpanded: Boolean)
}
