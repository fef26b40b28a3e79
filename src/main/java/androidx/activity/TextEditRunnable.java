package androidx.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solraren.collage.ui.tools.vhsplice.addText.TextStickerLayer;

/**
 * One Runnable whose work is chosen by the code in kind. The case for that code casts target to one
 * fixed type, so kind and target must always be set as a matching pair.
 */
public final class TextEditRunnable implements Runnable {

    // Selects the action that run() performs.
    public final int kind;

    // The object the selected action works on.
    public Object target;

    /**
     * The object's type must match the cast used by the case for kind. A mismatch shows up only
     * when run() executes, as a ClassCastException.
     */
    public TextEditRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 14:
                ((TextStickerLayer) this.target).updateEditorPosition();
                return;
            case 16:
                View inputView = (View) this.target;
                ((InputMethodManager) inputView.getContext().getSystemService("input_method")).showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
                return;
            default:
                return;
        }
    }
}
