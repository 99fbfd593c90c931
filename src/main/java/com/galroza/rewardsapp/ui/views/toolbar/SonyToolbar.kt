/*
 * Toolbar view that inflates its own layout, reads its title and title gravity from XML, and
 * appends points, cart and account widgets to its menu row, all hidden at first. A Moxy presenter
 * decides which widgets appear: the host must call initToolbar with its MvpDelegate and screen,
 * which creates and attaches a child delegate and hands the presenter a Params built by the
 * caller's block. The presenter then calls back through SonyToolbarView to show widgets and to
 * push points, basket counts, unread counts and pop-in messages. Leaving the window saves and
 * detaches the delegate.
 */
package com.galroza.rewardsapp.ui.views.toolbar

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.databinding.LayoutSonyToolbarBinding
import com.galroza.rewardsapp.extensions.android.getDimensionPixelOffset
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.setMarginStart
import com.galroza.rewardsapp.extensions.android.startAnimation
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.notifications.NotificationsActivity
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.ui.views.toolbar.wrappers.AccountLayoutWrapper
import com.galroza.rewardsapp.ui.views.toolbar.wrappers.CartLayoutWrapper
import com.galroza.rewardsapp.ui.views.toolbar.wrappers.PointsLayoutWrapper
import com.galroza.rewardsapp.utils.resourceIdToString
import moxy.MvpDelegate
import moxy.presenter.InjectPresenter

private const val NOTIFICATION_SHOW_TIME = 5000L

open class SonyToolbar : Toolbar, SonyToolbarView {

    /**
     * Flags that the presenter's initToolbar reads to choose streams and widgets. By default the
     * basket, points and notifications are shown, and the helpers below clear flags inside the
     * initToolbar block.
     */
    class Params(
        var showBasket: Boolean = true,
        var showPoints: Boolean = true,
        var showNotification: Boolean = true,
        var pointsClickListener: Boolean = false
    ) {
        /**
         * Makes the presenter call setOnPointsClickListener on the view.
         */
        fun onClickPoints() {
            pointsClickListener = true
        }

        /**
         * Only notifications are turned off, so the basket stays visible along with the points.
         */
        fun onlyPoints() {
            showNotification = false
        }

        /**
         * Only points are turned off, so the basket stays visible along with the notifications.
         */
        fun onlyNotification() {
            showPoints = false
        }

        fun noNotificationAndPoints() {
            showNotification = false
            showPoints = false
        }
    }

    /**
     * Each wrapper appends its view to the menu row, in the order they are created in the
     * constructor: points, then cart, then account.
     */
    private val pointsWrapper: PointsLayoutWrapper
    private val cartWrapper: CartLayoutWrapper
    private val accountWrapper: AccountLayoutWrapper

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        // Runs after the property initializers below, so the defaults for titleGravity, screen and
        // navButtonVisible are already set and are not reset later.
        binding = LayoutSonyToolbarBinding.inflate(LayoutInflater.from(context), this, true)

        // Needs binding first because the title text is written here, and it must run before
        // setTitleGravity reads titleGravity.
        attrs?.let { parseAttrs(it) }

        // Leaves a background set in XML or a style alone and falls back to the theme's primary
        // color.
        setDefaultBackground()

        // Each of these two calls does nothing unless titleText's layout params are of the type it
        // casts to.
        setTitleGravity()
        setTitleStartMargin()

