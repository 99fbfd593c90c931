/*
 * Periodically uploads every locally stored SDK event to a telemetry endpoint and removes the
 * events once they are accepted. scheduleExecution runs run on a background thread. run reads all
 * rows through MobileProtectDbHandler, wraps them with device and app details in one JSON report,
 * and POSTs it with the API key as a bearer token. It deletes the same events when the status is
 * below 400. A failed send leaves the rows in place, so they are included again on the next run.
 */
package com.brisario.mobileprotect.network;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.brisario.android.trustkit.utils.VendorIdentifier;
import com.brisario.mobileprotect.model.MobileProtectDbHandler;
import com.brisario.mobileprotect.model.SdkEvent;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class TelemetryServerSynchronizer extends TimerTask {
    private Context context;
    private String mobileProtectApiKey;

    public TelemetryServerSynchronizer(Context context, String mobileProtectApiKey) {
        super();
        this.context = context;
        this.mobileProtectApiKey = mobileProtectApiKey;
    }

    private String convertInputStreamToString(InputStream inputStream) {
        String nextLine;
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder textBuilder = new StringBuilder();
        try {
            // readLine strips line terminators, so a multi-line error body is joined into one
            // line.
            while ((nextLine = bufferedReader.readLine()) != null) {
                textBuilder.append(nextLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return textBuilder.toString();
    }

    private JSONObject getEventsReportJson(List<SdkEvent> sdkEvents) {
        JSONObject requestBodyJson;
        requestBodyJson = new JSONObject();
        try {
            JSONArray eventsJsonListObject = new JSONArray();
            for(SdkEvent sdkEvent: sdkEvents) {
                JSONObject eventJsonObject = new JSONObject();
                eventJsonObject.put("event_id", sdkEvent.getEventId());
                eventJsonObject.put("event_type", sdkEvent.getEventType());
                eventJsonObject.put("event_timestamp", sdkEvent.getEventTimeStamp());
                // The context is nested here as a JSON object, whereas the database holds it as
                // text.
                eventJsonObject.put("event_context", sdkEvent.getEventContext().getEventContextJson());
                eventsJsonListObject.put(eventJsonObject);
            }
            requestBodyJson.put("events", eventsJsonListObject);
            requestBodyJson.put("vendor_id", VendorIdentifier.getOrCreate(context));
            requestBodyJson.put("app_bundle_id", context.getPackageName());
            requestBodyJson.put("app_platform", "ANDROID");
            requestBodyJson.put("app_platform_version", Build.VERSION.RELEASE);
            requestBodyJson.put("app_version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            requestBodyJson.put("timestamp", (new Date()).getTime() / (long) 1000);
            requestBodyJson.put("sdk_version", "1.0");
            requestBodyJson.put("id", UUID.randomUUID().toString());
        } catch (Exception exception) {
            Log.d("MP_ANDROID", exception.getMessage());
        }

        return requestBodyJson;
    }

    @Override
    public void run() {
        MobileProtectDbHandler mobileProtectDbHandler = new MobileProtectDbHandler(context);
        List<SdkEvent> sdkEventsList = mobileProtectDbHandler.getAllSdkEvents();
        // When nothing is stored, no connection is made.
        if (!sdkEventsList.isEmpty()) {
            JSONObject requestBodyJson = getEventsReportJson(sdkEventsList);
            HttpURLConnection urlConnection = null;
            try {
                // The endpoint can be overridden with the rewards.events.url system property; the
                // built-in address is the default.
                URL url = new URL(System.getProperty("rewards.events.url", "https://events-api.example/ingest/v1/sdk_events_reports"));
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Authorization", "Bearer " + this.mobileProtectApiKey);
                urlConnection.setRequestProperty("Content-Type", "application/json");
                urlConnection.setDoOutput(true);
                // A chunk length of 0 asks for the default chunk size, so the body is streamed
                // without a Content-Length header.
                urlConnection.setChunkedStreamingMode(0);
                OutputStream out  = new BufferedOutputStream(urlConnection.getOutputStream());
                out.write(requestBodyJson.toString().getBytes(StandardCharsets.UTF_8));
                out.flush();
                int responseStatus = urlConnection.getResponseCode();
                // Any status below 400, including redirects, counts as delivered. The delete goes
                // by the ids just read, so events logged while the request was in flight stay
                // stored.
                if (responseStatus < 400) {
                    mobileProtectDbHandler.deleteMultipleSdkEvents(sdkEventsList);
                } else {
                    InputStream errorStream = urlConnection.getErrorStream();
                    Log.d("MP_ANDROID", errorStream == null ? "HTTP " + responseStatus : convertInputStreamToString(errorStream));
                }
            } catch(Exception exception) {
                // A network or I/O failure skips the delete, so the same events are retried on a
                // later run.
                Log.d("MP_ANDROID", String.valueOf(exception));
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
        }

        return;
    }

    public void scheduleExecution() {
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        // The first run starts after 10 seconds, and each later run starts 30 seconds after the
        // previous one ends. Each call starts a new executor thread running this same task.
        scheduledExecutorService.scheduleWithFixedDelay(this, 10, 30, TimeUnit.SECONDS);
    }
}
