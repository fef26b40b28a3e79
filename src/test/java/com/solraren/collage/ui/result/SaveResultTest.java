package com.solraren.collage.ui.result;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;

import com.solraren.collage.config.ToolsType;
import com.solraren.collage.model.DeliverModel;
import com.solraren.collage.model.IconModel;
import com.solraren.collage.model.PhotoItem;
import com.solraren.collage.myutil.VipDialog;
import com.solraren.collage.testing.Gallery;
import com.solraren.collage.ui.composition.CptUtilsKt;
import com.solraren.collage.ui.base.BaseFunctionActivity;
import com.solraren.collage.ui.pickimg.PickerConfig;
import com.solraren.collage.ui.tools.free.FreeSpliceActivity;
import com.solraren.collage.ui.tools.grid.GridActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import imaging.ImageTintUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveResultTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File gallery;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        gallery = tmp.newFolder("gallery");
        Gallery.register(gallery);
    }

    @Test
    public void aGridResultSavesAPngIntoTheGalleryAndTheWorksFolder() throws Exception {
        ResultActivity2 result = openResult(ToolsType.ICON_TOOL_GRID);
        result.getBinding().saveSetting.tvFormatPng.performClick();
        result.getBinding().firstLabel.performClick();
        List<String> saved = waitForGallery(1);
        assertEquals("image/png", saved.get(1));
        assertTrue(isPng(new File(saved.get(0))));
        File works = new File(CptUtilsKt.getWorksDir(), new File(saved.get(0)).getName());
        assertTrue(works.getPath(), works.isFile());
    }

    /** A finished collage as a tool leaves it (saved by ImageTintUtil) and the result screen it opens. */
    private ResultActivity2 openResult(ToolsType type) throws Exception {
        PickerConfig.toolsType = type;
        DeliverModel picked = new DeliverModel();
        picked.setIconModel(new IconModel(type, 0, 0));
        for (int i = 0; i < 2; i++) {
            PhotoItem photo = new PhotoItem();
            photo.setPath(Gallery.image(gallery, "Camera", i + ".png", 40, 30, Color.RED).getPath());
            photo.setOriginPath(photo.getPath());
            ImageTintUtil.fillMediaInfo(photo);
            picked.getPhotoList().add(photo);
        }
        Class<? extends BaseFunctionActivity> cls = type == ToolsType.ICON_TOOL_FREE ? FreeSpliceActivity.class : GridActivity.class;
        BaseFunctionActivity tool = Robolectric.buildActivity(cls, new Intent().putExtra("deliver", picked)).setup().get();
        idle();
        Bitmap made = Bitmap.createBitmap(80, 30, Bitmap.Config.ARGB_8888);
        made.eraseColor(Color.BLUE);
        PhotoItem item = new PhotoItem();
        assertTrue(ImageTintUtil.saveBitmap(made, item, "jpg"));
        DeliverModel deliver = new DeliverModel();
        deliver.setIconModel(new IconModel(type, 0, 0));
        deliver.getPhotoList().add(item);
        ResultActivity2.start(tool, "拼图", tool.spliceModel, deliver);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ResultActivity2 result = Robolectric.buildActivity(ResultActivity2.class, intent).setup().get();
        idle();
        return result;
    }

    /** Rows of the gallery under Pictures/ (path, mime type), once there are at least n or after 10 s. */
    private List<String> waitForGallery(int n) throws Exception {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 1000 && rows.size() < 2 * n; i++) {
            Thread.sleep(10);
            idle();
            rows.clear();
            try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE},
                    MediaStore.Images.Media.RELATIVE_PATH + " != ?", new String[]{"Camera/"}, null)) {
                while (c.moveToNext()) {
                    if (new File(c.getString(0)).length() > 0) {
                        rows.add(c.getString(0));
                        rows.add(c.getString(1));
                    }
                }
            }
        }
        return rows;
    }

    private static boolean isPng(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return in.read() == 0x89 && in.read() == 'P';
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
