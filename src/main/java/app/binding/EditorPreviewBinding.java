/*
 * Gives typed access to the views of the activity_preview_opus layout: a zoom-and-drag image view,
 * a title bar, three text views and a TextureView. The static bind and inflate methods delegate to
 * ViewDataBinding, which creates the binding mapped to activity_preview_opus. The cast in each
 * method requires that binding to extend this class.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.thridtool.SwZoomDragImageView;
import com.solraren.component.activity.titlebar.TitleBar;

public abstract class EditorPreviewBinding extends ViewDataBinding {
    public final SwZoomDragImageView zoomImage;
    public final TitleBar titleBar;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    public final TextureView textureView;

    public EditorPreviewBinding(Object _bindingComponent, View _root,
            SwZoomDragImageView zoomImage, TitleBar titleBar2, AppCompatTextView textView,
            AppCompatTextView textView2, AppCompatTextView textView3, TextureView textureView2) {
        // Zero observable local fields are declared, so no observable variable is tracked.
        super(_bindingComponent, _root, 0);
        this.zoomImage = zoomImage;
        this.titleBar = titleBar2;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.tertiaryText = textView3;
        this.textureView = textureView2;
    }

    /**
     * Binds views that already exist and were inflated from activity_preview_opus.
     */
    public static EditorPreviewBinding bind(View view) {
        return (EditorPreviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_preview_opus);
    }

    /**
     * z decides whether the inflated root is added to viewGroup or only takes its layout
     * parameters.
     */
    public static EditorPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        return (EditorPreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_preview_opus, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the root with no parent and no layout parameters from a container.
     */
    public static EditorPreviewBinding inflate(LayoutInflater layoutInflater) {
        return (EditorPreviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_preview_opus, null, false, DataBindingUtil.getDefaultComponent());
    }
}
