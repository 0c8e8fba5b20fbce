package com.evvavo.tyyj89yogaexercise;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import org.robolectric.RuntimeEnvironment;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void splash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(a).getNextStartedActivity();
        System.out.println("NEXT " + next);
        GuideActivity g = Robolectric.buildActivity(GuideActivity.class).setup().get();
        YogaMainActivity m = Robolectric.buildActivity(YogaMainActivity.class).setup().get();
        System.out.println("MAIN ok");
        Class[] cs = {PoseActivity.class, ComprehensiveActivity.class, ToolActivity.class, AboutAppActivity.class, BMIActivity.class, BMRActivity.class, OfficeYogaActivity.class, AdKillerActivity.class,
            YogaRuleActivity.class, YogaNoticeActivity.class, YogaFoodActivity.class, YogaClothesActivity.class, YogaMisunderstandingActivity.class, AboutAuthorActivity.class, AboutHelpActivity.class, DownloadActivity.class};
        for (Class c : cs) { Robolectric.buildActivity(c).setup(); System.out.println("OK " + c.getSimpleName()); }
        Intent i = new Intent(app, AnimActivity.class).putExtra("db_table_name", "seated_pose");
        Robolectric.buildActivity(AnimActivity.class, i).setup();
        Intent p = new Intent(app, PlayVedioActivity.class).putExtra("vedioName","x").putExtra("vedioindexname","hero_pose").putExtra("preset",1);
        Robolectric.buildActivity(PlayVedioActivity.class, p).setup();
        System.out.println("ALL OK");
    }
}
