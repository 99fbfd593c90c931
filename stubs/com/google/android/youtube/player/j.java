// Stand-in for the YouTube Android Player API's initialisation and fullscreen listeners, under the
// obfuscated names youtube/YouTubeScreenActivity.java was written against; the jar is not in any Maven
// registry. k.initialize reports a(provider, player, wasRestored); g.a(j) makes it get a(fullscreen).
package com.google.android.youtube.player;

public interface j {
    /** The player is ready. */
    void a(k provider, g player, boolean wasRestored);

    /** The player entered or left fullscreen. */
    void a(boolean fullscreen);
}
