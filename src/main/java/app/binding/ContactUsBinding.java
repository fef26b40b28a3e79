package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.setting.ContactUsActivity;

/**
 * proxyClick is mutable and left null by the constructor. The three views are fixed.
 */
public abstract class ContactUsBinding extends ViewDataBinding {

    public ContactUsActivity.ProxyClick proxyClick;
    public final View viewOne;
    public final View viewThree;
    public final View viewTwo;

    /**
     * view2, view3, and view4 map to viewOne, viewTwo, and viewThree. The root view goes
     * separately to the superclass.
     */
    public ContactUsBinding(Object obj, View view, View view2, View view3, View view4) {
        super(view, 0, obj);
        this.viewOne = view2;
        this.viewTwo = view3;
        this.viewThree = view4;
    }

    public static ContactUsBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (ContactUsBinding) ViewDataBinding.d(view, 2131427359, null);
    }

    public static ContactUsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (ContactUsBinding) ViewDataBinding.k(layoutInflater, 2131427359, viewGroup, z, null);
    }

    public static ContactUsBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (ContactUsBinding) ViewDataBinding.k(layoutInflater, 2131427359, null, false, null);
    }
}
