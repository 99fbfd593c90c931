/*
 * Renders the interests header: a bold title, a tooltip button and a horizontal carousel of
 * interest items. The constructor sets up the carousel once per holder. bind runs on every reuse
 * and either refreshes the existing YourInterestAdapter in place or builds a new one wired to the
 * click listener. It also hooks the tooltip button to an info dialog.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeednew.adapter

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.dpToPx
import com.galroza.rewardsapp.extensions.android.getContext
import com.galroza.rewardsapp.extensions.android.getString
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.ui.main.adapters.CardsCarouselDecorator
import com.galroza.rewardsapp.ui.views.MainTabRecyclerView
import com.galroza.rewardsapp.uimodels.newsfeedredesign.UserInterestModel
import com.galroza.rewardsapp.utils.dialogs.showInfoDialog

class YourInterestHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  private val sectionTitleText: TextView = itemView.findViewById(R.id.sectionTitle)
  private val sectionRecycler: MainTabRecyclerView = itemView.findViewById(R.id.sectionRecycler)
  private val buttonToolTip: ImageButton = itemView.findViewById(R.id.questionMarkTab)

  /**
   * Runs once per holder; doing this in bind would add another decoration on every reuse.
   */
  init {
    sectionRecycler.apply {

      val itemSpacing = context.dpToPx(16)
      addItemDecoration(CardsCarouselDecorator(itemSpacing))

      layoutManager =
          LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
    sectionTitleText.visible()
    buttonToolTip.visible()

    sectionTitleText.typeface = ResourcesCompat.getFont(getContext(), R.font.sst_bold)
    sectionTitleText.textSize = 14F
  }

  private fun showToolTipDialog(message: String) {
    itemView.context.let {
      (it as AppCompatActivity).showInfoDialog {
        title(message)
      }
    }
  }

  fun bind(items: List<UserInterestModel>?, listener: (RecyclerView.ViewHolder, Int) -> Unit) {
    sectionTitleText.text = getString(R.string.personalize_your_content)

    // On rebind only the item list is swapped and the whole carousel redrawn. The listener
    // attached at creation stays, and a null list leaves the old items shown.
    when (sectionRecycler.adapter) {
      is YourInterestAdapter -> {
        items?.let {
          (sectionRecycler.adapter as YourInterestAdapter).interestItems = it
          sectionRecycler.adapter?.notifyDataSetChanged()
        }
      }
      else -> {
        val adapter = items?.let {
          YourInterestAdapter(it)
        }
        adapter?.itemClickListener = listener
        sectionRecycler.adapter = adapter
      }
    }

    // Set on every bind, replacing the previous click listener each time.
    buttonToolTip.setOnClickListener {
      showToolTipDialog("Tap on the category icons to customize your home screen.")
    }
  }
}
