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
public abstract class Layout508Binding extends r_2 {
    public Layout508Binding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }

    public static Layout508Binding bind(View view) {
        DataBinderMapperImpl mapper = c.a;
        // All three factories share layout id 2131427508; change them together, or a result of
        // another type fails the cast.
        return (Layout508Binding) r_2.d(view, 2131427508, null);
    }

    public static Layout508Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        DataBinderMapperImpl mapper = c.a;
        return (Layout508Binding) r_2.k(layoutInflater, 2131427508, viewGroup, z, null);
    }

    public static Layout508Binding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = c.a;
        return (Layout508Binding) r_2.k(layoutInflater, 2131427508, null, false, null);
    }
}
