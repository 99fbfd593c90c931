// Stand-in for the YouTube Android Player API's player provider, under the obfuscated name
// youtube/YouTubeScreenActivity.java was written against; the jar is not in any Maven registry.
package com.google.android.youtube.player;

public interface k {
    void initialize(String developerKey, j listener);
}
