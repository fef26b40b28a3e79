package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager.widget.ViewPager;

import com.solraren.collage.ui.tab.SlidingTabLayout;

/**
 * Two final view fields are set once; bind and both inflate overloads share id 2131427383.
 */
public abstract class TabPagerBinding2 extends androidx.databinding.r_2 {
  public final SlidingTabLayout tabLayout;

  public final ViewPager viewPager;

  public TabPagerBinding2(Object _bindingComponent, View _root, SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_root, 0, _bindingComponent);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static TabPagerBinding2 bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    // Throws ClassCastException if the result is not a TabPagerBinding2.
    return (TabPagerBinding2) androidx.databinding.r_2.d(view, 2131427383, null);
  }

  public static TabPagerBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (TabPagerBinding2) androidx.databinding.r_2.k(inflater, 2131427383, root, attachToRoot, null);
  }

  /**
   * No parent and false, so the root view is left unattached.
   */
  public static TabPagerBinding2 inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (TabPagerBinding2) androidx.databinding.r_2.k(inflater, 2131427383, null, false, null);
  }
}
