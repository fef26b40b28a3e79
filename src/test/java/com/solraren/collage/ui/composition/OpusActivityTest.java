/*
 * Tests OpusActivity, the works select screen, as the works tab opens it. Works are written as
 * small green PNGs, the tab is selected, a card is tapped, and the started intent is used to build
 * the screen. The static selection in CptConfig and the last-click time in AppUtils are reset
 * before each test, because both outlive one test. The tests then drive the bottom buttons and the
 * title bar's right text, and check the works files, the gallery folder and the selection.
 */
package com.solraren.collage.ui.composition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.MainActivity;
import com.solraren.collage.R;
import com.solraren.collage.testing.Gallery;
import com.solraren.collage.ui.tab.SlidingTabLayout;
import com.solraren.component.util.AppUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpusActivityTest {
    /**
     * Holds the gallery folder used by the save test. JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private MainActivity main;
    private CompositionFragment works;

    @Before
    public void setUp() {
        // AppUtils is a Kotlin object, so its last-click time carries over between tests unless it
        // is reset here.
        AppUtils.INSTANCE.setLastClickTime(0);
        // selectedPhotos is static and would otherwise still hold works selected by an earlier
        // test.
        CptConfig.selectedPhotos.clear();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        works = (CompositionFragment) main.getFragmentList().get(1);
    }

    /** Writes n small PNG works into the works folder, the first one newest. */
    static List<File> placeWorks(int n) throws IOException {
        // Every work is an 8×6 green PNG. Only names, order and byte lengths are compared later.
        List<File> files = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File file = new File(CptUtilsKt.getWorksDir(), "work" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GREEN);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Each index is one second older than the one before, so work0 is the newest and index
            // i is also list position i. For n = 3, work2 gets 1,699,999,998,000.
            file.setLastModified(1_700_000_000_000L - 1000L * i);
            files.add(file);
        }
        return files;
    }

    private static RecyclerView list(android.view.View root) {
        return root.findViewById(R.id.rvPic);
    }

    private static void tapCard(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardView).performClick();
        // Runs the click's posted work, so the started intent or the changed selection can be seen
        // as soon as this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the works tab and taps the work at position: OpusActivity opens in select mode on it. */
    private OpusActivity openWork(int position) {
        SlidingTabLayout tabs = main.findViewById(R.id.stTitle);
        tabs.getTitleView(1).performClick();
        // Gives the reload a second of looper time, so the card at the requested position has a
        // view holder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapCard(list(works.getView()), position);
        Intent open = shadowOf(main.getApplication()).getNextStartedActivity();
        OpusActivity opus = Robolectric.buildActivity(OpusActivity.class, open).setup().get();
        // The screen loads its list through posted work, so a second passes before the screen is
        // returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return opus;
    }

    @Test
    public void deletingTwoSelectedWorksRemovesTheirFilesAndShrinksTheWorksTab() throws IOException {
        List<File> files = placeWorks(3);
        OpusActivity opus = openWork(0);
        // Opening from a tapped card selects that work alone.
        assertEquals(List.of(files.get(0).getPath()), selectedPaths());
        tapCard(list(opus.getBinding().getRoot()), 2); // a second tap in select mode adds to the selection
        assertEquals(2, CptConfig.selectedPhotos.size());

        // secondText deletes the selection. idle() lets the works page and this list reload.
        opus.getBinding().secondText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(files.get(0).exists());
        assertFalse(files.get(2).exists());
        assertTrue(files.get(1).exists());
        // Only work1 remains, both on the works page and in the select list.
        assertEquals(1, works.getPhotos().size());
        assertEquals(1, list(opus.getBinding().getRoot()).getAdapter().getItemCount());
    }

    @Test
    public void savingASelectedWorkPutsItIntoTheGallery() throws IOException {
        // The saved copy is expected under this folder once it is registered with Gallery.
        File gallery = tmp.newFolder("gallery");
        Gallery.register(gallery);
        List<File> files = placeWorks(2);
        // Position 1 is work1, the older of the two works.
        OpusActivity opus = openWork(1);

        opus.getBinding().firstText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The copy keeps the work's own file name, under Pictures and the app name.
        File saved = new File(gallery, "Pictures/" + opus.getString(R.string.app_name) + "/work1.png");
        assertTrue(saved.getPath(), saved.isFile());
        // The copy has the same length as the source, so the file is expected to be copied as is,
        // not re-encoded.
        assertEquals(files.get(1).length(), saved.length());
        // The gallery root holds a single entry, the Pictures directory.
        assertEquals(1, gallery.listFiles().length);
    }

    @Test
    public void selectModeScrollsToTheTappedWorkThenSelectsAllAndCancels() throws IOException {
        // Twelve works are enough that the select list has to scroll to reach position 9.
        placeWorks(12);
        SlidingTabLayout tabs = main.findViewById(R.id.stTitle);
        tabs.getTitleView(1).performClick();
        // Scrolling the works page first lays out card 9, so it has a view holder to tap.
        list(works.getView()).scrollToPosition(9);
        OpusActivity opus = openWork(9);
        LinearLayoutManager layout = (LinearLayoutManager) list(opus.getBinding().getRoot()).getLayoutManager();
        // moved down to the position the tap passed on (the adapter gives the row above the tapped one)
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        // Row 8 must be laid out, which shows the list moved near the tapped work instead of
        // staying at the top.
        assertNotNull(layout.findViewByPosition(8));
        assertEquals(1, CptConfig.selectedPhotos.size());

        // In select mode the title bar's right text toggles between selecting every work and
        // clearing the selection.
        assertEquals(android.view.View.VISIBLE, opus.getBinding().titleBar.getTvRight().getVisibility());
        opus.getBinding().titleBar.getTvRight().performClick();
        assertEquals(12, CptConfig.selectedPhotos.size());
        opus.getBinding().titleBar.getTvRight().performClick();
        assertEquals(0, CptConfig.selectedPhotos.size());
    }

    private static List<String> selectedPaths() {
        List<String> paths = new ArrayList<>();
        for (com.solraren.collage.model.PhotoItem item : CptConfig.selectedPhotos) paths.add(item.getPath());
        return paths;
    }
}
