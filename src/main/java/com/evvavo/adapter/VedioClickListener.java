/*
 * Decides what a row's start button does for one video, using fields captured when the row was
 * bound. Preset 1 plays at once. Any other preset plays only if a file named by the index name
 * exists under /mnt/sdcard/yogavedio/. Otherwise, if yoga.zip is there, it is extracted. If
 * neither exists, DownloadActivity opens.
 */
package com.evvavo.adapter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.evvavo.tyyj89yogaexercise.DownloadActivity;
import com.evvavo.tyyj89yogaexercise.PlayVedioActivity;
import com.evvavo.unzip.UnzipContext;
import com.evvavo.unzip.UnzipThread;

import java.io.File;

final class VedioClickListener implements View.OnClickListener {
	/**
	 * The adapter is used only for its context, which starts the activities and hosts the progress
	 * dialog.
	 */
	final VedioAdapter adapter;
	private final String vedioContent;
	private final String vedioIndexName;
	private final String vedioName;
	private final String vedioNotice;
	private final int preset;

	VedioClickListener(VedioAdapter adapter, int preset, String vedioName, String vedioIndexName, String vedioContent, String vedioNotice) {
		this.adapter = adapter;
		this.preset = preset;
		this.vedioName = vedioName;
		this.vedioIndexName = vedioIndexName;
		this.vedioContent = vedioContent;
		this.vedioNotice = vedioNotice;
	}

	@Override
	public final void onClick(View v) {
		String url;
		Intent intent;
		// Preset 1 skips every file check.
		if (this.preset == 1) {
			intent = new Intent();
			// The receiving activity must read these exact key strings, including the
			// all-lowercase vedioindexname.
			intent.putExtra("vedioName", this.vedioName);
			intent.putExtra("vedioindexname", this.vedioIndexName);
			intent.putExtra("vedioContent", this.vedioContent);
			intent.putExtra("vedioNotice", this.vedioNotice);
			intent.putExtra("preset", this.preset);
			intent.setClass(this.adapter.context, PlayVedioActivity.class);
			this.adapter.context.startActivity(intent);
			return;
		} else {
			// For any other preset the video counts as present only when a file with its index
			// name is in the video directory.
			if (new File("/mnt/sdcard/yogavedio/" + this.vedioIndexName).exists()) {
				intent = new Intent();
				intent.putExtra("vedioName", this.vedioName);
				intent.putExtra("vedioindexname", this.vedioIndexName);
				intent.putExtra("vedioContent", this.vedioContent);
				intent.putExtra("vedioNotice", this.vedioNotice);
				intent.putExtra("preset", this.preset);
				intent.setClass(this.adapter.context, PlayVedioActivity.class);
				this.adapter.context.startActivity(intent);
				return;
			} else {
				// No video file. If the archive is present, it is unpacked into the same directory
				// the check above looks in.
				url = "/mnt/sdcard/yogavedio/yoga.zip";
				if (new File(url).exists()) {
					// Extraction runs on its own thread, which closes the dialog when it ends; this
					// click launches no activity.
					ProgressDialog pd = ProgressDialog.show(this.adapter.context, null, "正在初始化数据中...", true);
					UnzipContext uc = new UnzipContext();
					new UnzipThread(uc, url, "/mnt/sdcard/yogavedio/", pd).start();
					return;
				} else {
					// Neither the video nor the archive is on the card, so the user goes to the
					// download screen.
					intent = new Intent();
					intent.setClass(this.adapter.context, DownloadActivity.class);
					this.adapter.context.startActivity(intent);
					return;
				}
			}

		}

	}
}
