package com.brisario.mobileprotect.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.brisario.mobileprotect.model.MobileProtectDbHandler;
import com.brisario.mobileprotect.model.SdkEvent;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelemetryServerSynchronizerTest {
    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("rewards.events.url", server.url("/ingest/v1/sdk_events_reports").toString());
        app = RuntimeEnvironment.getApplication();
        SdkEvent.logNewEvent("ROOT_DETECTED", null, app);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("rewards.events.url");
        server.shutdown();
    }

    @Test
    public void acceptedReportIsPostedAndDeleted() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(200));

        new TelemetryServerSynchronizer(app, "local-dev-token").run();

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/ingest/v1/sdk_events_reports", request.getPath());
        assertEquals("Bearer local-dev-token", request.getHeader("Authorization"));
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("ROOT_DETECTED", body.getJSONArray("events").getJSONObject(0).getString("event_type"));
        assertEquals(app.getPackageName(), body.getString("app_bundle_id"));
        assertEquals(0, new MobileProtectDbHandler(app).getSdkEventsCount());
    }

    @Test
    public void rejectedReportKeepsEventsForTheNextRun() {
        // An error without a body leaves getErrorStream() null.
        server.enqueue(new MockResponse().setResponseCode(503));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"error\":\"busy\"}"));
        TelemetryServerSynchronizer synchronizer = new TelemetryServerSynchronizer(app, "local-dev-token");

        synchronizer.run();
        synchronizer.run();

        assertEquals(2, server.getRequestCount());
        assertEquals(1, new MobileProtectDbHandler(app).getSdkEventsCount());
    }
}
