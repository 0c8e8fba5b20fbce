package com.evvavo.loadinfo;

public final class LoadInfo {
	public int fileSize;
	private int complete;
	private String urlString;

	public LoadInfo(int fileSize2, int complete2, String urlstring) {
		this.fileSize = fileSize2;
		this.complete = complete2;
		this.urlString = urlstring;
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
