/*
 * Hands off from the welcome screen once a two-second timer ends, with all work in onFinish. It
 * picks the next screen from a saved guide flag and reads the telephony device id into
 * welcomeActivity.dbFlag. For a device that databaseManager reports as new, it inserts hashed
 * values into ad_info in ad.db. Finally it closes databaseManager and finishes the welcome
 * activity.
 */
package com.evvavo.tyyj89yogaexercise;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.util.Log;

final class WelcomeCountDownTimer extends CountDownTimer {
    final WelcomeActivity welcomeActivity;

    WelcomeCountDownTimer(WelcomeActivity welcomeactivity) {
        // The countdown totals 2000 ms with 1000 ms ticks; onTick is empty, so only the end time
        // matters.
        super(2000L, 1000L);
        welcomeActivity = welcomeactivity;
    }

    public final void onFinish() {
        SharedPreferences sharedpreferences = welcomeActivity.getSharedPreferences("SET", Context.MODE_PRIVATE);
        // A stored value other than the current version code string, including the "none" default
        // when nothing is saved, leads to GuideActivity.
        if (sharedpreferences.getString("GuideFlag", "none").equals(welcomeActivity.getVersionCodeString())) {
            Intent intent = new Intent();
            intent.setClass(welcomeActivity, YogaMainActivity.class);
            welcomeActivity.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(welcomeActivity, GuideActivity.class);
            welcomeActivity.startActivity(intent);
        }
        // startActivity returns at once, so the device id and database work below still runs
        // before this activity finishes.
        Context context = welcomeActivity.getWindow().getContext();
        TelephonyManager telephonymanager = (TelephonyManager) context.getSystemService("phone");
        try {
            // Any exception from getDeviceId, such as a SecurityException from a missing
            // permission, is logged. dbFlag is then set to the literal "empty", which the tools
            // screen later checks for.
            welcomeActivity.dbFlag = telephonymanager.getDeviceId();
        } catch (Exception exception) {
            Log.i("error", exception.getMessage());
            welcomeActivity.dbFlag = "empty";
        }
        // The md5 of dbFlag is both the lookup key passed to isNewDevice and the device_id value
        // inserted below.
        if (welcomeActivity.databaseManager.isNewDevice(welcomeActivity.statsTracker.md5(welcomeActivity.dbFlag))) {
            String deviceIdHash = welcomeActivity.statsTracker.md5(welcomeActivity.dbFlag);
            String vip1 = welcomeActivity.statsTracker.digestT1(false, welcomeActivity.dbFlag);
            String vip2 = welcomeActivity.statsTracker.digestT2(false, welcomeActivity.dbFlag);
            // the interned literal serves as a process-wide lock for ad.db
            synchronized ("dblock") {
                SQLiteDatabase database = context.openOrCreateDatabase("ad.db", 0, null);
                // Without setTransactionSuccessful, endTransaction in the finally block rolls the
                // insert back, so a failed insert leaves no row; the SQLException is only printed.
                database.beginTransaction();
                try {
                    database.execSQL("insert into ad_info(device_id,vip1,vip2) values (?,?,?)", new Object[]{deviceIdHash, vip1, vip2});
                    database.setTransactionSuccessful();
                } catch (SQLException sqlexception) {
                    sqlexception.printStackTrace();
                } finally {
                    database.endTransaction();
                }
                database.close();
            }
        }
        // Build.VERSION.SDK is a string, hence parseInt. The fade transition is applied only on
        // API level 5 (ECLAIR) or later, where overridePendingTransition exists.
        if (Integer.parseInt(android.os.Build.VERSION.SDK) >= android.os.Build.VERSION_CODES.ECLAIR) {
            welcomeActivity.overridePendingTransition(R.anim.alpha_in, R.anim.lpha_out);
        }
        // Closed only after isNewDevice has been used, and before finish.
        welcomeActivity.databaseManager.close();
        welcomeActivity.finish();
    }

    public final void onTick(long millisUntilFinished) {
    }
}
