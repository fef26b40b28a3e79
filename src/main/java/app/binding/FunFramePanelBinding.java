/*
 * View-binding holder for a LinearLayout panel containing a frame view, a text view and a
 * RecyclerView. Both inflate overloads end in bind, which looks up each child by id and throws if
 * one is missing, so a binding that is returned carries non-null children. getRoot hands back the
 * LinearLayout.
 */
package app.binding;

import com.solraren.collage.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.ui.tools.vhsplice.addText.FunTextView;
import com.solraren.collage.widget.FunFrameView;

import androidx.viewbinding.ViewBinding;

public final class FunFramePanelBinding implements ViewBinding {
	public final LinearLayout root;

	public final FunFrameView frameView;

	public final RecyclerView recyclerView;

	public final FunTextView textView;

	public FunFramePanelBinding(LinearLayout root, FunFrameView frameView,
	                            FunTextView textView, RecyclerView recyclerView) {
		this.root = root;
		this.frameView = frameView;
		this.textView = textView;
		this.recyclerView = recyclerView;
	}

	@Override
	public final View getRoot() {
		return (View)root;
	}

	public static FunFramePanelBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static FunFramePanelBinding inflate(LayoutInflater inflater,
	                                           ViewGroup parent,
	                                           boolean attachToParent) {
		// attachToRoot is false so that inflate returns the inflated view itself rather than
		// parent, while parent still supplies layout parameters; attaching is done by hand below.
		View root = inflater.inflate(2131427471, parent, false);
		// parent must be non-null when attachToParent is true, since addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static FunFramePanelBinding bind(View rootView) {
		// The root must be a LinearLayout; any other view type fails this cast with a
		// ClassCastException before any lookup runs.
		LinearLayout layout = (LinearLayout) rootView;
		// Stops at the first required child that is missing and reports its id.
		int id;
		missingId: {
			id = 2131231009;
			FunFrameView frameView = (FunFrameView) ViewBindings.findChildViewById(rootView, id);
			if (frameView == null) {
				break missingId;
			}

			id = 2131231039;
			FunTextView textView = (FunTextView) ViewBindings.findChildViewById(rootView, id);
			if (textView == null) {
				break missingId;
			}

			id = 2131231425;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			return new FunFramePanelBinding(layout, frameView, textView,
					recyclerView);
		}
		// getResourceName turns the numeric id into its package:type/entry name for the exception
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
