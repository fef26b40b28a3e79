/*
 * Data-binding view holder for the fragment_toolbox layout. It exposes the tab strip, title text,
 * pager, drag view and an included banner page binding as final fields. The static inflate and
 * bind methods pass that layout id and the default binding component to ViewDataBinding and cast
 * the result to this type. The constructor only records the views it receives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solraren.collage.R;
import com.solraren.collage.ui.tab.SlidingTabLayout;
import com.solraren.collage.ui.toolbox.VipPurchaseDragView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final SlidingTabLayout tabLayout;

    public final AppCompatTextView titleText;

    public final ViewPager viewPager;

    public final VipPurchaseDragView vipDragView;

    /**
     * Binding of an included layout, held as a nested binding object rather than as a plain view.
     */
    public final BannerPageBinding toolbarLayout;

    public ActivityMainBinding(Object _bindingComponent, View _root, VipPurchaseDragView vipDragView,
            BannerPageBinding toolbarLayout, SlidingTabLayout tabLayout,
            AppCompatTextView titleText, ViewPager viewPager) {
        // Passes 1 as the local field count, where the other ViewDataBinding-based bindings with fields pass
        // 0.
        super(_bindingComponent, _root, 1);
        this.vipDragView = vipDragView;
        this.toolbarLayout = toolbarLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_toolbox, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_toolbox, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated elsewhere, looking it up against the fragment_toolbox layout
     * id. A result of another binding class throws ClassCastException.
     */
    public static ActivityMainBinding bind(View view) {
        return (ActivityMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_toolbox);
    }
}
