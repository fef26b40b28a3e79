package app.callback;

import com.solraren.collage.generated.callback.OnClickListener;

/**
 * Implemented by the binding classes that wire click callbacks: they receive the source id of the
 * clicked view.
 */
public interface OnClickHandler extends OnClickListener.Listener {
}
