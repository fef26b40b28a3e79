/*
 * ViewPager2 fragment adapter that overrides the item count and the per-position fragment factory,
 * which FragmentStateAdapter calls to create each page.
 */
package com.solraren.component.ext;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class CustomViewExtKt$init$1 extends FragmentStateAdapter {
  @Override
  public Fragment createFragment(final int position) {
    throw null;
  }

  @Override
  public int getItemCount() {
    throw null;
  }

  protected CustomViewExtKt$init$1() {
    super((Fragment) null);
  }
}
