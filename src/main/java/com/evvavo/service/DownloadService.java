/*
 * Android service that starts or pauses downloads keyed by URL and announces each toggle with an
 * UPDATE_ACTION broadcast. Controllers stay in a static map, so a paused task is reused on the
 * next start. Completed and total sizes per URL are kept here for ProgressHandler, which adds
 * reported increments and broadcasts progress.
 */
package com.evvavo.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.evvavo.data.VedioDao;
import com.evvavo.download.DownloadController;
import com.evvavo.loadinfo.LoadInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 下载服务
 * 
 * 
 */
public class DownloadService extends Service {
	/**
	 * Static, so the map is shared by every instance of the service; keys are URL strings and
	 * values are DownloadController objects.
	 */
	public static Map downloads = new HashMap();
	private DownloadController currentTask;// 当前利用的下载任务
	Map completedSizes = new HashMap();// 各个任务的完成大小
	Map totalSizes = new HashMap();// 各个任务的总大小
	/**
	 * Toggle state: 1 is initial, 3 is running and 2 is paused; each onStart moves to the next
	 * state and broadcasts the new value.
	 */
	public int state = 1;
	private Context context;
	private VedioDao detailTable = null;

	/**
	 * Given to each new DownloadController; ProgressHandler updates completedSizes from the
	 * messages it receives.
	 */
	private Handler progressHandler = new ProgressHandler(this);

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		System.out.println("--Service onCreate--");
		context = this;
		detailTable = new VedioDao("base_vedio_detail");
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		System.out.println("--Service onStart--");
		String url = intent.getStringExtra("url");
		String vedioindexname = intent.getStringExtra("vedioindexname");
		int size = intent.getIntExtra("size", 0);

		System.out.println("s_url=" + url + "|s_vedioindexname="
				+ vedioindexname + "|s_size=" + size);

		Intent retIntent = new Intent();
		retIntent.setAction("com.evvavo.broadcast.UPDATE_ACTION");

		// states 1 and 2 start the task, state 3 pauses the running one
		if (state == 1) {
			startTask(url, vedioindexname, size);
			state = 3;
		} else if (state == 2) {
			startTask(url, vedioindexname, size);
			state = 3;
		} else if (state == 3) {
			currentTask.stop();
			state = 2;
		}

		retIntent.putExtra("update", state);
		retIntent.putExtra("url", url);
		sendBroadcast(retIntent);
		super.onStart(intent, startId);
	}

	private void startTask(String url, String vedioindexname, int size) {
		String path = "/mnt/sdcard/" + vedioindexname;

		currentTask = (DownloadController) downloads.get(url);
		if (currentTask == null) { // 如果目前任务尚未启动
			currentTask = new DownloadController(url, path,
					context, progressHandler, size);
			downloads.put(url, currentTask);
		}
		// Both size maps are reseeded from prepare() before each start, so ProgressHandler's
		// running sum begins at info.getComplete() rather than at zero.
		if (!currentTask.isRunning()) { // 任务没有在运行
			LoadInfo info = currentTask.prepare(); // 开始准备下载Thread的工作
			completedSizes.put(url, info.getComplete());
			totalSizes.put(url, info.fileSize);
			currentTask.start(); // 准备工作完成，就启动这个任务
		}
	}
}
