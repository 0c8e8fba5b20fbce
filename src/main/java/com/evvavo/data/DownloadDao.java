/*
 * Keeps each url's download ranges in the download_info table of down.db. saveRanges inserts a
 * list of DownloadRange rows in one transaction, isFirst counts a url's rows, and getRanges reads
 * them back ordered by thread id. The instance methods share one lazily opened handle that db()
 * reopens after close(). saveRanges is static and opens and closes a handle of its own.
 */
package com.evvavo.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evvavo.loadinfo.DownloadRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The download ranges of each url in down.db, table download_info, which DownloadThread updates.
 * Each download thread closes the DAO when it ends, so a later call opens down.db again.
 */
public final class DownloadDao {
	private Context context;
	private SQLiteDatabase db;

	public DownloadDao(Context context) {
		this.context = context;
	}

	private SQLiteDatabase db() {
		// isOpen catches a handle closed by close(), which leaves the field set.
		if (db == null || !db.isOpen()) {
			db = open(context);
		}
		return db;
	}

	private static SQLiteDatabase open(Context context) {
		SQLiteDatabase database = context.openOrCreateDatabase("down.db", Context.MODE_PRIVATE, null);
		// Runs on every open, so the table exists before any query and callers never check for it.
		database.execSQL("create table if not exists download_info(_id integer PRIMARY KEY AUTOINCREMENT, thread_id integer, start_pos integer, end_pos integer, compelete_size integer, url char)");
		return database;
	}

	/** True when no range of this url is saved. */
	public final boolean isFirst(String url) {
		// count(*) always yields exactly one row, so moveToFirst cannot land on an empty cursor,
		// even for an unknown url.
		Cursor cursor = db().rawQuery("select count(*) from download_info where url=?", new String[] { url });
		cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		return count == 0;
	}

	public static void saveRanges(List ranges, Context context) {
		// Equal string literals are one interned object, so this block excludes any other code
		// locked on "dblock".
		synchronized ("dblock") {
			SQLiteDatabase database = open(context);
			// Only inserts, never updates, so saving the same url twice leaves two sets of rows
			// and getRanges returns both. A throw before setTransactionSuccessful rolls back every
			// insert of this call.
			database.beginTransaction();
			try {
				for (Iterator iterator = ranges.iterator(); iterator.hasNext();) {
					DownloadRange range = (DownloadRange) iterator.next();
					database.execSQL("insert into download_info(thread_id,start_pos,end_pos,compelete_size,url) values (?,?,?,?,?)",
							new Object[] { range.getThreadId(), range.getStartPos(), range.getEndPos(), range.getCompleteSize(), range.getUrl() });
				}
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
			database.close();
		}
	}

	public final List getRanges(String url) {
		List ranges = new ArrayList();
		Cursor cursor = db().rawQuery("select thread_id,start_pos,end_pos,compelete_size,url from download_info where url=? order by thread_id", new String[] { url });
		while (cursor.moveToNext()) {
			ranges.add(new DownloadRange(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getString(4)));
		}
		cursor.close();
		return ranges;
	}

	public final void close() {
		if (db != null) {
			db.close();
		}
	}
}
