/*
 * Handles what==1 messages, whose obj is a URL and arg1 an increment. It adds the increment to the
 * service's completed size and broadcasts PROGRESS_ACTION every time, plus UPDATE_ACTION with 4
 * when the sum equals the total.
 */
package com.evvavo.service;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class ProgressHandler extends Handler {
	final DownloadService service;
	ProgressHandler(DownloadService service){
		this.service=service;
	}
	@Override
	public final void handleMessage(Message message) {
			if (message.what == 1) { // 如果是更新进度消息
				String url = (String) message.obj;
				int incomplete = message.arg1;
				// Unboxing assumes startTask already seeded both maps for this URL. Example:
				// complete 300 plus arg1 200 with total 500 gives 500, which sends the finished
				// broadcast.
				int complete = (Integer) service.completedSizes.get(url);
				int total = (Integer) service.totalSizes.get(url);
				complete += incomplete;
				service.completedSizes.put(url, complete);
				if (complete == total) { // 当前下载任务完成
					Intent retIntent = new Intent();
					retIntent.setAction("com.evvavo.broadcast.UPDATE_ACTION");
					retIntent.putExtra("update", 4);
					retIntent.putExtra("url", url);
					service.sendBroadcast(retIntent);
				}
				Intent retIntent = new Intent();
				retIntent.setAction("com.evvavo.broadcast.PROGRESS_ACTION");
				retIntent.putExtra("completeSize", complete);
				retIntent.putExtra("url", url);
				service.sendBroadcast(retIntent);
			}
	}
}
