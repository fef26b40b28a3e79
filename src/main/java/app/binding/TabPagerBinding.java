/*
 * Abstract data-binding holder for the activity_main layout, keeping final references to a
 * SlidingTabLayout and a ViewPager. The static factories inflate the layout or bind an existing
 * view, all with the default binding component, and cast the result to this type. The constructor
 * stores the two views.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.solraren.collage.ui.tab.SlidingTabLayout;

public abstract class TabPagerBinding extends androidx.databinding.ViewDataBinding {
	
	public final SlidingTabLayout tabLayout;

	public final ViewPager viewPager;

	public TabPagerBinding(Object _bindingComponent, View _root,
	                       SlidingTabLayout tabLayout, ViewPager viewPager) {
		// Zero local fields: only the two direct view references are held.
		super(_bindingComponent, _root, 0);
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

	/**
	 * When attachToRoot is true the inflated layout is added to root; when false, root only
	 * supplies layout parameters.
	 */
	public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup root,
	                                      boolean attachToRoot) {
		return (TabPagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static TabPagerBinding inflate(LayoutInflater inflater) {
		return (TabPagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
	}

	public static TabPagerBinding bind(View view) {
		return (TabPagerBinding)androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
	}
}
