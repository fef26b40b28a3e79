/*
 * Binds the dialog_template_puzzle layout through data binding and exposes its ConstraintLayout,
 * two image views and a title text view as final fields. The field named root is separate from the
 * base root view passed as _root. The root parameter of the inflate overloads is a parent
 * container, not this field. All three factories use the default binding component and the layout
 * id.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class DialogTemplatePuzzleBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatTextView titleText;

  public DialogTemplatePuzzleBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, AppCompatImageView firstImage, AppCompatImageView secondImage,
      AppCompatTextView titleText) {
    // Zero local fields go to the base before the four view references are assigned. Because the
    // references are final, each binding keeps the views it was built with.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogTemplatePuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogTemplatePuzzleBinding>inflateInternal(inflater, R.layout.dialog_template_puzzle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTemplatePuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogTemplatePuzzleBinding>inflateInternal(inflater, R.layout.dialog_template_puzzle, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTemplatePuzzleBinding bind(@NonNull View view) {
    return (DialogTemplatePuzzleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_template_puzzle);
  }
}
