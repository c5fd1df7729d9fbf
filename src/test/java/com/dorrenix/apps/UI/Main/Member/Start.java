/*
 * Renders the launcher screen so it can be seen without a device: launch builds and lays it out
 * through UserAgreementActivityTest, print walks the view tree depth first echoing every
 * TextView's text, and the decor view is then drawn into a bitmap saved as PNG. NATIVE graphics
 * mode is what makes draw produce real pixels.
 */
package com.dorrenix.apps.UI.Main.Member;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start on this machine, not a test: Robolectric, the app's host here, opens the screen
 * that the manifest declares as MAIN/LAUNCHER, prints the texts it shows and saves it as
 * target/screen.png. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        View screen = UserAgreementActivityTest.launch().getWindow().getDecorView();
        print(screen);
        // Sized to the laid-out window; the configured 360x640 dp at xhdpi's 2 px per dp gives
        // 720x1280.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which is the project root under Maven,
        // and the target directory must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
