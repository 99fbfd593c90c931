// Stand-in for the YouTube Android Player API's player (YouTubePlayer), under the obfuscated name
// youtube/YouTubeScreenActivity.java was written against; the jar is not in any Maven registry.
// Implemented by YouTubePlayerView.Player.
package com.google.android.youtube.player;

public interface g {
    /** Sets the fullscreen control flags (8: the app lays out fullscreen itself). */
    void a(int flags);

    /** Sets the playback event listener. */
    void a(h listener);

    /** Sets the fullscreen listener. */
    void a(j listener);

    /** Loads the video with this id and starts it. */
    void a(String videoId);

    /** Enters or leaves fullscreen. */
    void a(boolean fullscreen);
}
