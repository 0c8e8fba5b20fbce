/*
 * Tests the splash screen's first-run work: copying the yoga.db asset into the databases folder,
 * storing a device record in ad.db, and choosing between the guide and the main screen. The
 * GuideFlag and DBFlag entries in the SET preferences decide whether the guide shows and whether
 * the database is copied again. splash runs one splash and reports which screen it started.
 */
package com.evvavo.tyyj89yogaexercise;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.TelephonyManager;

import com.evvavo.digest.Md5Helper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    private static final String ID = "356938035643809";
    private Application app;

    @Before
    public void phone() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(ID);
    }

    /**
     * Any class other than GuideActivity is reported as YogaMainActivity, so the result only tells
     * guide from not-guide. It throws if nothing was started within 2100 ms.
     */
    private Class<?> splash() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName().equals(GuideActivity.class.getName())
                ? GuideActivity.class : YogaMainActivity.class;
    }

    /**
     * Reads the whole packaged asset so it can be compared byte for byte with the copy.
     */
    private byte[] asset() throws Exception {
        InputStream in = app.getAssets().open("yoga.db");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0;) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    @Test
    public void firstRunCopiesDatabaseRecordsDeviceAndOpensGuide() throws Exception {
        assertEquals(GuideActivity.class, splash());
        assertArrayEquals(asset(), Files.readAllBytes(app.getDatabasePath("yoga.db").toPath()));
        // A second run must still leave a single row, so running the splash again adds no
        // duplicate device record.
        splash();
        SQLiteDatabase db = app.openOrCreateDatabase("ad.db", 0, null);
        Cursor cursor = db.rawQuery("select device_id, vip1, vip2 from ad_info", null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        // Each column holds a value computed from the device id by Md5Helper, not the id itself.
        assertEquals(Md5Helper.md5(ID), cursor.getString(0));
        assertEquals(Md5Helper.digestT1(false, ID), cursor.getString(1));
        assertEquals(Md5Helper.digestT2(false, ID), cursor.getString(2));
        cursor.close();
        db.close();
    }

    @Test
    public void guideFlagOfThisVersionOpensMainScreen() throws Exception {
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode + "";
        app.getSharedPreferences("SET", 0).edit().putString("GuideFlag", version).commit();
        assertEquals(YogaMainActivity.class, splash());
    }

    /**
     * A one-byte file written over the copy survives the next splash, so the copy is skipped while
     * DBFlag holds its stored value. Setting DBFlag to "1" makes the next splash copy again, and
     * so does deleting the file.
     */
    @Test
    public void databaseIsCopiedOncePerVersionCode() throws Exception {
        splash();
        File db = app.getDatabasePath("yoga.db");
        FileOutputStream out = new FileOutputStream(db);
        out.write(1);
        out.close();
        splash();
        assertEquals(1, db.length());
        app.getSharedPreferences("SET", 0).edit().putString("DBFlag", "1").commit();
        splash();
        assertArrayEquals(asset(), Files.readAllBytes(db.toPath()));
        db.delete();
        splash();
        assertFalse(db.length() == 0);
    }

    /**
     * A folder sitting where the file should go makes the copy fail, yet the splash still goes on
     * to the guide.
     */
    @Test
    public void databaseThatCannotBeWrittenLeavesSplashRunning() throws Exception {
        File db = app.getDatabasePath("yoga.db");
        new File(db, "taken").mkdirs(); // a folder in its place
        assertEquals(GuideActivity.class, splash());
    }
}
