/*
 * Gives typed access to the views of the item_chat layout through AndroidX data binding, so
 * callers can reach the root constraint layout, a slide frame, a group, an avatar image, a name
 * text and three divider views without looking them up by id. The static bind and inflate methods
 * hand the work to ViewDataBinding, which produces the binding registered for item_chat. The cast
 * in each method requires that binding to be this class or a subclass of it.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.tools.chat.SlideFrameLayout;

public abstract class ChatSlideBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final SlideFrameLayout slideFrame;
    public final Group group;
    public final AppCompatImageView avatar;
    public final AppCompatTextView nameText;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;

    public ChatSlideBinding(Object _bindingComponent, View _root,
            ConstraintLayout root2, SlideFrameLayout slideFrameLayout, Group group2,
            AppCompatImageView avatar2, AppCompatTextView textView, View view, View view2, View view3) {
        // Zero is the observable local field count, so this binding tracks no observable
        // variables.
        super(_bindingComponent, _root, 0);
        this.root = root2;
        this.slideFrame = slideFrameLayout;
        this.group = group2;
        this.avatar = avatar2;
        this.nameText = textView;
        this.topDivider = view;
        this.middleDivider = view2;
        this.bottomDivider = view3;
    }

    /**
     * Wraps a hierarchy already inflated from item_chat instead of creating new views.
     */
    public static ChatSlideBinding bind(View view) {
        return (ChatSlideBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat);
    }

    /**
     * When z is true the new hierarchy is attached to viewGroup; when it is false, viewGroup only
     * supplies layout parameters for the root.
     */
    public static ChatSlideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        return (ChatSlideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_chat, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters until a container adds it.
     */
    public static ChatSlideBinding inflate(LayoutInflater layoutInflater) {
        return (ChatSlideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_chat, null, false, DataBindingUtil.getDefaultComponent());
    }
}
