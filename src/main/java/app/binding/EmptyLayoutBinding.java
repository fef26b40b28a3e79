package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no view fields of its own. The constructor passes its arguments straight through to
 * the superclass.
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {
    public EmptyLayoutBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }

    /**
     * All three factories share one layout id and cast to this type, so the id must map to this
     * binding.
     */
    public static EmptyLayoutBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (EmptyLayoutBinding) ViewDataBinding.d(view, 2131427488, null);
    }

    public static EmptyLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (EmptyLayoutBinding) ViewDataBinding.k(layoutInflater, 2131427488, viewGroup, z, null);
    }

    public static EmptyLayoutBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (EmptyLayoutBinding) ViewDataBinding.k(layoutInflater, 2131427488, null, false, null);
    }
}
