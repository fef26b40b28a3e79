package com.solraren.collage.ui.tools.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.solraren.collage.R;
import com.solraren.collage.config.ToolsType;
import com.solraren.collage.model.DeliverModel;
import com.solraren.collage.model.PhotoItem;
import com.solraren.collage.ui.pickimg.PicSelectActivity;
import com.solraren.collage.ui.pickimg.PickerConfig;
import com.solraren.collage.ui.tools.template.model.TemplateEnum;
import com.solraren.collage.ui.tools.template.view.AsymmetricRectangleView;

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
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FunTemplatePuzzleActivityTest {

    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    private static ArrayList<PhotoItem> photos(int n) throws Exception {
        ArrayList<PhotoItem> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Bitmap b = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
            b.eraseColor(COLORS[i]);
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            PhotoItem item = new PhotoItem();
            item.setPath(f.getAbsolutePath());
            list.add(item);
        }
        return list;
    }

    /** Idles the main looper until the pieces' photos, decoded on IO, are bound. */
    private static void idleUntilLoaded(FunTemplatePuzzleActivity activity, int pieces) throws Exception {
        for (int i = 0; i < 100 && filled(activity) < pieces; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static int filled(FunTemplatePuzzleActivity activity) {
        int n = 0;
        for (AsymmetricRectangleView v : activity.getBinding().templatePuzzleView.getPieceViews()) {
            if (v != null && v.getSourceBitmap() != null) n++;
        }
        return n;
    }

    private static FunTemplatePuzzleActivity open(TemplateEnum template, int photoCount) throws Exception {
        DeliverModel deliver = new DeliverModel();
        deliver.setPhotoList(photos(photoCount));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FunTemplatePuzzleActivity.class)
                .putExtra("template_enum", template)
                .putExtra("deliver", deliver);
        FunTemplatePuzzleActivity activity = Robolectric.buildActivity(FunTemplatePuzzleActivity.class, intent).setup().get();
        idleUntilLoaded(activity, photoCount);
        return activity;
    }

    @Test
    public void usingAThreePhotoTemplateOpensTheEditorWithThreeFilledPieces() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TemplatePuzzleActivity list = Robolectric.buildActivity(TemplatePuzzleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TemplatePuzzleFragment all = (TemplatePuzzleFragment) list.getSupportFragmentManager().getFragments().get(0);
        all.getBinding().listView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivTemplate).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        preview.findViewById(R.id.tvUse).performClick();

        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(PicSelectActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(ToolsType.ICON_TOOL_TEMPLATE_PUZZLE, PickerConfig.toolsType);
        assertEquals(3, PickerConfig.maxSelectCount);
        PickerConfig.Companion.getMSelectFinishedListener().onImagesPicked(null, photos(3));

        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(TemplateEnum.TEMPLATE_2, editor.getSerializableExtra("template_enum"));
        FunTemplatePuzzleActivity activity = Robolectric.buildActivity(FunTemplatePuzzleActivity.class, editor).setup().get();
        idleUntilLoaded(activity, 3);
        assertEquals(3, filled(activity));
    }

    @Test
    public void templateSixOpensAFilledPage() throws Exception {
        FunTemplatePuzzleActivity activity = open(TemplateEnum.TEMPLATE_6, 4);
        assertEquals(4, filled(activity));
    }
}
