/*
 * Observer that keeps a PagerTitleStrip in step with a pager: adapter data changes, adapter swaps,
 * scrolling and selection are each forwarded to the strip. It records the latest scroll state so a
 * selection refreshes the strip only when scrolling is idle, leaving scroll-time updates to
 * onPageScrolled.
 */
package app.pager;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerStripObserver extends DataSetObserver implements OnPageChangeListener, AdapterChangeListener {
    public int scrollState;
    public final PagerTitleStrip strip;

    public PagerStripObserver(PagerTitleStrip pagerTitleStrip) {
        this.strip = pagerTitleStrip;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        PagerTitleStrip pagerTitleStrip = this.strip;
        pagerTitleStrip.b(pagerTitleStrip.a.getCurrentItem(), this.strip.a.getAdapter());
        float f = this.strip.f;
        // The negated test also maps NaN to 0; −0.3 becomes 0 too.
        if (!(f >= 0.0f)) {
            f = 0.0f;
        }
        PagerTitleStrip pagerTitleStrip2 = this.strip;
        pagerTitleStrip2.c(pagerTitleStrip2.a.getCurrentItem(), f, true);
    }

    @Override // app.pager.AdapterChangeListener
    public final void onAdapterChanged(ViewPager viewPager, PagerAdapter pagerAdapter, PagerAdapter pagerAdapter2) {
        this.strip.a(pagerAdapter, pagerAdapter2);
    }

    @Override // app.pager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
        this.scrollState = i;
    }

    @Override // app.pager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
        // Switches to the next position once past halfway: position 2 with offset 0.7 gives 3,
        // while offset 0.5 stays 2.
        int i3 = f > 0.5f ? i + 1 : i;
        this.strip.c(i3, f, false);
    }

    @Override // app.pager.OnPageChangeListener
    public final void onPageSelected(int i) {
        // scrollState starts at 0, so selections before any state change also refresh.
        if (this.scrollState == 0) {
            PagerTitleStrip pagerTitleStrip = this.strip;
            pagerTitleStrip.b(pagerTitleStrip.a.getCurrentItem(), this.strip.a.getAdapter());
            float f = this.strip.f;
            if (!(f >= 0.0f)) {
                f = 0.0f;
            }
            PagerTitleStrip pagerTitleStrip2 = this.strip;
            pagerTitleStrip2.c(pagerTitleStrip2.a.getCurrentItem(), f, true);
        }
    }
}
