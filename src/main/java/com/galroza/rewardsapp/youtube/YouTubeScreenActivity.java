/*
 * Plays a YouTube video for a news item whose id arrives in the ID intent extra. onCreate checks
 * the network, then either starts the player with a key from resources or shows an error panel.
 * Once the player is ready, the item is looked up, the v parameter of its url is loaded and the
 * screen is tracked. Fullscreen is toggled by the button and by turning to landscape, and each
 * change reruns updateLayout. Play, pause and stop events go to analytics, with pause and stop
 * left untracked while the activity itself is paused.
 */
package com.galroza.rewardsapp.youtube;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.common.analytics.AnalyticsTracker;
import com.galroza.rewardsapp.common.dao.NewsDao;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.common.util.ErrorMessageFormatter;
import com.galroza.rewardsapp.news.model.NewsItem;

public class YouTubeScreenActivity extends PlayerBaseActivity implements YouTubePlayer.PlaybackEventListener, View.OnClickListener,
        YouTubePlayer.OnInitializedListener, YouTubePlayer.OnFullscreenListener {

    private static final String    TAG = YouTubeScreenActivity.class.getSimpleName();

    private boolean                isFullscreen;

    private LinearLayout           layoutRoot;
    private ImageView              fullscreenButton;
    private YouTubePlayerView      playerView;
    private View                   otherViews;
    private YouTubePlayer          player;
    private Activity               activity;
    private String                 videoTitle;

    private LinearLayout           networkErrorLayout, youtubeLayout;

    /**
     * Both are set in onPause and cleared in onResume, so player pause and stop callbacks that
     * arrive while the activity is paused are not tracked.
     */
    private boolean                isPaused = false, isEnded = false;

    public AnalyticsTracker        analytics;

    @Override
    protected YouTubePlayer.Provider getPlayerView() {
        // Supplies the player view to the base activity as its YouTubePlayer.Provider.
        return playerView;
    }
    // Returns video id
    private String getVideoId() {

        String urlId = null;

        // Any failure, such as missing extras or a failed news lookup, ends in null here, which
        // onInitializationSuccess shows as a video failure message.
        try {
            String id = getIntent().getExtras().getString( "ID" );
            NewsItem mNewsItemDao = NewsDao.getInstance( this ).getNewsItem( id );
            videoTitle = AppUtils.formatText( mNewsItemDao.title );
            analytics.trackScreen( "News" + " - " + mNewsItemDao.category + " - " + videoTitle );
            urlId = mNewsItemDao.url;
            // Only the parameter named v of the stored url is kept as the video id.
            urlId = AppUtils.getUrlParameter( urlId, "v" );
            AppUtils.logDebug( TAG, "--->>>>>>>>>VIDEO URL ID--->>>" + urlId );
        } catch ( Exception e ) {
            AppUtils.logError( TAG, e );
            urlId = null;
        }
        return urlId;
    }

    // Updates layout
    @SuppressLint("NewApi")
    private void updateLayout() {

        LinearLayout.LayoutParams playerParams = (LinearLayout.LayoutParams) playerView.getLayoutParams();

        // Fullscreen gives the player the whole root and hides the other views.
        if ( isFullscreen ) {
            playerParams.width  = LinearLayout.LayoutParams.MATCH_PARENT;
            playerParams.height = LinearLayout.LayoutParams.MATCH_PARENT;

            otherViews.setVisibility( View.GONE );
        } else {
            otherViews.setVisibility( View.VISIBLE );
            android.view.ViewGroup.LayoutParams otherViewsParams = otherViews.getLayoutParams();

            // In landscape the root becomes a row, and the player, with zero width and weight 1,
            // takes its share of the width by weight; the sensor orientation request releases the
            // landscape lock set when the player was initialized.
            if ( getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ) {
                playerParams.width    = 0;
                otherViewsParams.width  = 0;
                playerParams.height   = LinearLayout.LayoutParams.WRAP_CONTENT;
                otherViewsParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                playerParams.weight   = 1;
                layoutRoot.setOrientation( LinearLayout.HORIZONTAL );
                setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_SENSOR );
            } else {

                // In portrait the views stack, the player spans the width at its natural height
                // and the other views get zero height.
                otherViewsParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                playerParams.width     = LinearLayout.LayoutParams.MATCH_PARENT;
                playerParams.height    = LinearLayout.LayoutParams.WRAP_CONTENT;
                playerParams.weight    = 0;
                otherViewsParams.height  = 0;
                layoutRoot.setOrientation( LinearLayout.VERTICAL );
            }

        }

    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.youtube_layout );

        layoutRoot       = (LinearLayout) findViewById( R.id.layout );
        playerView       = (YouTubePlayerView) findViewById( R.id.player );
        fullscreenButton = (ImageView) findViewById( R.id.fullscreen_button1 );

        otherViews       = findViewById( R.id.other_views );

        networkErrorLayout = (LinearLayout) findViewById( R.id.networkErrorLayout );
        youtubeLayout = (LinearLayout) findViewById( R.id.youtubeLayout );

        networkErrorLayout.setVisibility( View.GONE );

        // Without a network the player is never initialized, so player stays null and the
        // fullscreen button gets no listener.
        if ( ErrorMessageFormatter.isNetworkAvailable( this ) ) {
            networkErrorLayout.setVisibility( View.GONE );
            youtubeLayout.setVisibility( View.VISIBLE );
            fullscreenButton.setOnClickListener( this );

            playerView.initialize( getResources().getString( R.string.gcm_youtube_id ), this );

            updateLayout();
        } else {
            networkErrorLayout.setVisibility( View.VISIBLE );
            youtubeLayout.setVisibility( View.GONE );
            ((TextView) findViewById( R.id.networkErrorTextView )).setText( getResources().getString( R.string.api_network_failure_msg1 ) );
        }

        // getVideoId and the playback callbacks read analytics, which is assigned here.
        activity = this;
        // Creates analytics object
        analytics = new AnalyticsTracker( activity );
    }

    @Override
    public void onClick( View v ) {
        // Before the player is ready the tap is ignored; afterwards it asks the player for the
        // opposite fullscreen state, which comes back through onFullscreen.
        if ( player != null ) {
            player.setFullscreen( !isFullscreen );
        }
    }

    @Override
    public void onInitializationSuccess( YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored ) {
        this.player = player;
        // The screen is locked to landscape once the player is ready; updateLayout later switches
        // back to sensor orientation in non-fullscreen landscape.
        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
        player.setFullscreenControlFlags( 8 );
        player.setPlaybackEventListener( this );
        player.setOnFullscreenListener( this );
        // A restored player keeps its video, so the lookup only runs on a fresh start, and a null
        // or empty id swaps in the error panel.
        if ( !wasRestored ) {
            
            // getVideoId is evaluated once here, as each call repeats the lookup and the
            // screen tracking.
            String videoId = getVideoId();
            if ( videoId != null && !videoId.isEmpty() ) {
                player.loadVideo( videoId );
            } else {
                networkErrorLayout.setVisibility( View.VISIBLE );
                youtubeLayout.setVisibility( View.GONE );
                ((TextView) findViewById( R.id.networkErrorTextView )).setText( getResources().getString( R.string.youtube_failure_msg ) );
            }
        }
    }

    @Override
    public void onSeekTo(int newPositionMillis) {
    }

    @Override
    public void onPlaying() {
        analytics.trackEvent( "Videos", "Video" + " - " + "Play" , videoTitle );
    }

    @Override
    public void onPaused() {
        if ( !isPaused )
            analytics.trackEvent( "Videos", "Video" + " - " + "Pause" , videoTitle );
    }

    @Override
    public void onBuffering(boolean isBuffering) {
    }

    @Override
    public void onStopped() {
        if ( !isEnded )
            analytics.trackEvent( "Videos", "Video" + " - " + "Complete" , videoTitle );
    }

    @Override
    public void onFullscreen(boolean fullscreen) {
        // Fullscreen changes reported by the player, such as those requested by the button or by
        // rotation, update the flag and then the layout.
        isFullscreen = fullscreen;
        updateLayout();
    }

    @Override
    public void onConfigurationChanged( Configuration newConfig ) {
        super.onConfigurationChanged( newConfig );

        // Turning to landscape toggles fullscreen to the opposite of its current state, so a
        // non-fullscreen player goes fullscreen; other orientations only rerun the layout.
        switch ( getResources().getConfiguration().orientation ) {
            case Configuration.ORIENTATION_LANDSCAPE:
                if ( player != null ) {
                    player.setFullscreen( !isFullscreen );
                }
                break;
        }

        updateLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
        isEnded  = true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        isEnded = false;
    }
}
