/*
 * Checks the screen the manifest names as launcher: launch resolves it from the package's launch
 * intent and runs it through Robolectric's full setup, and the tests read its texts, its status
 * bar settings and the back arrow's position and click behaviour. Start reuses launch to render
 * the same screen.
 */
package com.dorrenix.apps.UI.Main.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dorrenix.apps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserAgreementActivityTest {

    /**
     * Opens the activity that the manifest declares as MAIN/LAUNCHER, as a phone's home screen does.
     */
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A package without a launcher activity gives a null intent here, and a class that is not
        // an Activity fails at asSubclass.
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        // setup runs create through resume and makes the window visible, so views are laid out
        // before any position is read.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithTitleTextsAndRoomForTheStatusBar() throws Exception {
        Activity activity = launch();
        assertEquals("用户协议", text(activity, R.id.tv_title));
        // Only the start and end of the long agreement text are pinned, so its middle can change
        // without failing this test.
        assertTrue(text(activity, R.id.tv_user_agreement).startsWith("汇盈兼职以下简称“我们”隐私政策"));
        assertTrue(text(activity, R.id.tv_user_agreement).endsWith("则会设法尽快删除相关数据。"));
        assertEquals("公司名称：示例企业\n公司法人：张三\n联系方式：13800000000\n公司地址：示例市示例区示例路1号",
                text(activity, R.id.tv_content));

        int[] backArrow = new int[2];
        activity.findViewById(R.id.iv_back).getLocationInWindow(backArrow);
        int statusBar = activity.getResources().getDimensionPixelSize(
                activity.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        // Without this, a zero height would let the next check pass with the arrow at the very
        // top.
        assertTrue(statusBar > 0);
        // The arrow's top must land exactly one status-bar height down the window.
        assertEquals(statusBar, backArrow[1]);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        assertEquals(0, flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void backArrowClosesTheScreenAndOtherViewsDoNot() throws Exception {
        Activity activity = launch();
        ((View.OnClickListener) activity).onClick(activity.findViewById(R.id.tv_title));
        assertFalse(activity.isFinishing());
        // performClick goes through the listener actually set on the arrow, unlike the direct
        // onClick call above.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
