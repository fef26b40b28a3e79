/*
 * Maps each style resource name to a fixed int ID with type byte 0x10, for use wherever a style or
 * theme resource ID is expected. The values are compile-time constants with no shared state.
 */
package com.solraren.collage;

public final class R$style {
  public static final int AutoSizeImage = 0x7f100008;
  public static final int FullScreenActivity = 0x7f100113;
  public static final int LoginIconStyle = 0x7f10011c;
  public static final int LoginTextStyle = 0x7f10011d;
  public static final int MeMoreIcon = 0x7f10013f;
  public static final int MySeekBar = 0x7f100140;
  public static final int MySwitch = 0x7f100141;
  public static final int MyVipCheck = 0x7f100142;
  public static final int OpusFunTextStyle = 0x7f100143;
  public static final int PopViewStyle = 0x7f100152;
  public static final int SaveSettingPxStyle = 0x7f100164;
  public static final int SettingFunLeftTxt = 0x7f100165;
  public static final int SettingFunLine = 0x7f100166;
  public static final int SettingFunTxt = 0x7f100167;
  public static final int Theme_Collage = 0x7f100264;
  public static final int TitleBarDefaultStyle = 0x7f100319;
  /**
   * The index jumps from 0x0319 to 0x0478 here, so the IDs are not contiguous and none can be
   * computed from another.
   */
  public static final int animation = 0x7f100478;
  public static final int custom_dialog2 = 0x7f100479;
  public static final int dialog_2_button = 0x7f10047a;
  public static final int dialog_style = 0x7f10047b;
  public static final int picker_view_slide_anim = 0x7f10047c;
  public static final int splash = 0x7f10047d;

  private R$style() {}
}
