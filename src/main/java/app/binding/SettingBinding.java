/*
 * Binds R.layout.activity_setting, exposing a Group, a SwitchCompat, seven text views and four
 * plain divider views. It also holds a SettingEventAVM view model, whose setter is abstract and
 * left to the runtime's concrete subclass. bind and inflate reach that subclass through the data
 * binding runtime with the default component. The constructor maps its fifteen positional
 * arguments onto the fields in order.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;

import com.solraren.collage.ui.setting.SettingEventAVM;

public abstract class SettingBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A ConstraintLayout Group, so one visibility change covers every view it references.
   */
  public final Group cacheInfo;

  public final SwitchCompat toggle;

  public final TextView desRemarkBody1;

  public final TextView desRemarkBody2;

  public final TextView desRemarkBody3;

  public final TextView desRemarkBody4;

  public final TextView desRemarkBody5;

  public final TextView desRemarkBody6;

  public final TextView desTitleBody7;

  public final View fountLine1;

  public final View fountLine2;

  public final View fountLine3;

  public final View fountLine4;

  /**
   * Public and written by setViewModel in the concrete subclass; null until set.
   */
  public SettingEventAVM viewModel;

  /**
   * Implemented by the concrete subclass; that implementation decides how the new model updates
   * the bound views.
   */
  public abstract void setViewModel(SettingEventAVM viewModel);

  public SettingBinding(Object _bindingComponent, View _root, Group group, SwitchCompat toggle,
      TextView captionOne, TextView captionTwo, TextView captionThree, TextView captionFour,
      TextView captionFive, TextView captionSix, TextView captionSeven, View dividerOne,
      View dividerTwo, View dividerThree, View dividerFour) {
    // Five observable local fields, so the base class reserves five observer slots, unlike the
    // zero used by the other bindings here.
    super(_bindingComponent, _root, 5);
    this.cacheInfo = group;
    this.toggle = toggle;
    // The seven caption arguments fill the six remark fields and then the title field, in order.
    this.desRemarkBody1 = captionOne;
    this.desRemarkBody2 = captionTwo;
    this.desRemarkBody3 = captionThree;
    this.desRemarkBody4 = captionFour;
    this.desRemarkBody5 = captionFive;
    this.desRemarkBody6 = captionSix;
    this.desTitleBody7 = captionSeven;
    // The four divider arguments map in order onto the four line views.
    this.fountLine1 = dividerOne;
    this.fountLine2 = dividerTwo;
    this.fountLine3 = dividerThree;
    this.fountLine4 = dividerFour;
  }

  public static SettingBinding bind(View view) {
    return (SettingBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
  }

  public static SettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return (SettingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SettingBinding inflate(LayoutInflater inflater) {
    return (SettingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, DataBindingUtil.getDefaultComponent());
  }
}
