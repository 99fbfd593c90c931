/*
 * Keeps the inbox in the messages table, together with three meta entries: the last fetch time, a
 * loaded flag and the push registration id. saveMessages replaces the whole table in one
 * transaction and then records the fetch time. getMessages reads the rows back in saved order.
 * getLastFetchTime and getFetchInterval fit the arguments of
 * ErrorMessageFormatter.shouldRefreshMessages.
 */
package com.galroza.rewardsapp.common.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galroza.rewardsapp.messages.model.MessageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Inbox messages, when they were last fetched, and the push registration they were fetched for.
 */
public class MessageDao {
    /**
     * These keys share the meta table with the other DAOs, so they must not match those DAOs'
     * keys.
     */
    private static final String LAST_FETCH = "messages_last_fetch";
    private static final String LOADED = "messages_loaded";
    private static final String PUSH_ID = "messages_push_id";
    /** The inbox is fetched again after 5 minutes. */
    private static final long FETCH_INTERVAL = 5 * 60 * 1000L;

    private static MessageDao instance;
    private final LegacyDatabase db;

    private MessageDao(Context context) {
        db = LegacyDatabase.get(context);
    }

    public static synchronized MessageDao getInstance(Context context) {
        if (instance == null) {
            instance = new MessageDao(context);
        }
        return instance;
    }

    public long getLastFetchTime() {
        // Milliseconds since the epoch of the last saveMessages, or 0 before the first one.
        return db.getMetaLong(LAST_FETCH);
    }

    public long getFetchInterval() {
        return FETCH_INTERVAL;
    }

    public ArrayList<MessageItem> getMessages() {
        ArrayList<MessageItem> items = new ArrayList<MessageItem>();
        // position holds the list index from saveMessages, so rows come back in the order they
        // were saved.
        Cursor cursor = db.getReadableDatabase().query(LegacyDatabase.MESSAGES, null, null, null,
                null, null, "position");
        try {
            while (cursor.moveToNext()) {
                MessageItem item = new MessageItem();
                item.id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                item.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                item.message = cursor.getString(cursor.getColumnIndexOrThrow("message"));
                item.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
                item.date = cursor.getString(cursor.getColumnIndexOrThrow("date"));
                // read is stored as 1 or 0.
                item.read = cursor.getInt(cursor.getColumnIndexOrThrow("read")) == 1;
                items.add(item);
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    /** Replaces the stored inbox and records the fetch time. */
    public void saveMessages(List<MessageItem> items) {
        SQLiteDatabase database = db.getWritableDatabase();
        database.beginTransaction();
        try {
            // Clears every row first, so messages missing from the new list are dropped and an
            // empty list empties the inbox.
            database.delete(LegacyDatabase.MESSAGES, null, null);
            for (int i = 0; i < items.size(); i++) {
                MessageItem item = items.get(i);
                ContentValues values = new ContentValues();
                values.put("id", item.id);
                values.put("position", i);
                values.put("title", item.title);
                values.put("message", item.message);
                values.put("url", item.url);
                values.put("date", item.date);
                values.put("read", item.read ? 1 : 0);
                // With CONFLICT_REPLACE a repeated id keeps only its last copy, at that copy's
                // position.
                database.insertWithOnConflict(LegacyDatabase.MESSAGES, null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
            database.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful has not run, endTransaction rolls back and the old inbox
            // stays.
            database.endTransaction();
        }
        // Runs after the commit and outside the transaction. An exception from the transaction
        // leaves before this line, so the old fetch time stays. An empty list still records a
        // fetch.
        db.putMeta(LAST_FETCH, String.valueOf(System.currentTimeMillis()));
    }

    public int getUnreadCount() {
        // Counts rows saved with read 0, which is 0 for an empty inbox.
        Cursor cursor = db.getReadableDatabase().rawQuery(
                "SELECT COUNT(*) FROM " + LegacyDatabase.MESSAGES + " WHERE read = ?",
                new String[] { "0" });
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** "1" once the inbox has been shown from stored data; null before. */
    public String getLoadedFlag() {
        return db.getMeta(LOADED);
    }

    public void updateLoadedFlag() {
        db.putMeta(LOADED, "1");
    }

    public String getSavedPushRegistrationId() {
        return db.getMeta(PUSH_ID);
    }

    public void savePushRegistrationId(String id) {
        db.putMeta(PUSH_ID, id);
    }
}
