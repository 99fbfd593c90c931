/*
 * Represents one recorded SDK event and is the entry point for recording them. logNewEvent stamps
 * a new event with a random id and the current time in seconds, then writes it straight to the
 * local database. The public no-argument constructor and the setters let the database layer
 * rebuild stored rows.
 */
package com.brisario.mobileprotect.model;

import android.content.Context;
import android.util.Log;

import java.util.Date;
import java.util.UUID;

public class SdkEvent {
    private String eventId;
    private String eventType;
    private EventContext eventContext;
    private long eventTimeStamp;

    /**
     * Synchronized on the class so that concurrent logNewEvent calls write one at a time. Each
     * call opens its own handler.
     */
    private static synchronized void insertEventIntoDb(SdkEvent event, Context context) {
        MobileProtectDbHandler mobileProtectDbHandler = new MobileProtectDbHandler(context);
        mobileProtectDbHandler.insertSdkEvent(event);
    }

    public static void logNewEvent(String eventType,
                                   EventContext eventContext,
                                   Context context) {
        Log.d("MP_ANDROID", eventType);
        SdkEvent event = new SdkEvent(eventType, eventContext);
        insertEventIntoDb(event, context);
    }

    private SdkEvent(String eventType, EventContext eventContext) {
        this.eventId = UUID.randomUUID().toString();
        this.eventType = eventType;
        this.eventContext = eventContext == null ? new EventContext(null) : eventContext;
        // Dividing milliseconds by 1000 truncates to whole seconds; for example 12345678 ms
        // becomes 12345.
        this.eventTimeStamp = (new Date()).getTime() / (long) 1000;
    }

    public SdkEvent() { }

    public EventContext getEventContext() {
        return eventContext;
    }

    public String getEventId() {
        return eventId;
    }

    public long getEventTimeStamp() {
        return eventTimeStamp;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventContext(EventContext eventContext) {
        this.eventContext = eventContext;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventTimeStamp(long eventTimeStamp) {
        this.eventTimeStamp = eventTimeStamp;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }
}
