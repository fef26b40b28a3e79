package com.solraren.collage.ui.cutout;

import static com.solraren.collage.testing.AppServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.solraren.collage.R;
import com.solraren.collage.model.DeliverModel;
import com.solraren.collage.model.PhotoItem;
import com.solraren.collage.testing.AppServerRule;
import com.solraren.collage.testing.Photos;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutOutTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public final AppServerRule server = new AppServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void explore() throws Exception {
        ShadowLog.stream = System.out;
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(photo).drawRect(50, 50, 150, 150, red);
        PhotoItem item = new PhotoItem();
        item.setPath(Photos.save(folder, photo));
        DeliverModel deliver = new DeliverModel();
        deliver.getPhotoList().add(item);
        Intent intent = new Intent(app, CutOutActivity.class).putExtra("deliver", deliver);
        CutOutActivity page = Robolectric.buildActivity(CutOutActivity.class, intent).setup().get();
        waitFor(() -> !page.getSpliceModel().getKtIntelligentPath().isEmpty());
        System.out.println("kt " + page.getSpliceModel().getKtIntelligentPath() + " count " + CutOutConfig.Companion.getCutOutCount());
        page.findViewById(R.id.cutBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("loaded " + page.isLoaded() + " kt " + page.getSpliceModel().getKtPath());
        // canvas colour
        androidx.recyclerview.widget.RecyclerView bar = page.findViewById(R.id.bottomView);
        bar.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView colors = page.findViewById(R.id.rvAcoColors);
        colors.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivColor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup canvas = page.findViewById(R.id.viewEdit);
        System.out.println("canvas " + canvas.getChildCount() + " " + canvas.getWidth() + "x" + canvas.getHeight());
    }
}
