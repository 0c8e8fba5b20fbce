/*
 * Downloads one byte range with an HTTP Range request and writes it into the shared file at the
 * matching offset. After each chunk it records the range's running total in down.db and posts the
 * chunk size to the controller's handler. It ends at end of stream, on any exception, or after a
 * chunk once the controller's state is 3.
 */
package com.evvavo.download;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Message;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadThread extends Thread {
	private int downloaded;
	private int endPos;
	private int startPos;
	private String url;
	private int threadId;
	final DownloadController controller;

	public DownloadThread(DownloadController controller, int threadId, int startPos, int endPos, int downloaded, String url) {
		this.controller = controller;
		this.threadId = threadId;
		this.startPos = startPos;
		this.endPos = endPos;
		// Bytes of this range already saved. Both the request and the file position resume at
		// startPos + downloaded.
		this.downloaded = downloaded;
		this.url = url;
	}

	@Override
	public final void run() {
		HttpURLConnection conn = null;
		RandomAccessFile threadFile = null;
		InputStream inStream = null;
		
		try {
			URL url = new URL(this.url);
			conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(5000);
			conn.setRequestMethod("GET");
			// For startPos 500, downloaded 100 and endPos 1000, the header is bytes=600-1000.
			conn.setRequestProperty("Range", "bytes=" + (this.startPos + this.downloaded) + "-" + this.endPos);
			// Each thread has its own file handle. Mode rwd writes content to storage
			// synchronously, so the saved progress does not run ahead of the file.
			threadFile = new RandomAccessFile(this.controller.filePath, "rwd");
			threadFile.seek(this.startPos + this.downloaded);
			inStream = conn.getInputStream();
			byte[] buffer = new byte[8192];

			while (true) {
				int offset = inStream.read(buffer);
				if (offset == -1) {
					break;
				}
				threadFile.write(buffer, 0, offset);
				// The stored value is the cumulative byte count for this range, not the size of
				// this chunk.
				this.downloaded += offset;
				int curSize = this.downloaded;
				String curUrl = this.url;
				Context context = this.controller.context;
				// String literals are interned, so every thread locking on "dblock" shares one
				// monitor. This serialises the open, update and close of down.db across threads.
				synchronized ("dblock") {
					Object[] objs = new Object[] { curSize, threadId, curUrl };
					SQLiteDatabase db = context.openOrCreateDatabase("down.db", Context.MODE_PRIVATE, null);
					db.beginTransaction();
					try {
						StringBuilder sql = new StringBuilder();
						sql.append("update download_info set ");
						// The column name is spelled compelete_size and must match the
						// download_info table as written.
						sql.append("compelete_size=? ");
						sql.append("where thread_id=? and url=?");
						db.execSQL(sql.toString(), objs);
						db.setTransactionSuccessful();
					} catch (SQLException e) {
						e.printStackTrace();
					} finally {
						db.endTransaction();
					}
					db.close();
				}
				Message msg = Message.obtain();
				msg.what = 1;
				msg.obj = this.url;
				// what is 1 and obj is the URL. arg1 is only this chunk's byte count, so the
				// handler adds it to a running total.
				msg.arg1 = offset;
				this.controller.handler.sendMessage(msg);
				// Stop is checked only after the chunk is written, saved and reported, so the
				// stored progress matches the bytes on disk.
				if (this.controller.state == 3) {
					return;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			try {
				if (inStream != null)
					inStream.close();
				if (threadFile != null)
					threadFile.close();
				if (conn != null)
					conn.disconnect();
				// Every thread, however it ends, closes the controller's shared DownloadDao.
				this.controller.dao.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
