package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;

/**
 * No view fields; the constructor passes its arguments straight to the superclass.
 */
public abstract class Layout495Binding extends r_2 {
    public Layout495Binding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }

    public static Layout495Binding bind(View view) {
        DataBinderMapperImpl mapper = c.a;
        // All three factories share layout id 2131427495; change them together, or a result of
        // another type fails the cast.
        return (Layout495Binding) r_2.d(view, 2131427495, null);
    }

    public static Layout495Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        DataBinderMapperImpl mapper = c.a;
        return (Layout495Binding) r_2.k(layoutInflater, 2131427495, viewGroup, z, null);
    }

    public static Layout495Binding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = c.a;
        return (Layout495Binding) r_2.k(layoutInflater, 2131427495, null, false, null);
    }
}
