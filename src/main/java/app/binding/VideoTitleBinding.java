/*
 * Gives typed access to the activity_result layout: an icon, a title bar, a plain TextView, three
 * AppCompatTextViews, a TextureView and a divider. bind and both inflate overloads delegate to
 * ViewDataBinding with the default component and cast the result to this type.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.component.activity.titlebar.TitleBar;

public abstract class VideoTitleBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final TitleBar titleBar;
    public final TextView textView;
    public final AppCompatTextView label;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final TextureView textureView;
    public final View divider;

    public VideoTitleBinding(Object _bindingComponent, View _root,
            AppCompatImageView icon2, TitleBar titleBar2, TextView textView2, AppCompatTextView textView,
            AppCompatTextView textView3, AppCompatTextView textView4, TextureView textureView2,
            View view) {
        // Zero observable local fields are declared.
        super(_bindingComponent, _root, 0);
        this.icon = icon2;
        this.titleBar = titleBar2;
        // The parameter names cross over: the plain TextView argument, textView2, goes to the
        // textView field, while the AppCompatTextView argument named textView goes to label.
        this.textView = textView2;
        this.label = textView;
        // The fifth and sixth view arguments, textView3 and textView4, fill firstText and
        // secondText in that order, so keep argument positions in step when changing the layout.
        this.firstText = textView3;
        this.secondText = textView4;
        this.textureView = textureView2;
        this.divider = view;
    }

    public static VideoTitleBinding bind(View view) {
        // Wraps views already inflated from activity_result.
        return (VideoTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_result);
    }

    public static VideoTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        // When z is true the root is attached to viewGroup; otherwise viewGroup only supplies
        // layout parameters.
        return (VideoTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_result, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static VideoTitleBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root has no container layout parameters.
        return (VideoTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_result, null, false, DataBindingUtil.getDefaultComponent());
    }
}
