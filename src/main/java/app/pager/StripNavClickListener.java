/*
 * Click handler for a PagerTabStrip that moves the strip's ViewPager back one page when direction
 * is 0 and forward one page for any other value.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public final class StripNavClickListener implements View.OnClickListener {
    public final int direction;
    public final PagerTabStrip strip;

    public StripNavClickListener(PagerTabStrip pagerTabStrip, int i) {
        this.direction = i;
        this.strip = pagerTabStrip;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // At either end the requested index falls out of range; ViewPager clamps it, so the page
        // stays put.
        switch (this.direction) {
            case 0:
                ViewPager viewPager = this.strip.a;
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return;
            default:
                ViewPager viewPager2 = this.strip.a;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
        }
    }
}
