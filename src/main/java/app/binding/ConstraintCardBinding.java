/*
 * Abstract data-binding holder for the dialog_template_puzzle layout, keeping final references to
 * a ConstraintLayout container, two image views and a text view. The static factories inflate the
 * layout or bind a view already built from it, always with the default binding component, and cast
 * the library's result to this type. The constructor only stores the views.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

public abstract class ConstraintCardBinding extends androidx.databinding.ViewDataBinding {

	public final ConstraintLayout container;

	public final AppCompatImageView imageView1;

	public final AppCompatImageView imageView2;

	public final AppCompatTextView textView1;

	public ConstraintCardBinding(Object _bindingComponent, View _root,
	                             ConstraintLayout container, AppCompatImageView imageView1, AppCompatImageView imageView2,
	                             AppCompatTextView textView1) {
		// Passes zero local fields, so only the direct view references are kept.
		super(_bindingComponent, _root, 0);
		this.container = container;
		this.imageView1 = imageView1;
		this.imageView2 = imageView2;
		this.textView1 = textView1;
	}

	/**
	 * When attachToRoot is true the inflated root is added to root; when false, root is only used
	 * for layout parameters.
	 */
	public static ConstraintCardBinding inflate(LayoutInflater inflater,
	                                            ViewGroup root, boolean attachToRoot) {
		return (ConstraintCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_template_puzzle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static ConstraintCardBinding inflate(LayoutInflater inflater) {
		return (ConstraintCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_template_puzzle, null, false, DataBindingUtil.getDefaultComponent());
	}

	public static ConstraintCardBinding bind(View view) {
		return (ConstraintCardBinding)androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_template_puzzle);
	}
}
