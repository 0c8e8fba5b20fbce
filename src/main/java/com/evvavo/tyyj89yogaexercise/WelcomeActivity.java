package com.evvavo.tyyj89yogaexercise;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.evvavo.data.AdDao;
import com.evvavo.digest.Md5Helper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Splash screen. Before starting WelcomeCountDownTimer it makes sure the yoga.db that
 * openOrCreateDatabase opens belongs to the installed version code, so a new install or upgrade
 * replaces the old copy.
 */
public class WelcomeActivity extends Activity {
	private Context context;
	String dbFlag = null;
	AdDao databaseManager;
	Md5Helper statsTracker;

	// Copies the bundled database from the assets into the app's databases folder.
	private void copyDatabase() throws IOException {
		File databaseDirectory = getDatabasePath("yoga.db").getParentFile();
		if (!databaseDirectory.exists())
			databaseDirectory.mkdir();
		FileOutputStream output = null;
		try {
			output = new FileOutputStream(getDatabasePath("yoga.db"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw e;
		}
		InputStream input = getAssets().open("yoga.db");
		// read returns -1 at end of stream, so the loop ends there. Each pass writes only the
		// readByte bytes actually filled.
		byte[] buffer = new byte[1024];
		int readByte = 0;
		try {
			while ((readByte = input.read(buffer)) > 0) {
				output.write(buffer, 0, readByte);
				output.flush();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		input.close();
		output.close();
	}

	final String getVersionCodeString() {
		int versionCode = 0;
		try {
			versionCode = getPackageManager().getPackageInfo(
					"com.evvavo.tyyj89yogaexercise", PackageManager.GET_CONFIGURATIONS).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		// A lookup failure leaves versionCode at 0, so the stored flag becomes "0".
		return versionCode + "";
	}

	@Override
	public void onBackPressed() {
		// Back does nothing on this screen; only the timer leaves it.
		return;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature has to come before setContentView adds content, or the call fails.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome);
		
		SharedPreferences sp = getSharedPreferences("SET", Context.MODE_PRIVATE);
		File dbFile = getDatabasePath("yoga.db");
		// The database is recopied whenever the stored version code differs from the installed one.
		if(sp.getString("DBFlag", "none").equals(getVersionCodeString())){
			// With the same version the copy runs only if the file is missing. An existing file is
			// kept as it is.
			if(!dbFile.exists()){
				try {
					copyDatabase();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}else{
			// The flag is committed before the copy runs. Later launches with this version
			// therefore recopy only when the file is absent.
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("DBFlag", getVersionCodeString());
			editor.commit();
			if(dbFile.exists())
				dbFile.delete();
			try {
				copyDatabase();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		context = this;
		databaseManager = new AdDao(context);
		statsTracker = new Md5Helper();
		new WelcomeCountDownTimer(this).start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below SDK 7 a first, non-repeated Back key press is routed to onBackPressed as well. super
		// still receives the event.
		if ((Integer.valueOf(Build.VERSION.SDK).intValue() < Build.VERSION_CODES.ECLAIR_MR1) && (keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0))
			onBackPressed();
		return super.onKeyDown(keyCode, event);
	}

}
