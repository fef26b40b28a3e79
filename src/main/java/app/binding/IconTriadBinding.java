package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

/**
 * The factories cast the r_2 result to this type, so a result of another type throws
 * ClassCastException.
 */
public abstract class IconTriadBinding extends androidx.databinding.r_2 {
    public final AppCompatImageView iconLeft;
    
    public final AppCompatImageView iconCenter;
    
    public final AppCompatImageView iconRight;
    
    public IconTriadBinding(Object _bindingComponent, View _root, AppCompatImageView iconLeft,
                            AppCompatImageView iconCenter, AppCompatImageView iconRight) {
        // The three icon fields are assigned after super returns, so they are null during the
        // super constructor.
        super(_root, 0, _bindingComponent);
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static IconTriadBinding bind(View _root) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        // bind and both inflate overloads share this constant and must change together.
        return (IconTriadBinding) androidx.databinding.r_2.d(_root, 2131427410, null);
    }
    
    public static IconTriadBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                           boolean _attach) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (IconTriadBinding) androidx.databinding.r_2.k(_inflater, 2131427410, _parent, _attach, null);
    }
    
    public static IconTriadBinding inflate(LayoutInflater _inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        // Equivalent to inflate(_inflater, null, false).
        return (IconTriadBinding) androidx.databinding.r_2.k(_inflater, 2131427410, null, false, null);
    }
}
