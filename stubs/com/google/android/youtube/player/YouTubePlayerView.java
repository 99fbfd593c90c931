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

public class YouTubePlayerView extends FrameLayout implements k {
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
    public void initialize(String developerKey, j listener) {
        main.post(() -> listener.a(this, player, false));
    }

    public Player getPlayer() {
        return player;
    }

    public class Player implements g {
        private int flags;
        private h playbackListener;
        private j fullscreenListener;
        private String videoId;
        private boolean fullscreen;

        @Override
        public void a(int flags) {
            this.flags = flags;
        }

        @Override
        public void a(h listener) {
            playbackListener = listener;
        }

        @Override
        public void a(j listener) {
            fullscreenListener = listener;
        }

        @Override
        public void a(String videoId) {
            this.videoId = videoId;
            main.post(() -> {
                if (playbackListener != null) {
                    playbackListener.b(true);
                    playbackListener.b(false);
                    playbackListener.u_();
                }
            });
        }

        @Override
        public void a(boolean fullscreen) {
            this.fullscreen = fullscreen;
            if (fullscreenListener != null) fullscreenListener.a(fullscreen);
        }

        public String getVideoId() {
            return videoId;
        }

        public boolean isFullscreen() {
            return fullscreen;
        }
    }
}
