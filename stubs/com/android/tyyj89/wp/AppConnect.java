/*
 * Keeps one shared instance whose balance only setPoints sets; spendPoints deducts only when
 * enough remains and otherwise calls the failure callback.
 */
package com.android.tyyj89.wp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the ad and offer-wall SDK. No ad server is reachable here: the pop ad is a plain
 * dialog, the offer wall a plain screen, and the points balance answers unpaid, 0, unless a test's
 * own call to {@link #setPoints} set it. Spending needs the points.
 */
public final class AppConnect {
	private static AppConnect instance;
	private int points;

	public static AppConnect getInstance(String appId, String channel, Context context) {
		return getInstance(context);
	}

	public static AppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	public void initUninstallAd(Context context) {
	}

	public void initPopAd(Context context) {
	}

	public void showPopAd(Context context) {
		new AlertDialog.Builder(context).setTitle("广告").setMessage("AD").show();
	}

	public void showOffers(Context context) {
		context.startActivity(new Intent(context, OffersActivity.class));
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints("积分", points);
	}

	public void spendPoints(int amount, UpdatePointsNotifier notifier) {
		if (points < amount) {
			notifier.getUpdatePointsFailed("积分不足");
			return;
		}
		points -= amount;
		notifier.getUpdatePoints("积分", points);
	}

	public void close() {
	}

	public void setPoints(int points) {
		this.points = points;
	}
}
