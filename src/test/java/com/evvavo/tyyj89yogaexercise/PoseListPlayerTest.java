/*
 * Covers the pose screens from icon to player. Each icon of PoseActivity opens AnimActivity for
 * one table after an animation delay, the list screens show that table's rows, and a row's button
 * opens PlayVedioActivity, whose frame animation and ad banner are checked. The helpers build this
 * chain by hand: splash grants the phone-state permission, sets the device id and runs the splash;
 * row lays out a list row; player goes from the seated_pose list to a focused player. setUp only
 * zeroes the points, so each test calls splash first.
 */
package com.evvavo.tyyj89yogaexercise;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.android.tyyj89.wp.AppConnect;
import com.evvavo.digest.Md5Helper;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PoseListPlayerTest {
    /**
     * Fixed device id given to the telephony shadow.
     */
    private static final String ID = "356938035643809";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConnect.getInstance(app).setPoints(0);
    }

    private void splash() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(ID);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        // The splash's started intent is consumed and not used.
        shadowOf(welcome).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(Activity list, int position) {
        ListView lv = (ListView) list.findViewById(R.id.yoga_base_video_listview);
        // populateItems lays out the list so that getChildAt can return the row view at the
        // requested position.
        shadowOf(lv).populateItems();
        return lv.getChildAt(position);
    }

    private PlayVedioActivity player() {
        // Both list screens take the table to show from the db_table_name extra.
        Intent start = new Intent(app, AnimActivity.class).putExtra("db_table_name", "seated_pose");
        AnimActivity list = Robolectric.buildActivity(AnimActivity.class, start).setup().get();
        row(list, 0).findViewById(R.id.listitem_yoga_base_vedio_ibtn).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        PlayVedioActivity p = Robolectric.buildActivity(PlayVedioActivity.class, play).setup().get();
        // Delivers window focus to the player; the playback test expects the frames to be running
        // right after this.
        p.onWindowFocusChanged(true);
        return p;
    }

    private static int adVisibility(Activity player) {
        return player.findViewById(R.id.AdLinearLayout).getVisibility();
    }

    @Test
    public void eachPoseIconOpensTheListOfItsTable() {
        splash();
        int[] icons = {R.id.iv_warm_up_pose, R.id.iv_standing_pose, R.id.iv_seated_pose, R.id.iv_twist_pose,
                R.id.iv_supine_pose, R.id.iv_inverted_balance_pose, R.id.iv_backbends_pose, R.id.iv_finishing_pose,
                R.id.iv_bikram_pose};
        String[] tables = {"warm_up_pose", "standing_pose", "seated_pose", "twist_pose", "supine_pose",
                "inverted_and_balance_pose", "backbends", "finishing_pose", "bikram_yoga_pose"};
        String[] firstRows = {"耸肩运动", "三角式", "英雄式", "扭转三角式", "双腿上举", "鹤禅式", "猫式", "挺尸式", "圣光调息"};
        PoseActivity pose = Robolectric.buildActivity(PoseActivity.class).setup().get();
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = (ImageView) pose.findViewById(icons[i]);
            icon.performClick();
            // A click starts a 300 ms ScaleAnimation on the icon, and the next screen starts only
            // at 600 ms: nothing has started at 599 ms, and the intent appears 1 ms later.
            assertTrue(tables[i], icon.getAnimation() instanceof ScaleAnimation);
            assertEquals(300, icon.getAnimation().getDuration());
            ShadowLooper.idleMainLooper(599, TimeUnit.MILLISECONDS);
            assertNull(tables[i], shadowOf(pose).getNextStartedActivity());
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(pose).getNextStartedActivity();
            assertEquals(AnimActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(tables[i], next.getStringExtra("db_table_name"));
            AnimActivity list = Robolectric.buildActivity(AnimActivity.class, next).setup().get();
            // The first row's title is checked for each table, with the table name as the failure
            // message.
            assertEquals(tables[i], firstRows[i], text(row(list, 0), R.id.listitem_yoga_base_vedio_title));
        }
    }

    @Test
    public void listShowsTableRowsAndPresetButtonOpensPlayer() {
        splash();
        // AnimActivity and SlimmingActivity show the same two seated_pose rows and hand the same
        // extras to the player.
        for (Class<? extends Activity> screen : new Class[] {AnimActivity.class, SlimmingActivity.class}) {
            Intent start = new Intent(app, screen).putExtra("db_table_name", "seated_pose");
            Activity list = Robolectric.buildActivity(screen, start).setup().get();
            ListView lv = (ListView) list.findViewById(R.id.yoga_base_video_listview);
            assertEquals(2, lv.getAdapter().getCount());
            View hero = row(list, 0);
            View lotus = row(list, 1);
            assertEquals("英雄式", text(hero, R.id.listitem_yoga_base_vedio_title));
            assertEquals("放松双腿，帮助消化。", text(hero, R.id.listitem_yoga_base_vedio_content));
            assertEquals("启动", text(hero, R.id.listitem_yoga_base_vedio_ibtn_content));
            assertEquals("莲花坐", text(lotus, R.id.listitem_yoga_base_vedio_title));
            assertEquals("稳定身心，适合冥想。", text(lotus, R.id.listitem_yoga_base_vedio_content));
            // Row images are checked by resource id: hero_pose_0000 for the first row and
            // seated_pose for the second.
            assertEquals(R.drawable.hero_pose_0000, shadowOf(((ImageView) hero.findViewById(
                    R.id.listitem_yoga_base_vedio_left_img)).getDrawable()).getCreatedFromResId());
            assertEquals(R.drawable.seated_pose, shadowOf(((ImageView) lotus.findViewById(
                    R.id.listitem_yoga_base_vedio_left_img)).getDrawable()).getCreatedFromResId());

            hero.findViewById(R.id.listitem_yoga_base_vedio_ibtn).performClick();
            Intent play = shadowOf(list).getNextStartedActivity();
            assertEquals(PlayVedioActivity.class.getName(), play.getComponent().getClassName());
            assertEquals("英雄式", play.getStringExtra("vedioName"));
            // The index name passed as vedioindexname is hero_pose, the prefix of the frame
            // drawable checked above.
            assertEquals("hero_pose", play.getStringExtra("vedioindexname"));
            assertEquals("1. 跪坐，双膝并拢。2. 双脚分开，臀部坐在两脚之间。3. 双手放在膝上，保持均匀呼吸。",
                    play.getStringExtra("vedioContent"));
            assertEquals("膝盖不适时可在臀下垫毯子。", play.getStringExtra("vedioNotice"));
            // The default of 0 makes a missing preset extra fail against the expected 1.
            assertEquals(1, play.getIntExtra("preset", 0));
        }
    }

    @Test
    public void playerShowsVideoAndPlaysStopsAndRestartsFrames() {
        splash();
        PlayVedioActivity p = player();
        View screen = p.getWindow().getDecorView();
        assertEquals("英雄式", text(screen, R.id.tv_yoga_base_video_detail_title));
        assertTrue(text(screen, R.id.tv_content_yoga_base_video_detail_left_lable).startsWith("1. 跪坐"));
        assertEquals("膝盖不适时可在臀下垫毯子。", text(screen, R.id.tv_content_yoga_base_video_detail_right_lable));
        AnimationDrawable frames = (AnimationDrawable) p.findViewById(R.id.iv_yoga_detail).getBackground();
        // Eighteen frames, the first from hero_pose_0000, running as soon as the player has focus.
        assertEquals(18, frames.getNumberOfFrames());
        assertEquals(R.drawable.hero_pose_0000, shadowOf(frames.getFrame(0)).getCreatedFromResId());
        assertTrue(frames.isRunning());
        ShadowLooper.idleMainLooper(350, TimeUnit.MILLISECONDS);
        // After 350 ms the shown frame is no longer frame 0, so at least one frame change fits in
        // that time.
        assertNotSame(frames.getFrame(0), frames.getCurrent());

        // Stop freezes the current frame: the same drawable is still shown 500 ms later.
        p.findViewById(R.id.ibtn_stop).performClick();
        assertFalse(frames.isRunning());
        Drawable shown = frames.getCurrent();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertSame(shown, frames.getCurrent());

        p.findViewById(R.id.ibtn_play).performClick();
        assertTrue(frames.isRunning());
        ShadowLooper.idleMainLooper(350, TimeUnit.MILLISECONDS);
        // A second play while the frames are running restarts at frame 0 instead of continuing.
        p.findViewById(R.id.ibtn_play).performClick();
        assertTrue(frames.isRunning());
        assertSame(frames.getFrame(0), frames.getCurrent());
    }

    @Test
    public void bannerIsHiddenOnlyForVip2OfAValidDevice() {
        splash();
        PlayVedioActivity p = player();
        // The banner is visible with no VIP, and the remove-ad button opens AdKillerActivity.
        assertEquals(View.VISIBLE, adVisibility(p));
        p.findViewById(R.id.button_yoga_base_video_detail_remove_ad).performClick();
        Intent adKiller = shadowOf(p).getNextStartedActivity();
        assertEquals(AdKillerActivity.class.getName(), adKiller.getComponent().getClassName());

        // 20 points are set before the unlock screen is built; both unlock buttons are then
        // clicked on that same screen.
        AppConnect.getInstance(app).setPoints(20);
        AdKillerActivity k = Robolectric.buildActivity(AdKillerActivity.class, adKiller).setup().get();
        k.findViewById(R.id.yoga_adkiller_button_open1).performClick();
        // Each player() call builds a new player, which reads the VIP state as it is at that
        // moment: VIP1 keeps the banner and VIP2 hides it.
        assertEquals(View.VISIBLE, adVisibility(player()));
        k.findViewById(R.id.yoga_adkiller_button_open2).performClick();
        assertEquals(View.GONE, adVisibility(player()));

        // A row is written straight into ad.db's ad_info, with device_id and vip2 digests made
        // from the literal "empty", and the phone-state permission is then revoked; the banner
        // must still show.
        SQLiteDatabase db = app.openOrCreateDatabase("ad.db", 0, null);
        ContentValues forged = new ContentValues();
        forged.put("device_id", Md5Helper.md5("empty"));
        forged.put("vip2", Md5Helper.digestT2(true, "empty"));
        db.insert("ad_info", null, forged);
        db.close();
        shadowOf(app.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        assertEquals(View.VISIBLE, adVisibility(player()));
    }
}
