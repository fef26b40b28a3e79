/*
 * Checks that the tutorial banner on the home screen leads to the tutorial list. It starts the
 * main screen and finds the banner page marked "banner_teach". It clicks that page, builds the
 * activity from the intent the click started, and counts its rows.
 */
package com.solraren.collage.ui.teach;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.solraren.collage.MainActivity;
import com.solraren.collage.ui.toolbox.ToolBoxFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TeachActivityTest {

    @Test
    public void theTutorialBannerOpensTheSixTutorialCards() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The one-second idle lets posted work on the main looper run, so the home fragment and
        // its banner pages exist before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ToolBoxFragment home = (ToolBoxFragment) main.getFragmentList().get(0);
        ViewGroup pages = (ViewGroup) home.getBinding().toolbarLayout.banner.getChildAt(0);
        View teachBanner = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            // If several pages carry this description, the last one wins. If none does,
            // teachBanner stays null and the click below throws.
            if ("banner_teach".contentEquals(pages.getChildAt(i).getContentDescription())) teachBanner = pages.getChildAt(i);
        }

        teachBanner.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeachActivity.class.getName(), next.getComponent().getClassName());
        // Building from the captured intent gives the tutorial screen the same extras the banner
        // sent.
        TeachActivity teach = Robolectric.buildActivity(TeachActivity.class, next).setup().get();

        assertEquals(6, teach.getBinding().recyclerView.getAdapter().getItemCount());
    }
}
