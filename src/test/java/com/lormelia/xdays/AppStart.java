/*
 * Starts the app as the manifest's launcher would and accepts the agreement dialog. It then
 * follows the activity this starts and clicks two tabs, saving each screen as a PNG. It does not
 * extend AppTestBase, so the agreement is not accepted beforehand, and the dialog is there to
 * picture and to click.
 */
package com.lormelia.xdays;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The app's start under Robolectric, its host here: launches the manifest's launcher activity,
 * agrees to the user agreement as a user would, follows on to the main screen and its tabs, and
 * writes a picture of each screen to target/screens. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    /**
     * The path is relative, so the pictures land under the working directory the test runs in.
     */
    private final File dir = new File("target/screens");

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is read from the manifest's launch intent rather than named, and
        // setup runs it through create, start and resume.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        picture("1-splash-agreement", agreement.getWindow().getDecorView());
        ((android.app.AlertDialog) agreement).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 200 ms of main-looper time lets a delayed start after the agreement fire before the next
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        picture("2-main-home", main.getWindow().getDecorView());
        main.findViewById(R.id.btn_tab_widget).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picture("3-main-calendar", main.getWindow().getDecorView());
        main.findViewById(R.id.btn_tab_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        picture("4-main-my", main.getWindow().getDecorView());
    }

    private void picture(String name, View view) throws IOException {
        // The view must already be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + name + " -> " + file);
    }
}
