/*
 * Follows the help flow from a signed-in launch. The help screen's FAQ button starts
 * FaqDetailsActivity, tapping a section expands the list, and the search field opens
 * FaqSearchActivity, whose results and nothing-found text follow the typed query. Each next screen
 * is built by AppHarness.start from the intent the previous screen recorded. Each test gets its
 * own RewardsServer, signed in before the test and shut down after it.
 */
package com.galroza.rewardsapp.ui.faqdetails

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.faqsearch.FaqSearchActivity
import com.galroza.rewardsapp.ui.help.HelpActivity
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

@RunWith(RobolectricTestRunner::class)
class FaqDetailsActivityTest {

    private lateinit var server: RewardsServer

    @Before
    fun signIn() {
        server = AppHarness.startServer()
        AppHarness.signInThroughLauncher(server.members[0])
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun helpListsTheFaqAndSearchFindsAnAnswer() {
        val help = AppHarness.start(HelpActivity.intent(RuntimeEnvironment.getApplication(), "Alex", server.members[0].email))
        help.findViewById<View>(R.id.showFaqButton).performClick()
        val faq = AppHarness.start(shadowOf(help).nextStartedActivity) as FaqDetailsActivity

        val sections = faq.findViewById<RecyclerView>(R.id.faqRecycler)
        // The stand-in has two pages, "Points" with two questions and "Redeeming" with one.
        AppHarness.idleUntil { sections.adapter!!.itemCount == 2 }
        // measure(0, 0) passes UNSPECIFIED specs; the layout call then gives fixed bounds, so
        // holders for the visible rows exist.
        sections.measure(0, 0)
        sections.layout(0, 0, 1080, 1920)
        sections.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the first section opens its two questions beneath it: 2 sections plus 2
        // questions makes 4 items.
        assertEquals(4, sections.adapter!!.itemCount)

        faq.findViewById<View>(R.id.searchEditText).performClick()
        val searchIntent = shadowOf(faq).nextStartedActivity
        assertEquals(FaqSearchActivity::class.java.name, searchIntent.component!!.className)
        val search = AppHarness.start(searchIntent)
        val results = search.findViewById<RecyclerView>(R.id.faqRecycler)
        val nothingFound = search.findViewById<View>(R.id.nothingFoundText)

        // The upper-case query is expected to match one entry, so the search must not depend on
        // case.
        search.findViewById<EditText>(R.id.searchEditText).setText("EXPIRE")
        assertEquals(1, results.adapter!!.itemCount)
        assertEquals(View.GONE, nothingFound.visibility)

        search.findViewById<EditText>(R.id.searchEditText).setText("warranty")
        // A query with no match empties the list and shows the nothing-found text.
        assertEquals(0, results.adapter!!.itemCount)
        assertEquals(View.VISIBLE, nothingFound.visibility)
    }
}
