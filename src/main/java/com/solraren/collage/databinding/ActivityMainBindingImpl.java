package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.b_2;
import androidx.databinding.r_2;
import androidx.viewpager.widget.ViewPager;

import app.binding.TabPagerBinding;

import com.solraren.collage.ui.tab.SlidingTabLayout;

public class ActivityMainBindingImpl extends TabPagerBinding {

	/**
	 * Two mapped slots plus the root give the array length of 3 below.
	 */
	public static final SparseIntArray viewIdMap;
	
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131231830, 1);
		viewIdMap.put(2131231513, 2);
	}

	/**
	 * Starts at -1, with all bits set, so j() reports pending work until l() or e() resets it.
	 */
	public long dirtyFlags = -1;

	public ActivityMainBindingImpl(b_2 bindingComponent,View dataView) {
		this(bindingComponent, dataView, r_2.n(dataView, 3, null, viewIdMap));
	}

	// Maps the views once and hands them to the base binding.
	private ActivityMainBindingImpl(b_2 bindingComponent,View dataView, Object[] bindings) {
 		// Slot 2 is passed before slot 1, per the base constructor. The root in slot 0 is cast to
 		// LinearLayout, so changing its type breaks construction.
 		super(bindingComponent,dataView, (SlidingTabLayout) bindings[2],(ViewPager) bindings[1]);
		
		((LinearLayout) bindings[0]).setTag(null);
		x(dataView);
		l();
	}

	@Override
	public final boolean j() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void e() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final void l() {
		synchronized(this) {
			dirtyFlags = 0x1;
		}
		u();
	}

	@Override
	public final boolean s(Object unusedObj, int localFieldId, int fieldId) {
		switch (localFieldId) {
			case 0 :
			default:
				return false;
		}
	}
}
