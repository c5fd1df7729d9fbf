/*
 * Shared base for the app's screens: setBlackTextStatusBar lets the layout draw under a
 * transparent status bar, and setBarHeight pads the layout's root down by that bar's height so its
 * top content clears it. Subclasses must write onClick, since the class takes View.OnClickListener
 * without implementing it.
 */
package com.dorrenix.apps.UI.Basic;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * -----------------------------------
 * The base of the app's screens. Each screen writes its own onClick.
 * -----------------------------------
 */
public abstract class BasicActivity extends Activity implements View.OnClickListener {

    /**
     * Pushes the top of the screen's layout down by the status bar's height, so that the
     * screen's own title bar is never hidden behind the status bar. Call after setContentView.
     */
    protected void setBarHeight() {
        // A zero id, returned when no such dimen exists, makes getDimensionPixelSize below throw.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Replaces all four paddings, so any side or bottom padding from the layout becomes zero,
        // and calling twice does not stack.
        root.setPadding(0, getResources().getDimensionPixelSize(id), 0, 0);
    }

    /**
     * Makes the status bar see-through, with the layout reaching up under it, and its text and
     * icons dark when black is true, light when it is false.
     */
    protected void setBlackTextStatusBar(boolean black) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (black) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Sets the whole flag set at once, clearing any system UI flags set earlier on the decor
        // view.
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * The string resource with this id.
     */
    protected String getResourcesString(int id) {
        return getResources().getString(id);
    }
}
