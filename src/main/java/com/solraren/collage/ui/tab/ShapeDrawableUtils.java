/*
 * Gives a TextView a rectangle background with 14dp corners, a 0.5dp border in the given color and
 * the given fill. Sizes are converted to pixels using the application's display density, not the
 * view's context.
 */
package com.solraren.collage.ui.tab;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.solraren.component.BasicApplication;

/**
 * 创建带圆角和边框的 GradientDrawable 工具类。
 */
public class ShapeDrawableUtils {

    /**
     * 创建并设置带圆角和边框的背景
     * @param view 需要设置背景的 View
     * @param borderColor 边框颜色（ARGB 整型）
     * @param fillColor 填充颜色（ARGB 整型）
     */
    public static void applyRoundedBackground(TextView view,int borderColor,int fillColor)  {
        // 创建圆角和边框背景
        GradientDrawable background = new GradientDrawable();
        background.setColor(fillColor); // 填充颜色
        background.setCornerRadius(dpToPx(14));
        background.setStroke(dpToPx(0.5f), borderColor);
        background.setShape(GradientDrawable.RECTANGLE);
        // 设置背景
         view.setBackground(background);
    }
    private static int dpToPx(float dp) {
        Resources r = BasicApplication.Companion.getInstance().getResources();
        float density = r.getDisplayMetrics().density ;
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.0, 14dp gives
        // 28.5, which becomes 28 px. At density 0.75, the 0.5dp border gives 0.875, which becomes
        // 0, a zero-width stroke.
        return (int) (dp * density + 0.5f);
    }
}
