/*
 * Keeps the news feed in the news table, ordered by a position column. saveNews merges a new feed
 * in one transaction: each item is upserted at its list index, and rows whose ids are not in the
 * list are deleted. An item with no details keeps the details already stored for it. saveNewsItem
 * rewrites a single existing row.
 */
package com.galroza.rewardsapp.common.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galroza.rewardsapp.news.model.NewsItem;

import java.util.LinkedList;
import java.util.List;

/**
 * News items as last loaded from the content feed, in feed order.
 */
public class NewsDao {
    private static NewsDao instance;
    private final LegacyDatabase db;

    private NewsDao(Context context) {
        db = LegacyDatabase.get(context);
    }

    public static synchronized NewsDao getInstance(Context context) {
        if (instance == null) {
            instance = new NewsDao(context);
        }
        return instance;
    }

    public LinkedList<NewsItem> getNews() {
        LinkedList<NewsItem> items = new LinkedList<NewsItem>();
        // Ordered by position, the index each item had in the last saveNews list.
        Cursor cursor = db.getReadableDatabase().query(LegacyDatabase.NEWS, null, null, null, null,
                null, "position");
        try {
            while (cursor.moveToNext()) {
                items.add(read(cursor));
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    /** One lookup, under the names its callers use; null when the id is unknown. */
    public NewsItem getNewsById(String id) {
        // id is the primary key, so at most one row matches.
        Cursor cursor = db.getReadableDatabase().query(LegacyDatabase.NEWS, null, "id = ?",
                new String[] { id }, null, null, null);
        try {
            return cursor.moveToFirst() ? read(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    public NewsItem getNewsItem(String id) {
        return getNewsById(id);
    }

    /** Replaces the stored feed; details already loaded for an item that stays are kept. */
    public void saveNews(List<NewsItem> items) {
        SQLiteDatabase database = db.getWritableDatabase();
        database.beginTransaction();
        try {
            for (int i = 0; i < items.size(); i++) {
                NewsItem item = items.get(i);
                NewsItem old = getNewsById(item.id);
                // Null or empty incoming details take the stored ones, and this also changes the
                // caller's item object.
                if (old != null && (item.details == null || item.details.isEmpty())) {
                    item.details = old.details;
                }
                ContentValues values = values(item);
                // values leaves position out, so it is set here from the list index.
                values.put("position", i);
                database.insertWithOnConflict(LegacyDatabase.NEWS, null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
            // Builds one placeholder per item, so three items give "?,?,?", and ids holds the
            // matching id values.
            StringBuilder keep = new StringBuilder();
            String[] ids = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                keep.append(i == 0 ? "?" : ",?");
                ids[i] = items.get(i).id;
            }
            // An empty list gives a null where clause, which deletes every row. Otherwise only ids
            // not in the list are deleted: with A, B, C stored, the list C, A puts C at 0 and A at
            // 1 and deletes B.
            database.delete(LegacyDatabase.NEWS, items.isEmpty() ? null : "id NOT IN (" + keep + ")",
                    items.isEmpty() ? null : ids);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void saveNewsItem(NewsItem item) {
        // Changes only an existing row, so an unknown id writes nothing. position stays as it was,
        // and details are overwritten even when null.
        db.getWritableDatabase().update(LegacyDatabase.NEWS, values(item), "id = ?",
                new String[] { item.id });
    }

    private static ContentValues values(NewsItem item) {
        ContentValues values = new ContentValues();
        values.put("id", item.id);
        values.put("title", item.title);
        values.put("description", item.description);
        values.put("image_url", item.imageUrl);
        values.put("url", item.url);
        values.put("category", item.category);
        values.put("details", item.details);
        values.put("learn_more_text", item.learnMoreText);
        values.put("news_type", item.newsType);
        // Stored as 1 or 0, the form read expects.
        values.put("shareable", item.isShareable ? 1 : 0);
        return values;
    }

    private static NewsItem read(Cursor cursor) {
        NewsItem item = new NewsItem();
        item.id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
        item.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        item.description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
        item.imageUrl = cursor.getString(cursor.getColumnIndexOrThrow("image_url"));
        item.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
        item.category = cursor.getString(cursor.getColumnIndexOrThrow("category"));
        item.details = cursor.getString(cursor.getColumnIndexOrThrow("details"));
        item.learnMoreText = cursor.getString(cursor.getColumnIndexOrThrow("learn_more_text"));
        item.newsType = cursor.getString(cursor.getColumnIndexOrThrow("news_type"));
        item.isShareable = cursor.getInt(cursor.getColumnIndexOrThrow("shareable")) == 1;
        return item;
    }
}
