package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

import com.stx.xhb.androidx.XBanner;

/**
 * The four view fields are final and set once; bind and both inflate overloads share id
 * 2131427535.
 */
public abstract class BannerPageBinding extends androidx.databinding.r_2 {
  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final TextView caption;

  public final XBanner banner;

  public BannerPageBinding(Object _bindingComponent, View _root, AppCompatImageView imageOne,
      AppCompatImageView imageTwo, TextView caption, XBanner banner) {
    super(_root, 0, _bindingComponent);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.caption = caption;
    this.banner = banner;
  }

  public static BannerPageBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    // Throws ClassCastException if the returned object is not a BannerPageBinding.
    return (BannerPageBinding) androidx.databinding.r_2.d(view, 2131427535, null);
  }

  public static BannerPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (BannerPageBinding) androidx.databinding.r_2.k(inflater, 2131427535, root, attachToRoot, null);
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must add the root view itself.
   */
  public static BannerPageBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = androidx.databinding.c.a;
    return (BannerPageBinding) androidx.databinding.r_2.k(inflater, 2131427535, null, false, null);
  }
}
