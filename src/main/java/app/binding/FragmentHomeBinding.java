/*
 * Data-binding holder for the activity_pic_select layout. It exposes an empty-state layout, three
 * lists, several text views, a divider and the binding of an included layout. The static inflate
 * and bind methods delegate to ViewDataBinding with the default binding component and cast the
 * result. The constructor passes 0 as the local field count and stores each view once in a final
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final LinearLayout emptyLayout;

    public final RecyclerView listView;

    public final RecyclerView gridView;

    public final RecyclerView bottomListView;

    public final AppCompatTextView titleText;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * Nested binding for an included layout, which the constructor receives ahead of the plain
     * views.
     */
    public final TwoTextBinding2 includedLayout;

    public final View divider;

    public FragmentHomeBinding(Object _bindingComponent, View _root, TwoTextBinding2 includedLayout,
            LinearLayout emptyLayout, RecyclerView listView, RecyclerView gridView,
            RecyclerView bottomListView, AppCompatTextView titleText, TextView firstText,
            TextView secondText, TextView thirdText, View divider) {
        super(_bindingComponent, _root, 0);
        this.includedLayout = includedLayout;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.bottomListView = bottomListView;
        this.titleText = titleText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.divider = divider;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. Otherwise root, if given,
     * only supplies layout parameters.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pic_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pic_select, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(View view) {
        return (FragmentHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pic_select);
    }
}
