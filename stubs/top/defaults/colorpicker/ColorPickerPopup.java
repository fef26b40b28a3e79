// Stand-in for the top.defaults colour picker: a dialog with hue / saturation / brightness bars,
// a swatch of the current colour, and OK / cancel; OK hands the colour to the observer.
package top.defaults.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Builds a vertical layout of seek bars (hue 0–360, saturation 0–100 and, when brightness is
 * enabled, brightness 0–100) that write into one shared HSV array and recolour the swatch as they
 * move. The alpha is taken once from the initial colour and never changes. Pressing OK rebuilds
 * the colour from that HSV array and passes it to the observer, if one was given.
 */
public class ColorPickerPopup {
    /** Receives the colour chosen with OK. */
    public abstract static class ColorPickerObserver {
        public abstract void onColorPicked(int color);
    }

    private final Builder b;

    private ColorPickerPopup(Builder builder) {
        this.b = builder;
    }

    public void show(final ColorPickerObserver observer) {
        final Context ctx = b.context;
        final float[] hsv = new float[3];
        Color.colorToHSV(b.initialColor, hsv);
        final int alpha = Color.alpha(b.initialColor);
        int pad = (int) (16 * ctx.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        final View swatch = new View(ctx);
        swatch.setBackgroundColor(b.initialColor);
        if (b.showIndicator) root.addView(swatch, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pad * 3));

        Runnable update = () -> swatch.setBackgroundColor(Color.HSVToColor(alpha, hsv));
        root.addView(bar(ctx, 360, Math.round(hsv[0]), v -> { hsv[0] = v; update.run(); }));
        root.addView(bar(ctx, 100, Math.round(hsv[1] * 100), v -> { hsv[1] = v / 100f; update.run(); }));
        if (b.enableBrightness) {
            root.addView(bar(ctx, 100, Math.round(hsv[2] * 100), v -> { hsv[2] = v / 100f; update.run(); }));
        }

        new AlertDialog.Builder(ctx)
                .setView(root)
                .setPositiveButton(b.okTitle, (d, w) -> {
                    if (observer != null) observer.onColorPicked(Color.HSVToColor(alpha, hsv));
                })
                .setNegativeButton(b.cancelTitle, null)
                .show();
    }

    private interface IntSink {
        void accept(int value);
    }

    private static SeekBar bar(Context ctx, int max, int value, final IntSink sink) {
        SeekBar bar = new SeekBar(ctx);
        bar.setMax(max);
        bar.setProgress(value);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                sink.accept(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return bar;
    }

    public static class Builder {
        private final Context context;
        private int initialColor = Color.WHITE;
        private boolean enableBrightness = true;
        private boolean showIndicator = true;
        private String okTitle = "OK";
        private String cancelTitle = "Cancel";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder initialColor(int color) {
            initialColor = color;
            return this;
        }

        public Builder enableBrightness(boolean enable) {
            enableBrightness = enable;
            return this;
        }

        public Builder showIndicator(boolean show) {
            showIndicator = show;
            return this;
        }

        public Builder okTitle(String title) {
            okTitle = title;
            return this;
        }

        public Builder cancelTitle(String title) {
            cancelTitle = title;
            return this;
        }

        public ColorPickerPopup build() {
            return new ColorPickerPopup(this);
        }
    }
}
