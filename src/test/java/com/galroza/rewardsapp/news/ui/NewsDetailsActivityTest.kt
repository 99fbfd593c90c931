/*
 * Covers how the news details screen finds the item named by its ID extra, and how its learn-more
 * link opens. Before each test the first member of a new RewardsServer is signed in through the
 * launcher. The first test stores a partial item in NewsDao, the second stores nothing, and the
 * third reaches the screen from the home list. In every test the screen's learn-more label is
 * polled until the loaded item shows.
 */
package com.galroza.rewardsapp.news.ui

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.common.dao.NewsDao
import com.galroza.rewardsapp.home.ui.HomeActivity
import com.galroza.rewardsapp.news.model.NewsItem
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.RewardsServer

/** News details: a stored item without details text gets them from the news feed and is shown. */
@RunWith(RobolectricTestRunner::class)
class NewsDetailsActivityTest {

    private lateinit var server: RewardsServer

    @Before
    fun signIn() {
        server = AppHarness.startServer()
        AppHarness.signInThroughLauncher(server.members[0])
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun loadsMissingDetailsAndShowsTheItem() {
        val app = RuntimeEnvironment.getApplication()
        // The item is stored without details, so the screen has to fetch them from the feed.
        NewsDao.getInstance(app).saveNews(listOf(NewsItem().apply { id = "Catalog"; title = "Catalog"; category = "Catalog" }))
        val details = AppHarness.start(Intent(app, NewsDetailsActivity::class.java).putExtra("ID", "Catalog"))
        val learnMore = details.findViewById<TextView>(R.id.termsLearnMoreTextView)
        AppHarness.idleUntil { learnMore.text.isNotEmpty() }
        assertEquals("Shop", learnMore.text.toString())
        // Reading the item back from NewsDao shows that the fetched details were saved, not only
        // shown.
        assertEquals("New arrivals in electronics", NewsDao.getInstance(app).getNewsById("Catalog").details)
    }

    @Test
    fun anItemNotStoredYetIsLoadedAndShown() {
        val app = RuntimeEnvironment.getApplication()
        // Nothing is stored first, so the screen must load the item from its ID alone.
        val details = AppHarness.start(Intent(app, NewsDetailsActivity::class.java).putExtra("ID", "Catalog"))
        val learnMore = details.findViewById<TextView>(R.id.termsLearnMoreTextView)
        // the layout's own text shows until the item is loaded
        AppHarness.idleUntil { learnMore.text.toString() != app.getString(R.string.news_terms_learn_more) }
        assertEquals("Shop", learnMore.text.toString())
    }

    @Test
    fun learnMoreOpensTheItemsLink() {
        val home = AppHarness.start(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))
        val list = home.findViewById<ListView>(R.id.pullAndLoadListView1)
        AppHarness.idleUntil { list.adapter != null && list.adapter.count == 3 }
        // Clicks the second of the three feed items with no view, simulating the tap; its details
        // carry the link checked below.
        list.performItemClick(null, 1, 0)
        val details = AppHarness.start(AppHarness.nextScreen(home)) as NewsDetailsActivity
        // Waiting for newsUrl makes sure the click below has a link to open.
        AppHarness.idleUntil { details.newsUrl != null }
        details.findViewById<TextView>(R.id.termsLearnMoreTextView).performClick()
        val link = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        // The link is opened as a plain ACTION_VIEW intent whose data is the item's URL.
        assertEquals("https://www.loyalty.example/shop-the-catalog/electronics", link.dataString)
    }
}
