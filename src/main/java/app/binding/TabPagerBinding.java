package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager.widget.ViewPager;

import com.solraren.collage.ui.tab.SlidingTabLayout;

/**
 * Binds a sliding tab strip and a view pager. Both are final and set once.
 */
public abstract class TabPagerBinding extends androidx.databinding.r_2 {
	
	public final SlidingTabLayout tabLayout;

	public final ViewPager viewPager;

	public TabPagerBinding(Object _bindingComponent, View _root,
	                       SlidingTabLayout tabLayout, ViewPager viewPager) {
		// Zero local fields are registered, so this binding observes nothing.
		super(_root, 0, _bindingComponent);
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
	}

	public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup root,
	                                      boolean attachToRoot) {
		DataBinderMapperImpl mapper = androidx.databinding.c.a;
		// This layout id is repeated in the other two factories. Keep all three identical.
		return (TabPagerBinding)androidx.databinding.r_2.k(inflater, 2131427369, root, attachToRoot, null);
	}

	public static TabPagerBinding inflate(LayoutInflater inflater) {
		DataBinderMapperImpl mapper = androidx.databinding.c.a;
		return (TabPagerBinding)androidx.databinding.r_2.k(inflater, 2131427369, null, false, null);
	}

	public static TabPagerBinding bind(View view) {
		DataBinderMapperImpl mapper = androidx.databinding.c.a;
		return (TabPagerBinding)androidx.databinding.r_2.d(view, 2131427369, null);
	}
}
