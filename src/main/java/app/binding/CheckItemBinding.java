/*
 * Abstract data-binding holder for the activity_login layout that exposes a check box, three image
 * views and two text views as final fields. Callers get an instance from the static factories,
 * which inflate the layout or bind an existing view with the default binding component. The
 * binding the library returns fills the fields through the constructor.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

public abstract class CheckItemBinding extends androidx.databinding.ViewDataBinding {
  
  public final CheckBox checkBox;
  
  public final ImageView imageView1;
  
  public final ImageView imageView2;
  
  public final ImageView imageView3;
  
  public final TextView textView1;
  
  public final TextView textView2;
  
  public CheckItemBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      TextView textView1, TextView textView2) {
    // A local field count of zero means the holder observes no variables and only keeps direct
    // view references.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }
  
  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root only supplies
   * layout parameters.
   */
  public static CheckItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return (CheckItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  public static CheckItemBinding inflate(LayoutInflater inflater) {
    return (CheckItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Wraps a view already inflated from activity_login instead of inflating a new one.
   */
  public static CheckItemBinding bind(View view) {
    return (CheckItemBinding)androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
