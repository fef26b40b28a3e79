package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Declares no view fields. The local field count is passed up unchanged.
 */
public abstract class ListItemBinding2 extends androidx.databinding.r_2 {
	public ListItemBinding2(View _root, int _localFieldCount, Object _bindingComponent) {
		super(_root, _localFieldCount, _bindingComponent);
	}

	public static ListItemBinding2 inflate(LayoutInflater inflater,
	                                       ViewGroup root, boolean attachToRoot) {
		DataBinderMapperImpl mapper = androidx.databinding.c.a;
		// All three factories use the same layout id and must stay in step.
		return (ListItemBinding2)androidx.databinding.r_2.k(inflater, 2131427500, root, attachToRoot, null);
	}

	public static ListItemBinding2 inflate(LayoutInflater inflater) {
		DataBinderMapperImpl mapper = androidx.databinding.c.a;
		return (ListItemBinding2)androidx.databinding.r_2.k(inflater, 2131427500, null, false, null);
	}

	public static ListItemBinding2 bind(View view) {
		DataBinderMapperImpl mapper = androidx.databinding.c.a;
		return (ListItemBinding2)androidx.databinding.r_2.d(view, 2131427500, null);
	}
}
