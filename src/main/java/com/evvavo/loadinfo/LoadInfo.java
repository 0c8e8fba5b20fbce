/*
 * Holds a download's total size, completed amount and URL; outside code can read only fileSize
 * directly and the completed amount through its getter.
 */
package com.evvavo.loadinfo;

public final class LoadInfo {
	public int fileSize;
	private int complete;
	private String urlString;

	public LoadInfo(int fileSize, int complete, String urlString) {
		this.fileSize = fileSize;
		this.complete = complete;
		this.urlString = urlString;
	}

	public LoadInfo() {

	}

	public final int getComplete() {
		return complete;
	}

	@Override
	public final String toString() {
		return "LoadInfo [fileSize=" + fileSize + ", complete=" + complete
				+ ", urlstring=" + urlString + "]";
	}
}
