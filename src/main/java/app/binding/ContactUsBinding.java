/*
 * Data-binding type for activity_contact_us, exposing three plain views and a mutable proxyClick
 * slot that callers assign after bind or inflate creates the instance.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.setting.ContactUsActivity;

public abstract class ContactUsBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public ContactUsActivity.ProxyClick proxyClick;
    public final View viewOne;
    public final View viewThree;
    public final View viewTwo;

    /**
     * view2, view3 and view4 fill viewOne, viewTwo and viewThree in that order; the 0 tells
     * ViewDataBinding no local fields are observed.
     */
    public ContactUsBinding(Object obj, View view, View view2, View view3, View view4) {
        super(obj, view, 0);
        this.viewOne = view2;
        this.viewTwo = view3;
        this.viewThree = view4;
    }

    public static ContactUsBinding bind(View view) {
        return (ContactUsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contact_us);
    }

    public static ContactUsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (ContactUsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_contact_us, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ContactUsBinding inflate(LayoutInflater layoutInflater) {
        return (ContactUsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_contact_us, null, false, DataBindingUtil.getDefaultComponent());
    }
}
