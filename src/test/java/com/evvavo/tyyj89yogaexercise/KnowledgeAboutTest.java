/*
 * Checks that every cell of the knowledge grid and every row of the About list opens its own
 * screen with the expected texts. startApp runs the splash, drops what it started and builds
 * YogaMainActivity with no intent. openTab clicks a radio button, checks the tab and builds the
 * tab's activity from its content intent. follow checks and builds whatever screen the last click
 * started, consuming its intent, so the final assertNull in each test shows that no click started
 * a second screen.
 */
package com.evvavo.tyyj89yogaexercise;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import com.umeng.fb.ui.SendFeedback;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeAboutTest {
    private YogaMainActivity main;

    @Before
    public void startApp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        com.umeng.a.a_2.setParam("ad_switch_popAd_wandoujia", "");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        // Drops the splash's started intent so that follow sees only intents started by the test's
        // own clicks.
        shadowOf(welcome).clearNextStartedActivities();
        // Built without an intent, unlike the other tests, which pass on the splash's.
        main = Robolectric.buildActivity(YogaMainActivity.class).setup().get();
    }

    private Activity openTab(int radioId, String tag, Class<? extends Activity> screen) {
        main.findViewById(radioId).performClick();
        // The radio button must switch the tab host to tag before the tab's content intent is
        // read.
        assertEquals(tag, main.tabHost.getCurrentTabTag());
        Intent content = shadowOf(shadowOf(main.tabHost).getSpecByTag(tag)).getContentAsIntent();
        assertEquals(screen.getName(), content.getComponent().getClassName());
        return Robolectric.buildActivity(screen, content).setup().get();
    }

    private Activity follow(Activity from, Class<? extends Activity> expected) {
        // Consumes the next started intent; a click that started nothing fails here.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void eachKnowledgeItemOpensItsScreen() {
        Activity grid = openTab(R.id.main_tab_other, "other", ComprehensiveActivity.class);
        GridView gridView = grid.findViewById(R.id.yoga_comprehensive_gridview);
        // The looper is idled before the cells are read, and each cell is checked for null so that
        // a missing cell fails with its position.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, gridView.getAdapter().getCount());
        String[] labels = {"项目规则", "注意事项", "瑜伽饮食", "瑜伽服", "常见误区"};
        Class<?>[] screens = {YogaRuleActivity.class, YogaNoticeActivity.class, YogaFoodActivity.class,
                YogaClothesActivity.class, YogaMisunderstandingActivity.class};
        for (int i = 0; i < 5; i++) {
            assertNotNull("cell " + i, gridView.getChildAt(i));
            assertEquals(labels[i], ((TextView) gridView.getChildAt(i)
                    .findViewById(R.id.ItemText_yoga_comprehensive)).getText().toString());
            // performItemClick returns true only when the grid has an item-click listener.
            assertTrue(gridView.performItemClick(gridView.getChildAt(i), i, i));
            @SuppressWarnings("unchecked")
            Activity screen = follow(grid, (Class<? extends Activity>) screens[i]);
            // One case per screen checks two of its texts, by prefix where the text is long.
            switch (i) {
                case 0:
                    assertTrue(text(screen, R.id.tv_time).startsWith("一般来说，人们都是利用早晨"));
                    assertTrue(text(screen, R.id.tv_food).startsWith("饭后3小时之内不宜练习瑜伽姿势"));
                    break;
                case 1:
                    assertEquals("Ⅰ瑜伽易保持空腹状态练习。", text(screen, R.id.tv_warning1_title_1));
                    assertTrue(text(screen, R.id.tv_warning2_content_1).startsWith("①练习时"));
                    break;
                case 2:
                    assertEquals("1、刺激性食品", text(screen, R.id.tv_food_title_1));
                    assertEquals("3、健康食品", text(screen, R.id.tv_food_title_3));
                    break;
                case 3:
                    assertTrue(text(screen, R.id.tv_clothes_buy_warning_content_1).startsWith("1、瑜伽服虽然多为上紧下松"));
                    assertTrue(text(screen, R.id.tv_clothes_buy_advice_content).startsWith("很多想学习瑜伽的MM"));
                    break;
                default:
                    assertEquals("误区一：只有身体柔软的人才适合练习瑜伽", text(screen, R.id.tv_misunderstooding_title_1));
                    assertEquals("误区八：练习瑜伽可以减肥", text(screen, R.id.tv_misunderstooding_title_8));
            }
        }
        // follow consumed every click's intent, so any extra start would still be queued here.
        assertNull(shadowOf(grid).getNextStartedActivity());
    }

    @Test
    public void eachAboutRowOpensItsScreen() {
        Activity about = openTab(R.id.main_tab_more, "more", AboutAppActivity.class);
        ListView list = about.findViewById(R.id.listview_aboutapp);
        assertTrue(list instanceof com.evvavo.widget.CornerListView);
        // Four rows: author, help, feedback and guide, in that order.
        assertEquals(4, list.getAdapter().getCount());

        shadowOf(list).performItemClick(0);
        Activity author = follow(about, AboutAuthorActivity.class);
        // The author screen shows seven fixed text fields.
        assertEquals("塑身瑜伽", text(author, R.id.aboutauthor_text_1));
        assertEquals("beta v1.6.0", text(author, R.id.aboutauthor_text_2));
        assertEquals("100000000", text(author, R.id.aboutauthor_text_3));
        assertEquals("http://weibo.com/u/1000000000", text(author, R.id.aboutauthor_text_4));
        assertEquals("author@mail.example", text(author, R.id.aboutauthor_text_5));
        assertEquals("bbs.dospy.com", text(author, R.id.aboutauthor_text_6));
        assertEquals("示例开发团队", text(author, R.id.aboutauthor_text_7));

        shadowOf(list).performItemClick(1);
        // The help text must start with section 1 and contain sections 2 to 4.
        String help = text(follow(about, AboutHelpActivity.class), R.id.abouthelp_text);
        assertTrue(help.startsWith("1.瑜伽教学：按照动作分类"));
        assertTrue(help.contains("2.瑜伽周边知识") && help.contains("3.工具箱") && help.contains("4.关于帮助"));

        shadowOf(list).performItemClick(2);
        // peek leaves the intent queued, so follow can still consume and build it after the flag
        // and extra checks.
        Intent feedback = shadowOf(about).peekNextStartedActivity();
        // The flags must be exactly REORDER_TO_FRONT, with no feedback id extra.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, feedback.getFlags());
        assertFalse(feedback.hasExtra("feedback_id"));
        follow(about, SendFeedback.class);

        shadowOf(list).performItemClick(3);
        GuideActivity guide = (GuideActivity) follow(about, GuideActivity.class);
        // Row 3 reopens the four-page guide.
        assertEquals(4, ((ViewPager) guide.findViewById(R.id.fitness_guide_vPager)).getAdapter().getCount());
        assertNull(shadowOf(about).getNextStartedActivity());
    }
}
