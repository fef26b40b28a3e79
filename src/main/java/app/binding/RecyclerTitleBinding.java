/*
 * Data-binding type for the activity_chat layout, giving final access to a TitleBar and two lists,
 * one an ordinary RecyclerView and one an UnInterceptRecyclerView. The static bind and inflate
 * methods resolve the binding through DataBinding's default component and cast it to this type.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.thridtool.UnInterceptRecyclerView;
import com.solraren.component.activity.titlebar.TitleBar;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TitleBar titleBar;
    public final UnInterceptRecyclerView unInterceptList;

    /**
     * The list views come in as unInterceptList first, then recyclerView, then the title bar; 0
     * marks no observed local fields.
     */
    public RecyclerTitleBinding(Object obj, View view, UnInterceptRecyclerView unInterceptRecyclerView, RecyclerView recyclerView, TitleBar titleBar) {
        super(obj, view, 0);
        this.unInterceptList = unInterceptRecyclerView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    public static RecyclerTitleBinding bind(View view) {
        return (RecyclerTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat);
    }

    /**
     * z decides whether the root is attached to viewGroup.
     */
    public static RecyclerTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (RecyclerTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_chat, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerTitleBinding inflate(LayoutInflater layoutInflater) {
        return (RecyclerTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_chat, null, false, DataBindingUtil.getDefaultComponent());
    }
}
