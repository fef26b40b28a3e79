package com.solraren.collage.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.b_2;
import androidx.databinding.r_2;

import app.binding.PlainTileBinding;

public class ActivityEraseImgBindingImpl extends PlainTileBinding {


	public long dirtyFlags = -1;

	public ActivityEraseImgBindingImpl(b_2 bindingComponent,View dataView) {
		// Null map and length 1: only the root view is bound, at slot 0.
		this(bindingComponent, dataView, r_2.n(dataView, 1, null, null));
	}

	// Maps the views once and hands them to the base binding.
	private ActivityEraseImgBindingImpl(b_2 bindingComponent,View dataView, Object[] bindings) {
 		// This base constructor takes the view first and the component last, unlike the other
 		// bindings here.
 		super(dataView, 0, bindingComponent);
		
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
	 * Every local field id returns false, so nothing observed here sets a dirty bit.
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
