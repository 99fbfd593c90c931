// Stand-in for the YouTube Android Player API's playback event listener, under the obfuscated name
// youtube/YouTubeScreenActivity.java was written against; the jar is not in any Maven registry.
package com.google.android.youtube.player;

public interface h {
    /** The player seeks to this time in milliseconds. */
    void a(int newPositionMillis);

    /** Playback started. */
    void u_();

    /** Playback paused. */
    void b();

    /** Buffering started (true) or ended (false). */
    void b(boolean isBuffering);

    /** Playback stopped. */
    void c();
}
