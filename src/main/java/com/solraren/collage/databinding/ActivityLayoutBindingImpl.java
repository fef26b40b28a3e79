/*
 * Binds a layout that includes a tools layout as a child binding and passes four views to the base
 * binding. The constructor maps five slots, registers the child as a contained binding and
 * requests a rebind. Pending state, execution, invalidation and the lifecycle owner are all
 * forwarded to the child. A change reported by the child raises bit 0x1, while invalidateAll
 * raises bit 0x2, and executeBindings clears both and then runs the child's bindings.
 */
package com.solraren.collage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.solraren.collage.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ChildLayoutBinding;
import app.binding.LayoutToolsBinding;

import com.solraren.collage.ui.tools.layout.view.FunChildLayoutView;
import com.solraren.collage.ui.tools.layout.view.LayoutTemplateView;
import com.solraren.component.activity.titlebar.TitleBar;

public class ActivityLayoutBindingImpl extends ChildLayoutBinding {

	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap;
	
	static {
		// Five slots, with one include recorded at index 0: its layout name, slot 1 and its
		// resource id. mapBindings then creates the child binding in slot 1.
		includedLayouts = new ViewDataBinding.IncludedLayouts(5);
		includedLayouts.layouts[0] = new String[] {"item_fun_layout"};
		includedLayouts.indexes[0] = new int[] {1};
		includedLayouts.layoutIds[0] = new int[] {R.layout.item_fun_layout};
				
		
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131231572, 2);
		viewIdMap.put(2131231269, 3);
		viewIdMap.put(2131231008, 4);
	}

	/**
	 * All bits are set until the constructor's invalidateAll replaces them with 0x2.
	 */
	public long dirtyFlags = -1;

	public ActivityLayoutBindingImpl(DataBindingComponent bindingComponent,View dataView) {
		// The includes are passed along with the id map, so slot 1 receives a child binding and
		// not a plain view.
		this(bindingComponent, dataView, ViewDataBinding.mapBindings(bindingComponent, dataView, 5, includedLayouts, viewIdMap));
	}

	// Maps the views once and hands them to the base binding.
	private ActivityLayoutBindingImpl(DataBindingComponent bindingComponent,View dataView, Object[] bindings) {
 		// Slot 1 goes to the base as the LayoutToolsBinding, which becomes childBinding; the other
 		// slots follow the base constructor's order, not slot order.
 		super(bindingComponent,dataView,(FunChildLayoutView) bindings[4], (LayoutToolsBinding) bindings[1],(LayoutTemplateView) bindings[3],(TitleBar) bindings[2]);
		// Links the included layout's binding back to this one.
		ViewDataBinding included = childBinding;
		// Registering the child as contained lets the child's changes reach onFieldChange with
		// local field 0.
		if (included != null) {
			setContainedBinding(included);
		}
		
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
		// Pending bindings in the child also count, so a rebind is reported even when this
		// object's own flags are 0.
		if (childBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0;
		}
		// Clears the flags first, then executes the child's pending bindings through this binding.
		executeBindingsOn(childBinding);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Bit 0x2 marks a full invalidation; the child is invalidated as well so that both
			// rebind.
			dirtyFlags = 0x2;
		}
		childBinding.invalidateAll();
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
				// Local field 0 is the child binding registered in the constructor; any other id
				// is ignored.
				return this.onChangeChildBinding((LayoutToolsBinding) unusedObj, fieldId);
			default:
				return false;
		}
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// The lifecycle owner is forwarded so the child follows the same lifecycle as this
		// binding.
		super.setLifecycleOwner(lifecycleOwner);
		this.childBinding.setLifecycleOwner(lifecycleOwner);
	}
	private boolean onChangeChildBinding(LayoutToolsBinding childAmount, int fieldId) {
		switch (fieldId) {
			case 0: {
					// Field 0 from the child raises bit 0x1 and reports the change as handled. For
					// example, after invalidateAll the flags read 0x3, and executeBindings clears
					// them to 0. Any other field id returns false.
					synchronized(this) {
						dirtyFlags |= 0x1L;
					}
				return true;
			}
			default:
			return false;
		}
	}
}
