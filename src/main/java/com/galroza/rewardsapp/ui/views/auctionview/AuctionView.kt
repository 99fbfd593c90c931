/*
 * Shows an auction product card: image, title, a sale or new badge, a price with optional
 * strike-through, and an optional blurred tap-to-reveal cover. The constructor inflates the layout
 * and sets up the blur with blurring off. bind then fills every part from an AuctionViewModel and
 * can be called again on the same view. Pressing the reveal button hides the overlay, shrinks the
 * blur in a circle, fades the button and label, and notifies the listener given to
 * setTapToRevealClickListener.
 */
package com.galroza.rewardsapp.ui.views.auctionview

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.LayoutAuctionBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.extensions.android.getString
import com.galroza.rewardsapp.extensions.android.invisible
import com.galroza.rewardsapp.extensions.android.onEnd
import com.galroza.rewardsapp.extensions.android.showStrike
import com.galroza.rewardsapp.extensions.android.hideStrike
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.extensions.android.animateAlpha
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

private const val REVEAL_OVERLAY_ANIM_DURATION = 500L

/**
 * In milliseconds, twice the fade length, so the blur is still shrinking after the button and
 * label have faded.
 */
private const val BLUR_ANIM_DURATION = 1000L

class AuctionView : FrameLayout {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.layout_auction, this)
        // The inflated layout is this frame's first child, so the binding is made on
        // getChildAt(0). blurView must be assigned here before setupBlurView reads it.
        blurView = LayoutAuctionBinding.bind(getChildAt(0)).blurView
        setupBlurView()
    }

    private lateinit var blurView: BlurView
    /**
     * Null until setTapToRevealClickListener is called; a tap before then still runs the reveal
     * animation but notifies no one.
     */
    private var tapToRevealListener: (() -> Unit)? = null

    /**
     * Each helper sets its views in both branches, so a reused view keeps nothing from an earlier
     * model.
     */
    fun bind(model: AuctionViewModel) {
        val product = model.product
        Glide.with(this)
            .loadCrossFade(product.image)
            .into(findViewById<ImageView>(R.id.auctionImage))

        findViewById<TextView>(R.id.title).text = product.name
        bindBadgeText(product)
        bindPrice(product)
        bindTapToReveal(model)
        bindBlur(model)
    }

    fun setTapToRevealClickListener(listener: () -> Unit) {
        tapToRevealListener = listener
    }

    private fun bindBadgeText(product: ProductPreviewUIModel) {
        // Sale wins over new: a product with both flags shows only the sale badge.
        when {
            product.isSale -> showBadge(getString(R.string.sale), R.color.redeem)
            product.isNew -> showBadge(getString(R.string.new_product), R.color.dark_grey_2)
            else -> findViewById<TextView>(R.id.badgeText).gone()
        }
    }

    private fun bindTapToReveal(model: AuctionViewModel) {
        if (model.showTapToReveal) {
            showTapToReveal()
        } else {
            findViewById<View>(R.id.tapToRevealOverlay).invisible()
        }
    }

    private fun hideTapToRevealView() {
        animateBlurCircular()
        findViewById<Button>(R.id.revealButton).animateAlpha(REVEAL_OVERLAY_ANIM_DURATION, 0f)
        findViewById<TextView>(R.id.tapToRevalLabel).animateAlpha(REVEAL_OVERLAY_ANIM_DURATION, 0f)
    }

    private fun bindBlur(model: AuctionViewModel) {
        // Enabled, auto-update and visibility all follow showTapToReveal; this also brings back a
        // blur that an earlier reveal animation left gone.
        blurView.setBlurEnabled(model.showTapToReveal)
        blurView.setBlurAutoUpdate(model.showTapToReveal)
        blurView.visibleGone(model.showTapToReveal)
    }

    private fun bindPrice(product: ProductPreviewUIModel) {
        findViewById<TextView>(R.id.priceText).text = product.initialPrice.format()
        findViewById<TextView>(R.id.salePriceText).visibleGone(product.isSale)
        // On sale, the initial price stays but is struck through and the actual price shows beside
        // it; otherwise the strike is cleared in case a reused view still carries it.
        if (product.isSale) {
            findViewById<TextView>(R.id.salePriceText).text = product.actualPrice.format()
            findViewById<TextView>(R.id.priceText).showStrike()
        } else {
            findViewById<TextView>(R.id.priceText).hideStrike()
        }
    }

    private fun showTapToReveal() {
        findViewById<View>(R.id.tapToRevealOverlay).visible()
        // Alpha is reset to 1 because an earlier reveal on this same view faded the button and
        // label to 0.
        findViewById<Button>(R.id.revealButton).alpha = 1f
        findViewById<TextView>(R.id.tapToRevalLabel).alpha = 1f
        // The listener is called right after the animations start, not when they finish.
        findViewById<Button>(R.id.revealButton).setOnClickListener {
            findViewById<View>(R.id.tapToRevealOverlay).invisible()
            hideTapToRevealView()
            tapToRevealListener?.invoke()
        }
    }

    private fun setupBlurView() {
        // The blur draws this view's own content; it stays off until bindBlur turns it on for a
        // model.
        blurView.setupWith(this)
        blurView.blurRadius(3f)
        blurView.setBlurEnabled(false)
        blurView.setBlurAutoUpdate(false)
        blurView.setHasFixedTransformationMatrix(false)
        blurView.blurAlgorithm(RenderScriptBlur(blurView.context))
    }

    /**
     * Circular reveal needs API 21.
     */
    @TargetApi(21)
    private fun animateBlurCircular() {
        // For a 300 by 200 view the centre is (150, 100) and the radius 300, more than the roughly
        // 180 to each corner, so the circle starts out covering the whole view.
        val cx = blurView.width / 2
        val cy = blurView.height / 2

        // get the final radius for the clipping circle
        val finalRadius = Math.max(blurView.width, blurView.height).toFloat()

        // create the animator for this view
        val anim = ViewAnimationUtils.createCircularReveal(blurView, cx, cy, finalRadius, 0f)
        // Animating from the radius down to 0 shrinks the blur away; at the end it is set gone so
        // it stops drawing until bindBlur shows it again.
        anim.onEnd { blurView.gone() }
        anim.duration = BLUR_ANIM_DURATION

        anim.start()
    }

    /**
     * backgroundColor is a color resource id, resolved through getColor before it is applied.
     */
    private fun showBadge(text: String, backgroundColor: Int) {
        findViewById<TextView>(R.id.badgeText).text = text
        findViewById<TextView>(R.id.badgeText).visible()
        findViewById<TextView>(R.id.badgeText).setBackgroundColor(getColor(backgroundColor))
    }
}
