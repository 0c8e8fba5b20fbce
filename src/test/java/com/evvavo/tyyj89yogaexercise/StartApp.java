/*
 * Walks the first-run path under Robolectric, building each screen from the intent the previous
 * one started, and print dumps that screen's visible texts. The walk expects the splash to open
 * the guide. It then steps through guide pages 2 to 4, presses the guide's button, prints the
 * notice dialog if one shows, and builds each tab's activity on its own from the tab's content
 * intent. Nothing is asserted.
 */
package com.evvavo.tyyj89yogaexercise;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app from its launcher screen on a phone with a device id, follows the screens it
 * opens and prints each with its texts (README: "Start the app").
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static void print(String screen, View root) {
        System.out.println("== " + screen);
        texts(root);
    }

    private static void texts(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden texts are
        // skipped, and empty texts are skipped as well.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth first in index order, which sets the printed order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static Activity open(Activity from) {
        // Needs an intent started by from; with none, getNextStartedActivity returns null and
        // classOf fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity next = Robolectric.buildActivity(classOf(intent), intent).setup().get();
        print(next.getClass().getSimpleName(), next.getWindow().getDecorView());
        return next;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Unchecked cast: the component is taken to be an Activity, and a class the loader
            // cannot find becomes an IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        print("WelcomeActivity", welcome.getWindow().getDecorView());
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        Activity guide = open(welcome);
        ViewPager pager = guide.findViewById(R.id.fitness_guide_vPager);
        // Page 1 was already printed with the guide window, so only indexes 1 to 3 are printed
        // here, as pages 2 to 4, from the pager alone.
        for (int page = 1; page < 4; page++) {
            pager.setCurrentItem(page);
            ShadowLooper.idleMainLooper();
            print("GuideActivity page " + (page + 1), pager);
        }
        guide.findViewById(R.id.guide_button).performClick();
        Activity main = open(guide);
        Dialog notice = ShadowDialog.getLatestDialog();
        // The notice shows only on a first run, so a missing or closed dialog is skipped.
        if (notice != null && notice.isShowing()) {
            print("notice dialog", notice.getWindow().getDecorView());
        }
        TabHost tabs = ((YogaMainActivity) main).getTabHost();
        for (String tag : new String[] { "anim", "other", "tool", "more" }) {
            Intent content = shadowOf(shadowOf(tabs).getSpecByTag(tag)).getContentAsIntent();
            // Built outside the TabHost, so each tab activity prints as a separate screen.
            Activity tab = Robolectric.buildActivity(classOf(content), content).setup().get();
            print("tab " + tag + ": " + tab.getClass().getSimpleName(), tab.getWindow().getDecorView());
        }
    }
}
