/*
 * ViewPager2 page-change callback that overrides all three hooks (scroll progress, page selection
 * and scroll-state change), each passing its arguments to the base implementation first.
 */
package com.solraren.component.ext;

import androidx.viewpager2.widget.ViewPager2;

public final class CustomViewExtKt$bindViewPager2$3 extends ViewPager2.OnPageChangeCallback {
  @Override
  public void onPageScrolled(final int position, final float positionOffset,
      final int positionOffsetPixels) {
    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    throw null;
  }

  @Override
  public void onPageSelected(final int position) {
    super.onPageSelected(position);
    throw null;
  }

  @Override
  public void onPageScrollStateChanged(final int state) {
    super.onPageScrollStateChanged(state);
    throw null;
  }
}
