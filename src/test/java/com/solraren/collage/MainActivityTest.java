/*
 * Exercises MainActivity's tabs and the application's activity list. Over three visits to tab 1,
 * the works guide dialog must appear only on the first two, and the pager must end on page 0.
 * finishNonMainActivities must finish the other activity, keep MainActivity running, and drop the
 * other activity from the list.
 */
package com.solraren.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.solraren.collage.base.BaseApplication;
import com.solraren.collage.ui.tab.SlidingTabLayout;
import com.solraren.collage.ui.teach.TeachActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theWorksGuideShowsOnTheFirstTwoVisitsOfTheWorksTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SlidingTabLayout tabs = main.findViewById(R.id.stTitle);
        int shown = 0;
        for (int visit = 0; visit < 3; visit++) {
            // Cleared each visit so getLatestDialog sees only a dialog opened by this tab click,
            // not one left from the visit before.
            ShadowDialog.reset();
            tabs.getTitleView(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowDialog.getLatestDialog() != null) shown++;
            // Going back to tab 0 between clicks makes each tab-1 click a new visit.
            tabs.getTitleView(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, shown);
        assertEquals(0, main.getCurrentPosition());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem());
    }

    @Test
    public void finishingTheOtherActivitiesKeepsMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TeachActivity other = Robolectric.buildActivity(TeachActivity.class).setup().get();
        // The list holds the activities in the order they were created.
        assertEquals(List.of(main, other), BaseApplication.getInstance().activities);

        BaseApplication.getInstance().finishNonMainActivities();

        assertTrue(other.isFinishing());
        assertFalse(main.isFinishing());
        assertEquals(List.of(main), BaseApplication.getInstance().activities);
    }
}
