package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.solraren.collage.ui.result.ResultActivity2;

/**
 * The six text views are final and fixed at construction; bind and both inflate overloads share id
 * 2131427479.
 */
public abstract class ResultTextBinding extends androidx.databinding.r_2 {
  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final AppCompatTextView fourthText;

  public final AppCompatTextView fifthText;

  public final AppCompatTextView sixthText;

  /**
   * The constructor does not set this, so it stays null until assigned from outside.
   */
  public ResultActivity2.ProxyClick clickHandler;

  public ResultTextBinding(Object _bindingComponent, View _root,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText,
      AppCompatTextView fourthText, AppCompatTextView fifthText, AppCompatTextView sixthText) {
    super(_root, 0, _bindingComponent);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  public static ResultTextBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    // Throws ClassCastException if the returned object is not a ResultTextBinding.
    return (ResultTextBinding) androidx.databinding.r_2.d(view, 2131427479, null);
  }

  public static ResultTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (ResultTextBinding) androidx.databinding.r_2.k(inflater, 2131427479, root, attachToRoot, null);
  }

  /**
   * No parent and attachToRoot false; the caller must add the root view itself.
   */
  public static ResultTextBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (ResultTextBinding) androidx.databinding.r_2.k(inflater, 2131427479, null, false, null);
  }
}
