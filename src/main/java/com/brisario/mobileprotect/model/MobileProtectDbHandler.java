/*
 * Persists SDK events in one SQLite table so they survive until they are reported. SdkEvent
 * inserts each new event, and the telemetry synchronizer reads all rows, sends them, then deletes
 * the sent rows by id. Update and count are further helpers. Each event's context is stored as
 * JSON text and rebuilt on read, and the timestamp column holds text that is parsed back to a
 * long.
 */
package com.brisario.mobileprotect.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class MobileProtectDbHandler extends SQLiteOpenHelper {
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "mobileprotect_db";

    // SDK events table name
    private static final String TABLE_SDK_EVENT = "sdk_event";

    // SDK events table column names
    private static final String KEY_EVENT_ID = "eventId";
    private static final String KEY_EVENT_TYPE = "event_type";
    private static final String KEY_EVENT_TIMESTAMP = "event_timestamp";
    private static final String KEY_EVENT_CONTEXT = "event_context";

    public MobileProtectDbHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here fixes positions 0 to 3, which getAllSdkEvents reads from SELECT *.
        // Reordering these lines would make it misread rows.
        String CREATE_SDK_EVENT_TABLE =
                "CREATE TABLE " + TABLE_SDK_EVENT + "("
                        + KEY_EVENT_ID + " TEXT"  + " PRIMARY KEY,"
                        + KEY_EVENT_TIMESTAMP + " TEXT,"
                        + KEY_EVENT_TYPE + " TEXT,"
                        + KEY_EVENT_CONTEXT + " TEXT"
                        +")";
        db.execSQL(CREATE_SDK_EVENT_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SDK_EVENT);
        // Create tables again
        onCreate(db);
    }

    /**
     * Stores a new SDK Event.
     */
    void insertSdkEvent(SdkEvent event) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_EVENT_ID, event.getEventId());
        values.put(KEY_EVENT_TIMESTAMP, event.getEventTimeStamp());
        values.put(KEY_EVENT_TYPE, event.getEventType());
        values.put(KEY_EVENT_CONTEXT, event.getEventContext().getEventContextJson().toString());
        // This method is package-private and is reached through SdkEvent's synchronized insert. A
        // duplicate eventId violates the primary key, and insert reports that by returning -1
        // rather than throwing, so that row is not stored.
        db.insert(TABLE_SDK_EVENT, null, values);
        db.close();
    }

    /**
     * Builds a comma-separated list of amount question marks for an IN clause; for example 3 gives
     * "?,?,?", whose length 2*3-1=5 is the exact capacity. It expects an amount of at least 1,
     * which the chunk loop below guarantees.
     */
    String buildPlaceholders(int amount) {
        StringBuilder sb = new StringBuilder(amount * 2 - 1);

        sb.append("?");

        for (int i = 1; i < amount; i++) {
            sb.append(",?");
        }

        return sb.toString();
    }

    /**
     * Remove multiple SDK Events from the local DB.
     */
    public void deleteMultipleSdkEvents(List<SdkEvent> sdkEvents) {
        // An empty list deletes nothing.
        int sdkEventsSize = sdkEvents.size();
        String[] sdkEventIds = new String[sdkEventsSize];
        for(int i = 0; i < sdkEventsSize; i++) {
            sdkEventIds[i] = sdkEvents.get(i).getEventId();
        }

        SQLiteDatabase db = this.getReadableDatabase();
        // Ids are bound as arguments, never concatenated into the SQL.
        // Deleted in chunks so no statement exceeds SQLite's default limit of 999 bound variables.
        final int maxBoundArgs = 999;
        for (int start = 0; start < sdkEventsSize; start += maxBoundArgs) {
            // With 2500 events the loop issues three statements covering 999, 999 and 502 ids. end
            // is clamped so the last chunk takes only what remains.
            int end = Math.min(start + maxBoundArgs, sdkEventsSize);
            String DELETE_SDK_EVENTS_QUERY = "DELETE FROM " +TABLE_SDK_EVENT+ " WHERE " +KEY_EVENT_ID+ " IN (" + buildPlaceholders(end - start) + ")";
            // copyOfRange yields exactly end-start ids, which matches the placeholder count built
            // for the same chunk.
            db.execSQL(DELETE_SDK_EVENTS_QUERY, Arrays.copyOfRange(sdkEventIds, start, end));
        }
        db.close();
    }

    /**
     * Delete an SDK Event from the local DB.
     */
    public void deleteSdkEvent(SdkEvent sdkEvent) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(
                TABLE_SDK_EVENT,
                KEY_EVENT_ID + " = ?",
                new String[] { String.valueOf(sdkEvent.getEventId()) }
        );
        db.close();
    }

    /**
     * Get all SDK events stored in local DB.
     */
    public List<SdkEvent> getAllSdkEvents() {
        List<SdkEvent> sdkEventList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_SDK_EVENT;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);

            // moveToFirst is false on an empty table, which leaves the list empty.
            if (cursor.moveToFirst()) {
                do {
                    SdkEvent sdkEvent = new SdkEvent();
                    sdkEvent.setEventId(cursor.getString(0));
                    // The timestamp column has TEXT affinity, so the long written at insert is
                    // read back as text and parsed.
                    sdkEvent.setEventTimeStamp(Long.parseLong(cursor.getString(1)));
                    sdkEvent.setEventType(cursor.getString(2));
                    sdkEvent.setEventContext(EventContext.getEventContextFromJson(new JSONObject(cursor.getString(3))));
                    sdkEventList.add(sdkEvent);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception exception) {
            Log.d("MP_ANDROID", exception.getMessage());
        }

        return sdkEventList;
    }

    // Getting SDK events Count
    public int getSdkEventsCount() {
        String countQuery = "SELECT  * FROM " + TABLE_SDK_EVENT;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        // Counts by fetching every row and asking the cursor for its size.
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    // Updating an existing Sdk event from the DB.
    public int updateSdkEvent(SdkEvent sdkEvent) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The id is not written; it only selects the row. The return value is the number of rows
        // changed, which is 0 when no row has that id.
        values.put(KEY_EVENT_TYPE, sdkEvent.getEventType());
        values.put(KEY_EVENT_TIMESTAMP, sdkEvent.getEventTimeStamp());
        values.put(KEY_EVENT_CONTEXT, sdkEvent.getEventContext().getEventContextJson().toString());

        // updating row
        return db.update(
                TABLE_SDK_EVENT,
                values,
                KEY_EVENT_ID + " = ?",
                new String[] { String.valueOf(sdkEvent.getEventId()) }
        );
    }
}
