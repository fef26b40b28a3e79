/*
 * Typed data-binding holder for the activity_words layout, exposing two lists, a seek bar, a title
 * bar and a ConstraintLayout. The static factories defer to ViewDataBinding, which picks the
 * concrete subclass for the layout from the generated mapper. The constructor only stores the
 * views it is given.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.component.activity.titlebar.TitleBar;

/**
 * Instances come from the static factories, which cast the ViewDataBinding result to this type. A result of
 * another type fails with ClassCastException.
 */
public abstract class EditorPanelBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rangeLayout;
    
    public final RecyclerView firstList;
    
    public final RecyclerView secondList;
    
    public final AppCompatSeekBar seekBar;
    
    public final TitleBar titleBar;
    
    /**
     * The root parameter is stored as rangeLayout. The 0 passed to super means the binding tracks
     * no observable fields.
     */
    public EditorPanelBinding(Object _bindingComponent, View _root, ConstraintLayout root, RecyclerView firstList, RecyclerView secondList, AppCompatSeekBar seekBar, TitleBar titleBar) {
        super(_bindingComponent, _root, 0);
        this.rangeLayout = root;
        this.firstList = firstList;
        this.secondList = secondList;
        this.seekBar = seekBar;
        this.titleBar = titleBar;
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static EditorPanelBinding bind(View _root) {
        // Binds a view that was already inflated, using whatever component was last set with
        // DataBindingUtil.setDefaultComponent.
        return (EditorPanelBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), _root, R.layout.activity_words);
    }
    
    public static EditorPanelBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                             boolean _attach) {
        // When _attach is true and _parent is non-null, the inflated hierarchy is added to
        // _parent.
        return (EditorPanelBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.activity_words, _parent, _attach, DataBindingUtil.getDefaultComponent());
    }
    
    public static EditorPanelBinding inflate(LayoutInflater _inflater) {
        // Inflates with no parent and returns the root detached.
        return (EditorPanelBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.activity_words, null, false, DataBindingUtil.getDefaultComponent());
    }
}
