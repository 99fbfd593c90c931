/*
 * Runs the event synchronizer against a local mock server, reached through the rewards.events.url
 * system property, and logs one stored event before each test. In the first test the server
 * accepts the report, and the test expects one authorised POST that carries the event and then its
 * removal from the database. In the second test the server rejects two runs in a row, and the test
 * expects the event to be kept.
 */
package com.brisario.mobileprotect.network

import android.app.Application
import com.brisario.mobileprotect.model.MobileProtectDbHandler
import com.brisario.mobileprotect.model.SdkEvent
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelemetryServerSynchronizerTest {
    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        // Set before the synchronizer runs, so its report goes to the mock server; tearDown clears
        // it again.
        System.setProperty("rewards.events.url", server.url("/ingest/v1/sdk_events_reports").toString())
        SdkEvent.logNewEvent("ROOT_DETECTED", null, app)
    }

    @After
    fun tearDown() {
        System.clearProperty("rewards.events.url")
        server.shutdown()
    }

    @Test
    fun acceptedReportIsPostedAndDeleted() {
        server.enqueue(MockResponse().setResponseCode(200))

        TelemetryServerSynchronizer(app, "local-dev-token").run()

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/ingest/v1/sdk_events_reports", request.path)
        assertEquals("Bearer local-dev-token", request.getHeader("Authorization"))
        val body = JSONObject(request.body.readUtf8())
        assertEquals("ROOT_DETECTED", body.getJSONArray("events").getJSONObject(0).getString("event_type"))
        assertEquals(app.packageName, body.getString("app_bundle_id"))
        assertEquals(0, MobileProtectDbHandler(app).sdkEventsCount)
    }

    @Test
    fun rejectedReportKeepsEventsForTheNextRun() {
        // An error without a body leaves getErrorStream() null.
        server.enqueue(MockResponse().setResponseCode(503))
        // Unlike the 503, this response has a body, so a failure is run both with and without an
        // error body.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{\"error\":\"busy\"}"))
        val synchronizer = TelemetryServerSynchronizer(app, "local-dev-token")

        synchronizer.run()
        synchronizer.run()

        assertEquals(2, server.requestCount)
        // Still one: the event logged in setUp survives both failed posts.
        assertEquals(1, MobileProtectDbHandler(app).sdkEventsCount)
    }
}
