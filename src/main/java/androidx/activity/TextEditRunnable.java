package androidx.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solraren.collage.ui.tools.vhsplice.addText.TextStickerLayer;

/**
 * One Runnable whose work is chosen by the kind code in a. The case for that code casts b to one
 * fixed type, so a and b must always be set as a matching pair.
 */
public final class TextEditRunnable implements Runnable {

    // Selects the action that run() performs.
    public final int a;

    // The object the selected action works on.
    public Object b;

    /**
     * The object's type must match the cast used by the case for kind. A mismatch shows up only
     * when run() executes, as a ClassCastException.
     */
    public TextEditRunnable(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 14:
                int defaultMode = TextStickerLayer.DEFAULT_MODE;
                ((TextStickerLayer) this.b).updateEditorPosition();
                return;
            case 16:
                View inputView = (View) this.b;
                ((InputMethodManager) inputView.getContext().getSystemService("input_method")).showSoftInput(inputView, 1);
                return;
            default:
                return;
        }
    }
}
