/*
 * Immutable value for one download_info row. getRanges builds it from a query in column order, and
 * saveRanges reads its getters to insert it.
 */
package com.evvavo.loadinfo;

/**
 * The byte range one download thread fetches, with the bytes of it already saved.
 */
public final class DownloadRange {
	/**
	 * getRanges sorts a url's ranges by this id.
	 */
	private int threadId;
	private int startPos;
	private int endPos;
	private int completeSize;
	private String url;

	public DownloadRange(int threadId, int startPos, int endPos, int completeSize, String url) {
		this.threadId = threadId;
		this.startPos = startPos;
		this.endPos = endPos;
		this.completeSize = completeSize;
		this.url = url;
	}

	public final int getThreadId() {
		return threadId;
	}

	public final int getStartPos() {
		return startPos;
	}

	public final int getEndPos() {
		return endPos;
	}

	public final int getCompleteSize() {
		return completeSize;
	}

	public final String getUrl() {
		return url;
	}
}
