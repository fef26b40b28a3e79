package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;

/**
 * Holds only the icon view of layout 2131427443, final and set once in the constructor.
 */
public abstract class SingleImageBinding extends r_2 {
    public final AppCompatImageView icon;

    public SingleImageBinding(Object _bindingComponent, View _root,
            AppCompatImageView icon2) {
        super(_root, 0, _bindingComponent);
        this.icon = icon2;
    }

    public static SingleImageBinding bind(View view) {
        DataBinderMapperImpl mapper = c.a;
        // All three factories share layout id 2131427443; change them together, or a result of
        // another type fails the cast.
        return (SingleImageBinding) r_2.d(view, 2131427443, null);
    }

    public static SingleImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        DataBinderMapperImpl mapper = c.a;
        return (SingleImageBinding) r_2.k(layoutInflater, 2131427443, viewGroup, z, null);
    }

    public static SingleImageBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = c.a;
        return (SingleImageBinding) r_2.k(layoutInflater, 2131427443, null, false, null);
    }
}
