// Stand-in for the YouTube Android Player API's YouTubePlayerView; the jar is not in any Maven registry.
// An empty view that plays nothing: initialize hands the listener its player on the main thread; the
// player keeps the video id it was asked to load (getPlayer().getVideoId()) and reports to its
// playback listener as a real player would: buffering, then started.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final Player player = new Player();
    private final Handler main = new Handler(Looper.getMainLooper());

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // The developer key is ignored and initialization always succeeds. The real provider can
        // call onInitializationFailure.
        main.post(() -> listener.onInitializationSuccess(this, player, false));
    }

    public Player getPlayer() {
        return player;
    }

    public class Player implements YouTubePlayer {
        private int flags;
        private YouTubePlayer.PlaybackEventListener playbackListener;
        private YouTubePlayer.OnFullscreenListener fullscreenListener;
        private String videoId;
        private boolean fullscreen;

        @Override
        public void setFullscreenControlFlags(int flags) {
            // Only stored; nothing here reads the flags.
            this.flags = flags;
        }

        @Override
        public void setPlaybackEventListener(YouTubePlayer.PlaybackEventListener listener) {
            playbackListener = listener;
        }

        @Override
        public void setOnFullscreenListener(YouTubePlayer.OnFullscreenListener listener) {
            fullscreenListener = listener;
        }

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            main.post(() -> {
                if (playbackListener != null) {
                    playbackListener.onBuffering(true);
                    playbackListener.onBuffering(false);
                    playbackListener.onPlaying();
                }
            });
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
            if (fullscreenListener != null) fullscreenListener.onFullscreen(fullscreen);
        }

        public String getVideoId() {
            return videoId;
        }

        public boolean isFullscreen() {
            return fullscreen;
        }
    }
}
