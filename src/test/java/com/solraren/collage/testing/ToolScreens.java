package com.solraren.collage.testing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solraren.collage.R;
import com.solraren.collage.config.ToolsType;
import com.solraren.collage.model.DeliverModel;
import com.solraren.collage.model.PhotoItem;
import com.solraren.collage.ui.tools.template.TemplatePuzzleActivity;
import com.solraren.collage.ui.tools.template.TemplatePuzzleFragment;

import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Tool screens as the picker starts them: photos generated in a folder, handed on as "deliver". */
public final class ToolScreens {
    private ToolScreens() {}

    /** A w×h PNG whose left half is {@code left} and right half {@code right}, as a picked photo. */
    public static PhotoItem photo(File dir, String name, int w, int h, int left, int right) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(left);
        canvas.drawRect(0, 0, w / 2f, h, paint);
        paint.setColor(right);
        canvas.drawRect(w / 2f, 0, w, h, paint);
        return save(dir, name, bitmap);
    }

    /** A w×h PNG of equal horizontal bands, top to bottom, as a picked photo. */
    public static PhotoItem bands(File dir, String name, int w, int h, int... colors) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawRect(0, h * i / (float) colors.length, w, h * (i + 1) / (float) colors.length, paint);
        }
        return save(dir, name, bitmap);
    }

    private static PhotoItem save(File dir, String name, Bitmap bitmap) throws IOException {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Robolectric's native graphics fill their JNI class table on the first decode, and two
        // screen threads doing that at once can abort the JVM: do it here, on the test thread.
        BitmapFactory.decodeFile(file.getPath());
        PhotoItem item = new PhotoItem();
        item.setPath(file.getAbsolutePath());
        item.setOriginPath(file.getAbsolutePath());
        item.setName(file.getName());
        item.setMimeType("image/png");
        item.setWidth(w);
        item.setHeight(h);
        item.setSize(file.length());
        return item;
    }

    public static Intent deliver(Class<? extends Activity> screen, ToolsType type, PhotoItem... photos) {
        DeliverModel model = new DeliverModel();
        model.getIconModel().setType(type);
        for (PhotoItem p : photos) model.getPhotoList().add(p);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("deliver", model);
    }

    /** Runs the main looper (its clock along with real time) until the screen starts another activity (work on background threads included). */
    /** Opens the template list, taps the template at {@code position} and its preview's 使用; returns the preview. */
    public static Dialog useTemplate(int position) {
        TemplatePuzzleActivity list = Robolectric.buildActivity(TemplatePuzzleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TemplatePuzzleFragment all = (TemplatePuzzleFragment) list.getSupportFragmentManager().getFragments().get(0);
        all.getBinding().listView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivTemplate).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        preview.findViewById(R.id.tvUse).performClick();
        return preview;
    }

    public static Intent awaitStarted(long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    /** Lets background work and the main looper settle for {@code ms}. */
    public static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The picture a tool saved and handed to the result screen. */
    public static Bitmap savedImage(Intent result) {
        DeliverModel model = (DeliverModel) result.getSerializableExtra("deliver");
        return BitmapFactory.decodeFile(model.getPhotoList().get(0).getPath());
    }

    /** A tap on {@code view} at (x, y). */
    public static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The first view under {@code root} showing {@code text}. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
