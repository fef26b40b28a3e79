/*
 * Abstract data-binding holder for the dialog_tips_btn2 layout, keeping final references to two
 * AppCompatTextViews. The static factories inflate that layout or bind an existing view, always
 * using the default binding component, and cast the library's result to this type. The constructor
 * stores the two text views.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

public abstract class TwoLabelBinding extends androidx.databinding.ViewDataBinding {

	public final AppCompatTextView textView1;

	public final AppCompatTextView textView2;

	public TwoLabelBinding(Object _bindingComponent, View _root,
	                       AppCompatTextView textView1, AppCompatTextView textView2) {
		// Zero local fields: the holder keeps only the two direct view references.
		super(_bindingComponent, _root, 0);
		this.textView1 = textView1;
		this.textView2 = textView2;
	}

	public static TwoLabelBinding inflate(LayoutInflater inflater, ViewGroup root,
	                                      boolean attachToRoot) {
		return (TwoLabelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tips_btn2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static TwoLabelBinding inflate(LayoutInflater inflater) {
		return (TwoLabelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tips_btn2, null, false, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Wraps an existing view instead of inflating, with the same default component as the inflate
	 * factories.
	 */
	public static TwoLabelBinding bind(View view) {
		return (TwoLabelBinding)androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_tips_btn2);
	}
}
