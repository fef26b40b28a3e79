/*
 * Binds R.layout.popview_stitching_section, exposing six text views as final fields. The static
 * bind and inflate methods call the data binding runtime with the default component. The resulting
 * concrete subclass passes the views positionally, so the nth view argument always fills the nth
 * value field.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

public abstract class StatsTextBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatTextView valueOne;

  public final AppCompatTextView valueTwo;

  public final AppCompatTextView valueThree;

  public final AppCompatTextView valueFour;

  public final AppCompatTextView valueFive;

  public final AppCompatTextView valueSix;

  public StatsTextBinding(Object _bindingComponent, View _root, AppCompatTextView valueOne,
      AppCompatTextView valueTwo, AppCompatTextView valueThree, AppCompatTextView valueFour,
      AppCompatTextView valueFive, AppCompatTextView valueSix) {
    // No observable fields: nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
  }

  public static StatsTextBinding bind(View view) {
    // Wraps a view tree inflated from popview_stitching_section; the runtime maps that layout id
    // to the concrete class.
    return (StatsTextBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popview_stitching_section);
  }

  public static StatsTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the tree or only lends it layout params.
    return (StatsTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.popview_stitching_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static StatsTextBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return (StatsTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.popview_stitching_section, null, false, DataBindingUtil.getDefaultComponent());
  }
}
