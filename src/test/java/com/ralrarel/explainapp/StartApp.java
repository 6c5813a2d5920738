/*
 * Runs the launcher the way a user would and prints what it shows, as a tool rather than a
 * detailed check. StartActivity is built and its texts are reported, time is passed, and whichever
 * screen it started is built from that intent and reported too, together with the texts of any
 * open dialog. When the screenshot system property names a file, the window it lands on is drawn
 * at 1080 by 1920 into a PNG.
 */
package com.ralrarel.explainapp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.ralrarel.explainapp.module.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the program: ExplainApplication, then the launcher StartActivity against the backend
 * stand-in, and reports the screens it passes with their texts. With -Dscreenshot=FILE.png the
 * window it lands on is saved. Run: mvn -B -ntp test -Dtest=StartApp [-Dscreenshot=start.png]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        // Shows in the output which host the app's requests go to.
        System.out.println("backend stand-in at https://" + server.domain());
        Activity screen = Robolectric.buildActivity(StartActivity.class).setup().get();
        report(screen);
        pass(1500);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Fails the run when the launcher started nothing within the time passed.
        assertNotNull("the launcher opened no screen", next);
        // Built from the same intent, so its extras reach the next screen; asSubclass fails at
        // once if the named class is not an Activity.
        screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        pass(500);
        report(screen);
        // A dialog has its own window, so its texts are not in the screen's decor view and are
        // collected here; unlike report, this keeps empty and hidden texts.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> words = new ArrayList<>();
            for (TextView v : texts(dialog.getWindow().getDecorView())) {
                words.add(v.getText().toString());
            }
            System.out.println("  with a dialog: " + words);
        }
        String file = System.getProperty("screenshot");
        if (file != null && !file.isEmpty()) {
            View root = screen.getWindow().getDecorView();
            // Measuring and laying out at an exact 1080 by 1920 gives the view tree a full size
            // before drawing, and NATIVE graphics mode makes the draw produce real pixels.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file);
        }
    }

    /**
     * Keeps only shown, non-empty texts; "(left)" marks a screen that is finishing, such as a
     * launcher that has moved on.
     */
    private static void report(Activity screen) {
        List<String> words = new ArrayList<>();
        for (TextView v : texts(screen.getWindow().getDecorView())) {
            if (v.isShown() && v.getText().length() > 0) {
                words.add(v.getText().toString());
            }
        }
        System.out.println("screen " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (left)" : "")
                + ": " + words);
    }
}
