/*
 * Holds four TextViews from a dialog layout so callers reach them as typed fields. The layout is
 * named by a literal resource id rather than an R.layout constant. The same literal appears in all
 * three factory methods, so they must stay in step with each other and with the layout they mean.
 */
package com.solraren.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AliteMsgBtn2DialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  public AliteMsgBtn2DialogBinding(Object _bindingComponent, View _root,
      TextView textViewFirst, TextView textViewSecond, TextView textViewThird,
      TextView textViewFourth) {
    // The layout has no observable local fields, hence 0.
    super(_bindingComponent, _root, 0);
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
  }

  @NonNull
  public static AliteMsgBtn2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout identified by the literal id, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<AliteMsgBtn2DialogBinding>inflateInternal(inflater, 2131427384, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AliteMsgBtn2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AliteMsgBtn2DialogBinding>inflateInternal(inflater, 2131427384, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AliteMsgBtn2DialogBinding bind(@NonNull View view) {
    // Uses the same literal layout id as the inflate methods, so the view passed in must come from
    // that layout.
    return (AliteMsgBtn2DialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131427384);
  }
}
