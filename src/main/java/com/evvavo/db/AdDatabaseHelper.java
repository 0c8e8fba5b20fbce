/*
 * Opens ad.db at schema version 1 and creates the ad_info table the first time the file is opened.
 */
package com.evvavo.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class AdDatabaseHelper extends SQLiteOpenHelper {
    public AdDatabaseHelper(Context context) {
        super(context, "ad.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        String sql = "create table ad_info(_id integer PRIMARY KEY AUTOINCREMENT, device_id char, vip1 char, vip2 char)";
        db.execSQL(sql);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
