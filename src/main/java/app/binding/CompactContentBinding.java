package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Declares no view fields. The local field count goes to the superclass as given.
 */
public abstract class CompactContentBinding extends androidx.databinding.r_2 {
	public CompactContentBinding(View _root, int _localFieldCount, Object _bindingComponent) {
		super(_root, _localFieldCount, _bindingComponent);
	}

	public static CompactContentBinding inflate(LayoutInflater inflater,
	                                            ViewGroup root, boolean attachToRoot) {
		DataBinderMapperImpl mapper = androidx.databinding.c.a;
		// All three factories use the same layout id and must stay in step.
		return (CompactContentBinding)androidx.databinding.r_2.k(inflater, 2131427526, root, attachToRoot, null);
	}

	public static CompactContentBinding inflate(LayoutInflater inflater) {
		DataBinderMapperImpl mapper = androidx.databinding.c.a;
		return (CompactContentBinding)androidx.databinding.r_2.k(inflater, 2131427526, null, false, null);
	}

	public static CompactContentBinding bind(View view) {
		DataBinderMapperImpl mapper = androidx.databinding.c.a;
		return (CompactContentBinding)androidx.databinding.r_2.d(view, 2131427526, null);
	}
}
