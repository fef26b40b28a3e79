package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c;
import androidx.databinding.r_2;

import com.solraren.collage.ui.result.ResultActivity2;
import com.solraren.component.activity.titlebar.TitleBar;

/**
 * Holds the views of layout 2131427377, including the nested includedHeader binding; only
 * mProxyClick is non-final.
 */
public abstract class PreviewToolbarBinding extends r_2 {
    public final IncludedHeaderBinding includedHeader;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final TitleBar titleBar;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final TextureView textureView;
    public final View divider;
    /**
     * The constructor never sets this, so it stays null until assigned.
     */
    public ResultActivity2.ProxyClick mProxyClick;

    /**
     * Arguments map by position: leftIcon before rightIcon, then firstLabel, secondLabel,
     * thirdLabel; same-typed views swapped by mistake still compile.
     */
    public PreviewToolbarBinding(Object _bindingComponent, View _root,
            IncludedHeaderBinding includedHeader2, AppCompatImageView imageView, AppCompatImageView imageView2,
            TitleBar titleBar2, AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3,
            TextureView textureView2, View view) {
        // Passes 1 as the field count where the other fixed-view bindings here pass 0.
        super(_root, 1, _bindingComponent);
        this.includedHeader = includedHeader2;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.titleBar = titleBar2;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.textureView = textureView2;
        this.divider = view;
    }

    public static PreviewToolbarBinding bind(View view) {
        DataBinderMapperImpl mapper = c.a;
        return (PreviewToolbarBinding) r_2.d(view, 2131427377, null);
    }

    public static PreviewToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        DataBinderMapperImpl mapper = c.a;
        return (PreviewToolbarBinding) r_2.k(layoutInflater, 2131427377, viewGroup, z, null);
    }

    public static PreviewToolbarBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = c.a;
        return (PreviewToolbarBinding) r_2.k(layoutInflater, 2131427377, null, false, null);
    }
}
