package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.solraren.collage.ui.tools.grid.view.AsymmetricRectangleView3;

/**
 * The factories cast the ViewDataBinding result to this type, so a result of another type throws
 * ClassCastException. No constructor argument is checked for null.
 */
public abstract class CardPreviewBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardView;
    
    public final TwoLayoutBinding toolbar;
    
    public final AsymmetricRectangleView3 gridPreview;
    
    public CardPreviewBinding(Object _bindingComponent, View _root, CardView cardView,
                              TwoLayoutBinding toolbar, AsymmetricRectangleView3 gridPreview) {
        // cardView, toolbar and gridPreview are assigned after super returns, so they are null
        // during the super constructor.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.toolbar = toolbar;
        this.gridPreview = gridPreview;
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static CardPreviewBinding bind(View _root) {
        // bind and both inflate overloads share this constant, so change them together.
        return (CardPreviewBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), _root, R.layout.item_splice_grid);
    }
    
    public static CardPreviewBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                             boolean _attach) {
        return (CardPreviewBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.item_splice_grid, _parent, _attach, DataBindingUtil.getDefaultComponent());
    }
    
    public static CardPreviewBinding inflate(LayoutInflater _inflater) {
        // Equivalent to inflate(_inflater, null, false).
        return (CardPreviewBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, R.layout.item_splice_grid, null, false, DataBindingUtil.getDefaultComponent());
    }
}
