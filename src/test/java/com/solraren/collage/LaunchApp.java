package com.solraren.collage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.solraren.collage.testing.AppServerRule;
import com.solraren.collage.testing.Gallery;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the manifest's launcher activity under Robolectric, follows the
 * activities it starts, and writes a screenshot of the screen, with any dialog over it, as a PNG.
 * With {@code -Dlaunch.agree=true} it taps the privacy dialog's agree button and goes on.
 * Kept out of the normal test run; run with {@code mvn test -Dtest=LaunchApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    /** The server stand-in the app's setting collage.server.url points at while the app runs. */
    @Rule
    public final AppServerRule server = new AppServerRule();

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The gallery (MediaStore stand-in) over a folder with a few generated pictures.
        File gallery = new File(System.getProperty("launch.gallery", "target/launch-gallery")).getAbsoluteFile();
        for (int i = 0; i < 4; i++) Gallery.image(gallery, "Camera", "IMG_" + i + ".png", 480 + 120 * i, 640, Color.HSVToColor(new float[]{90f * i, 0.5f, 0.9f}));
        Gallery.register(gallery);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(main, 0);
        System.out.println("Launcher activity: " + info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity top = Robolectric.buildActivity(cls, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog asked = ShadowDialog.getLatestDialog();
        if (Boolean.getBoolean("launch.agree") && asked != null && asked.isShowing()) {
            System.out.println("Agreeing in " + asked.getClass().getName());
            asked.findViewById(R.id.tv_dup_yes).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("Started: " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            top = Robolectric.buildActivity(nextCls, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        File png = new File(System.getProperty("launch.screenshot", "target/launch.png")).getAbsoluteFile();
        View screen = top.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            canvas.translate((bitmap.getWidth() - d.getWidth()) / 2f, (bitmap.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            System.out.println("Dialog shown: " + dialog.getClass().getName());
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + top.getClass().getName() + "; screenshot: " + png);
    }
}
