package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;

/**
 * Holds icon, container and label for layout 2131427441; all three are final and set only by the
 * constructor.
 */
public abstract class ImageLinearBinding extends r_2 {
    public final AppCompatImageView icon;
    public final LinearLayout container;
    public final AppCompatTextView label;

    public ImageLinearBinding(Object _bindingComponent, View _root, AppCompatImageView icon2,
            LinearLayout linearLayout, AppCompatTextView textView) {
        super(_root, 0, _bindingComponent);
        this.icon = icon2;
        this.container = linearLayout;
        this.label = textView;
    }

    public static ImageLinearBinding bind(View view) {
        DataBinderMapperImpl mapper = c.a;
        // All three factories share layout id 2131427441; change them together, or a result of
        // another type fails the cast.
        return (ImageLinearBinding) r_2.d(view, 2131427441, null);
    }

    public static ImageLinearBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        DataBinderMapperImpl mapper = c.a;
        return (ImageLinearBinding) r_2.k(layoutInflater, 2131427441, viewGroup, z, null);
    }

    public static ImageLinearBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = c.a;
        // With no parent given, the result is never attached to a view group.
        return (ImageLinearBinding) r_2.k(layoutInflater, 2131427441, null, false, null);
    }
}
