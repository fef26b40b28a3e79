/*
 * Sets the window's status bar color from a color resource, then asks for dark status bar icons in
 * one of three ways chosen by OSUtil.isOs. The two vendor branches reach hidden window flags
 * through reflection, and the fallback uses the standard light status bar flag. Reflection
 * failures in the vendor branches are caught and logged, and the color already applied stays in
 * place.
 */
package com.solraren.component.activity.immersive;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solraren.component.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

  public static int statusBarColor = -1;

  /**
   * Set the status bar
   *
   * @param activity Activity
   */
  public static void applyStatusBarColor(Activity activity, int colorRes) {
    //修改状态栏颜色-
    activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));

    if (OSUtil.isOs("MIUI")) {
      //小米设置黑色字体
      Window window = activity.getWindow();
      if (window != null) {
        Class<? extends Window> clazz = window.getClass();
        try {
          int darkModeFlag;
          Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
          Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
          // The constant is static, so the object passed to getInt is ignored.
          darkModeFlag = field.getInt(layoutParams);
          Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
          extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
          // setSystemUiVisibility replaces the decor view's whole visibility value with this one
          // flag instead of adding to it.
          activity.getWindow().getDecorView().setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } catch (Exception e) {
          LogUtils.log("bayes_log", e.getMessage());
        }
      }
    } else if (OSUtil.isOs("FLYME")) {
      // Meizu: dark status bar icons through the hidden meizuFlags field
      Window window = activity.getWindow();
      if (window != null) {
        try {
          WindowManager.LayoutParams lp = window.getAttributes();
          Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField(
              "MEIZU_FLAG_DARK_STATUS_BAR_ICON");
          Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
          darkFlag.setAccessible(true);
          meizuFlags.setAccessible(true);
          // A null target works because the flag constant is static, while meizuFlags is an
          // instance field read from this window's attributes.
          int bit = darkFlag.getInt(null);
          int value = meizuFlags.getInt(lp);
          // OR-ing keeps the bits already set in the field and adds the dark-icon bit.
          value |= bit;
          meizuFlags.setInt(lp, value);
          // The changed attributes only take effect once they are set back on the window.
          window.setAttributes(lp);
        } catch (Exception e) {
          LogUtils.log("bayes_log", e.getMessage());
        }
      }
    } else {
      Window window = activity.getWindow();
      // The bar background has to be drawn and translucency cleared for the color set above to
      // show.
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.getDecorView()
          .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
  }
}
