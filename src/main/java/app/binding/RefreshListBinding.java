/*
 * Abstract data-binding holder for the activity_me layout, keeping final references to a
 * SmartRefreshLayout, two RecyclerViews, a RoundedImageView, two image views, five text views and
 * a divider view. The static factories inflate the layout or bind an existing view through the
 * default binding component and cast the library's binding to this type. The constructor stores
 * each view it receives.
 */
package app.binding;

import com.solraren.collage.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends androidx.databinding.ViewDataBinding {

	public final RoundedImageView avatarView;

	/**
	 * Typed as plain View, so only base View operations are available without a cast.
	 */
	public final View divider;

	/**
	 * gridView and listView are two distinct RecyclerViews; which is which is fixed by the
	 * constructor's argument order, with listView before gridView.
	 */
	public final RecyclerView gridView;

	public final ImageView imageView1;

	public final ImageView imageView2;

	public final RecyclerView listView;

	public final SmartRefreshLayout refreshLayout;

	public final TextView textView1;

	public final TextView textView2;

	public final TextView textView3;

	public final TextView textView4;

	public final TextView textView5;

	public RefreshListBinding(Object _bindingComponent, View _root,
	                          SmartRefreshLayout refreshLayout, ImageView imageView1, RoundedImageView avatarView,
	                          ImageView imageView2, RecyclerView listView, RecyclerView gridView, TextView textView1,
	                          TextView textView2, TextView textView3, TextView textView4, TextView textView5,
	                          View divider) {
		// Zero local fields: the holder tracks no observable variables.
		super(_bindingComponent, _root, 0);
		this.refreshLayout = refreshLayout;
		this.imageView1 = imageView1;
		this.avatarView = avatarView;
		this.imageView2 = imageView2;
		this.listView = listView;
		this.gridView = gridView;
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.textView3 = textView3;
		this.textView4 = textView4;
		this.textView5 = textView5;
		this.divider = divider;
	}

	/**
	 * With attachToRoot false, root only lends layout parameters; with true, the inflated layout
	 * is added to it.
	 */
	public static RefreshListBinding inflate(LayoutInflater inflater,
	                                         ViewGroup root, boolean attachToRoot) {
		return (RefreshListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static RefreshListBinding inflate(LayoutInflater inflater) {
		return (RefreshListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_me, null, false, DataBindingUtil.getDefaultComponent());
	}

	public static RefreshListBinding bind(View view) {
		return (RefreshListBinding)androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_me);
	}
}
