/*
 * Exposes the five AppCompatTextView children of the popview_stitching_section layout as public
 * final fields through the data binding runtime. Both inflate overloads and bind hand the layout
 * id and the default binding component to ViewDataBinding, which returns the binding whose
 * constructor assigns the five views in first-to-fifth order.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class PopviewStitchingSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView fifthText;

  public PopviewStitchingSectionBinding(Object _bindingComponent, View _root,
      AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatTextView fifthText) {
    // 0 means no observable local fields are tracked, so this binding only holds the view
    // references passed in.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @NonNull
  public static PopviewStitchingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot alone decides whether the inflated view
    // is also added to it, and the binding, not the parent, is returned.
    return ViewDataBinding.<PopviewStitchingSectionBinding>inflateInternal(inflater, R.layout.popview_stitching_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopviewStitchingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view comes back detached and without layout params.
    return ViewDataBinding.<PopviewStitchingSectionBinding>inflateInternal(inflater, R.layout.popview_stitching_section, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopviewStitchingSectionBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the cast relies on the runtime mapping
    // popview_stitching_section to this binding type.
    return (PopviewStitchingSectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popview_stitching_section);
  }
}
