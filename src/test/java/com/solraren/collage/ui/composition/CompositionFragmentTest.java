/*
 * Drives the works page, the main activity's second fragment, under Robolectric. Works are written
 * straight into the works folder, and the page is then made to reload by selecting its tab, by a
 * message through the page messenger, or by pull to refresh. After each reload the page's photo
 * list, its RecyclerView and its empty background are checked against each other. Each test builds
 * a fresh main activity first. Taps on a card are checked through the next activity the
 * application records as started.
 */
package com.solraren.collage.ui.composition;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solraren.collage.MainActivity;
import com.solraren.collage.R;
import com.solraren.collage.ui.tab.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompositionFragmentTest {

    /**
     * Set by startMain, which every test calls before it touches the page.
     */
    private MainActivity main;
    private CompositionFragment works;

    private void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 is the works page, the same index as the tab title clicked in selectWorksTab.
        works = (CompositionFragment) main.getFragmentList().get(1);
    }

    private void selectWorksTab() {
        SlidingTabLayout tabs = main.findViewById(R.id.stTitle);
        tabs.getTitleView(1).performClick();
        // Advances the main looper's clock by a second, so the work posted by the tab switch,
        // including the reload, runs before any assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Writes three bytes rather than a real image, because the works tests here check only names
     * and order.
     */
    private static File placeWork(String name, long modified) throws IOException {
        File file = new File(CptUtilsKt.getWorksDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Sets the order the page shows: later times list first, as the first test checks with
        // 1.7e12 before 1.6e12.
        file.setLastModified(modified);
        return file;
    }

    private List<String> listed() {
        List<String> names = new ArrayList<>();
        for (PhotoMultBeans bean : works.getPhotos()) names.add(bean.getPhoto().getName());
        RecyclerView list = works.getView().findViewById(R.id.rvPic);
        // Keeps the fragment's model and its adapter in step, so a reload that updates only one of
        // them fails here.
        assertEquals(names.size(), list.getAdapter().getItemCount());
        return names;
    }

    private int emptyView() {
        return works.getView().findViewById(R.id.ivEmptyBg).getVisibility();
    }

    @Test
    public void worksTabListsTheSavedWorksNewestFirst() throws IOException {
        startMain();
        // The works are placed after startMain but before the tab switch, so only the reload that
        // the tab triggers can list them.
        File older = placeWork("older.jpg", 1_600_000_000_000L);
        File newer = placeWork("newer.jpg", 1_700_000_000_000L);

        selectWorksTab(); // the tab's page listener asks the works page to reload

        assertEquals(1, main.getCurrentPosition());
        assertEquals(List.of("newer.jpg", "older.jpg"), listed());
        assertEquals(View.GONE, emptyView());

        RecyclerView list = works.getView().findViewById(R.id.rvPic);
        // Position 0 is the newest work, and its card should start OpusActivity with that file's
        // absolute path.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView).performClick();
        Intent open = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(OpusActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), open.getStringExtra("choose_photo_path"));

        // Back from the works screen, a tap on another work opens it again.
        Robolectric.buildActivity(OpusActivity.class, open).setup().pause().stop().destroy();
        // Position 1 is the older work. The tap must still start an activity after the first
        // opened screen has been destroyed.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cardView).performClick();
        open = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(older.getAbsolutePath(), open.getStringExtra("choose_photo_path"));
    }

    @Test
    public void emptyViewWhenNoneThenReloadsOnItsMessageAndOnPullToRefresh() throws IOException {
        startMain();
        selectWorksTab();
        assertEquals(List.of(), listed());
        assertEquals(View.VISIBLE, emptyView());

        // An empty cache file is enough here, since only its name is checked after the copy.
        File made = new File(main.getCacheDir(), "made.jpg");
        new FileOutputStream(made).close();
        CptUtilsKt.copyToWorkDir(made.getPath(), main.getPageMessenger()); // what a save does
        // Runs the message posted through the page messenger, which reloads the page without a tab
        // switch.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("made.jpg"), listed());
        assertEquals(View.GONE, emptyView());

        // Ten seconds newer than the copied work, so it must be listed first after the refresh.
        placeWork("second.jpg", new File(CptUtilsKt.getWorksDir(), "made.jpg").lastModified() + 10_000);
        SmartRefreshLayout refresh = works.getView().findViewById(R.id.srlRefresh);
        refresh.autoRefresh();
        // Three seconds of looper time give the refresh layout's delayed callbacks, and the reload
        // they start, time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("second.jpg", "made.jpg"), listed());
    }
}
