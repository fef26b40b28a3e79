package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.b_2;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerTitleBinding;

import com.solraren.collage.thridtool.UnInterceptRecyclerView;
import com.solraren.component.activity.titlebar.TitleBar;

public class ActivityChatBindingImpl extends RecyclerTitleBinding {

	/**
	 * Slots 1 to 3 index the bindings array and slot 0 is the root, hence the length 4 below.
	 */
	public static final SparseIntArray viewIdMap;
	
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131231572, 1);
		viewIdMap.put(2131231416, 2);
		viewIdMap.put(2131231422, 3);
	}

	/**
	 * Starts at -1, with all bits set, so j() reports pending work until l() or e() clears it.
	 */
	public long dirtyFlags = -1;

	public ActivityChatBindingImpl(b_2 bindingComponent,View dataView) {
		this(bindingComponent, dataView, r_2.n(dataView, 4, null, viewIdMap));
	}

	// Maps the views once and hands them to the base binding.
	private ActivityChatBindingImpl(b_2 bindingComponent,View dataView, Object[] bindings) {
 		// Arguments follow the base constructor's parameter order, not slot order: slot 2, then 3,
 		// then 1. Each cast must match that slot's view type.
 		super(bindingComponent,dataView, (UnInterceptRecyclerView) bindings[2], (RecyclerView) bindings[3],(TitleBar) bindings[1]);
		
		((ConstraintLayout) bindings[0]).setTag(null);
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

	/**
	 * Every local field id falls through to false, so no field change marks this binding dirty.
	 */
	@Override
	public final boolean s(Object unusedObj, int localFieldId, int fieldId) {
		switch (localFieldId) {
			case 0 :
			default:
				return false;
		}
	}
}
