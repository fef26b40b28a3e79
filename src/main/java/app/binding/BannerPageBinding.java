/*
 * Gives typed access to the views of R.layout.layout_tools: two image views, a caption text and an
 * XBanner carousel. The static bind and inflate methods go through the data binding runtime with
 * the default binding component. That runtime builds the concrete generated subclass, which hands
 * the views to the constructor, and callers then read them from the final fields.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.stx.xhb.androidx.XBanner;

public abstract class BannerPageBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final TextView caption;

  public final XBanner banner;

  public BannerPageBinding(Object _bindingComponent, View _root, AppCompatImageView imageOne,
      AppCompatImageView imageTwo, TextView caption, XBanner banner) {
    // Zero observable local fields, so the base class keeps no observer slots for this layout.
    super(_bindingComponent, _root, 0);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.caption = caption;
    this.banner = banner;
  }

  public static BannerPageBinding bind(View view) {
    // Wraps a view tree already inflated from layout_tools; the cast relies on the runtime mapping
    // that layout to this class.
    return (BannerPageBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_tools);
  }

  public static BannerPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (BannerPageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_tools, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BannerPageBinding inflate(LayoutInflater inflater) {
    // Passing a null parent with no attach means the root's layout params are not resolved against
    // any container.
    return (BannerPageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_tools, null, false, DataBindingUtil.getDefaultComponent());
  }
}
