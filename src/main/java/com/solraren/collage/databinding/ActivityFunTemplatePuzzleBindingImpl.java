/*
 * Binds a layout with no variables or observed fields, passing its title bar and puzzle view to
 * the base binding. The constructor maps three slots, clears the root's tag, sets the root tag and
 * requests the first rebind. dirtyFlags then only tracks whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, all under
 * this object's lock.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TemplatePuzzleBinding;

import com.solraren.collage.ui.tools.template.view.TemplatePuzzleView;
import com.solraren.component.activity.titlebar.TitleBar;

public class ActivityFunTemplatePuzzleBindingImpl extends TemplatePuzzleBinding {

	/**
	 * Two mapped ids take slots 1 and 2; slot 0 is the root.
	 */
	public static final SparseIntArray viewIdMap;
	
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131231572, 1);
		viewIdMap.put(2131231580, 2);
	}

	/**
	 * Every bit starts set, so hasPendingBindings is true before the constructor lowers the flags
	 * to 1.
	 */
	public long dirtyFlags = -1;

	public ActivityFunTemplatePuzzleBindingImpl(DataBindingComponent bindingComponent,View dataView) {
		// Three slots: the root plus two mapped ids.
		this(bindingComponent, dataView, ViewDataBinding.mapBindings(bindingComponent, dataView, 3, null, viewIdMap));
	}

	// Maps the views once and hands them to the base binding.
	private ActivityFunTemplatePuzzleBindingImpl(DataBindingComponent bindingComponent,View dataView, Object[] bindings) {
 		super(bindingComponent,dataView, (TitleBar) bindings[1],(TemplatePuzzleView) bindings[2]);
		
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(dataView);
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// This layout declares no variables.
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object unusedObj, int fieldId) {
		switch (localFieldId) {
			case 0 :
			default:
				return false;
		}
	}
}
