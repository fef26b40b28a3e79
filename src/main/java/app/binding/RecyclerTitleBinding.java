package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.thridtool.UnInterceptRecyclerView;
import com.solraren.component.activity.titlebar.TitleBar;

/**
 * Binding holding two lists and a title bar, all fixed at construction.
 */
public abstract class RecyclerTitleBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TitleBar titleBar;
    public final UnInterceptRecyclerView unInterceptList;

    /**
     * The UnInterceptRecyclerView comes first, then the plain RecyclerView, then the title bar.
     * Field declaration order differs from this parameter order.
     */
    public RecyclerTitleBinding(Object obj, View view, UnInterceptRecyclerView unInterceptRecyclerView, RecyclerView recyclerView, TitleBar titleBar) {
        super(view, 0, obj);
        this.unInterceptList = unInterceptRecyclerView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * The cast requires the view to come from this binding's layout.
     */
    public static RecyclerTitleBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (RecyclerTitleBinding) ViewDataBinding.d(view, 2131427357, null);
    }

    public static RecyclerTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (RecyclerTitleBinding) ViewDataBinding.k(layoutInflater, 2131427357, viewGroup, z, null);
    }

    public static RecyclerTitleBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (RecyclerTitleBinding) ViewDataBinding.k(layoutInflater, 2131427357, null, false, null);
    }
}
