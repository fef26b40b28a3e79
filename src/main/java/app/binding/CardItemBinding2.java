/*
 * Holds the views of the card_item layout for view binding. inflate creates the layout and hands
 * its root to bind. bind looks up each required child by id and either builds the holder or
 * throws, naming the first id it could not find. The root must be a ConstraintLayout, because bind
 * casts it when building the holder.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solraren.collage.R;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleView;

    public CardItemBinding2(ConstraintLayout rootView, AppCompatImageView imageView,
            AppCompatTextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CardItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent without attaching, so the root gets layout parameters from that
     * parent, then adds it only when asked. A null parent with attachToParent true fails at
     * addView.
     */
    public static CardItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardItemBinding2 bind(View rootView) {
        // Looks up each required child in turn; id holds the one that is missing.
        int id;
        missingId: {
            // The card view is checked first and must be present for bind to succeed. If it is
            // absent, the exception names card_view.
            id = R.id.card_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_view);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.image_view;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_view);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.title_view;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_view);
            if (titleView == null) {
                break missingId;
            }
            return new CardItemBinding2((ConstraintLayout) rootView, imageView, titleView);
        }
        // getResourceName gives the full resource name of the missing id. For example, a card_item
        // without image_view throws with a message ending in id/image_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
