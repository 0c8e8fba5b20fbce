/*
 * Builds its screen in code from a state line, a progress line and one button. Each click runs
 * run() on a new thread. While size is still 0, that thread asks the server for the pack's length
 * with a HEAD request. It then creates the target folder and passes the URL, file name and size to
 * DownloadService through startService. A receiver registered in onCreate and removed in onDestroy
 * turns the service's two broadcast actions into the text lines.
 */
package com.evvavo.tyyj89yogaexercise;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvavo.service.DownloadService;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Download screen of the video pack. A tap starts DownloadService, the next pauses it and the one
 * after resumes it; the service's broadcasts show the progress and the state.
 */
public class DownloadActivity extends Activity implements View.OnClickListener, Runnable {
	private String url;
	private int size;
	private TextView stateText;
	private TextView progressText;

	/**
	 * The filter admits only the update and progress actions, so anything other than progress is
	 * treated as a state update.
	 */
	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if ("com.evvavo.broadcast.PROGRESS_ACTION".equals(intent.getAction())) {
				progressText.setText(intent.getIntExtra("completeSize", 0) + "/" + size);
			} else {
				int update = intent.getIntExtra("update", 0);
				// A value of 4 shows done and 3 shows downloading; any other value, including the
				// 0 given when the extra is absent, shows paused.
				stateText.setText(update == 4 ? "下载完成" : update == 3 ? "下载中" : "已暂停");
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The pack's address is the string setting download_url.
		url = getString(getResources().getIdentifier("download_url", "string", getPackageName()));
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		stateText = new TextView(this);
		stateText.setText("下载视频包");
		progressText = new TextView(this);
		Button button = new Button(this);
		button.setText("下载/暂停");
		button.setOnClickListener(this);
		layout.addView(stateText);
		layout.addView(progressText);
		layout.addView(button);
		setContentView(layout);
		IntentFilter filter = new IntentFilter("com.evvavo.broadcast.UPDATE_ACTION");
		filter.addAction("com.evvavo.broadcast.PROGRESS_ACTION");
		// The receiver is registered here and unregistered in onDestroy, so broadcasts still
		// update the text while the activity is paused.
		registerReceiver(receiver, filter);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// The size is asked of the server once, off the main thread, before the first start.
		new Thread(this).start();
	}

	@Override
	public void run() {
		try {
			if (size == 0) {
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setRequestMethod("HEAD");
				// getContentLength returns -1 when the server gives no length. That is not 0, so
				// later clicks do not ask again, while a thrown exception returns before the
				// service starts.
				size = conn.getContentLength();
				conn.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// mkdirs creates any missing parents and leaves an existing folder as it is.
		new File("/mnt/sdcard/yogavedio").mkdirs();
		Intent intent = new Intent(this, DownloadService.class);
		intent.putExtra("url", url);
		intent.putExtra("vedioindexname", "yogavedio/yoga.zip");
		intent.putExtra("size", size);
		// Each click sends this same intent again; how a repeated start is handled rests with
		// DownloadService.
		startService(intent);
	}
}
