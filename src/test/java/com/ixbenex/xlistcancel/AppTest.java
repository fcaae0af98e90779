/*
 * Robolectric tests that run the app's screens through clicks, dialog answers and touches, then
 * check preferences, database rows, started intents, window views, toasts and whether the process
 * was killed. The helpers below start screens, follow started intents into new screens, click and
 * flush the main looper, answer the latest dialog and pick popup menu items; each test is built
 * from them.
 */
package com.ixbenex.xlistcancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ixbenex.xlistcancel.AD.MyApp;
import com.ixbenex.xlistcancel.Activity.JumpListActivity;
import com.ixbenex.xlistcancel.Activity.MainActivity;
import com.ixbenex.xlistcancel.Activity.SetSwipActivity;
import com.ixbenex.xlistcancel.Bean.SQL.JumpBeanSqlUtil;
import com.ixbenex.xlistcancel.Bean.SQL.TagBeanSqlUtil;
import com.ixbenex.xlistcancel.Util.DataUtil;
import com.ixbenex.xlistcancel.Util.StateBarUtil;
import com.ixbenex.xlistcancel.View.SwipeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Read when the test instance is made, after Robolectric has created the application, so it is
     * that test's MyApp.
     */
    private final Context mContext = MyApp.getContext();

    private static <T extends Activity> T start(Class<T> activity) {
        // Marks the app debuggable first; nonDebugStartEndsTheApp shows that MainActivity kills
        // the process without this flag.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        return Robolectric.buildActivity(activity).setup().get();
    }

    private static Intent started() {
        // Removes the intent from the recorded queue, so successive calls return successive
        // starts, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Activity open() throws Exception {
        Intent intent = started();
        // Builds whatever activity the next started intent names and hands it that intent, so
        // extras such as title and url reach it.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs work posted by the click, such as showing a dialog or
        // updating a view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView part(Activity activity, int id, int index) {
        // Children are used by index: in a title bar, 0 is back, 1 is the title text and 2 is the
        // menu item.
        return (TextView) ((ViewGroup) activity.findViewById(id)).getChildAt(index);
    }

    private static void press(int button) {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void answer(String text) {
        ((EditText) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView()).setText(text);
        press(AlertDialog.BUTTON_POSITIVE);
    }

    private static void pick(GridView grid, int row, int item) {
        // Clicking a row opens a popup menu; item 0 is used to edit and item 1 to delete.
        click(grid.getAdapter().getView(row, null, grid));
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    private static void drag(SwipeView view, int action, int x, int y) {
        // Down and event times are 0 and the meta state is 0; dispatchTouchEvent reaches
        // SwipeView.onTouchEvent.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void nonDebugStartEndsTheApp() {
        // Built without start, so the debuggable flag is unset and creating MainActivity kills the
        // process.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void firstLaunchSeedsOnceAndTheBallNeedsThePermission() {
        DataUtil.setShowBall(mContext, true);
        start(MainActivity.class);
        // The ball is wanted but overlay drawing isn't allowed yet, so only the activity's own
        // window exists.
        assertEquals(1, WindowManagerGlobal.getInstance().getWindowViews().size());
        ShadowSettings.setCanDrawOverlays(true);
        DataUtil.setAlpha(mContext, 500);
        start(MainActivity.class);
        // Two launches still give seven keywords, so the seed list was written only once.
        assertEquals(7, TagBeanSqlUtil.getInstance().searchAll().size());
        View ball = WindowManagerGlobal.getInstance().getWindowViews().get(1);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) ball.getLayoutParams();
        // One string checks x, y, width and alpha together; an alpha of 500 thousandths shows as
        // 0.5, and the width is the default size 150.
        assertEquals("300 300 150 0.5", params.x + " " + params.y + " " + params.width + " " + ball.getAlpha());
    }

    @Test
    public void countBallSwitchAndAccessibilityTip() {
        MainActivity activity = start(MainActivity.class);
        click(activity.findViewById(R.id.bt_time));
        // MathUtils truncates the decimal answer, so the count shows 12.
        answer("12.5");
        assertEquals("当前取关次数：12", part(activity, R.id.bt_time, 1).getText());
        // Without overlay permission the switch stays off, and an intent whose data names the
        // app's package is started.
        click(part(activity, R.id.id_float_layout, 2));
        assertFalse(DataUtil.getShowBall(mContext));
        assertEquals("package:com.ixbenex.xlistcancel", started().getDataString());
        ShadowSettings.setCanDrawOverlays(true);
        click(part(activity, R.id.id_float_layout, 2));
        assertTrue(DataUtil.getShowBall(mContext));
        assertEquals(2, WindowManagerGlobal.getInstance().getWindowViews().size());
        // A second click with permission removes the ball window again, leaving only the
        // activity's window.
        click(part(activity, R.id.id_float_layout, 2));
        assertEquals(1, WindowManagerGlobal.getInstance().getWindowViews().size());
        click(activity.findViewById(R.id.id_tip_layout));
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, started().getAction());
        // The enabled list holds entries joined by colons; the second entry belongs to this app,
        // so a new start hides the tip.
        Settings.Secure.putString(mContext.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "a/.B:com.ixbenex.xlistcancel/.S");
        assertEquals(View.GONE, start(MainActivity.class).findViewById(R.id.id_tip_layout).getVisibility());
    }

    @Test
    public void titleBarOpensTheDrawerAndTheSettings() throws Exception {
        MainActivity activity = start(MainActivity.class);
        click(part(activity, R.id.id_title_bar, 0));
        // The slide runs as the window draws: let its time pass, then draw once.
        SystemClock.sleep(1000);
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)));
        assertTrue(((DrawerLayout) activity.findViewById(R.id.id_drawlayout)).isDrawerVisible(Gravity.START));
        click(part(activity, R.id.id_title_bar, 2));
        Activity settings = open();
        click(settings.findViewById(R.id.id_alpha));
        answer("600");
        assertEquals("600", part(settings, R.id.id_alpha, 1).getText());
        // Only the alpha row is answered; size staying at its default of 150 shows the dialog
        // wrote just the tapped setting.
        assertEquals(150, DataUtil.getSize(mContext));
    }

    @Test
    public void rowsOpenScreensThatCloseOnBack() throws Exception {
        MainActivity activity = start(MainActivity.class);
        String[] screens = {"TagListActivity", "SetSwipActivity", "JumpListActivity", "HistoryListActivity"};
        int[] rows = {R.id.bt_word, R.id.bt_swip, R.id.bt_jump, R.id.bt_history};
        // Each row must open its screen, and the title bar's back item must finish that screen.
        for (int i = 0; i < rows.length; i++) {
            click(activity.findViewById(rows[i]));
            Activity screen = open();
            assertTrue(screen.getLocalClassName().endsWith(screens[i]));
            click(part(screen, R.id.id_title_bar, 0));
            assertTrue(screen.isFinishing());
        }
        click(activity.findViewById(R.id.bt_word));
        // The seventh seeded keyword, at index 6, checks that the tag list reads the seeded rows
        // in _id order.
        assertEquals("不再关注", ((GridView) open().findViewById(R.id.id_gridview)).getAdapter().getItem(6));
    }

    @Test
    public void drawerItemsWork() throws Exception {
        MainActivity activity = start(MainActivity.class);
        assertEquals("当前版本：1.0", ((TextView) activity.findViewById(R.id.id_version)).getText());
        click(activity.findViewById(R.id.id_bt_update));
        assertEquals("已经是最新版！", toast());
        click(activity.findViewById(R.id.id_private));
        Activity page = open();
        assertEquals("《隐私政策》", part(page, R.id.id_title_bar, 1).getText());
        // The title and the URL arrive as extras of the started intent, which open passes on to
        // the page.
        assertEquals("file:///android_asset/private.html", shadowOf((WebView) page.findViewById(R.id.id_webview)).getLastLoadedUrl());
        click(activity.findViewById(R.id.id_bt_exit));
        // Exit asks first: the negative answer leaves the process alive, and the positive one
        // kills it.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        click(activity.findViewById(R.id.id_bt_exit));
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void feedbackMailCarriesThePhone() {
        Settings.Secure.putString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        MainActivity activity = start(MainActivity.class);
        click(activity.findViewById(R.id.id_bt_quetion));
        Intent intent = started();
        assertEquals("批量取关助手问题反馈 V1.0", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(Build.MODEL + "\n【手机版本】: Android" + Build.VERSION.RELEASE) && text.contains("a1b2c3"));
        // From here on, a start with no matching activity throws, so a second tap must show the
        // no-mail-app toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(activity.findViewById(R.id.id_bt_quetion));
        assertEquals("没有找到可以发送邮件的应用！", toast());
    }

    @Test
    public void jumpKeywordsAreAddedEditedAndDeleted() {
        JumpListActivity activity = start(JumpListActivity.class);
        GridView grid = activity.findViewById(R.id.id_gridview);
        // The empty third answer is refused with a toast, so only two keywords are stored.
        for (String word : new String[]{"跳过", "广告", ""}) {
            click(part(activity, R.id.id_title_bar, 2));
            answer(word);
        }
        assertEquals("内容不能为空！", toast());
        pick(grid, 0, 0);
        answer("跳一跳");
        // Editing keeps the row's _id, so the changed keyword is still first.
        assertEquals("跳一跳", JumpBeanSqlUtil.getInstance().searchAll().get(0).getName());
        // A fresh start reads the table again, confirming that both rows were saved.
        activity = start(JumpListActivity.class);
        grid = activity.findViewById(R.id.id_gridview);
        assertEquals(2, grid.getAdapter().getCount());
        // Row 1 is deleted before row 0, so the first deletion doesn't shift the second target.
        pick(grid, 1, 1);
        pick(grid, 0, 1);
        assertEquals(0, JumpBeanSqlUtil.getInstance().searchAll().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_empty).getVisibility());
    }

    @Test
    public void swipePathIsDraggedAndSavedPastTheStatusBar() {
        int bar = StateBarUtil.getStatusBarHeight(mContext);
        SetSwipActivity activity = start(SetSwipActivity.class);
        SwipeView view = activity.findViewById(R.id.is_swip_view);
        // Touching 9 pixels above the start picks the start, and the move then carries it to (40,
        // 300).
        drag(view, MotionEvent.ACTION_DOWN, view.getCenterX0(), view.getCenterY0() - 9);
        drag(view, MotionEvent.ACTION_MOVE, 40, 300);
        // The untouched end still shows the default saved height minus the status bar height, so
        // the view works in coordinates below the bar.
        assertEquals(MyApp.mHeight / 4 - bar, view.getCenterY1());
        click(part(activity, R.id.id_title_bar, 2));
        assertEquals("保存成功！", toast());
        assertTrue(activity.isFinishing());
        // Saving adds the bar height back: 300 in the view becomes 300 + bar in preferences.
        assertEquals(300 + bar, DataUtil.getSwipPathY0(mContext));
        activity = start(SetSwipActivity.class);
        view = activity.findViewById(R.id.is_swip_view);
        assertEquals(300, view.getCenterY0());
        drag(view, MotionEvent.ACTION_DOWN, 40, 99);
        // Back leaves without saving, so the stored start is unchanged despite the new touch.
        click(part(activity, R.id.id_title_bar, 0));
        assertEquals(300 + bar, DataUtil.getSwipPathY0(mContext));
        shadowOf(((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        // After a 90-degree rotation the expected end X is the default minus the bar, so the
        // offset applies to x in that orientation.
        assertEquals(MyApp.mWidth / 2 - bar, ((SwipeView) start(SetSwipActivity.class).findViewById(R.id.is_swip_view)).getCenterX1());
    }
}
