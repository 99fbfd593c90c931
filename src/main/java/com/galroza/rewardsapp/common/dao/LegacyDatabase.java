/*
 * Opens one SQLite file through a single shared helper and creates three tables on first open.
 * News and messages are keyed by id and carry a position column for display order, and meta is a
 * key/value table. getMeta, getMetaLong and putMeta read and upsert meta rows for the package's
 * DAOs.
 */
package com.galroza.rewardsapp.common.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite store of the legacy screens: news, inbox messages and a key/value table for timestamps,
 * flags and cached JSON.
 */
class LegacyDatabase extends SQLiteOpenHelper {
    private static final String NAME = "legacy.db";
    private static final int VERSION = 1;

    static final String NEWS = "news";
    static final String MESSAGES = "messages";
    static final String META = "meta";

    /**
     * Built once with the application context, so every DAO shares one helper.
     */
    private static LegacyDatabase instance;

    static synchronized LegacyDatabase get(Context context) {
        if (instance == null) {
            instance = new LegacyDatabase(context.getApplicationContext());
        }
        return instance;
    }

    private LegacyDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + NEWS + " (id TEXT PRIMARY KEY, position INTEGER, title TEXT,"
                + " description TEXT, image_url TEXT, url TEXT, category TEXT, details TEXT,"
                + " learn_more_text TEXT, news_type TEXT, shareable INTEGER)");
        db.execSQL("CREATE TABLE " + MESSAGES + " (id TEXT PRIMARY KEY, position INTEGER, title TEXT,"
                + " message TEXT, url TEXT, date TEXT, read INTEGER)");
        db.execSQL("CREATE TABLE " + META + " (key TEXT PRIMARY KEY, value TEXT)");
    }

    /**
     * Empty while the schema stays at VERSION 1; a schema change needs both a higher VERSION and
     * code here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    String getMeta(String key) {
        Cursor cursor = getReadableDatabase().query(META, new String[] { "value" }, "key = ?",
                new String[] { key }, null, null, null);
        try {
            // Null when no row has the key.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    long getMetaLong(String key) {
        String value = getMeta(key);
        // An absent key reads as 0, so a time that was never stored looks very old. A stored value
        // that is not a whole number makes parseLong throw NumberFormatException.
        return value == null ? 0L : Long.parseLong(value);
    }

    void putMeta(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        // CONFLICT_REPLACE on the key primary key makes this an upsert.
        getWritableDatabase().insertWithOnConflict(META, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
