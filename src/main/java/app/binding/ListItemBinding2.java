/*
 * Abstract data-binding type for layout_template_puzzle_24 with no view fields of its own. Its
 * factories inflate that layout or bind an existing view, each with the default binding component,
 * and cast the returned binding to this type.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

public abstract class ListItemBinding2 extends androidx.databinding.ViewDataBinding {
	public ListItemBinding2(View _root, int _localFieldCount, Object _bindingComponent) {
		// The superclass takes its arguments in the order component, root, local field count.
		super(_bindingComponent, _root, _localFieldCount);
	}

	public static ListItemBinding2 inflate(LayoutInflater inflater,
	                                       ViewGroup root, boolean attachToRoot) {
		return (ListItemBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_24, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Same as the three-argument inflate with a null parent and no attachment.
	 */
	public static ListItemBinding2 inflate(LayoutInflater inflater) {
		return (ListItemBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_template_puzzle_24, null, false, DataBindingUtil.getDefaultComponent());
	}

	public static ListItemBinding2 bind(View view) {
		return (ListItemBinding2)androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_puzzle_24);
	}
}
