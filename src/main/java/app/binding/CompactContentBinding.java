/*
 * Abstract data-binding type for layout_template_puzzle_48 that declares no view fields. Its
 * static factories inflate that layout, optionally under a parent, or bind an existing view, using
 * the default binding component, and cast the result to this type.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class CompactContentBinding extends androidx.databinding.ViewDataBinding {
	public CompactContentBinding(View _root, int _localFieldCount, Object _bindingComponent) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public static CompactContentBinding inflate(LayoutInflater inflater,
	                                            ViewGroup root, boolean attachToRoot) {
		return (CompactContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_48, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent and no attachment, so the inflated root gets no layout params from a
	 * container.
	 */
	public static CompactContentBinding inflate(LayoutInflater inflater) {
		return (CompactContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_48, null, false, DataBindingUtil.getDefaultComponent());
	}

	public static CompactContentBinding bind(View view) {
		return (CompactContentBinding)androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_48);
	}
}
