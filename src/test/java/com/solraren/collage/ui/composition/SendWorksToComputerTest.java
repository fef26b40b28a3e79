/*
 * Tests sending selected works to the computer transfer service that AppServerRule runs. Setup
 * writes two works and opens the select screen through the works page's select-all button.
 * sendAndScan walks the path from the send button to the scan screen, then the camera grant, then
 * the scanner's result carrying a code. The tests check that a valid token stores both works, that
 * an expired token shows its message and leaves no upload folder, and that an empty selection or a
 * file over 30,000,000 bytes never reaches the service.
 */
package com.solraren.collage.ui.composition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.solraren.collage.MainActivity;
import com.solraren.collage.R;
import com.solraren.collage.model.PhotoItem;
import com.solraren.collage.testing.AppServerRule;
import com.yxing.ScanCodeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendWorksToComputerTest {
    @Rule
    public final AppServerRule server = new AppServerRule();
    /**
     * Written by placeWorks, with index 0 the newest work.
     */
    private List<File> files;
    private OpusActivity opus;

    /** Two works, all selected through the works tab's select button. */
    @Before
    public void setUp() throws Exception {
        // Clears the static selection, so only the works selected here are sent.
        CptConfig.selectedPhotos.clear();
        files = OpusActivityTest.placeWorks(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompositionFragment works = (CompositionFragment) main.getFragmentList().get(1);
        // The select-all button opens OpusActivity with both works selected, which the first test
        // needs to get two uploads.
        works.getView().findViewById(R.id.tvAllSelect).performClick();
        Intent open = shadowOf(main.getApplication()).getNextStartedActivity();
        opus = Robolectric.buildActivity(OpusActivity.class, open).setup().get();
    }

    /** Send → scan screen → camera asked and granted → scanner answers code. */
    private void sendAndScan(String code) {
        // thirdText is the send button. With works selected, it starts the scan screen.
        opus.getBinding().thirdText.performClick();
        Intent scanIntent = shadowOf(opus).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scanIntent.getComponent().getClassName());
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanIntent).setup().get();
        // tvScan asks for the camera. Robolectric shows no dialog, so the grant is made by hand
        // and the result is delivered directly.
        scan.findViewById(R.id.tvScan).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Passes the screen's own request code, as the platform would after a real permission
        // dialog.
        scan.onRequestPermissionsResult(scan.getPermissionRequestCode(), new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // With the camera granted, the scan screen starts ScanCodeActivity for a result.
        Intent scanner = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(ScanCodeActivity.class.getName(), scanner.getComponent().getClassName());
        // The scanner's answer arrives in the code extra, and the scan screen must finish once it
        // has it.
        shadowOf(scan).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("code", code));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void twoWorksWithAValidTokenAreStoredAtTheTransferService() throws Exception {
        String token = server.server().issueToken();
        sendAndScan(token);
        // The upload is asynchronous, so the test waits for the success toast before it looks at
        // the stored files.
        AppServerRule.waitFor(() -> "图片上传至电脑成功".equals(ShadowToast.getTextOfLatestToast()));
        // Both works must be stored in the token's folder under their own names and with equal
        // byte lengths.
        File[] stored = server.server().uploads(token).listFiles();
        assertEquals(2, stored.length);
        for (File work : files) {
            assertEquals(work.length(), new File(server.server().uploads(token), work.getName()).length());
        }
    }

    @Test
    public void anExpiredTokenShowsItsMessageAndUploadsNothing() throws Exception {
        String token = server.server().issueToken();
        // The token is expired on the service side, so the send is refused.
        server.server().expire(token);
        sendAndScan(token);
        AppServerRule.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // startsWith allows more text after the expiry notice.
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("二维码已过期"));
        // No upload folder is created for a refused token.
        assertFalse(server.server().uploads(token).exists());
    }

    @Test
    public void anEmptySelectionOrMoreThan30MBUploadsNothing() throws Exception {
        String token = server.server().issueToken();
        opus.getBinding().titleBar.getTvRight().performClick(); // cancel all
        // With nothing selected, the send button starts no activity.
        opus.getBinding().thirdText.performClick();
        assertNull(shadowOf(opus).getNextStartedActivity()); // no scan screen

        List<Boolean> results = new ArrayList<>();
        // Calls the upload directly with an empty list, and the callback records the reported
        // result. The conditional only adapts List.add to a lambda that returns a Kotlin Unit.
        UploadUtilsKt.startTransmission(token, new ArrayList<>(), ok -> results.add(ok) ? Unit.INSTANCE : Unit.INSTANCE);
        try (RandomAccessFile big = new RandomAccessFile(files.get(0), "rw")) {
            // Grows the file in place to 30,000,001 bytes, one byte over 30,000,000.
            big.setLength(30_000_001L);
        }
        PhotoItem item = new PhotoItem();
        // Only the path is set on this item, so the size is expected to come from the file on
        // disk.
        item.setPath(files.get(0).getPath());
        ArrayList<PhotoItem> one = new ArrayList<>(List.of(item));
        UploadUtilsKt.startTransmission(token, one, ok -> results.add(ok) ? Unit.INSTANCE : Unit.INSTANCE);
        // Runs the posted callbacks and the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each call must report false, first for the empty list and then for the oversized file.
        assertEquals(List.of(false, false), results);
        // The latest toast is the size-limit message from the second call.
        assertEquals("传输文件最大限制为30M", ShadowToast.getTextOfLatestToast());
        assertFalse(server.server().uploads(token).exists());
    }
}
