package com.galroza.rewardsapp.youtube;

import android.app.Activity;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Base of a screen that hosts a YouTube player view.
 */
public abstract class PlayerBaseActivity extends Activity {

    /** The player view (its provider) on this screen. */
    protected abstract YouTubePlayer.Provider getPlayerView();
}
