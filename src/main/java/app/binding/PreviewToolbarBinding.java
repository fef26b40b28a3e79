/*
 * Gives typed access to the activity_result2 layout: a nested ResultTextBinding, two image views,
 * a title bar, three text labels, a TextureView and a divider. It also holds a click variable of
 * type ResultActivity2.ProxyClick. bind and both inflate overloads delegate to ViewDataBinding
 * with the default component and cast the result to this type.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.ui.result.ResultActivity2;
import com.solraren.component.activity.titlebar.TitleBar;

public abstract class PreviewToolbarBinding extends ViewDataBinding {
    /**
     * A nested binding object rather than a View; the views of the included part are reached
     * through its own fields.
     */
    public final ResultTextBinding saveSetting;
    public final AppCompatImageView ivPicture;
    public final AppCompatImageView pngTip;
    public final TitleBar titleBar;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final TextureView tvVideoMotion;
    public final View divider;
    /**
     * The only field that is not final and not set by the constructor, so it stays null until
     * something assigns it after construction.
     */
    public ResultActivity2.ProxyClick click;

    public PreviewToolbarBinding(Object _bindingComponent, View _root,
            ResultTextBinding includedHeader2, AppCompatImageView imageView, AppCompatImageView imageView2,
            TitleBar titleBar2, AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3,
            TextureView textureView2, View view) {
        // Passes one as the observable local field count, so the base class reserves one slot for
        // tracking an observable whose changes can trigger a rebind.
        super(_bindingComponent, _root, 1);
        // The constructor parameter is named includedHeader2 but is stored in saveSetting.
        this.saveSetting = includedHeader2;
        this.ivPicture = imageView;
        this.pngTip = imageView2;
        this.titleBar = titleBar2;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.tvVideoMotion = textureView2;
        this.divider = view;
    }

    public static PreviewToolbarBinding bind(View view) {
        // Wraps views already inflated from activity_result2.
        return (PreviewToolbarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_result2);
    }

    public static PreviewToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        // When z is true the root is added to viewGroup; otherwise viewGroup only supplies layout
        // parameters.
        return (PreviewToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_result2, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static PreviewToolbarBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root starts without container layout parameters.
        return (PreviewToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_result2, null, false, DataBindingUtil.getDefaultComponent());
    }
}
