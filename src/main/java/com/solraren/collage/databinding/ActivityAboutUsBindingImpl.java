package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.b_2;
import androidx.databinding.r_2;

import app.binding.TwoTextBinding;

public class ActivityAboutUsBindingImpl extends TwoTextBinding {

	/**
	 * Values are slots in the bindings array. Slot 0 is the root view, so the mapped slots run 1
	 * to 5.
	 */
	public static final SparseIntArray viewIdMap;
	
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131231572, 1);
		viewIdMap.put(2131231220, 2);
		viewIdMap.put(2131231726, 3);
		viewIdMap.put(2131231197, 4);
		viewIdMap.put(2131231669, 5);
	}

	/**
	 * Starts at -1, with all bits set, so j() reports pending work until l() or e() resets it.
	 */
	public long dirtyFlags = -1;

	public ActivityAboutUsBindingImpl(b_2 bindingComponent,View dataView) {
		// Length 6 is the five mapped slots plus the root. It must grow whenever the map gains a
		// slot.
		this(bindingComponent, dataView, r_2.n(dataView, 6, null, viewIdMap));
	}

	// Maps the views once and hands them to the base binding.
	private ActivityAboutUsBindingImpl(b_2 bindingComponent,View dataView, Object[] bindings) {
 		super(bindingComponent,dataView, (TextView) bindings[4], (TextView) bindings[5]);
		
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

	@Override
	public final boolean s(Object unusedObj, int localFieldId, int fieldId) {
		switch (localFieldId) {
			case 0 :
			default:
				return false;
		}
	}
}
