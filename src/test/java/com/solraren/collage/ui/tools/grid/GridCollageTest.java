package com.solraren.collage.ui.tools.grid;

import static com.solraren.collage.testing.ToolPhotos.savedResult;
import static com.solraren.collage.testing.ToolPhotos.solid;
import static com.solraren.collage.testing.ToolPhotos.waitUntil;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.SeekBar;

import com.solraren.collage.R;
import com.solraren.collage.config.ToolsType;
import com.solraren.collage.model.PhotoItem;
import com.solraren.collage.model.SplicePhotoModel;
import com.solraren.collage.testing.ToolPhotos;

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
public class GridCollageTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
    private GridActivity activity;

    @Before
    public void start() throws Exception {
        PhotoItem[] photos = new PhotoItem[4];
        for (int i = 0; i < 4; i++) photos[i] = solid(tmp.getRoot(), "p" + i, COLORS[i], 120, 120);
        activity = Robolectric.buildActivity(GridActivity.class,
                ToolPhotos.deliver(GridActivity.class, ToolsType.ICON_TOOL_GRID, photos)).setup().get();
        waitUntil(() -> {
            for (SplicePhotoModel m : activity.spliceModel.getDataList()) {
                if (m.getImageView3() == null || m.getImageView3().getSourceBitmap() == null) return false;
            }
            return true;
        });
        // Two columns: the column bar starts at 2.
        activity.getBinding().contentBinding.seekBar.setProgress(0);
    }

    private Bitmap next() {
        activity.getBinding().titleBar.getTvRight().performClick();
        return savedResult();
    }

    @Test
    public void fourPhotosInTwoColumnsGiveA2x2ImageWithTheSpacingAsGaps() {
        ((SeekBar) activity.findViewById(R.id.sbInsideBorder)).setProgress(50);
        Bitmap out = next();
        // 1024 px split into 5 units of 204.8; 50 % spacing is 102 px, cells (1024-102)/2 = 461.
        assertEquals(1024, out.getWidth());
        assertEquals(1024, out.getHeight());
        assertEquals(Color.RED, out.getPixel(230, 230));
        assertEquals(Color.GREEN, out.getPixel(793, 230));
        assertEquals(Color.BLUE, out.getPixel(230, 793));
        assertEquals(Color.YELLOW, out.getPixel(793, 793));
        assertEquals(0, Color.alpha(out.getPixel(512, 230)));
        assertEquals(0, Color.alpha(out.getPixel(465, 230)));
        assertEquals(Color.RED, out.getPixel(458, 230));
        assertEquals(Color.GREEN, out.getPixel(565, 230));
    }
}
