/*
 * Follows one work from the select screen into its preview, then through the preview's three
 * actions in order: save to the gallery, send through the scan screen to the transfer service that
 * AppServerRule runs, and delete. The scanner's answer is fed back as an activity result that
 * carries a token the service issued. The select list is held from the first step, so the last
 * assertion can see it reload after the delete.
 */
package com.solraren.collage.ui.composition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.solraren.collage.testing.AppServerRule;
import com.solraren.collage.testing.Gallery;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpusPreviewActivityTest {
    /**
     * Supplies the transfer service the send step uploads to, and the tokens it accepts.
     */
    @Rule
    public final AppServerRule server = new AppServerRule();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theWorkImageOpensThePreviewWhichSavesSendsAndDeletesIt() throws Exception {
        File gallery = tmp.newFolder("gallery");
        Gallery.register(gallery);
        // Clears the static selection left by other tests.
        CptConfig.selectedPhotos.clear();
        List<File> files = OpusActivityTest.placeWorks(2);
        // The screen is built directly from this intent rather than through the works tab.
        Intent select = new Intent().putExtra("choose_photo_path", "-2");
        OpusActivity opus = Robolectric.buildActivity(OpusActivity.class, select).setup().get();
        RecyclerView list = opus.findViewById(R.id.rvPic);
        // The tapped image is work1's (row 1). The intent this starts builds OpusPreviewActivity.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivPhoto).performClick();
        Intent open = shadowOf(opus).getNextStartedActivity();
        OpusPreviewActivity preview = Robolectric.buildActivity(OpusPreviewActivity.class, open).setup().get();
        // A second of looper time lets the preview load before its buttons are used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        preview.findViewById(R.id.tvDown).performClick(); // save
        File saved = new File(gallery, "Pictures/" + preview.getString(R.string.app_name) + "/work1.png");
        assertTrue(saved.getPath(), saved.isFile());

        // The token is issued before the send, so the service accepts the upload it names.
        String token = server.server().issueToken();
        preview.findViewById(R.id.tvUpload).performClick(); // send: the scan screen answers token
        Intent scanIntent = shadowOf(preview).getNextStartedActivity();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanIntent).setup().get();
        // launchScanner starts the scanner directly, without the scan button and camera grant that
        // SendWorksToComputerTest walks through.
        scan.launchScanner();
        Intent scanner = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("code", token));
        // The upload finishes asynchronously, so waitFor polls until the success toast is shown.
        AppServerRule.waitFor(() -> "图片上传至电脑成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the previewed work arrives, under its own name.
        assertEquals(List.of("work1.png"), List.of(server.server().uploads(token).list()));

        preview.findViewById(R.id.tvGarbage).performClick(); // delete
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(files.get(1).exists());
        // The delete also closes the preview.
        assertTrue(preview.isFinishing());
        assertEquals(1, list.getAdapter().getItemCount()); // the works message reloaded the select list
    }
}
