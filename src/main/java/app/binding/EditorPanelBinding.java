package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.component.activity.titlebar.TitleBar;

/**
 * Instances come from the static factories, which cast the r_2 result to this type. A result of
 * another type fails with ClassCastException.
 */
public abstract class EditorPanelBinding extends androidx.databinding.r_2 {
    public final ConstraintLayout root;
    
    public final RecyclerView firstList;
    
    public final RecyclerView secondList;
    
    public final AppCompatSeekBar seekBar;
    
    public final TitleBar titleBar;
    
    public EditorPanelBinding(Object _bindingComponent, View _root, ConstraintLayout root, RecyclerView firstList, RecyclerView secondList, AppCompatSeekBar seekBar, TitleBar titleBar) {
        // The view fields are assigned after super returns, so code running inside the super
        // constructor would still see them as null.
        super(_root, 0, _bindingComponent);
        this.root = root;
        this.firstList = firstList;
        this.secondList = secondList;
        this.seekBar = seekBar;
        this.titleBar = titleBar;
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static EditorPanelBinding bind(View _root) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        // bind and both inflate overloads pass the same constant, so change all three together.
        return (EditorPanelBinding) androidx.databinding.r_2.d(_root, 2131427388, null);
    }
    
    public static EditorPanelBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                             boolean _attach) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (EditorPanelBinding) androidx.databinding.r_2.k(_inflater, 2131427388, _parent, _attach, null);
    }
    
    public static EditorPanelBinding inflate(LayoutInflater _inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        // Same as inflate(_inflater, null, false): the view gets no parent.
        return (EditorPanelBinding) androidx.databinding.r_2.k(_inflater, 2131427388, null, false, null);
    }
}
