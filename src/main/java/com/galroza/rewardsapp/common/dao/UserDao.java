/*
 * Stores the member's last points sync time, in milliseconds, as text in the shared meta table.
 */
package com.galroza.rewardsapp.common.dao;

import android.content.Context;

/**
 * When the member's points were last synced.
 */
public class UserDao {
    private static final String LAST_SYNC = "user_last_sync";

    private static UserDao instance;
    private final LegacyDatabase db;

    private UserDao(Context context) {
        db = LegacyDatabase.get(context);
    }

    public static synchronized UserDao getInstance(Context context) {
        if (instance == null) {
            instance = new UserDao(context);
        }
        return instance;
    }

    public long getLastSyncTime() {
        // 0 until setLastSyncTime runs, so a refresh check against it passes at once.
        return db.getMetaLong(LAST_SYNC);
    }

    public void setLastSyncTime(long time) {
        db.putMeta(LAST_SYNC, String.valueOf(time));
    }
}
