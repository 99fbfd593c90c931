/*
 * Hosts the YouTube player for one trailer and reports the screen view to analytics on create. The
 * presenter is built from the intent's video info and calls playVideo through the view state. The
 * first call initializes the player, and the id waits in videoId until onInitializationSuccess
 * loads it; later calls load straight into the ready player. The player then calls back here for
 * fullscreen changes, which hide the other views, and for playback, where onPlaying tells the
 * presenter the video started.
 */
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
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Plays a content card's trailer with the YouTube player; the fullscreen button toggles the
 * player's fullscreen mode.
 */
class YouTubeActivity : BaseActivity(), YouTubeView, YouTubePlayer.OnInitializedListener,
    YouTubePlayer.OnFullscreenListener, YouTubePlayer.PlaybackEventListener {

    companion object {
        private const val KEY_VIDEO_INFO = "video_info"
        private const val KEY_PARENT_SCREEN = "parent_sony_screen"

        // Lets the app lay out fullscreen itself (the player's FULLSCREEN_FLAG_CUSTOM_LAYOUT).
        private const val FULLSCREEN_FLAG_CUSTOM_LAYOUT = 8

        /**
         * Both extras are always put here; providePresenter fails if the video info is absent.
         */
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
    /**
     * Null until the player reports initialization success.
     */
    private var player: YouTubePlayer? = null
    private var videoId: String? = null
    /**
     * Mirrors the player's last fullscreen report, so the button asks for the opposite state.
     */
    private var isFullscreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.youtube_layout)
        playerView = findViewById(R.id.player)
        otherViews = findViewById(R.id.other_views)
        // Tapping before the player is ready does nothing.
        findViewById<View>(R.id.fullscreen_button1).setOnClickListener { player?.setFullscreen(!isFullscreen) }
        // Runs on every onCreate, so a recreated activity tracks the screen again.
        trackState()
    }

    override fun playVideo(youtubeId: String) {
        videoId = youtubeId
        if (player != null) {
            player?.loadVideo(youtubeId)
        } else {
            // The video id is not passed here; it is kept in videoId for the success callback.
            playerView.initialize(getString(R.string.gcm_youtube_id), this)
        }
    }

    /**
     * The player is ready: it reports playback and fullscreen changes here, and a fresh player
     * loads the video.
     */
    override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer, wasRestored: Boolean) {
        this.player = player
        player.setFullscreenControlFlags(FULLSCREEN_FLAG_CUSTOM_LAYOUT)
        player.setPlaybackEventListener(this)
        player.setOnFullscreenListener(this)
        // A restored player already holds its video, so only a fresh one loads it. A null or empty
        // id shows the error layout instead.
        if (!wasRestored) {
            val id = videoId
            if (id.isNullOrEmpty()) showVideoError() else player.loadVideo(id)
        }
    }

    override fun onFullscreen(fullscreen: Boolean) {
        isFullscreen = fullscreen
        otherViews.visibleGone(!fullscreen)
    }

    override fun onPlaying() {
        presenter.onVideoStarted()
    }

    /**
     * The remaining playback events need no handling.
     */
    override fun onSeekTo(newPositionMillis: Int) {}

    override fun onPaused() {}

    override fun onBuffering(isBuffering: Boolean) {}

    override fun onStopped() {}

    private fun showVideoError() {
        findViewById<View>(R.id.youtubeLayout).gone()
        findViewById<View>(R.id.networkErrorLayout).visible()
        findViewById<TextView>(R.id.networkErrorTextView).setText(R.string.youtube_failure_msg)
    }

    private fun trackState() {
        val parentScreen = intent.getSerializableExtra(KEY_PARENT_SCREEN) as? SonyScreen
        val screenName = sonyScreen.nameResId.resourceIdToString()
        // Without a parent screen in the intent, the state carries only the previous state name
        // and this screen's name.
        val state = if (parentScreen != null) {
            PageState(Tracker.previousStateName, parentScreen.nameResId.resourceIdToString(), screenName)
        } else {
            PageState(Tracker.previousStateName, screenName)
        }
        Tracker.trackCommonState(state)
    }
}
