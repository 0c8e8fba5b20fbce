/*
 * Robolectric tests for the tools screen: the tool grid, the BMI and BMR calculators, the office
 * yoga pose screen and the points-gated ad-killer screen. Each test reaches a tool the way a user
 * does: the helpers build a ToolActivity, click a grid cell, read the intent that click started
 * and build the target activity from that intent. validDevice runs the welcome screen with a
 * granted phone-state permission and a device id, and invalidDevice withdraws that permission. The
 * AppConnect points balance lives on one shared instance, so setUp resets it before every test.
 */
package com.evvavo.tyyj89yogaexercise;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.*;
import com.android.tyyj89.wp.AppConnect;
import com.android.tyyj89.wp.OffersActivity;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // getInstance creates the instance only once per process, so without this reset a balance
        // set or spent by an earlier test would carry into this one.
        AppConnect.getInstance(app).setPoints(0);
    }

    /**
     * Sets up a device the app accepts, then runs the welcome screen so its first-run work (which
     * WelcomeTest shows includes storing a hashed device record) is done before any tool is
     * opened.
     */
    private void validDevice() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Gives the splash 2100 ms of main-looper time, the same wait WelcomeTest uses; with a
        // shorter wait no next activity is started and the assertion below fails.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertNotNull(shadowOf(welcome).getNextStartedActivity());
    }

    /**
     * Leaves the device id as it is and only fails the phone-state permission check on the shadow
     * telephony manager. toolGridOpensEachTool calls this after validDevice, which shows the grid
     * checks the device again when a cell is tapped.
     */
    private void invalidDevice() {
        shadowOf(app.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
    }

    /**
     * Builds a fresh ToolActivity on every call and clicks by adapter position. Returns null when
     * the click starts nothing, as cell 2 does on an invalid device.
     */
    private static Intent tapTool(int position) {
        ToolActivity tools = Robolectric.buildActivity(ToolActivity.class).setup().get();
        shadowOf((GridView) tools.findViewById(R.id.yoga_tool_gridview)).performItemClick(position);
        return shadowOf(tools).getNextStartedActivity();
    }

    /**
     * Throws NullPointerException for a null intent, so use it only on clicks that must start an
     * activity.
     */
    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Builds the target from the intent the grid produced, so any extras the grid put in that
     * intent reach the tool just as they would on a device.
     */
    private static <T extends Activity> T open(int position, Class<T> expected) {
        Intent intent = tapTool(position);
        assertEquals(expected.getName(), started(intent));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Idling after the click runs anything the click posted to the main thread, so results, toasts
     * and dialogs exist before the caller asserts on them.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Compares by the resource id the drawable was created from, so callers can assert against
     * R.drawable constants; this works only for drawables inflated from a resource.
     */
    private static int iconOf(ImageView icon) {
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /**
     * Works on the latest dialog, so call it straight after the action that shows one. It checks
     * the dialog's title icon and that its content contains the given text, then closes it with
     * the cancel button.
     */
    private static void closeCommonDialog(int icon, String content) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(icon, iconOf(d.findViewById(R.id.icon_common_dialog_title)));
        assertTrue(((TextView) d.findViewById(R.id.common_dialog_content)).getText().toString().contains(content));
        d.findViewById(R.id.common_dialog_button_cancel).performClick();
        assertFalse(d.isShowing());
    }

    /**
     * Cells 2 and 3 both open the ad-killer screen on a valid device while nothing is unlocked.
     * Once the device is made invalid, cell 2 starts nothing and only toasts.
     */
    @Test
    public void toolGridOpensEachTool() {
        validDevice();
        assertEquals(BMIActivity.class.getName(), started(tapTool(0)));
        assertEquals(BMRActivity.class.getName(), started(tapTool(1)));
        assertEquals(AdKillerActivity.class.getName(), started(tapTool(2)));
        assertEquals(AdKillerActivity.class.getName(), started(tapTool(3)));
        invalidDevice();
        assertNull(tapTool(2));
        assertEquals("无效设备此功能无法开启！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Writes the public heightEdit and weightEdit fields directly, then presses calculate.
     */
    private static void bmi(BMIActivity a, String height, String weight) {
        a.heightEdit.setText(height);
        a.weightEdit.setText(weight);
        click(a, R.id.yoga_tool_bmi_button);
    }

    @Test
    public void bmiShowsValueAndAdviceOfEachBand() {
        BMIActivity a = open(0, BMIActivity.class);
        // Each row gives height in cm, weight in kg, the expected index and the start of the
        // advice. The index is weight / (height/100)^2 cut to one decimal, not rounded: 73 / 2.0^2
        // = 18.25 shows 18.2, 111 / 4 = 27.75 shows 27.7, and 600 / 3.0^2 = 66.67 shows 66.6.
        // Neighbouring rows sit on either side of the band edges 18.5, 24 and 28, and 300/600 is
        // the largest input accepted.
        String[][] cases = {{"200", "73", "18.2", "轻体重型"}, {"200", "74", "18.5", "健康体重"},
            {"165", "60", "22.0", "健康体重"}, {"200", "96", "24.0", "超重型"},
            {"200", "111", "27.7", "超重型"}, {"200", "112", "28.0", "肥胖型"}, {"300", "600", "66.6", "肥胖型"}};
        for (String[] c : cases) {
            bmi(a, c[0], c[1]);
            assertEquals(c[0] + "/" + c[1], c[2], text(a, R.id.tv_yoga_tool_bmi_index));
            assertTrue(c[0] + "/" + c[1], text(a, R.id.tv_yoga_tool_bmi_index_analysis).startsWith(c[3]));
        }
        // None of these in-range inputs may raise the tip dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void bmiTipDialogForEmptyOrOutOfRangeInput() {
        BMIActivity a = open(0, BMIActivity.class);
        // Rows are an empty height, an empty weight, a zero height, a height over 300 and a weight
        // over 600. Each one gets the one-button tip dialog and leaves the index text empty.
        for (String[] c : new String[][] {{"", "60"}, {"170", ""}, {"0", "60"}, {"301", "60"}, {"170", "601"}}) {
            bmi(a, c[0], c[1]);
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(c[0] + "/" + c[1], d.isShowing());
            assertEquals(R.drawable.one_button_custom_dialog_title_image, iconOf(d.findViewById(android.R.id.icon)));
            assertEquals("", text(a, R.id.tv_yoga_tool_bmi_index));
            // Each round's dialog must be closed before the next round, which then checks its own
            // new dialog.
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(d.isShowing());
        }
    }

    /**
     * Weight accepts at most three digits. The watcher removes the character that was just typed,
     * wherever the caret is, keeps the caret where it was before, and toasts once for every
     * rejected keystroke, so three rejections give three toasts.
     */
    @Test
    public void bmiWeightWatcherRemovesTheDigitTypedLast() {
        BMIActivity a = open(0, BMIActivity.class);
        a.heightEdit.setText("170");
        a.heightEdit.setSelection(1);
        EditText w = a.weightEdit;
        w.append("653");
        // No toast yet, because three digits are within the limit.
        assertNull(ShadowToast.getTextOfLatestToast());
        w.append("4");
        assertEquals("653", w.getText().toString());
        assertEquals("数字总长度不符合！", ShadowToast.getTextOfLatestToast());
        w.append("9");
        assertEquals("653", w.getText().toString());
        assertEquals(3, w.getSelectionStart());
        w.setSelection(1);
        // Typing in the middle turns 653 into 6853, which goes back to 653 with the caret back at
        // 1. This shows the typed digit is removed, not the last character of the text.
        w.getText().insert(1, "8");
        assertEquals("653", w.getText().toString());
        assertEquals(1, w.getSelectionStart());
        assertEquals(3, ShadowToast.shownToastCount());
    }

    private static void bmr(BMRActivity a, String height, String weight, String age) {
        a.heightEdit.setText(height);
        a.weightEdit.setText(weight);
        a.ageEdit.setText(age);
        click(a, R.id.yoga_tool_bmr_button);
    }

    /**
     * Both result lines are compared in full, prefix and unit included, so changing their wording
     * breaks these tests.
     */
    private static void assertBmr(BMRActivity a, String bmr, String calorie) {
        assertEquals("我的基础代谢率：" + bmr + "大卡", text(a, R.id.yoga_tool_bmr_result1));
        assertEquals("我的日热量需求：" + calorie + "大卡", text(a, R.id.yoga_tool_bmr_result2));
    }

    @Test
    public void bmrSexAndActivityLevelChangeTheResults() {
        BMRActivity a = open(1, BMRActivity.class);
        bmr(a, "170", "60", "30");
        assertBmr(a, "1592.0", "2101.4");
        // Radio buttons 1 to 4 pick the activity level. The expected daily figure is BMR times
        // 1.32, 1.43, 1.54 or 1.65, cut to one decimal; for example 1592 × 1.43 = 2276.56 shows
        // 2276.5. The loop ends on button 1, which gives the same figure as the default.
        int[] levels = {R.id.yoga_tool_bmr_radioButton2, R.id.yoga_tool_bmr_radioButton3,
            R.id.yoga_tool_bmr_radioButton4, R.id.yoga_tool_bmr_radioButton1};
        String[] calories = {"2276.5", "2451.6", "2626.8", "2101.4"};
        for (int i = 0; i < levels.length; i++) {
            click(a, levels[i]);
            bmr(a, "170", "60", "30");
            assertBmr(a, "1592.0", calories[i]);
        }
        // The woman's button lowers the BMR, and the daily figure follows it: 1326 × 1.32 =
        // 1750.32 shows 1750.3. Switching back to the man's button restores the first results.
        click(a, R.id.yoga_tool_bmr_radioButton_w);
        bmr(a, "170", "60", "30");
        assertBmr(a, "1326.0", "1750.3");
        click(a, R.id.yoga_tool_bmr_radioButton_m);
        bmr(a, "170", "60", "30");
        assertBmr(a, "1592.0", "2101.4");
        click(a, R.id.yoga_tool_bmr_about_btn);
        closeCommonDialog(R.drawable.common_dialog_title_icon_help, "基础代谢率（BMR）");
    }

    /**
     * Ages 18, 30, 31, 60 and 61 probe the band edges for each sex. BMR is the same within 18–30
     * and within 31–60 and changes at 31 and at 61.
     */
    @Test
    public void bmrAgeBandsForEachSex() {
        BMRActivity a = open(1, BMRActivity.class);
        String[] ages = {"18", "30", "31", "60", "61"};
        String[][] bmrs = {{"1326.0", "1326.0", "1346.0", "1346.0", "1224.0"},
            {"1592.0", "1592.0", "1520.0", "1520.0", "1294.0"}};
        for (String[] expected : bmrs) {
            // expected == bmrs[0] compares references, so the woman's button is clicked for the
            // first row only.
            click(a, expected == bmrs[0] ? R.id.yoga_tool_bmr_radioButton_w : R.id.yoga_tool_bmr_radioButton_m);
            for (int i = 0; i < ages.length; i++) {
                bmr(a, "170", "60", ages[i]);
                assertEquals("age " + ages[i], "我的基础代谢率：" + expected[i] + "大卡", text(a, R.id.yoga_tool_bmr_result1));
            }
            // Kept before the age-17 input so the check below can prove that a rejected age leaves
            // both results from the age-61 run untouched.
            String calorie = text(a, R.id.yoga_tool_bmr_result2);
            bmr(a, "170", "60", "17");
            closeCommonDialog(R.drawable.common_dialog_title_icon_info, "年龄不符合要求");
            assertEquals("我的基础代谢率：" + expected[4] + "大卡", text(a, R.id.yoga_tool_bmr_result1));
            assertEquals(calorie, text(a, R.id.yoga_tool_bmr_result2));
        }
    }

    /**
     * A blank field gives one message, and a zero or over-limit value gives another. The limits
     * shown are height 1–300, weight 1–600 and age 1–150, and the edge case 300/600/150 is
     * accepted. Age 17 gets its own age message, as bmrAgeBandsForEachSex shows.
     */
    @Test
    public void bmrTipDialogForBlankOrOutOfRangeInput() {
        BMRActivity a = open(1, BMRActivity.class);
        for (String[] c : new String[][] {{"", "60", "30"}, {"170", "", "30"}, {"170", "60", ""}}) {
            bmr(a, c[0], c[1], c[2]);
            closeCommonDialog(R.drawable.common_dialog_title_icon_info, "至少有一项为空");
        }
        for (String[] c : new String[][] {{"0", "60", "30"}, {"301", "60", "30"}, {"170", "0", "30"},
                {"170", "601", "30"}, {"170", "60", "0"}, {"170", "60", "151"}}) {
            bmr(a, c[0], c[1], c[2]);
            closeCommonDialog(R.drawable.common_dialog_title_icon_info, "至少有一项为0");
        }
        // None of the rejected inputs wrote a result.
        assertEquals("", text(a, R.id.yoga_tool_bmr_result1));
        bmr(a, "300", "600", "150");
        assertBmr(a, "8530.0", "11259.6");
    }

    /**
     * Labels and pose images are looked up by reflection on R.id and R.drawable, so the names
     * tv_yoga_office1..12 and office_pic1..12 must stay as they are or getField throws. Clicking
     * label n gives it the highlight colour and every other label the plain colour, and shows pose
     * n's title and image. Going from 12 down to 1 ends on pose 1, whose content text is checked
     * last.
     */
    @Test
    public void officeYogaLabelHighlightsAndShowsItsPose() throws Exception {
        OfficeYogaActivity a = Robolectric.buildActivity(OfficeYogaActivity.class).setup().get();
        for (int n = 12; n >= 1; n--) {
            click(a, R.id.class.getField("tv_yoga_office" + n).getInt(null));
            for (int k = 1; k <= 12; k++) {
                TextView label = a.findViewById(R.id.class.getField("tv_yoga_office" + k).getInt(null));
                assertEquals(n + "/" + k, Color.parseColor(k == n ? "#CD5C5C" : "#FFF0F5"), label.getCurrentTextColor());
            }
            assertTrue(text(a, R.id.tx_yoga_office_title).startsWith(n + "、"));
            assertEquals("pose " + n, R.drawable.class.getField("office_pic" + n).getInt(null),
                iconOf(a.findViewById(R.id.iv_yoga_office)));
        }
        assertTrue(text(a, R.id.tx_yoga_office_content).startsWith("自然坐立"));
    }

    /**
     * With zero points, both unlock buttons only toast the balance and stay enabled, and cell 2
     * still opens the ad-killer screen because nothing was unlocked. The two ad buttons open the
     * offer wall.
     */
    @Test
    public void adKillerNeedsTenPointsAndOffersOpenTheWall() {
        validDevice();
        AdKillerActivity a = open(3, AdKillerActivity.class);
        for (int id : new int[] {R.id.yoga_adkiller_button_open1, R.id.yoga_adkiller_button_open2}) {
            click(a, id);
            assertEquals("您的积分不足！积分为：0", ShadowToast.getTextOfLatestToast());
            assertTrue(a.findViewById(id).isEnabled());
        }
        assertEquals(AdKillerActivity.class.getName(), started(tapTool(2)));
        for (int id : new int[] {R.id.yoga_adkiller_button_ad1, R.id.yoga_adkiller_button_ad2}) {
            click(a, id);
            assertEquals(OffersActivity.class.getName(), started(shadowOf(a).getNextStartedActivity()));
        }
    }

    /**
     * Each unlock spends ten points, so the title balance goes 20, 10, 0.
     */
    @Test
    public void adKillerUnlocksVip1AndVip2ForTenPointsEach() {
        validDevice();
        AppConnect.getInstance(app).setPoints(20);
        AdKillerActivity a = open(3, AdKillerActivity.class);
        assertEquals("VIP专享|我的积分：20", text(a, R.id.yoga_adkiller_title_tv));
        click(a, R.id.yoga_adkiller_button_open1);
        assertEquals("本功能已开启，重启软件后功能生效！", ShadowToast.getTextOfLatestToast());
        assertEquals("VIP专享|我的积分：10", text(a, R.id.yoga_adkiller_title_tv));
        // With vip1 unlocked, grid cell 2 now opens the office yoga screen, whereas it opened the
        // ad-killer screen while locked.
        open(2, OfficeYogaActivity.class);
        click(a, R.id.yoga_adkiller_button_open2);
        assertEquals("VIP专享|我的积分：0", text(a, R.id.yoga_adkiller_title_tv));
        // A newly built ad-killer screen shows both buttons disabled with the unlocked label, so
        // the unlock outlives the activity that made it.
        AdKillerActivity again = open(3, AdKillerActivity.class);
        for (int id : new int[] {R.id.yoga_adkiller_button_open1, R.id.yoga_adkiller_button_open2}) {
            assertFalse(again.findViewById(id).isEnabled());
            assertEquals("已开启", text(again, id));
        }
    }

    /**
     * On an invalid device both buttons show the invalid-device dialog, stay enabled, and leave
     * the ten points unspent.
     */
    @Test
    public void adKillerOnInvalidDeviceShowsDialog() {
        invalidDevice();
        AppConnect.getInstance(app).setPoints(10);
        AdKillerActivity a = open(3, AdKillerActivity.class);
        for (int id : new int[] {R.id.yoga_adkiller_button_open1, R.id.yoga_adkiller_button_open2}) {
            click(a, id);
            closeCommonDialog(R.drawable.common_dialog_title_icon_info, "您的设备为无效设备");
            assertTrue(a.findViewById(id).isEnabled());
        }
        assertEquals("VIP专享|我的积分：10", text(a, R.id.yoga_adkiller_title_tv));
    }
}
