/*
 * Gives typed access to the dialog_detainment layout through the data binding library and exposes
 * its three image views as final fields. Callers get an instance from either inflate overload or
 * from bind. Each of these passes the layout id and the default binding component to the
 * ViewDataBinding base, which returns the binding for that layout.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.R;

public abstract class DialogDetainmentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  public DialogDetainmentBinding(Object _bindingComponent, View _root,
      AppCompatImageView firstImage, AppCompatImageView secondImage,
      AppCompatImageView thirdImage) {
    // Passes a local field count of zero to the base and then stores the three image views.
    // Because they are final, each binding keeps the same views for its whole life.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  @NonNull
  public static DialogDetainmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogDetainmentBinding>inflateInternal(inflater, R.layout.dialog_detainment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDetainmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogDetainmentBinding>inflateInternal(inflater, R.layout.dialog_detainment, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDetainmentBinding bind(@NonNull View view) {
    return (DialogDetainmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_detainment);
  }
}
