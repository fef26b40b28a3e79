package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;

import com.solraren.collage.thridtool.SwZoomDragImageView;
import com.solraren.component.activity.titlebar.TitleBar;

/**
 * Holds the views of layout 2131427375; each field is final and set only by the constructor.
 */
public abstract class EditorPreviewBinding extends r_2 {
    public final SwZoomDragImageView zoomImage;
    public final TitleBar titleBar;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    public final TextureView textureView;

    /**
     * The three AppCompatTextView arguments map in order to primaryText, secondaryText and
     * tertiaryText; they share a type, so a swapped order still compiles.
     */
    public EditorPreviewBinding(Object _bindingComponent, View _root,
            SwZoomDragImageView zoomImage, TitleBar titleBar2, AppCompatTextView textView,
            AppCompatTextView textView2, AppCompatTextView textView3, TextureView textureView2) {
        // Passes 0 as the field count, like the other fixed-view bindings here except
        // PreviewToolbarBinding.
        super(_root, 0, _bindingComponent);
        this.zoomImage = zoomImage;
        this.titleBar = titleBar2;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.tertiaryText = textView3;
        this.textureView = textureView2;
    }

    public static EditorPreviewBinding bind(View view) {
        DataBinderMapperImpl mapper = c.a;
        return (EditorPreviewBinding) r_2.d(view, 2131427375, null);
    }

    public static EditorPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        DataBinderMapperImpl mapper = c.a;
        return (EditorPreviewBinding) r_2.k(layoutInflater, 2131427375, viewGroup, z, null);
    }

    public static EditorPreviewBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = c.a;
        return (EditorPreviewBinding) r_2.k(layoutInflater, 2131427375, null, false, null);
    }
}
