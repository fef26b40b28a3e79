package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

/**
 * Holds a constraint container, two images and one label. All references are final and set once.
 */
public abstract class ConstraintCardBinding extends androidx.databinding.r_2 {

	public final ConstraintLayout container;

	public final AppCompatImageView imageView1;

	public final AppCompatImageView imageView2;

	public final AppCompatTextView textView1;

	public ConstraintCardBinding(Object _bindingComponent, View _root,
	                             ConstraintLayout container, AppCompatImageView imageView1, AppCompatImageView imageView2,
	                             AppCompatTextView textView1) {
		// Zero is passed as the local field count, so no observable fields are tracked.
		super(_root, 0, _bindingComponent);
		this.container = container;
		this.imageView1 = imageView1;
		this.imageView2 = imageView2;
		this.textView1 = textView1;
	}

	public static ConstraintCardBinding inflate(LayoutInflater inflater,
	                                            ViewGroup root, boolean attachToRoot) {
		DataBinderMapperImpl mapper = androidx.databinding.c.a;
		// All three factories use the same layout id. Changing it in one place alone would make
		// the factories disagree.
		return (ConstraintCardBinding)androidx.databinding.r_2.k(inflater, 2131427420, root, attachToRoot, null);
	}

	public static ConstraintCardBinding inflate(LayoutInflater inflater) {
		DataBinderMapperImpl mapper = androidx.databinding.c.a;
		return (ConstraintCardBinding)androidx.databinding.r_2.k(inflater, 2131427420, null, false, null);
	}

	public static ConstraintCardBinding bind(View view) {
		DataBinderMapperImpl mapper = androidx.databinding.c.a;
		return (ConstraintCardBinding)androidx.databinding.r_2.d(view, 2131427420, null);
	}
}
