/*
 * Binds one event record into a list row: a Glide-loaded thumbnail, a striped background chosen by
 * position, a shortened date, a city and state line, a venue line and a points figure. The adapter
 * builds the holder with its click callback, which init attaches once, then calls bind each time
 * the row is reused. Any field that bind leaves untouched keeps the text of the row's previous
 * event, which is why the points text is cleared in an else branch.
 */
package com.galroza.rewardsapp.ui.catalog.recommended.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.context
import com.galroza.rewardsapp.extensions.android.getColorCompat
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.uimodels.events.Data
import com.galroza.rewardsapp.utils.convertDateFormat

import java.text.DecimalFormat

import org.json.JSONObject

class EventViewHolder(
        itemView: View,
        itemOnClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)?
) : RecyclerView.ViewHolder(itemView) {

    private val eventImage: ImageView = itemView.findViewById(R.id.eventImageView)
    private val eventDateText: TextView = itemView.findViewById(R.id.eventDateText)
    private val eventLocText: TextView = itemView.findViewById(R.id.eventLocText)
    private val eventNameText: TextView = itemView.findViewById(R.id.eventNameText)
    private val fromPointsText: TextView = itemView.findViewById(R.id.fromPointsText)
    private val eventVenueText: TextView = itemView.findViewById(R.id.eventVenueText)
    private val eventLayout: LinearLayout = itemView.findViewById(R.id.eventLayout)
    private val relativeLayoutRow: RelativeLayout = itemView.findViewById(R.id.relativeLayoutRow)

    init {
        eventLayout.setOnClickListener {
            // The position is read when the click happens, not at construction, so it follows
            // later inserts and removals. A null callback makes clicks do nothing.
            itemOnClickListener?.invoke(this, adapterPosition)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(event: Data, position: Int) {
        val url = event.thumbnailImageUrl
        if (!TextUtils.isEmpty(url)) {
            Glide.with(itemView)
                    .loadCrossFade(event.thumbnailImageUrl)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(eventImage)
        }
        // Even positions get light gray and odd ones white, so rows 0, 1 and 2 come out gray,
        // white and gray, giving striped rows.
        if (position % 2 == 0) {
            relativeLayoutRow.setBackgroundColor(itemView.context.getColorCompat(R.color.light_gray))
        } else {
            relativeLayoutRow.setBackgroundColor(itemView.context.getColorCompat(R.color.white))
        }

        // The pattern "EEE MMM dd" yields three space-separated parts: weekday, month and day.
        // Index 1 and the last part keep the month and day and drop the weekday. A null eventDate
        // leaves the previous text in place.
        event.eventDate?.let { eventDate ->
            val date = convertDateFormat(eventDate, "yyyy-MM-dd'T'HH:mm:ss", "EEE MMM dd")
            val dateStrings = date.split(" ")
            eventDateText.text = "${dateStrings[1]} ${dateStrings.last()}"
        }


        val jsonObject = JSONObject(context.assets.open("State_codes.json").bufferedReader().use { it.readText() })
        val json = jsonObject.getJSONArray("code")
        val len = json.length()
        var stateCode = ""
        for (i in 0 until len) {
            val stateObject = json.getJSONObject(i)
            if (stateObject.getString("state") == event.venue.firstOrNull()?.state) {
                stateCode = stateObject.getString("code")
            }
        }
        // firstOrNull() gives null when the venue list is empty; the size check further down
        // still guards the venue text.
        val cList = event.venue.firstOrNull()


        val stateChar = cList?.stateAbbreviation.toString()
        // An empty venue list blanks the location line. Otherwise the city is paired with the
        // state abbreviation, or with the full state name in the branch that checks stateChar.
        if (cList == null) {
            eventLocText.text = ""
        } else if (stateChar.isNullOrEmpty() || stateChar.length <= 0) {
            eventLocText.text = event.venue.first().city + ", " + event.venue.first().state
        } else {
            eventLocText.text = event.venue.first().city + ", " + cList.stateAbbreviation
        }

        eventNameText.text = event.name


        // venue[0] is read only after the size check, so an empty list skips the venue line
        // entirely.
        if (event.venue.size > 0) {
            if (stateChar.isNullOrEmpty() || stateChar.length <= 0)
                eventVenueText.text = event.venue[0].name + " | " + event.venue[0].city + ", " + event.venue[0].state
            else
                eventVenueText.text = event.venue[0].name + " | " + event.venue[0].city + ", " + cList?.stateAbbreviation
        }
        // The grouping pattern shows no decimals. A minimum price of 12.5 becomes 12.5 × 100 =
        // 1250 and is shown as "1,250".
        val formatter = DecimalFormat("#,###")


        // The else branch clears the text so that a recycled row does not keep the points of its
        // previous event.
        if (event.priceRange?.min != null) {
            fromPointsText.text = formatter.format(event.priceRange?.min?.toFloat()?.times(100))
        }
        else
            fromPointsText.text=""
    }
}
