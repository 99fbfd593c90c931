package com.galroza.rewardsapp.ui.apperror

import android.app.Activity
import android.widget.TextView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.utils.InternalLinksHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.RewardsServer

@RunWith(RobolectricTestRunner::class)
class AppErrorActivityTest {

    private lateinit var server: RewardsServer

    @Before
    fun startServer() {
        server = AppHarness.startServer()
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun cardWithoutAHostShowsTheErrorThenTheNewsFeed() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The card's link has no usable host, so the handler starts AppErrorActivity instead of a
        // card screen.
        InternalLinksHandler(host, SonyScreen.HOME).openCardScreen(CardUIModel.from("", "Broken", "", "no-host", "", "", null))
        val errorIntent = shadowOf(host).nextStartedActivity
        assertEquals(AppErrorActivity::class.java.name, errorIntent.component!!.className)

        val error = AppHarness.start(errorIntent)
        assertEquals("Something went wrong.", error.findViewById<TextView>(R.id.errorTitle).text.toString())
        val viewNewsFeed = error.findViewById<TextView>(R.id.viewNewsFeed)
        assertEquals("View news feed", viewNewsFeed.text.toString())
        viewNewsFeed.performClick()

        val next = shadowOf(error).nextStartedActivity
        val newsFeed = MainActivity.intentNewsFeed(RuntimeEnvironment.getApplication())
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Intents have no value equality, so the extras are compared as key-to-value maps against
        // a fresh news feed intent.
        assertEquals(newsFeed.extras!!.keySet().associateWith { newsFeed.extras!!.get(it) },
            next.extras!!.keySet().associateWith { next.extras!!.get(it) })
        // The tap starts the news feed and also finishes the error screen.
        assertTrue(error.isFinishing)
    }
}
