package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;

import com.solraren.collage.ui.tools.grid.view.AsymmetricRectangleView3;

/**
 * The factories cast the r_2 result to this type, so a result of another type throws
 * ClassCastException. No constructor argument is checked for null.
 */
public abstract class CardPreviewBinding extends androidx.databinding.r_2 {
    public final CardView cardView;
    
    public final TwoLayoutBinding toolbar;
    
    public final AsymmetricRectangleView3 gridPreview;
    
    public CardPreviewBinding(Object _bindingComponent, View _root, CardView cardView,
                              TwoLayoutBinding toolbar, AsymmetricRectangleView3 gridPreview) {
        // cardView, toolbar and gridPreview are assigned after super returns, so they are null
        // during the super constructor.
        super(_root, 0, _bindingComponent);
        this.cardView = cardView;
        this.toolbar = toolbar;
        this.gridPreview = gridPreview;
    }
    
    // Each factory reads the shared mapper first so its holder class is initialised.
    public static CardPreviewBinding bind(View _root) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        // bind and both inflate overloads share this constant, so change them together.
        return (CardPreviewBinding) androidx.databinding.r_2.d(_root, 2131427456, null);
    }
    
    public static CardPreviewBinding inflate(LayoutInflater _inflater, ViewGroup _parent,
                                             boolean _attach) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        return (CardPreviewBinding) androidx.databinding.r_2.k(_inflater, 2131427456, _parent, _attach, null);
    }
    
    public static CardPreviewBinding inflate(LayoutInflater _inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        // Equivalent to inflate(_inflater, null, false).
        return (CardPreviewBinding) androidx.databinding.r_2.k(_inflater, 2131427456, null, false, null);
    }
}
