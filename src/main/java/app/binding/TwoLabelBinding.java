package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

/**
 * Holds two labels. Both are final and set once in the constructor.
 */
public abstract class TwoLabelBinding extends androidx.databinding.r_2 {

	public final AppCompatTextView textView1;

	public final AppCompatTextView textView2;

	public TwoLabelBinding(Object _bindingComponent, View _root,
	                       AppCompatTextView textView1, AppCompatTextView textView2) {
		// Zero is passed as the local field count, so nothing is observed.
		super(_root, 0, _bindingComponent);
		this.textView1 = textView1;
		this.textView2 = textView2;
	}

	public static TwoLabelBinding inflate(LayoutInflater inflater, ViewGroup root,
	                                      boolean attachToRoot) {
		DataBinderMapperImpl mapper = androidx.databinding.c.a;
		// All three factories use the same layout id. A change must be applied to each.
		return (TwoLabelBinding)androidx.databinding.r_2.k(inflater, 2131427421, root, attachToRoot, null);
	}

	public static TwoLabelBinding inflate(LayoutInflater inflater) {
		DataBinderMapperImpl mapper = androidx.databinding.c.a;
		return (TwoLabelBinding)androidx.databinding.r_2.k(inflater, 2131427421, null, false, null);
	}

	public static TwoLabelBinding bind(View view) {
		DataBinderMapperImpl mapper = androidx.databinding.c.a;
		return (TwoLabelBinding)androidx.databinding.r_2.d(view, 2131427421, null);
	}
}
