/*
 * Shows an error screen whose toolbar gets a back button, the screen's title and
 * noNotificationAndPoints. Its view-news-feed button starts MainActivity on the news feed and
 * closes this screen. Returning from the news feed then skips the error page.
 */
package com.galroza.rewardsapp.ui.apperror

import android.os.Bundle
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityAppErrorBinding
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar

/**
 * Shown when a link can't be opened; the member goes back to the news feed from here.
 */
class AppErrorActivity : BaseToolbarActivity() {

    override val sonyScreen = SonyScreen.ERROR

    override val layoutId = R.layout.activity_app_error

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    private lateinit var binding: ActivityAppErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppErrorBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { noNotificationAndPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        binding.viewNewsFeed.setOnClickListener {
            startActivity(MainActivity.intentNewsFeed(this))
            // Finishing right after the start takes the error screen off the back stack.
            finish()
        }
    }
}
