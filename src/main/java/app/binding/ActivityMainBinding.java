package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;
import androidx.viewpager.widget.ViewPager;

import com.solraren.collage.R;
import com.solraren.collage.ui.tab.SlidingTabLayout;
import com.solraren.collage.ui.toolbox.VipPurchaseDragView;

/**
 * Binds activity_main. toolbarLayout wraps an included layout through BannerPageBinding.
 */
public abstract class ActivityMainBinding extends r_2 {
    public final SlidingTabLayout tabLayout;

    public final AppCompatTextView titleText;

    public final ViewPager viewPager;

    public final VipPurchaseDragView vipDragView;

    public final BannerPageBinding toolbarLayout;

    /**
     * Arguments run vipDragView, toolbarLayout, tabLayout, titleText, viewPager, which is not the
     * field order. Callers must follow this order.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, VipPurchaseDragView vipDragView,
            BannerPageBinding toolbarLayout, SlidingTabLayout tabLayout,
            AppCompatTextView titleText, ViewPager viewPager) {
        // Passes 1 as the local field count, where the other r_2-based bindings with fields pass
        // 0.
        super(_root, 1, _bindingComponent);
        this.vipDragView = vipDragView;
        this.toolbarLayout = toolbarLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c.a;
        // The result is cast to ActivityMainBinding; any other type throws ClassCastException.
        return (ActivityMainBinding) r_2.k(inflater, R.layout.activity_main, root, attachToRoot, null);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = c.a;
        return (ActivityMainBinding) r_2.k(inflater, R.layout.activity_main, null, false, null);
    }

    public static ActivityMainBinding bind(View view) {
        DataBinderMapperImpl mapper = c.a;
        return (ActivityMainBinding) r_2.d(view, R.layout.activity_main, null);
    }
}
