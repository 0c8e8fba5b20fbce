/*
 * Runs read-only queries on ad_info in the database from AdDatabaseHelper, each keyed by device
 * id. It reports whether any row exists and reads the vip1 or vip2 column. The caller closes the
 * helper through close().
 */
package com.evvavo.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvavo.db.AdDatabaseHelper;

public final class AdDao {
	private AdDatabaseHelper helper;

	public AdDao(Context context) {
		helper = new AdDatabaseHelper(context);
	}

	public final void close() {
		helper.close();
	}

	public final boolean isNewDevice(String deviceId) {
		int count = 0;
		SQLiteDatabase db = helper.getReadableDatabase();
		String sql = "select count(*)  from ad_info where device_id=?";
		Cursor cursor = db.rawQuery(sql, new String[] { deviceId });
		// count(*) always yields exactly one row, so moveToFirst succeeds even with no match, and
		// the count is then 0.
		cursor.moveToFirst();
		count = cursor.getInt(0);
		cursor.close();
		System.out.println("" + (count == 0));
		return count == 0;
	}

	public final String queryVip1(String deviceId) {
		String vip1 = null;
		SQLiteDatabase db = helper.getReadableDatabase();
		String sql = "select vip1 from ad_info where device_id=?";
		Cursor cursor = db.rawQuery(sql, new String[] { deviceId });
		// With no matching row the result stays null. If several rows share the device id, the
		// last one read wins.
		while (cursor.moveToNext()) {
			vip1 = cursor.getString(0);
		}
		cursor.close();
		return vip1;
	}

	public final String queryVip2(String deviceId) {
		String vip2 = null;
		SQLiteDatabase db = helper.getReadableDatabase();
		String sql = "select vip2 from ad_info where device_id=?";
		Cursor cursor = db.rawQuery(sql, new String[] { deviceId });
		// Same rules as queryVip1: null when no row matches, the last row when several do.
		while (cursor.moveToNext()) {
			vip2 = cursor.getString(0);
		}
		cursor.close();
		return vip2;
	}
}
