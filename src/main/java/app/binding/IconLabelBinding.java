package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

/**
 * The factories cast the r_2 result to this type, so a result of another type throws
 * ClassCastException. No constructor argument is checked for null.
 */
public abstract class IconLabelBinding extends androidx.databinding.r_2 {
    public final AppCompatImageView iconStart;
    
    public final AppCompatImageView iconEnd;
    
    public final TextView titleText;
    
    public final TextView subtitleText;
    
    public IconLabelBinding(Object _bindingComponent, View _root,
                            AppCompatImageView iconStart, AppCompatImageView iconEnd,
                            TextView titleText, TextView subtitleText) {
        // The icon and text fields are assigned after super returns, so they are still null inside
        // the super constructor.
        super(_root, 0, _bindingComponent);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static IconLabelBinding bind(View _root) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        // bind and both inflate overloads share this constant, so change them together.
        return (IconLabelBinding) androidx.databinding.r_2.d(_root, 2131427460, null);
    }
    
    public static IconLabelBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                           boolean _attach) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (IconLabelBinding) androidx.databinding.r_2.k(_inflater, 2131427460, _parent, _attach, null);
    }
    
    public static IconLabelBinding inflate(LayoutInflater _inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        // Equivalent to inflate(_inflater, null, false).
        return (IconLabelBinding) androidx.databinding.r_2.k(_inflater, 2131427460, null, false, null);
    }
}
