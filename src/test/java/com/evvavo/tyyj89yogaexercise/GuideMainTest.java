/*
 * Drives the app under Robolectric from the splash screen through the guide to the main screen. It
 * checks the guide pages, the tab mapping, the one-time notice dialog and when the pop-ad dialog
 * appears. Helpers chain the flow: splash advances the looper past the splash delay, finishGuide
 * leaves the guide, and startMain joins them, going through the guide only when the splash opens
 * it. Several starts within one test share stored state, so a later start skips the notice and an
 * unlock made in one start changes the next.
 */
package com.evvavo.tyyj89yogaexercise;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TextView;
import com.android.tyyj89.wp.AppConnect;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GuideMainTest {
    /**
     * Parameter key passed to setParam; the pop-ad test sees the dialog only once this is set to
     * "yes".
     */
    private static final String AD_SWITCH = "ad_switch_popAd_wandoujia";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        AppConnect.getInstance(app).setPoints(0);
        com.umeng.a.a_2.setParam(AD_SWITCH, "");
    }

    private Intent splash() {
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // 2100 ms of main-looper time runs the splash's delayed start; getNextStartedActivity then
        // removes and returns its intent.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        return shadowOf(w).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    private Intent finishGuide(GuideActivity guide) {
        ViewPager pager = guide.findViewById(R.id.fitness_guide_vPager);
        // Index 3 is the last of the guide's four pages; the looper is idled so the page change
        // settles before the start button is clicked.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        guide.findViewById(R.id.guide_button).performClick();
        return shadowOf(guide).getNextStartedActivity();
    }

    /** Starts the app from the splash, through the guide when the splash opens it. */
    private YogaMainActivity startMain() {
        Intent next = splash();
        // The splash opens GuideActivity on a first run; otherwise its intent is used as is and
        // must name YogaMainActivity.
        if (next.getComponent().getClassName().equals(GuideActivity.class.getName())) {
            next = finishGuide(Robolectric.buildActivity(GuideActivity.class, next).setup().get());
        }
        assertOpens(YogaMainActivity.class, next);
        return Robolectric.buildActivity(YogaMainActivity.class, next).setup().get();
    }

    private static boolean popAdShown() {
        // Matches on the dialog title, so other shown dialogs, such as the notice, are ignored.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()
                    && "广告".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                return true;
            }
        }
        return false;
    }

    private Intent tabIntent(TabHost tabHost, String tag) {
        // Reads the intent a tab was set up with, without launching it.
        return shadowOf(shadowOf(tabHost).getSpecByTag(tag)).getContentAsIntent();
    }

    @Test
    public void guidePagesAndStartButton() {
        Intent next = splash();
        assertOpens(GuideActivity.class, next);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.fitness_guide_vPager);
        // Four pages; each index from 1 to 3 is set without smooth scrolling and checked after the
        // looper idles.
        assertEquals(4, pager.getAdapter().getCount());
        for (int i = 1; i < 4; i++) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
        }
        next = finishGuide(guide);
        assertOpens(YogaMainActivity.class, next);
        // Starting the main screen also finishes the guide.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void tabsAndRadioButtons() {
        YogaMainActivity main = startMain();
        TabHost tabHost = main.tabHost;
        assertOpens(PoseActivity.class, tabIntent(tabHost, "anim"));
        assertOpens(ComprehensiveActivity.class, tabIntent(tabHost, "other"));
        assertOpens(ToolActivity.class, tabIntent(tabHost, "tool"));
        assertOpens(AboutAppActivity.class, tabIntent(tabHost, "more"));
        // Radio i must select tags[i]; the current tag is read right after each click.
        int[] radios = {R.id.main_tab_other, R.id.main_tab_tool, R.id.main_tab_more, R.id.main_tab_anim};
        String[] tags = {"other", "tool", "more", "anim"};
        for (int i = 0; i < radios.length; i++) {
            main.findViewById(radios[i]).performClick();
            assertEquals(tags[i], tabHost.getCurrentTabTag());
        }
    }

    @Test
    public void noticeDialogOnFirstRunOnlyAndClosedByX() {
        startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("重要提示", ((TextView) dialog.findViewById(R.id.text_common_dialog_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.common_dialog_content)).getText().length() > 0);
        // With the OK button gone, the cancel button is the only one that closes the dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.common_dialog_button_ok).getVisibility());
        dialog.findViewById(R.id.common_dialog_button_cancel).performClick();
        assertFalse(dialog.isShowing());

        // reset forgets the dialogs shown so far, so a null latest dialog proves that the second
        // start showed none.
        ShadowDialog.reset();
        startMain();
        assertNull(ShadowDialog.getLatestDialog());
    }

    private void unlock(YogaMainActivity main, int button) {
        ToolActivity tool = Robolectric.buildActivity(ToolActivity.class, tabIntent(main.tabHost, "tool")).setup().get();
        GridView grid = tool.findViewById(R.id.yoga_tool_gridview);
        // Clicks grid position 3, the cell that opens AdKillerActivity.
        grid.performItemClick(null, 3, 3);
        Intent next = shadowOf(tool).getNextStartedActivity();
        assertOpens(AdKillerActivity.class, next);
        // Points are given before the unlock screen is built; then the chosen unlock button is
        // clicked and the looper idled.
        AppConnect.getInstance(app).setPoints(10);
        AdKillerActivity killer = Robolectric.buildActivity(AdKillerActivity.class, next).setup().get();
        killer.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void popAdBySwitchAndVip2() {
        YogaMainActivity main = startMain();
        assertFalse(popAdShown());

        // From here the switch is on, and each reset followed by a new start checks the pop ad
        // afresh as the VIP level changes.
        com.umeng.a.a_2.setParam(AD_SWITCH, "yes");
        ShadowDialog.reset();
        main = startMain();
        assertTrue(popAdShown());

        unlock(main, R.id.yoga_adkiller_button_open1);
        ShadowDialog.reset();
        main = startMain();
        assertTrue("VIP1 alone does not remove the pop ad", popAdShown());

        unlock(main, R.id.yoga_adkiller_button_open2);
        ShadowDialog.reset();
        startMain();
        assertFalse("VIP2 removes the pop ad", popAdShown());

        // Without the phone-state permission the device id cannot be read, and the pop ad shows
        // despite VIP2.
        shadowOf(app.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        ShadowDialog.reset();
        startMain();
        assertTrue("an invalid device always gets the pop ad", popAdShown());
    }
}
