/*
 * View-binding holder for a ConstraintLayout panel with a Group, a RecyclerView, three seek bars
 * and text views. Every inflate call funnels into bind, which resolves twelve child ids in a fixed
 * order and throws on the first one that is absent. A binding that is returned therefore has every
 * field non-null, and getRoot hands back the ConstraintLayout.
 */
package app.binding;

import com.solraren.collage.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class SeekBarPanelBinding implements ViewBinding {
	public final ConstraintLayout root;

	/**
	 * A ConstraintLayout Group, which lets callers change the visibility of the views it
	 * references all at once.
	 */
	public final Group group;

	public final RecyclerView rvBorderColorPicker;

	public final AppCompatSeekBar seekBar1;

	public final AppCompatSeekBar seekBar2;

	public final AppCompatSeekBar seekBar3;

	public final TextView textView1;

	public final TextView textView2;

	public final TextView textView3;

	public SeekBarPanelBinding(ConstraintLayout root, Group group,
	                           RecyclerView recyclerView, AppCompatSeekBar seekBar1,
	                           AppCompatSeekBar seekBar2, AppCompatSeekBar seekBar3,
	                           TextView textView1, TextView textView2,
	                           TextView textView3) {
		this.root = root;
		this.group = group;
		// The field rvBorderColorPicker is filled from the constructor parameter named
		// recyclerView.
		this.rvBorderColorPicker = recyclerView;
		this.seekBar1 = seekBar1;
		this.seekBar2 = seekBar2;
		this.seekBar3 = seekBar3;
		this.textView1 = textView1;
		this.textView2 = textView2;
		this.textView3 = textView3;
	}

	@Override
	public final View getRoot() {
		return (View)root;
	}

	public static SeekBarPanelBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static SeekBarPanelBinding inflate(LayoutInflater inflater,
	                                          ViewGroup parent,
	                                          boolean attachToParent) {
		// attachToRoot is false so that inflate returns the panel itself rather than parent;
		// parent only contributes layout parameters, and attaching happens below.
		View root = inflater.inflate(2131427470, parent, false);
		// A non-null parent is needed when attachToParent is true, because addView is called on
		// it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static SeekBarPanelBinding bind(View rootView) {
		// A root that is not a ConstraintLayout fails here with a ClassCastException before any
		// lookup runs.
		ConstraintLayout layout = (ConstraintLayout) rootView;
		// Stops at the first required child that is missing and reports its id.
		int id;
		missingId: {
			// findChildViewById searches below the root for the id; a null result jumps to the
			// throw with id still holding the lookup that failed.
			id = 2131231058;
			Group group = (Group) ViewBindings.findChildViewById(rootView, id);
			if (group == null) {
				break missingId;
			}

			id = 2131231421;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = 2131231446;
			AppCompatSeekBar seekBar1 = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
			if (seekBar1 == null) {
				break missingId;
			}

			id = 2131231447;
			AppCompatSeekBar seekBar2 = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
			if (seekBar2 == null) {
				break missingId;
			}

			id = 2131231448;
			AppCompatSeekBar seekBar3 = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
			if (seekBar3 == null) {
				break missingId;
			}

			// This text-view lookup and each one after it must succeed for bind to return a
			// binding.
			id = 2131231603;
			TextView textView0 = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (textView0 == null) {
				break missingId;
			}

			id = 2131231613;
			TextView textView00 = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (textView00 == null) {
				break missingId;
			}

			id = 2131231614;
			TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (textView1 == null) {
				break missingId;
			}

			id = 2131231639;
			TextView textView01 = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (textView01 == null) {
				break missingId;
			}

			id = 2131231640;
			TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (textView2 == null) {
				break missingId;
			}

			id = 2131231653;
			TextView textView02 = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (textView02 == null) {
				break missingId;
			}

			id = 2131231654;
			TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (textView3 == null) {
				break missingId;
			}

			// Argument order must match the constructor: group, recycler, the three seek bars,
			// then the three text views.
			return new SeekBarPanelBinding(layout, group, recyclerView,
					seekBar1, seekBar2, seekBar3, textView1, textView2, textView3);
		}
		// Resolves the failing numeric id to its resource name so the message names the missing
		// view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
