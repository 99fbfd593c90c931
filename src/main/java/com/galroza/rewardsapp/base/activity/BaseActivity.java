package com.galroza.rewardsapp.base.activity;

import android.view.MenuItem;

import com.galroza.rewardsapp.join.callback.JoinCallback;

/**
 * Base of the legacy join, news and messages screens: the common legacy base, with the menu-item
 * helpers under the names these screens use.
 */
public class BaseActivity extends com.galroza.rewardsapp.base.ui.BaseActivity {

    /** The callback through which a screen's join request reports; none by default. */
    public JoinCallback createJoinCallback() {
        // Callers get null unless the screen overrides this.
        return null;
    }

    public void setMessageCount(MenuItem item) {
        // Same as initMessageMenuItem, and a null item is ignored in the same way.
        initMessageMenuItem(item);
    }

    public void setCameraIcon(MenuItem item) {
        initCameraMenuItem(item);
    }
}
