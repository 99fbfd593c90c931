/*
 * Lets PassesAdapter build either available or completed pass holders from an inflated view. The
 * adapter's layout must contain the views the chosen holder looks up.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard.passes

import android.view.View

fun interface PassViewHolderFactory {
    fun create(itemView: View): PassesViewHolder

    companion object {
        fun availablePassFactory(): PassViewHolderFactory {
            return PassViewHolderFactory {
                AvailablePassViewHolder(it)
            }
        }

        fun completedPassFactory(): PassViewHolderFactory {
            return PassViewHolderFactory {
                CompletedPassViewHolder(it)
            }
        }
    }
}
