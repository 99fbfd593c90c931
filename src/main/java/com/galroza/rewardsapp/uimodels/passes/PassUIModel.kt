/*
 * Turns API pass records into a parcelable pass model that also serves as a Card. The companion
 * `from` overloads copy each ApiPassModel field in constructor order. Along the way they parse the
 * status string, the nullable completion date and three hex colors from settings. The list
 * overload maps every element the same way. Only constructor properties go into the parcel; the
 * status checks and Card properties below are derived or fixed and marked IgnoredOnParcel.
 */
package com.galroza.rewardsapp.uimodels.passes

import android.os.Parcelable

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.network.ServerUtils
import com.galroza.rewardsapp.network.models.passes.ApiPassModel
import com.galroza.rewardsapp.ui.main.adapters.cards.Card
import com.galroza.rewardsapp.utils.ColorsMapper

import java.util.Date

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
open class PassUIModel(
    open val id: Int,
    open val name: String,
    open val status: PassStatus,
    open val description: String,
    open val passImageUrl: String,
    open val completedAt: Date?,
    open val challengesCount: Int,
    open val completedChallengesCount: Int,
    open val instructions: String,
    open val backgroundColor: Int?,
    open val progressColor: Int?,
    open val gradientColor: Int?,
    open var optInRequired: Boolean,
    open val senLinkRequired: Boolean,
    open val psIdRequired: Boolean,
    open val popup: OptInPopupUIModel
) : Parcelable, Card {

    companion object {

        fun from(passes: List<ApiPassModel>): List<PassUIModel> = passes.map(::from)

        fun from(pass: ApiPassModel) = with(pass) {
            // Arguments are positional, so adding or reordering a constructor parameter needs the
            // same change here.
            PassUIModel(
                id,
                name,
                PassStatus.fromString(status),
                description,
                imageUrl,
                ServerUtils.parseNullableDate(completedAt),
                challengesCount,
                completedChallengesCount,
                instructions,
                ColorsMapper.parseHex(settings.backgroundColor),
                ColorsMapper.parseHex(settings.progressbarColor),
                ColorsMapper.parseHex(settings.gradientColors),
                optInRequired,
                senLinkRequired,
                psIdRequired,
                OptInPopupUIModel.map(popup)
            )
        }
    }

    /**
     * Each status check compares against status on every read rather than storing a flag.
     */
    @IgnoredOnParcel
    val completed: Boolean get() = status == PassStatus.COMPLETED
    @IgnoredOnParcel
    val available: Boolean get() = status == PassStatus.AVAILABLE
    @IgnoredOnParcel
    val inProgress: Boolean
        get() = status == PassStatus.IN_PROGRESS

    @IgnoredOnParcel
    override val imageUrl: String get() = passImageUrl
    @IgnoredOnParcel
    override val title: String get() = name
    @IgnoredOnParcel
    override val subtitle: String get() = description
    /**
     * A pass with a null backgroundColor gives 0 here, so the card never sees null.
     */
    @IgnoredOnParcel
    override val cardBackgroundColor: Int get() = backgroundColor ?: 0
    /**
     * These two are stored with initializers, so they are not parceled and take their initializer
     * values again when a copy is restored.
     */
    @IgnoredOnParcel
    override val titleColorRes: Int = R.color.white
    @IgnoredOnParcel
    override val clickToAction: String = ""
}
