package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;

import com.solraren.collage.ui.setting.SettingEventAVM;

/**
 * Thirteen final view fields are set once in the constructor; bind and both inflate overloads
 * share id 2131427380.
 */
public abstract class SettingBinding extends androidx.databinding.r_2 {
  public final Group group;

  public final SwitchCompat toggle;

  public final TextView captionOne;

  public final TextView captionTwo;

  public final TextView captionThree;

  public final TextView captionFour;

  public final TextView captionFive;

  public final TextView captionSix;

  public final TextView captionSeven;

  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  public final View dividerFour;

  /**
   * The constructor never sets this, so it is null until assigned from outside.
   */
  public SettingEventAVM viewModel;

  public SettingBinding(Object _bindingComponent, View _root, Group group, SwitchCompat toggle,
      TextView captionOne, TextView captionTwo, TextView captionThree, TextView captionFour,
      TextView captionFive, TextView captionSix, TextView captionSeven, View dividerOne,
      View dividerTwo, View dividerThree, View dividerFour) {
    // Passes 5 where the other constructors in this package pass 0; do not align it with them.
    super(_root, 5, _bindingComponent);
    this.group = group;
    this.toggle = toggle;
    this.captionOne = captionOne;
    this.captionTwo = captionTwo;
    this.captionThree = captionThree;
    this.captionFour = captionFour;
    this.captionFive = captionFive;
    this.captionSix = captionSix;
    this.captionSeven = captionSeven;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
  }

  public static SettingBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    // Throws ClassCastException if the returned object is not a SettingBinding.
    return (SettingBinding) androidx.databinding.r_2.d(view, 2131427380, null);
  }

  public static SettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (SettingBinding) androidx.databinding.r_2.k(inflater, 2131427380, root, attachToRoot, null);
  }

  /**
   * No parent and attachToRoot false, so the caller places the root view.
   */
  public static SettingBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (SettingBinding) androidx.databinding.r_2.k(inflater, 2131427380, null, false, null);
  }
}
