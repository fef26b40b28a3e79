package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.b_2;
import androidx.databinding.r_2;

import app.binding.TemplatePuzzleBinding;

import com.solraren.collage.ui.tools.template.view.TemplatePuzzleView;
import com.solraren.component.activity.titlebar.TitleBar;

public class ActivityFunTemplatePuzzleBindingImpl extends TemplatePuzzleBinding {

	/**
	 * Two mapped slots plus the root give the array length of 3 below.
	 */
	public static final SparseIntArray viewIdMap;
	
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131231572, 1);
		viewIdMap.put(2131231580, 2);
	}

	/**
	 * Starts at -1, with all bits set, so j() reports pending work until l() or e() resets it.
	 */
	public long dirtyFlags = -1;

	public ActivityFunTemplatePuzzleBindingImpl(b_2 bindingComponent,View dataView) {
		this(bindingComponent, dataView, r_2.n(dataView, 3, null, viewIdMap));
	}

	// Maps the views once and hands them to the base binding.
	private ActivityFunTemplatePuzzleBindingImpl(b_2 bindingComponent,View dataView, Object[] bindings) {
 		// Slot 1 must hold a TitleBar and slot 2 a TemplatePuzzleView, or the casts throw during
 		// construction.
 		super(bindingComponent,dataView, (TitleBar) bindings[1],(TemplatePuzzleView) bindings[2]);
		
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
	 * Every local field id returns false, so no field change marks this binding dirty.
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
