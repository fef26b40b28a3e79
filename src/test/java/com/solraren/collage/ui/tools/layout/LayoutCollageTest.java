package com.solraren.collage.ui.tools.layout;

import static com.solraren.collage.testing.ToolPhotos.savedResult;
import static com.solraren.collage.testing.ToolPhotos.solid;
import static com.solraren.collage.testing.ToolPhotos.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.solraren.collage.config.ToolsType;
import com.solraren.collage.model.PhotoItem;
import com.solraren.collage.testing.ToolPhotos;
import com.solraren.collage.ui.tools.layout.view.AsymmetricRectangleView2;
import com.solraren.collage.ui.tools.layout.view.LayoutTemplateView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutCollageTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
    private LayoutActivity activity;
    private LayoutTemplateView canvas;

    @Before
    public void start() throws Exception {
        PhotoItem[] photos = new PhotoItem[4];
        for (int i = 0; i < 4; i++) photos[i] = solid(tmp.getRoot(), "p" + i, COLORS[i], 150, 150);
        activity = Robolectric.buildActivity(LayoutActivity.class,
                ToolPhotos.deliver(LayoutActivity.class, ToolsType.ICON_TOOL_LAYOUT, photos)).setup().get();
        canvas = activity.getBinding().layoutTemplateView;
        waitUntil(() -> canvas.getViews().size() == 4 && canvas.getViews().get(3).getWidth() > 0);
    }

    private Bitmap next() {
        activity.getBinding().titleBar.getTvRight().performClick();
        return savedResult();
    }

    @Test
    public void fourPhotosIn2x2At1to1GiveFourQuadrants() {
        Bitmap out = next();
        assertEquals(2048, out.getWidth());
        assertEquals(2048, out.getHeight());
        assertEquals(Color.RED, out.getPixel(512, 512));
        assertEquals(Color.GREEN, out.getPixel(1536, 512));
        assertEquals(Color.BLUE, out.getPixel(512, 1536));
        assertEquals(Color.YELLOW, out.getPixel(1536, 1536));
    }

    @Test
    public void ratio2to3GivesAPortraitImage() {
        activity.getBinding().childBinding.labelTwo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rvFun);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap out = next();
        assertEquals(1365, out.getWidth());
        assertEquals(2048, out.getHeight());
        assertEquals(Color.RED, out.getPixel(341, 512));
        assertEquals(Color.YELLOW, out.getPixel(1024, 1536));
    }
}