        // Created after inflation because addViewMenu adds to binding.menuLinearLayout.
        pointsWrapper = createPointsWrapper()
        cartWrapper = createCartWrapper()
        accountWrapper = createAccountWrapper()
    }

    private lateinit var binding: LayoutSonyToolbarBinding

    @InjectPresenter
    lateinit var presenter: SonyToolbarPresenter

    /**
     * Created on the first initToolbar call and kept afterwards.
     */
    private var mvpDelegate: MvpDelegate<SonyToolbar>? = null
    /**
     * Read when the cart is clicked, so it reflects the screen given to the latest initToolbar
     * call.
     */
    private var screen = SonyScreen.MAIN

    private var titleGravity: TitleGravity = TitleGravity.START

    private var navButtonVisible: Boolean = false

    /**
     * A later call with a different parent delegate keeps the first one. The child is keyed by
     * this view's id as a string.
     */
    private fun initMvpDelegate(parentDelegate: MvpDelegate<*>) {
        if (mvpDelegate == null) {
            mvpDelegate = MvpDelegate(this).apply {
                setParentDelegate(parentDelegate, this@SonyToolbar.id.toString())
            }
        }
    }

    /**
     * Order matters here: the delegate must exist and go through onCreate and onAttach before the
     * presenter is used. For example, initToolbar(d, s) { onlyPoints() } passes
     * Params(showBasket=true, showPoints=true, showNotification=false), so the basket and points
     * are shown but the account widget is not.
     */
    fun initToolbar(
        parentDelegate: MvpDelegate<*>,
        parentSonyScreen: SonyScreen,
        block: Params.() -> Unit = {}
    ) {
        screen = parentSonyScreen
        initMvpDelegate(parentDelegate)
        // Moxy fills the @InjectPresenter field during the delegate's onCreate, so the presenter
        // call on the next line depends on this one.
        onDelegateAttached()
        presenter.initToolbar(Params().also { block(it) })
    }

    private fun onDelegateAttached() {
        mvpDelegate?.onCreate()
        mvpDelegate?.onAttach()
    }

    /**
     * The delegate stays non-null, so a later initToolbar reattaches the same delegate instead of
     * creating a new one.
     */
    private fun detachDelegate() {
        mvpDelegate?.onSaveInstanceState()
        mvpDelegate?.onDetach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachDelegate()
    }

    /**
     * Styleable entries are read by index: 1 is the title (null if absent) and 0 is the gravity.
     * The typed array is recycled after both reads.
     */
    private fun parseAttrs(attrs: AttributeSet) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SonyToolbar)

        binding.titleText.text = ta.getString(1)
        parseTitleGravity(ta)

        ta.recycle()
    }

    /**
     * An unmapped id leaves the default. For example, 0 gives CENTER, 1 gives START, and 7 maps to
     * null, so START remains.
     */
    private fun parseTitleGravity(ta: TypedArray) {
        val id = ta.getInt(0, TitleGravity.START.id)
        TitleGravity.valueOf(id)?.let {
            titleGravity = it
        }
    }

    /**
     * A start margin is used only for a start-aligned title with no nav button. For example, a
     * visible nav button or centered gravity gives 0.
     */
    private fun getTitleMargin(): Int {
        return if (navButtonVisible || titleGravity != TitleGravity.START) {
            0
        } else {
            context.getDimensionPixelOffset(R.dimen.sony_toolbar_title_margin_start)
        }
    }

    private fun setDefaultBackground() {
        if (background == null) {
            val value = TypedValue()
            // resolveRefs=true makes value.data the resolved color instead of a reference id.
            context.theme.resolveAttribute(R.attr.colorPrimary, value, true)
            setBackgroundColor(value.data)
        }
    }

    private fun setTitleGravity() {
        when (titleGravity) {
            TitleGravity.CENTER -> setTitleCenter()
            TitleGravity.START -> setTitleStart()
        }
    }

    /**
     * Re-run whenever navButtonVisible changes, since the margin depends on it.
     */
    private fun setTitleStartMargin() {
        binding.titleText.layoutParams
            ?.let { it as? RelativeLayout.LayoutParams }
            ?.apply {
                marginStart = getTitleMargin()
                binding.titleText.requestLayout()
            }
    }

    /**
     * The title stretches (MATCH_CONSTRAINT) between the home button and the menu row. The parent
     * constraints are unset so they do not conflict.
     */
    private fun setTitleStart() {
        binding.titleText.layoutParams
            ?.let { it as? ConstraintLayout.LayoutParams }
            ?.apply {
                width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                startToStart = ConstraintLayout.LayoutParams.UNSET
                endToEnd = ConstraintLayout.LayoutParams.UNSET
                endToStart = R.id.menuLinearLayout
                startToEnd = R.id.homeButton
            }
    }

    /**
     * The title wraps its text and is centered on the parent. The sibling constraints are cleared.
     */
    private fun setTitleCenter() {
        binding.titleText.layoutParams
            ?.let { it as? ConstraintLayout.LayoutParams }
            ?.apply {
                width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                endToStart = ConstraintLayout.LayoutParams.UNSET
                startToEnd = ConstraintLayout.LayoutParams.UNSET
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
    }

    /**
     * Inflated without attaching so the menu row's layout params are used. A position of -1
     * appends the view at the end.
     */
    private fun addViewMenu(
        @LayoutRes layoutId: Int,
        position: Int = -1
    ): View {
        val view = LayoutInflater.from(context).inflate(
            layoutId,
            binding.menuLinearLayout,
            false
        )
        binding.menuLinearLayout.addView(view, position)
        return view
    }

    /**
     * Icons go after the built-in widgets. The layout root must be an ImageButton for the cast to
     * succeed. A null listener leaves the button clickable, but the click does nothing.
     */
    fun addIconMenu(@DrawableRes icon: Int, listener: (() -> Unit)? = null): View {
        val view = LayoutInflater.from(context)
            .inflate(
                R.layout.sony_toolbar_icon_menu_item,
                binding.menuLinearLayout,
                false
            )
        binding.menuLinearLayout.addView(view)
        (view as ImageButton).apply {
            setImageResource(icon)
            setOnClickListener { listener?.invoke() }
        }
        return view
    }

    private fun createPointsWrapper(): PointsLayoutWrapper = PointsLayoutWrapper(
        addViewMenu(R.layout.layout_points)
    ).apply {
        // Sets a global flag, opens the profile screen and sends an analytics event.
        clickListener = {
            AppConsts.IS_POINTS_CLICKED = true
            context.startActivity(MainActivity.intentProfile(context))
            Tracker.trackAdobeEvent(
                ContentEvent(
                    ContentEvent.ContentCategory.BUTTON,
                    R.string.analytics_total_points_app_header.resourceIdToString()
                )
            )
        }
        // Hidden until the presenter calls showPoints.
        gone()
    }

    private fun createCartWrapper(): CartLayoutWrapper = CartLayoutWrapper(
        addViewMenu(R.layout.layout_cart)
    ).apply {
        // The context and screen are read at click time.
        clickListener = { startCartWebView(context, screen) }
        Log.d("item count", "item count is1-")
        gone()
    }

    private fun createAccountWrapper(): AccountLayoutWrapper = AccountLayoutWrapper(
        addViewMenu(R.layout.layout_account)
    ).apply {
        // Opens the notifications screen and sends an analytics event.
        clickListener = {
            context.startActivity(Intent(context, NotificationsActivity::class.java))
            Tracker.trackAdobeEvent(
                ContentEvent(
                    ContentEvent.ContentCategory.BUTTON,
                    R.string.analytics_notifications_app_icon.resourceIdToString()
                )
            )

        }

        // Hidden until the presenter calls showAccount.
        gone()
    }

    fun setTitle(title: String?) {
        binding.titleText.text = title
    }

    /**
     * Re-applies the title margin, because getTitleMargin depends on navButtonVisible.
     */
    fun setNavButtonVisible(visible: Boolean) {
        navButtonVisible = visible
        binding.homeButton.visibleGone(visible)
        setTitleStartMargin()
    }

    /**
     * If the delegate already exists, this re-runs initToolbar for the account screen with points
     * and notifications off. Any exception from that is printed and ignored.
     */
    fun setNavButtonVisibleForProfile(visible: Boolean) {
        navButtonVisible = visible
        binding.homeButton.visibleGone(visible)
        setTitleStartMargin()
        try {
            mvpDelegate?.let {
                this.initToolbar(
                    it, SonyScreen.ACCOUNT
                ) { noNotificationAndPoints() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs whether or not the re-init happened, so points and the banner are hidden either
        // way. The basket and account widgets are not touched here.
        noNotificationAndPoints()
    }

    fun setNavButtonImage(res: Int) {
        binding.homeButton.setImageResource(res)
    }

    fun setNavButtonClick(listener: (View) -> Unit) {
        binding.homeButton.setOnClickListener { listener.invoke(it) }
    }

    /**
     * Hides the points widget and the pop-in banner. The account widget keeps its current
     * visibility.
     */
    fun noNotificationAndPoints() {
        pointsWrapper.gone()
        hideNotifications()
    }

    /**
     * Does nothing until initToolbar has caused the presenter to be injected.
     */
    fun refresh() {
        if (::presenter.isInitialized) presenter.refresh()
    }

    /**
     * Does nothing when the layout has no banner view. Otherwise the view is set to gone only when
     * the exit animation ends.
     */
    private fun hideNotifications() {
        binding.toolbarNotificationView?.run {
            startAnimation(R.anim.toolbar_notification_out) {
                binding.toolbarNotificationView?.gone()
            }
        }
    }

    override fun showPoints() {
        pointsWrapper.visible()
    }

    override fun setPoints(points: Double) {
        pointsWrapper.setPoints(points)
    }

    override fun showBasket() {
        cartWrapper.visible()
    }

    override fun setBasketSize(itemsNumber: Int) {
        Log.d("item count", "item count is-$itemsNumber")
        cartWrapper.bindCart(itemsNumber)
    }

    override fun showAccount() {
        accountWrapper.visible()
    }

    override fun setNotificationsNumber(messagesNum: Int) {
        accountWrapper.setBadge(messagesNum)
    }

    /**
     * The banner is offset by the same margin as the title, is animated in with a shaking icon,
     * and is hidden 5000 ms later.
     */
    override fun showNotification(message: String) {
        binding.toolbarNotificationView?.run {
            setMessage(message)
            startAnimation(R.anim.toolbar_notification_in)
            startNotificationImageAnimation(R.anim.shaking)
            setMarginStart(getTitleMargin())
            visible()
        }
        postDelayed({ hideNotifications() }, 5000)
    }

    override fun setOnPointsClickListener() {
        pointsWrapper.onPointsClick()
    }

    /**
     * The analytics event is sent before the web view screen starts. The custom transition is
     * applied only when this view's context is an AppCompatActivity, and a failed cast is silently
     * ignored.
     */
    private fun startCartWebView(context: Context, sonyScreen: SonyScreen) {
        Tracker.trackAdobeEvent(
            ContentEvent(
                ContentEvent.ContentCategory.BUTTON,
                R.string.analytics_cart_app_icon.resourceIdToString()
            )
        )
        context.startActivity(SonyWebViewActivity.intent(context, sonyScreen, WebViewScreen.CART))
        try {
            (this.context as AppCompatActivity).overridePendingTransition(
                R.anim.passes_translate_in,
                R.anim.passes_translate_out
            )
        } catch (e: Exception) {
        }
    }

    /**
     * The ids match the integer values of the gravity XML attribute read in parseTitleGravity.
     */
    private enum class TitleGravity(val id: Int) {
        CENTER(0),
        START(1);

        companion object {
            /**
             * Lookup table from id to constant. valueOf returns null for ids it does not contain.
             */
            private val map = values().associateBy(TitleGravity::id)
            fun valueOf(type: Int) = map[type]
        }
    }
}
