// Stand-in for the YouTube Android Player API's YouTubePlayer and the nested listeners and provider
// the app's YouTube screens use; the jar is not in any Maven registry. Implemented by
// YouTubePlayerView.Player; Provider.initialize reports onInitializationSuccess(provider, player,
// wasRestored); setOnFullscreenListener makes the listener get onFullscreen(fullscreen).
package com.google.android.youtube.player;

public interface YouTubePlayer {
    /** Sets the fullscreen control flags (8: the app lays out fullscreen itself). */
    void setFullscreenControlFlags(int flags);

    /** Sets the playback event listener. */
    void setPlaybackEventListener(PlaybackEventListener listener);

    /** Sets the fullscreen listener. */
    void setOnFullscreenListener(OnFullscreenListener listener);

    /** Loads the video with this id and starts it. */
    void loadVideo(String videoId);

    /** Enters or leaves fullscreen. */
    void setFullscreen(boolean fullscreen);

    /** The player provider (the player view): initializes a player for a listener. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    /** Told by Provider.initialize when the player is ready. */
    interface OnInitializedListener {
        /** The player is ready. */
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
    }

    /** Told when the player enters or leaves fullscreen. */
    interface OnFullscreenListener {
        /** The player entered or left fullscreen. */
        void onFullscreen(boolean fullscreen);
    }

    /** Told of playback events. */
    interface PlaybackEventListener {
        /** The player seeks to this time in milliseconds. */
        void onSeekTo(int newPositionMillis);

        /** Playback started. */
        void onPlaying();

        /** Playback paused. */
        void onPaused();

        /** Buffering started (true) or ended (false). */
        void onBuffering(boolean isBuffering);

        /** Playback stopped. */
        void onStopped();
    }
}
