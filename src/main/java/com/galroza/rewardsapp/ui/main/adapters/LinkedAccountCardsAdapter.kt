/*
 * Shows each entry of a pass completion steps model as a card with a Glide image, a colored title,
 * a description and an action label. onCreateViewHolder makes one view binding per holder, and
 * onBindViewHolder fills it from the item at the bound position and attaches a click listener. A
 * click goes through openCardScreen, which opens the card for the linked accounts screen and then
 * records a content event. getItemCount requires banners.items to be non-null.
 */
package com.galroza.rewardsapp.ui.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.databinding.LayoutEventBaseBinding
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.network.models.passes.ApiPassCompletionStepsModel
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.utils.ColorsMapper
import com.galroza.rewardsapp.utils.InternalLinksHandler

private const val HEADER_TYPE = 0

private const val ITEM_TYPE = 1

internal class LinkedAccountCardsAdapter(
    private var context: Context,
    private val banners: ApiPassCompletionStepsModel
) : RecyclerView.Adapter<LinkedAccountCardsAdapter.MyViewHolder>() {

    private var linksHandler: InternalLinksHandler? = null
    private lateinit var binding: LayoutEventBaseBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_event_base, parent, false)
        // The holder keeps this binding, so onBindViewHolder works through holder.binding; the
        // field only points to the binding made last.
        binding = LayoutEventBaseBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Each field is read through items?.get(position), so a null items list or a null entry
        // leaves every value null, and the text views then show no text.
        val imageUrl = banners.items?.get(position)?.mediaUrl
        val title = banners.items?.get(position)?.eyebrow
        val description = banners.items?.get(position)?.description
        val actionButtonTitle = banners.items?.get(position)?.label
        val youTubeId = banners.items?.get(position)?.youtubeId
        val eyebrowColor = banners.items?.get(position)?.eyebrowColor
        val contentName = banners.items?.get(position)?.contentName

        Glide.with(holder.itemView).loadCrossFade(imageUrl).into(holder.binding.eventImage)
        holder.binding.titleText.text = title
        // A null eyebrowColor is looked up as an empty string, and when ColorsMapper gives no
        // color for the key, R.color.sony_blue is used.
        holder.binding.titleText.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context, ColorsMapper.get(eyebrowColor ?: "")
                    ?: R.color.sony_blue
            )
        )
        holder.binding.titleText.visible()
        holder.binding.descriptionText.text = description
        holder.binding.descriptionText.visible()
        holder.binding.actionText.text = actionButtonTitle
        holder.binding.actionText.visible()
        // The listener reads items at the bound position when clicked. A null title or description
        // is passed on as an empty string.
        holder.itemView.setOnClickListener {
            openCardScreen(
                CardUIModel.from(
                    imageUrl ?: "", title ?: "",
                    description ?: "",
                    banners.items?.get(position)?.link ?: "", youTubeId ?: "",
                    eyebrowColor ?: "", contentName
                )
            )
        }
    }

    fun openCardScreen(card: CardUIModel) {

        // A new handler is made on each click and replaces the stored one, always built with the
        // adapter's context and the linked accounts screen.
        linksHandler = InternalLinksHandler(context, SonyScreen.LINKED_ACCOUNTS)
        linksHandler?.openCardScreen(card)

        // The content event, in the banner category, is sent only when the card has a content
        // name, after the card screen is opened.
        card.contentName?.let {
            Tracker.trackAdobeEvent(
                ContentEvent(
                    ContentEvent.ContentCategory.BANNER,
                    it
                )
            )
        }

    }


    override fun getItemCount(): Int {
        // A null items list throws here, so the model must carry a list before the RecyclerView
        // asks for the count; an empty list shows no cards.
        return banners.items!!.size
    }


    internal class MyViewHolder(val binding: LayoutEventBaseBinding) :
        RecyclerView.ViewHolder(binding.root)
}
