package com.galroza.rewardsapp.ui.youtube

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.states.PageState
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseActivity
import com.galroza.rewardsapp.utils.resourceIdToString
import com.google.android.youtube.player.YouTubePlayerView
import com.google.android.youtube.player.g
import com.google.android.youtube.player.h
import com.google.android.youtube.player.j
import com.google.android.youtube.player.k
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Plays a content card's trailer with the YouTube player; the fullscreen button toggles the
 * player's fullscreen mode.
 */
class YouTubeActivity : BaseActivity(), YouTubeView, j, h {

    companion object {
        private const val KEY_VIDEO_INFO = "video_info"
        private const val KEY_PARENT_SCREEN = "parent_sony_screen"

        // Lets the app lay out fullscreen itself (the player's FULLSCREEN_FLAG_CUSTOM_LAYOUT).
        private const val FULLSCREEN_FLAG_CUSTOM_LAYOUT = 8

        fun intent(context: Context, videoInfo: YouTubeVideoInfo, parentSonyScreen: SonyScreen): Intent =
            Intent(context, YouTubeActivity::class.java)
                .putExtra(KEY_VIDEO_INFO, videoInfo)
                .putExtra(KEY_PARENT_SCREEN, parentSonyScreen)
    }

    @InjectPresenter
    lateinit var presenter: YouTubePresenter

    @ProvidePresenter
    fun providePresenter() = YouTubePresenter(intent.getParcelableExtra<YouTubeVideoInfo>(KEY_VIDEO_INFO)!!)

    private val sonyScreen = SonyScreen.YOUTUBE

    private lateinit var playerView: YouTubePlayerView
    private lateinit var otherViews: View
    private var player: g? = null
    private var videoId: String? = null
    private var isFullscreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.youtube_layout)
        playerView = findViewById(R.id.player)
        otherViews = findViewById(R.id.other_views)
        findViewById<View>(R.id.fullscreen_button1).setOnClickListener { player?.a(!isFullscreen) }
        trackState()
    }

    override fun playVideo(youtubeId: String) {
        videoId = youtubeId
        if (player != null) {
            player?.a(youtubeId)
        } else {
            playerView.initialize(getString(R.string.gcm_youtube_id), this)
        }
    }

    /**
     * The player is ready: it reports playback and fullscreen changes here, and a fresh player
     * loads the video.
     */
    override fun a(provider: k, player: g, wasRestored: Boolean) {
        this.player = player
        player.a(FULLSCREEN_FLAG_CUSTOM_LAYOUT)
        player.a(this as h)
        player.a(this as j)
        if (!wasRestored) {
            val id = videoId
            if (id.isNullOrEmpty()) showVideoError() else player.a(id)
        }
    }

    override fun a(fullscreen: Boolean) {
        isFullscreen = fullscreen
        otherViews.visibleGone(!fullscreen)
    }

    override fun u_() {
        presenter.onVideoStarted()
    }

    override fun a(newPositionMillis: Int) {}

    override fun b() {}

    override fun b(isBuffering: Boolean) {}

    override fun c() {}

    private fun showVideoError() {
        findViewById<View>(R.id.youtubeLayout).gone()
        findViewById<View>(R.id.networkErrorLayout).visible()
        findViewById<TextView>(R.id.networkErrorTextView).setText(R.string.youtube_failure_msg)
    }

    private fun trackState() {
        val parentScreen = intent.getSerializableExtra(KEY_PARENT_SCREEN) as? SonyScreen
        val screenName = sonyScreen.nameResId.resourceIdToString()
        val state = if (parentScreen != null) {
            PageState(Tracker.previousStateName, parentScreen.nameResId.resourceIdToString(), screenName)
        } else {
            PageState(Tracker.previousStateName, screenName)
        }
        Tracker.trackCommonState(state)
    }
}
