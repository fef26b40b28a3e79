package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no view fields. The view, count, and object go unchanged to the superclass.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    public ListItemBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }

    /**
     * Each factory uses the same layout id. Changing it in only one factory makes the casts
     * disagree.
     */
    public static ListItemBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (ListItemBinding) ViewDataBinding.d(view, 2131427514, null);
    }

    public static ListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (ListItemBinding) ViewDataBinding.k(layoutInflater, 2131427514, viewGroup, z, null);
    }

    public static ListItemBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (ListItemBinding) ViewDataBinding.k(layoutInflater, 2131427514, null, false, null);
    }
}
