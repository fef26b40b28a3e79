/*
 * Checks that the template screen's category pages load their templates ten at a time and stop
 * offering more once a category runs out. The test builds the activity, lets queued work run, then
 * reads each page's adapter data before and after triggering a load-more on its refresh layout.
 * Two pages are checked: the first, which grows from one batch to two, and the fourth, whose
 * single batch is also its last.
 */
package com.solraren.collage.ui.tools.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solraren.collage.ui.tools.template.model.TemplateModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TemplatePuzzleListTest {

    /**
     * Advances the main looper by two seconds of fake time, so posted and delayed UI work, such as
     * a page load, runs before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Reads the list straight from the page's adapter, so it reflects what is bound, not what is
     * visible on screen.
     */
    private static List<TemplateModel> shown(TemplatePuzzleFragment page) {
        return ((TemplateAdapter) page.getBinding().listView.getAdapter()).getData();
    }

    @Test
    public void listShowsCategoryPagesAndStopsAfterTheLast() {
        TemplatePuzzleActivity activity = Robolectric.buildActivity(TemplatePuzzleActivity.class).setup().get();
        idle();
        List<androidx.fragment.app.Fragment> pages = activity.getSupportFragmentManager().getFragments();
        TemplatePuzzleFragment all = (TemplatePuzzleFragment) pages.get(0);
        SmartRefreshLayout layout = all.getBinding().refreshLayout;
        // The first batch holds ten templates, and autoLoadMore returning true shows a further
        // load was started.
        assertEquals(10, shown(all).size());
        assertTrue(layout.autoLoadMore());
        idle();
        assertEquals(20, shown(all).size());
        // After the second batch, twenty items are shown, and the eleventh (index 10) has type 11,
        // so the second batch continues straight on from the first.
        assertEquals(11, shown(all).get(10).getEnum().getType());

        // Index 3 in the fragment manager's list is the category whose templates all have a
        // date-format entry, as the loop below checks for each item.
        TemplatePuzzleFragment plog = (TemplatePuzzleFragment) pages.get(3);
        for (TemplateModel m : shown(plog)) {
            assertTrue(com.solraren.collage.ui.tools.template.model.TemplateConstants.dateFormatMap.containsKey(m.getEnum().getType()));
        }
        assertEquals(10, shown(plog).size());
        assertTrue(plog.getBinding().refreshLayout.autoLoadMore());
        idle();
        // The load-more adds nothing here, and the following autoLoadMore call returns false, so
        // the layout no longer offers loading after this category's last page.
        assertEquals(10, shown(plog).size());
        assertFalse(plog.getBinding().refreshLayout.autoLoadMore());
    }
}
