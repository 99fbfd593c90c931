/*
 * Saves one news item through NewsDao, then starts YouTubeScreenActivity with that item's id as
 * the "ID" extra. It waits until the player view's player holds a video id and checks that the id
 * is the one in the item's watch URL.
 */
package com.galroza.rewardsapp.youtube

import android.content.Intent
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.common.dao.NewsDao
import com.galroza.rewardsapp.news.model.NewsItem
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import com.google.android.youtube.player.YouTubePlayerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The legacy video screen plays the video id of the news item's YouTube link. */
@RunWith(RobolectricTestRunner::class)
class YouTubeScreenActivityTest {

    @Test
    fun playsTheItemsVideo() {
        val app = RuntimeEnvironment.getApplication()
        NewsDao.getInstance(app).saveNews(listOf(NewsItem().apply {
            id = "trailer"; title = "Trailer"; category = "Movies"; newsType = "Video"
            // The v parameter of this URL, yt-42, is the id the player is expected to load.
            url = "https://www.youtube.com/watch?v=yt-42"
        }))
        // The "ID" extra must equal the saved item's id, "trailer".
        val screen = AppHarness.start(Intent(app, YouTubeScreenActivity::class.java).putExtra("ID", "trailer"))
        val playerView = screen.findViewById<YouTubePlayerView>(R.id.player)
        // The wait is for any id, so a wrong id fails at the assertion below with both values
        // shown, instead of as a timeout.
        AppHarness.idleUntil { playerView.player.videoId != null }
        assertEquals("yt-42", playerView.player.videoId)
    }
}
