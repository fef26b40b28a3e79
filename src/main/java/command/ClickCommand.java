package command;

import android.view.View;

/**
 * A click command a view model exposes to its layout: the binding sets it as the bound view's click
 * listener.
 */
public interface ClickCommand extends View.OnClickListener {
}
