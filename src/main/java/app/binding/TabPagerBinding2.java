/*
 * Binds R.layout.activity_template_puzzle, exposing a SlidingTabLayout and a ViewPager as final
 * fields. bind wraps an existing tree and the inflate overloads create one, via the data binding
 * runtime with the default component. Any linking of the tab strip to the pager is left to
 * callers.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.solraren.collage.ui.tab.SlidingTabLayout;

public abstract class TabPagerBinding2 extends androidx.databinding.ViewDataBinding {
  public final SlidingTabLayout tabLayout;

  public final ViewPager viewPager;

  public TabPagerBinding2(Object _bindingComponent, View _root, SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    // Zero observable local fields for this layout.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static TabPagerBinding2 bind(View view) {
    return (TabPagerBinding2) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_template_puzzle);
  }

  public static TabPagerBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, root receives the tree; otherwise it only supplies layout params.
    return (TabPagerBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_template_puzzle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TabPagerBinding2 inflate(LayoutInflater inflater) {
    return (TabPagerBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_template_puzzle, null, false, DataBindingUtil.getDefaultComponent());
  }
}
