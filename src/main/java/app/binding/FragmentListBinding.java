package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The rootView field is separate from the _root given to r_2, and both are set once by the
 * constructor.
 */
public abstract class FragmentListBinding extends r_2 {
    public final ConstraintLayout rootView;

    public final RecyclerView listView;

    public final SmartRefreshLayout refreshLayout;

    public FragmentListBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootView, RecyclerView listView, SmartRefreshLayout refreshLayout) {
        // Passes 0 as the local field count.
        super(_root, 0, _bindingComponent);
        this.rootView = rootView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = c.a;
        // The result is cast to FragmentListBinding; any other type throws ClassCastException.
        // root and attachToRoot are passed on as given.
        return (FragmentListBinding) r_2.k(inflater, R.layout.fragment_list, root, attachToRoot, null);
    }

    public static FragmentListBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = c.a;
        return (FragmentListBinding) r_2.k(inflater, R.layout.fragment_list, null, false, null);
    }

    public static FragmentListBinding bind(View view) {
        DataBinderMapperImpl mapper = c.a;
        return (FragmentListBinding) r_2.d(view, R.layout.fragment_list, null);
    }
}
