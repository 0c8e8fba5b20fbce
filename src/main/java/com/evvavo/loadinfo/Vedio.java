/*
 * Immutable holder for the seven columns of one pose row: six text values and the int preset, all
 * fixed by the constructor and only read back through getters.
 */
package com.evvavo.loadinfo;

/**
 * One row of a yoga.db pose table.
 */
public final class Vedio {
	private String name;
	private String icon;
	private String introduce;
	private String content;
	private String notice;
	private String indexName;
	/**
	 * The only non-text field, so unlike the six Strings it can never hold null.
	 */
	private int preset;

	public Vedio(String name, String icon, String introduce, String content, String notice, String indexName, int preset) {
		this.name = name;
		this.icon = icon;
		this.introduce = introduce;
		this.content = content;
		this.notice = notice;
		this.indexName = indexName;
		this.preset = preset;
	}

	public final String getName() {
		return name;
	}

	public final String getIcon() {
		return icon;
	}

	public final String getIntroduce() {
		return introduce;
	}

	public final String getContent() {
		return content;
	}

	public final String getNotice() {
		return notice;
	}

	public final String getIndexName() {
		return indexName;
	}

	public final int getPreset() {
		return preset;
	}
}
