/*
 * Binds R.layout.layout_save_setting, exposing six text views for two format choices and two
 * quality choices with their pixel labels, plus a settable click-handler field. Instances come
 * from bind or inflate through the data binding runtime with the default component. The runtime's
 * concrete subclass passes the six views positionally, so argument order decides which field each
 * view lands in.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.solraren.collage.ui.result.ResultActivity2;

public abstract class ResultTextBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatTextView tvFormatJpg;

  public final AppCompatTextView tvFormatPng;

  public final AppCompatTextView tvQualityHigh;

  public final AppCompatTextView tvQualityHighPx;

  public final AppCompatTextView tvQualityNormal;

  public final AppCompatTextView tvQualityNormalPx;

  /**
   * Not set by the constructor; it stays null until a caller assigns it.
   */
  public ResultActivity2.ProxyClick click;

  public ResultTextBinding(Object _bindingComponent, View _root,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      AppCompatTextView fourthText, AppCompatTextView fifthText, AppCompatTextView sixthText) {
    // Zero observable local fields for this layout.
    super(_bindingComponent, _root, 0);
    // Positional mapping: the first argument goes to JPG, the second to PNG, then high quality,
    // its px label, normal quality and its px label.
    this.tvFormatJpg = firstText;
    this.tvFormatPng = secondText;
    this.tvQualityHigh = thirdText;
    this.tvQualityHighPx = fourthText;
    this.tvQualityNormal = fifthText;
    this.tvQualityNormalPx = sixthText;
  }

  public static ResultTextBinding bind(View view) {
    return (ResultTextBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_save_setting);
  }

  public static ResultTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and the tree is added to it only when attachToRoot is true.
    return (ResultTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_save_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ResultTextBinding inflate(LayoutInflater inflater) {
    return (ResultTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_save_setting, null, false, DataBindingUtil.getDefaultComponent());
  }
}
