/*
 * Data-binding type for the activity_vip_pay_home layout. It holds final references to the
 * layout's views, among them a nested CheckRowBinding, two RecyclerViews, a ProtocolView and a
 * TitleBar, plus two mutable slots, proxyClick and viewModel, that callers fill after bind or
 * inflate creates the instance.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.loginandpay.vip.PayHomeEventAVM;
import com.solraren.collage.loginandpay.vip.ProtocolView;
import com.solraren.collage.loginandpay.vip.activity.VipPayHomeActivity;
import com.solraren.component.activity.titlebar.TitleBar;

public abstract class VipPayHomeBinding extends ViewDataBinding {

    /**
     * Neither this nor viewModel is set by the constructor, so both stay null until assigned.
     */
    public VipPayHomeActivity.ProxyClick proxyClick;

    public PayHomeEventAVM viewModel;
    public final Group group;
    /**
     * Binding of an included layout rather than a plain view.
     */
    public final CheckRowBinding innerBinding;
    public final RecyclerView productList;
    public final ProtocolView protocolView;
    public final TextView priceText;
    public final AppCompatTextView memberText;
    public final TitleBar titleBar;
    public final RecyclerView vipList;

    /**
     * The 2 tells ViewDataBinding that two local fields are observed, unlike the 0 passed by the
     * other fixed-signature bindings. Arguments map in order: recyclerView to vipList,
     * recyclerView2 to productList, textView to priceText and appCompatTextView to memberText.
     */
    public VipPayHomeBinding(Object obj, View view, Group group, CheckRowBinding checkRowBinding, ProtocolView protocolView, RecyclerView recyclerView, RecyclerView recyclerView2, TitleBar titleBar, TextView textView, AppCompatTextView appCompatTextView) {
        super(obj, view, 2);
        this.group = group;
        this.innerBinding = checkRowBinding;
        this.protocolView = protocolView;
        this.vipList = recyclerView;
        this.productList = recyclerView2;
        this.titleBar = titleBar;
        this.priceText = textView;
        this.memberText = appCompatTextView;
    }

    public static VipPayHomeBinding bind(View view) {
        return (VipPayHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip_pay_home);
    }

    public static VipPayHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (VipPayHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_vip_pay_home, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static VipPayHomeBinding inflate(LayoutInflater layoutInflater) {
        return (VipPayHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_vip_pay_home, null, false, DataBindingUtil.getDefaultComponent());
    }
}
