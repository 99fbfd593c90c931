/*
 * Binds one winner entry to a carousel page. It loads the entry's mediaUrl through Glide's
 * loadCrossFade extension, sets the title, and builds an author line with a separate light italic
 * typeface span for experience. The context and child views are looked up once per holder and
 * reused on every bind.
 */
package com.galroza.rewardsapp.ui.views.winnerscircle

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.append
import com.galroza.rewardsapp.extensions.android.getFont
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.uimodels.content.WinnersCircleUIModel
import com.galroza.rewardsapp.utils.spannable.SimpleTypefaceSpan

internal class WinnersCircleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val context = itemView.context
    private val winnersCircleImage = itemView.findViewById<ImageView>(R.id.winnersCircleImage)
    private val titleText = itemView.findViewById<TextView>(R.id.titleWinnerCircle)
    private val authorText = itemView.findViewById<TextView>(R.id.authorWinnerCircle)

    private fun bindAuthor(model: WinnersCircleUIModel) {
        // The author fills a formatted string resource, and experience is then added through the
        // append extension together with its typeface span.
        val authorTitle = context.getString(R.string.fragment_winner_author_base, model.author)
        val spannableAuthorTitle = SpannableStringBuilder(authorTitle)
        spannableAuthorTitle.append(
            model.experience,
            SimpleTypefaceSpan(context.getFont(R.font.sst_light_italic))
        )
        authorText.text = spannableAuthorTitle
    }
    
    fun bind(model: WinnersCircleUIModel) {
        // Glide ties the request to the item view, and a new into() on a recycled ImageView
        // replaces its earlier request.
        Glide.with(itemView)
            .loadCrossFade(model.mediaUrl)
            .into(winnersCircleImage)
        
        titleText.text = model.title
        bindAuthor(model)
    }
}
