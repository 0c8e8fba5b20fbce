/*
 * Splits one file download into byte ranges, saves them through DownloadDao and runs a
 * DownloadThread for each unfinished range. prepare() must run before start(), because start()
 * does nothing while ranges is null. The first time a URL is seen, the target file is preallocated
 * and fresh ranges are saved. Later calls restore the saved ranges and total their progress. The
 * state field (1 new, 2 running, 3 stopped) is shared with the threads, which poll it.
 */
package com.evvavo.download;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.evvavo.data.DownloadDao;
import com.evvavo.loadinfo.DownloadRange;
import com.evvavo.loadinfo.LoadInfo;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DownloadController {
	private int threadCount;
	private List ranges;
	DownloadDao dao;
	private String url;
	String filePath;
	/**
	 * Volatile so download threads see a stop() made on another thread.
	 */
	volatile int state;
	Context context;
	Handler handler;
	private int fileSize;

	public DownloadController(String url, String filePath, Context context, Handler handler, int fileSize) {
		this.state = 1;
		this.url = url;
		this.filePath = filePath;
		this.threadCount = 2;
		this.context = context;
		this.handler = handler;
		this.fileSize = fileSize;
		this.dao = new DownloadDao(context);
	}

	public final boolean isRunning() {
		return this.state == 2;
	}

	public final LoadInfo prepare() {
		if (this.dao.isFirst(this.url)) {
			try {
				File file = new File(this.filePath);
				if (!file.exists()) {
					file.createNewFile();
				}
				RandomAccessFile r = new RandomAccessFile(file, "rwd");
				// Presizing the file lets each thread seek to its own offset and write without
				// waiting for the others.
				r.setLength(this.fileSize);
				r.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Integer division leaves the remainder to the last range. For fileSize 1001 with 2
			// threads, everySize is 500, so the ranges are 0 to 499 and 500 to 1000.
			int everySize = this.fileSize / this.threadCount;
			this.ranges = new ArrayList();
			DownloadRange tempRange;
			for (int i = 0; i < this.threadCount - 1; i++) {
				tempRange = new DownloadRange(i, i * everySize, (i + 1) * everySize - 1, 0, this.url);
				this.ranges.add(tempRange);
			}

			tempRange = new DownloadRange(this.threadCount - 1, (this.threadCount - 1) * everySize, this.fileSize - 1, 0, this.url);
			this.ranges.add(tempRange);
			DownloadDao.saveRanges(this.ranges, this.context);
			return new LoadInfo(this.fileSize, 0, this.url);
		} else {
			this.ranges = this.dao.getRanges(this.url);
			Log.v("TAG", "not isFirst size=" + this.ranges.size());
			int fileSize = 0;
			int completeSize = 0;
			DownloadRange tempRange;
			for (Iterator iterator = this.ranges.iterator(); iterator.hasNext();) {
				tempRange = (DownloadRange) iterator.next();
				completeSize += tempRange.getCompleteSize();
				// The total is rebuilt from the saved bounds rather than the fileSize field.
				// Ranges 0 to 499 and 500 to 1000 give 500 + 501 = 1001.
				fileSize += tempRange.getEndPos() - tempRange.getStartPos() + 1;
			}
			return new LoadInfo(fileSize, completeSize, this.url);
		}

	}

	public final void start() {
		// Refuses to start a second set of threads while state is 2.
		if (this.ranges != null && this.state != 2) {
			this.state = 2;
			Iterator iterator = this.ranges.iterator();
			while (iterator.hasNext()) {
				DownloadRange range = (DownloadRange) iterator.next();
				// A range that is already complete gets no thread: its Range header would be
				// invalid, and a server may answer it with the whole file.
				if (range.getStartPos() + range.getCompleteSize() > range.getEndPos()) {
					continue;
				}
				DownloadThread thread = new DownloadThread(this, range.getThreadId(), range.getStartPos(), range.getEndPos(), range.getCompleteSize(), range.getUrl());
				thread.start();
			}
		}
	}

	public final void stop() {
		// Only raises the flag. Each thread checks it after writing and reporting its current
		// chunk, so it ends after at most one more buffer.
		this.state = 3;
	}
}
