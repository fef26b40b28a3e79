/*
 * Picks the generated binding class for each of this module's layouts, so the data binding library
 * can bind a layout's root view. A static table turns each layout resource id into an index from 1
 * to 113. getDataBinder switches on that index, checks the root view's tag, and constructs the
 * matching binding. getLayoutId maps a tag string back to a layout id through LayoutIdMap, and
 * convertBrIdToString turns a variable id into its name from a fixed array. collectDependencies
 * returns two further mappers for layouts this class does not list, and the table is filled when
 * the class loads, before any method can read it.
 */
package com.solraren.collage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solraren.collage.databinding.ActivityAboutUsBindingImpl;
import com.solraren.collage.databinding.ActivityChatBindingImpl;
import com.solraren.collage.databinding.ActivityContactUsBindingImpl;
import com.solraren.collage.databinding.ActivityCutOutBindingImpl;
import com.solraren.collage.databinding.ActivityEraseImgBindingImpl;
import com.solraren.collage.databinding.ActivityFreeSpliceBindingImpl;
import com.solraren.collage.databinding.ActivityFunTemplatePuzzleBindingImpl;
import com.solraren.collage.databinding.ActivityGridBindingImpl;
import com.solraren.collage.databinding.ActivityLayoutBindingImpl;
import com.solraren.collage.databinding.ActivityLoginBindingImpl;
import com.solraren.collage.databinding.ActivityMainBindingImpl;
import com.solraren.collage.databinding.ActivityMeBindingImpl;
import com.solraren.collage.databinding.ActivityMotionPhotoBindingImpl;
import com.solraren.collage.databinding.ActivityPicSelectBindingImpl;
import com.solraren.collage.databinding.ActivityPreviewBindingImpl;
import com.solraren.collage.databinding.ActivityPreviewOpusBindingImpl;
import com.solraren.collage.databinding.ActivityResult2BindingImpl;
import com.solraren.collage.databinding.ActivityResultBindingImpl;
import com.solraren.collage.databinding.ActivityScanBindingImpl;
import com.solraren.collage.databinding.ActivitySettingBindingImpl;
import com.solraren.collage.databinding.ActivitySpliceBindingImpl;
import com.solraren.collage.databinding.ActivityTeachBindingImpl;
import com.solraren.collage.databinding.ActivityTemplatePuzzleBindingImpl;
import com.solraren.collage.databinding.ActivityVipPayBindingImpl;
import com.solraren.collage.databinding.ActivityVipPayHomeBindingImpl;
import com.solraren.collage.databinding.ActivityWebViewBindingImpl;
import com.solraren.collage.databinding.ActivityWelcomeBindingImpl;
import com.solraren.collage.databinding.ActivityWordsBindingImpl;
import com.solraren.collage.databinding.DialogBottomLoginBindingImpl;
import com.solraren.collage.databinding.DialogDetainmentBindingImpl;
import com.solraren.collage.databinding.DialogHwResumeAlertBindingImpl;
import com.solraren.collage.databinding.DialogLimitedTimeFreeBindingImpl;
import com.solraren.collage.databinding.DialogLoadingBindingImpl;
import com.solraren.collage.databinding.DialogMsgBtn2BindingImpl;
import com.solraren.collage.databinding.DialogShareVipFreeBindingImpl;
import com.solraren.collage.databinding.DialogTemplatePuzzleBindingImpl;
import com.solraren.collage.databinding.DialogTipsBtn2BindingImpl;
import com.solraren.collage.databinding.DialogUserPrivacyBindingImpl;
import com.solraren.collage.databinding.FragmentCompositionBindingImpl;
import com.solraren.collage.databinding.FragmentTemplatePuzzleBindingImpl;
import com.solraren.collage.databinding.FragmentToolboxBindingImpl;
import com.solraren.collage.databinding.ItemBottomIconBindingImpl;
import com.solraren.collage.databinding.ItemChatBindingImpl;
import com.solraren.collage.databinding.ItemColorsBindingImpl;
import com.solraren.collage.databinding.ItemCutBindingImpl;
import com.solraren.collage.databinding.ItemFunLayoutBindingImpl;
import com.solraren.collage.databinding.ItemMeBindingImpl;
import com.solraren.collage.databinding.ItemMeOwnAppBindingImpl;
import com.solraren.collage.databinding.ItemPhotoGroupBindingImpl;
import com.solraren.collage.databinding.ItemPickImgBindingImpl;
import com.solraren.collage.databinding.ItemPickSelectBindingImpl;
import com.solraren.collage.databinding.ItemSizeBindingImpl;
import com.solraren.collage.databinding.ItemSpliceGridBindingImpl;
import com.solraren.collage.databinding.ItemSpliceWordsBindingImpl;
import com.solraren.collage.databinding.ItemTeachBindingImpl;
import com.solraren.collage.databinding.ItemTemplateBindingImpl;
import com.solraren.collage.databinding.ItemVipFunBindingImpl;
import com.solraren.collage.databinding.ItemVipPayTypeBindingImpl;
import com.solraren.collage.databinding.ItemVipPriceBindingImpl;
import com.solraren.collage.databinding.LayoutSaveSettingBindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle10BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle11BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle12BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle13BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle14BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle15BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle16BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle17BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle18BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle19BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle1BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle20BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle21BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle22BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle23BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle24BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle25BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle26BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle27BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle28BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle29BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle2BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle30BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle31BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle32BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle33BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle34BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle35BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle36BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle37BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle38BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle39BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle3BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle40BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle41BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle42BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle43BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle44BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle45BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle46BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle47BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle48BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle49BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle4BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle50BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle51BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle5BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle6BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle7BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle8BindingImpl;
import com.solraren.collage.databinding.LayoutTemplatePuzzle9BindingImpl;
import com.solraren.collage.databinding.LayoutToolsBindingImpl;
import com.solraren.collage.databinding.PopviewStitchingSectionBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * All five overrides are marked final, so a subclass cannot change how lookups are answered. The
 * class has no instance fields. Every instance reads the same static layoutIdMap and BR_NAMES, so
 * any two instances give identical answers and nothing needs to be reset between uses.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout resource id to the internal index used to pick its binding class.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(113);

  static {
    // Indices start at 1, and that matters. SparseIntArray.get returns 0 for a key it does not
    // hold, and getDataBinder treats anything not above 0 as a layout it does not handle. If
    // numbering started at 0, activity_about_us could not be told apart from a missing id. Each
    // index here must equal the case label in getDataBinder that builds the binding for the same
    // layout. Adding a layout therefore needs both a put here and a matching case there, or
    // lookups for it fall through to null.
    layoutIdMap.put(R.layout.activity_about_us, 1);
    layoutIdMap.put(R.layout.activity_chat, 2);
    layoutIdMap.put(R.layout.activity_contact_us, 3);
    layoutIdMap.put(R.layout.activity_cut_out, 4);
    layoutIdMap.put(R.layout.activity_erase_img, 5);
    layoutIdMap.put(R.layout.activity_free_splice, 6);
    layoutIdMap.put(R.layout.activity_fun_template_puzzle, 7);
    layoutIdMap.put(R.layout.activity_grid, 8);
    layoutIdMap.put(R.layout.activity_layout, 9);
    layoutIdMap.put(R.layout.activity_login, 10);
    // activity_main gets index 11 only because of its place in the alphabetical run of activity_
    // names. Inserting a new activity_ layout ahead of it would shift later indices unless the new
    // entry is given a number past 113 instead.
    layoutIdMap.put(R.layout.activity_main, 11);
    layoutIdMap.put(R.layout.activity_me, 12);
    layoutIdMap.put(R.layout.activity_motion_photo, 13);
    layoutIdMap.put(R.layout.activity_pic_select, 14);
    layoutIdMap.put(R.layout.activity_preview, 15);
    layoutIdMap.put(R.layout.activity_preview_opus, 16);
    // activity_result sorts before activity_result2, so they take 17 and 18 in that order. Both
    // indices must match the cases that build ActivityResultBindingImpl and
    // ActivityResult2BindingImpl respectively. Swapping them would build the wrong binding type
    // for a view whose tag then fails the check.
    layoutIdMap.put(R.layout.activity_result, 17);
    layoutIdMap.put(R.layout.activity_result2, 18);
    layoutIdMap.put(R.layout.activity_scan, 19);
    layoutIdMap.put(R.layout.activity_setting, 20);
    layoutIdMap.put(R.layout.activity_splice, 21);
    layoutIdMap.put(R.layout.activity_teach, 22);
    layoutIdMap.put(R.layout.activity_template_puzzle, 23);
    layoutIdMap.put(R.layout.activity_vip_pay, 24);
    layoutIdMap.put(R.layout.activity_vip_pay_home, 25);
    layoutIdMap.put(R.layout.activity_web_view, 26);
    layoutIdMap.put(R.layout.activity_welcome, 27);
    layoutIdMap.put(R.layout.activity_words, 28);
    layoutIdMap.put(R.layout.dialog_bottom_login, 29);
    layoutIdMap.put(R.layout.dialog_detainment, 30);
    layoutIdMap.put(R.layout.dialog_hw_resume_alert, 31);
    layoutIdMap.put(R.layout.dialog_limited_time_free, 32);
    layoutIdMap.put(R.layout.dialog_loading, 33);
    // This resource is named dialog_msg_btn_2, with an underscore before the 2, while
    // dialog_tips_btn2 further down has none. The tag strings in getDataBinder copy each name
    // exactly, so neither spelling may be changed in one place alone.
    layoutIdMap.put(R.layout.dialog_msg_btn_2, 34);
    layoutIdMap.put(R.layout.dialog_share_vip_free, 35);
    layoutIdMap.put(R.layout.dialog_template_puzzle, 36);
    layoutIdMap.put(R.layout.dialog_tips_btn2, 37);
    layoutIdMap.put(R.layout.dialog_user_privacy, 38);
    layoutIdMap.put(R.layout.fragment_composition, 39);
    layoutIdMap.put(R.layout.fragment_template_puzzle, 40);
    layoutIdMap.put(R.layout.fragment_toolbox, 41);
    layoutIdMap.put(R.layout.item_bottom_icon, 42);
    layoutIdMap.put(R.layout.item_chat, 43);
    layoutIdMap.put(R.layout.item_colors, 44);
    layoutIdMap.put(R.layout.item_cut, 45);
    layoutIdMap.put(R.layout.item_fun_layout, 46);
    layoutIdMap.put(R.layout.item_me, 47);
    layoutIdMap.put(R.layout.item_me_own_app, 48);
    layoutIdMap.put(R.layout.item_photo_group, 49);
    layoutIdMap.put(R.layout.item_pick_img, 50);
    layoutIdMap.put(R.layout.item_pick_select, 51);
    layoutIdMap.put(R.layout.item_size, 52);
    layoutIdMap.put(R.layout.item_splice_grid, 53);
    layoutIdMap.put(R.layout.item_splice_words, 54);
    layoutIdMap.put(R.layout.item_teach, 55);
    layoutIdMap.put(R.layout.item_template, 56);
    layoutIdMap.put(R.layout.item_vip_fun, 57);
    layoutIdMap.put(R.layout.item_vip_pay_type, 58);
    layoutIdMap.put(R.layout.item_vip_price, 59);
    layoutIdMap.put(R.layout.layout_save_setting, 60);
    // The layout_template_puzzle entries follow string order, not numeric order. So _1 takes 61,
    // and _10 through _19 take 62 to 71 before _2 appears. Worked through: _2 lands at 72, _3 at
    // 83, _4 at 94, and _9 at 111. An index therefore cannot be computed from the puzzle number;
    // it must be read from this table.
    layoutIdMap.put(R.layout.layout_template_puzzle_1, 61);
    layoutIdMap.put(R.layout.layout_template_puzzle_10, 62);
    layoutIdMap.put(R.layout.layout_template_puzzle_11, 63);
    layoutIdMap.put(R.layout.layout_template_puzzle_12, 64);
    layoutIdMap.put(R.layout.layout_template_puzzle_13, 65);
    layoutIdMap.put(R.layout.layout_template_puzzle_14, 66);
    layoutIdMap.put(R.layout.layout_template_puzzle_15, 67);
    layoutIdMap.put(R.layout.layout_template_puzzle_16, 68);
    layoutIdMap.put(R.layout.layout_template_puzzle_17, 69);
    layoutIdMap.put(R.layout.layout_template_puzzle_18, 70);
    layoutIdMap.put(R.layout.layout_template_puzzle_19, 71);
    // Here the string order resumes after the run of _1x names. layout_template_puzzle_2 is the
    // 12th puzzle entry. It sits after _1 and _10 to _19, which is 11 entries, so it takes 60 + 12
    // = 72.
    layoutIdMap.put(R.layout.layout_template_puzzle_2, 72);
    layoutIdMap.put(R.layout.layout_template_puzzle_20, 73);
    layoutIdMap.put(R.layout.layout_template_puzzle_21, 74);
    layoutIdMap.put(R.layout.layout_template_puzzle_22, 75);
    layoutIdMap.put(R.layout.layout_template_puzzle_23, 76);
    layoutIdMap.put(R.layout.layout_template_puzzle_24, 77);
    layoutIdMap.put(R.layout.layout_template_puzzle_25, 78);
    layoutIdMap.put(R.layout.layout_template_puzzle_26, 79);
    layoutIdMap.put(R.layout.layout_template_puzzle_27, 80);
    layoutIdMap.put(R.layout.layout_template_puzzle_28, 81);
    layoutIdMap.put(R.layout.layout_template_puzzle_29, 82);
    // Same rule: _3 comes after _2 and the ten _2x names, _20 to _29. That is 61 + 1 + 10 + 11 =
    // 83 counting from _1's index, which matches the value here.
    layoutIdMap.put(R.layout.layout_template_puzzle_3, 83);
    layoutIdMap.put(R.layout.layout_template_puzzle_30, 84);
    layoutIdMap.put(R.layout.layout_template_puzzle_31, 85);
    layoutIdMap.put(R.layout.layout_template_puzzle_32, 86);
    layoutIdMap.put(R.layout.layout_template_puzzle_33, 87);
    layoutIdMap.put(R.layout.layout_template_puzzle_34, 88);
    layoutIdMap.put(R.layout.layout_template_puzzle_35, 89);
    layoutIdMap.put(R.layout.layout_template_puzzle_36, 90);
    layoutIdMap.put(R.layout.layout_template_puzzle_37, 91);
    layoutIdMap.put(R.layout.layout_template_puzzle_38, 92);
    layoutIdMap.put(R.layout.layout_template_puzzle_39, 93);
    layoutIdMap.put(R.layout.layout_template_puzzle_4, 94);
    layoutIdMap.put(R.layout.layout_template_puzzle_40, 95);
    layoutIdMap.put(R.layout.layout_template_puzzle_41, 96);
    layoutIdMap.put(R.layout.layout_template_puzzle_42, 97);
    layoutIdMap.put(R.layout.layout_template_puzzle_43, 98);
    layoutIdMap.put(R.layout.layout_template_puzzle_44, 99);
    layoutIdMap.put(R.layout.layout_template_puzzle_45, 100);
    layoutIdMap.put(R.layout.layout_template_puzzle_46, 101);
    layoutIdMap.put(R.layout.layout_template_puzzle_47, 102);
    layoutIdMap.put(R.layout.layout_template_puzzle_48, 103);
    layoutIdMap.put(R.layout.layout_template_puzzle_49, 104);
    layoutIdMap.put(R.layout.layout_template_puzzle_5, 105);
    layoutIdMap.put(R.layout.layout_template_puzzle_50, 106);
    // layout_template_puzzle_51 is the highest puzzle number but not the highest puzzle index. It
    // gets 107 because _6, _7, _8 and _9 sort after _5x and still follow it.
    layoutIdMap.put(R.layout.layout_template_puzzle_51, 107);
    layoutIdMap.put(R.layout.layout_template_puzzle_6, 108);
    layoutIdMap.put(R.layout.layout_template_puzzle_7, 109);
    layoutIdMap.put(R.layout.layout_template_puzzle_8, 110);
    // layout_template_puzzle_9 is the last puzzle entry in string order, so it takes 111. Only
    // layout_tools and popview_stitching_section come after it.
    layoutIdMap.put(R.layout.layout_template_puzzle_9, 111);
    layoutIdMap.put(R.layout.layout_tools, 112);
    // This is the 113th entry, matching the capacity given to the SparseIntArray, so filling the
    // table never forces it to grow. The highest index, 113, is also the last case label in
    // getDataBinder.
    layoutIdMap.put(R.layout.popview_stitching_section, 113);
  }

  /**
   * Returns a new list on each call, holding a new instance of two other mappers: the one from the
   * data binding library's base adapters and the one from the com.solraren.component package. The
   * data binding library can then consult those mappers for layout ids that this table does not
   * contain. Nothing is cached, so callers that need the list repeatedly should keep their own
   * reference.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The fully qualified name is needed because that class shares the simple name
    // DataBinderMapperImpl with this one. A plain import would clash with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Same naming clash as above, resolved the same way, for the mapper in the component package.
    result.add(new com.solraren.component.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding for a single root view. It translates the layout id into its index and
   * requires the view to carry a tag. It then checks that the tag is exactly the string expected
   * for that layout before constructing the binding. Ids not in the table give null, so another
   * mapper can be tried. Known ids with a wrong or missing tag throw instead of returning null, so
   * a mismatch is reported at once. The component argument is not forwarded; every binding is
   * constructed with null in its place.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not put in the static table, SparseIntArray.get yields its default of 0. For
    // example, a layout from the component package would produce 0 here and skip straight to the
    // final return of null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only indices 1 to 113 exist in the table, so passing this test means the layout is one of
    // this module's. Every such index has a case below.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the case below for both the comparison and the error
      // message. It is typed Object, since View.getTag can hold any object, not only a String.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding. This throws a
      // plain RuntimeException rather than returning null, so the failure surfaces here instead of
      // later as a missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag to the one exact string for its layout,
      // construct that layout's binding on a match, otherwise throw. No case falls through to the
      // next, because each one ends in a return or a throw. So once inside the switch with a valid
      // index, the method never reaches its final return.
      switch(localizedLayoutId) {
        // Index 1, the first entry of the static table. Its tag must be the layout's name prefixed
        // by layout/ and followed by _0.
        case  1: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String
          // differing in any character or in case, simply compares false. It then reaches the
          // throw below; nothing here can raise a NullPointerException.
          if ("layout/activity_about_us_0".equals(tag)) {
            // The first constructor argument is where the DataBindingComponent would go, and null
            // is passed rather than the component received by this method.
            return new ActivityAboutUsBindingImpl(null, view);
          }
          // The message names the expected layout and includes whatever tag was found, which is
          // usually enough to see which layout file the view was really inflated from.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_cut_out_0".equals(tag)) {
            return new ActivityCutOutBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_cut_out is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_erase_img_0".equals(tag)) {
            return new ActivityEraseImgBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_erase_img is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_free_splice_0".equals(tag)) {
            return new ActivityFreeSpliceBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_splice is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_fun_template_puzzle_0".equals(tag)) {
            return new ActivityFunTemplatePuzzleBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_fun_template_puzzle is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_grid_0".equals(tag)) {
            return new ActivityGridBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_grid is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_layout_0".equals(tag)) {
            return new ActivityLayoutBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main follows the same pattern as every other case. If its root view carries any
        // other tag, the caller gets an IllegalArgumentException naming activity_main, not a null
        // binding.
        case  11: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_me_0".equals(tag)) {
            return new ActivityMeBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_me is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_motion_photo_0".equals(tag)) {
            return new ActivityMotionPhotoBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_motion_photo is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_pic_select_0".equals(tag)) {
            return new ActivityPicSelectBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_select is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_preview_opus_0".equals(tag)) {
            return new ActivityPreviewOpusBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_opus is invalid. Received: " + tag);
        }
        // activity_result and activity_result2 are separate cases with separate tag strings. A
        // view inflated from one layout will not pass the check in the other's case.
        case  17: {
          if ("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        // The tag here must be layout/activity_result2_0. The 2 belongs to the layout name, and
        // the trailing _0 comes after it.
        case  18: {
          if ("layout/activity_result2_0".equals(tag)) {
            return new ActivityResult2BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_result2 is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_splice_0".equals(tag)) {
            return new ActivitySpliceBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_splice is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_teach_0".equals(tag)) {
            return new ActivityTeachBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_teach is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_template_puzzle_0".equals(tag)) {
            return new ActivityTemplatePuzzleBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_puzzle is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_vip_pay_home_0".equals(tag)) {
            return new ActivityVipPayHomeBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay_home is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_words_0".equals(tag)) {
            return new ActivityWordsBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for activity_words is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/dialog_bottom_login_0".equals(tag)) {
            return new DialogBottomLoginBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_login is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/dialog_detainment_0".equals(tag)) {
            return new DialogDetainmentBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for dialog_detainment is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/dialog_hw_resume_alert_0".equals(tag)) {
            return new DialogHwResumeAlertBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hw_resume_alert is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/dialog_limited_time_free_0".equals(tag)) {
            return new DialogLimitedTimeFreeBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for dialog_limited_time_free is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        // The tag keeps the underscore from the resource name dialog_msg_btn_2, giving
        // dialog_msg_btn_2_0 with two underscore-separated digits at the end. Editing the resource
        // name requires editing this string and the message too.
        case  34: {
          if ("layout/dialog_msg_btn_2_0".equals(tag)) {
            return new DialogMsgBtn2BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for dialog_msg_btn_2 is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/dialog_share_vip_free_0".equals(tag)) {
            return new DialogShareVipFreeBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_vip_free is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/dialog_template_puzzle_0".equals(tag)) {
            return new DialogTemplatePuzzleBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for dialog_template_puzzle is invalid. Received: " + tag);
        }
        // The resource name is dialog_tips_btn2 with no underscore before the 2, so its tag is
        // dialog_tips_btn2_0. It differs in spelling from dialog_msg_btn_2 above, and each must be
        // kept as written.
        case  37: {
          if ("layout/dialog_tips_btn2_0".equals(tag)) {
            return new DialogTipsBtn2BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips_btn2 is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/dialog_user_privacy_0".equals(tag)) {
            return new DialogUserPrivacyBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_privacy is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_composition_0".equals(tag)) {
            return new FragmentCompositionBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_composition is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_template_puzzle_0".equals(tag)) {
            return new FragmentTemplatePuzzleBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_template_puzzle is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_toolbox_0".equals(tag)) {
            return new FragmentToolboxBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toolbox is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_bottom_icon_0".equals(tag)) {
            return new ItemBottomIconBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_icon is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/item_colors_0".equals(tag)) {
            return new ItemColorsBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_colors is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/item_cut_0".equals(tag)) {
            return new ItemCutBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_cut is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/item_fun_layout_0".equals(tag)) {
            return new ItemFunLayoutBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_fun_layout is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/item_me_0".equals(tag)) {
            return new ItemMeBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_me is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/item_me_own_app_0".equals(tag)) {
            return new ItemMeOwnAppBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_me_own_app is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/item_photo_group_0".equals(tag)) {
            return new ItemPhotoGroupBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_group is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/item_pick_img_0".equals(tag)) {
            return new ItemPickImgBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_pick_img is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/item_pick_select_0".equals(tag)) {
            return new ItemPickSelectBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_pick_select is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/item_size_0".equals(tag)) {
            return new ItemSizeBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_size is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/item_splice_grid_0".equals(tag)) {
            return new ItemSpliceGridBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_splice_grid is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/item_splice_words_0".equals(tag)) {
            return new ItemSpliceWordsBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_splice_words is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/item_teach_0".equals(tag)) {
            return new ItemTeachBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_teach is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/item_template_0".equals(tag)) {
            return new ItemTemplateBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_template is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/item_vip_fun_0".equals(tag)) {
            return new ItemVipFunBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_fun is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/item_vip_pay_type_0".equals(tag)) {
            return new ItemVipPayTypeBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_pay_type is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/item_vip_price_0".equals(tag)) {
            return new ItemVipPriceBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_price is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/layout_save_setting_0".equals(tag)) {
            return new LayoutSaveSettingBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_save_setting is invalid. Received: " + tag);
        }
        // Index 61 belongs to layout_template_puzzle_1, the first of the puzzle layouts in string
        // order. The binding class is LayoutTemplatePuzzle1BindingImpl.
        case  61: {
          if ("layout/layout_template_puzzle_1_0".equals(tag)) {
            return new LayoutTemplatePuzzle1BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_1 is invalid. Received: " + tag);
        }
        // Index 62 is layout_template_puzzle_10, not _2, because of the string ordering used when
        // the table was numbered. Matching cases by puzzle number instead of by index would pair
        // the wrong tag with the wrong class.
        case  62: {
          if ("layout/layout_template_puzzle_10_0".equals(tag)) {
            return new LayoutTemplatePuzzle10BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_10 is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/layout_template_puzzle_11_0".equals(tag)) {
            return new LayoutTemplatePuzzle11BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_11 is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/layout_template_puzzle_12_0".equals(tag)) {
            return new LayoutTemplatePuzzle12BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_12 is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/layout_template_puzzle_13_0".equals(tag)) {
            return new LayoutTemplatePuzzle13BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_13 is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/layout_template_puzzle_14_0".equals(tag)) {
            return new LayoutTemplatePuzzle14BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_14 is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/layout_template_puzzle_15_0".equals(tag)) {
            return new LayoutTemplatePuzzle15BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_15 is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/layout_template_puzzle_16_0".equals(tag)) {
            return new LayoutTemplatePuzzle16BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_16 is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/layout_template_puzzle_17_0".equals(tag)) {
            return new LayoutTemplatePuzzle17BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_17 is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/layout_template_puzzle_18_0".equals(tag)) {
            return new LayoutTemplatePuzzle18BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_18 is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/layout_template_puzzle_19_0".equals(tag)) {
            return new LayoutTemplatePuzzle19BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_19 is invalid. Received: " + tag);
        }
        // Index 72 is layout_template_puzzle_2, reached only after the eleven entries _1 and _10
        // to _19. The tag string and the class name both carry 2, and the index is the only place
        // where the ordering shows.
        case  72: {
          if ("layout/layout_template_puzzle_2_0".equals(tag)) {
            return new LayoutTemplatePuzzle2BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_2 is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/layout_template_puzzle_20_0".equals(tag)) {
            return new LayoutTemplatePuzzle20BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_20 is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/layout_template_puzzle_21_0".equals(tag)) {
            return new LayoutTemplatePuzzle21BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_21 is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/layout_template_puzzle_22_0".equals(tag)) {
            return new LayoutTemplatePuzzle22BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_22 is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/layout_template_puzzle_23_0".equals(tag)) {
            return new LayoutTemplatePuzzle23BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_23 is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/layout_template_puzzle_24_0".equals(tag)) {
            return new LayoutTemplatePuzzle24BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_24 is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/layout_template_puzzle_25_0".equals(tag)) {
            return new LayoutTemplatePuzzle25BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_25 is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/layout_template_puzzle_26_0".equals(tag)) {
            return new LayoutTemplatePuzzle26BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_26 is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/layout_template_puzzle_27_0".equals(tag)) {
            return new LayoutTemplatePuzzle27BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_27 is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/layout_template_puzzle_28_0".equals(tag)) {
            return new LayoutTemplatePuzzle28BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_28 is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/layout_template_puzzle_29_0".equals(tag)) {
            return new LayoutTemplatePuzzle29BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_29 is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/layout_template_puzzle_3_0".equals(tag)) {
            return new LayoutTemplatePuzzle3BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_3 is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/layout_template_puzzle_30_0".equals(tag)) {
            return new LayoutTemplatePuzzle30BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_30 is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/layout_template_puzzle_31_0".equals(tag)) {
            return new LayoutTemplatePuzzle31BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_31 is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/layout_template_puzzle_32_0".equals(tag)) {
            return new LayoutTemplatePuzzle32BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_32 is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/layout_template_puzzle_33_0".equals(tag)) {
            return new LayoutTemplatePuzzle33BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_33 is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/layout_template_puzzle_34_0".equals(tag)) {
            return new LayoutTemplatePuzzle34BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_34 is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/layout_template_puzzle_35_0".equals(tag)) {
            return new LayoutTemplatePuzzle35BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_35 is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/layout_template_puzzle_36_0".equals(tag)) {
            return new LayoutTemplatePuzzle36BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_36 is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/layout_template_puzzle_37_0".equals(tag)) {
            return new LayoutTemplatePuzzle37BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_37 is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/layout_template_puzzle_38_0".equals(tag)) {
            return new LayoutTemplatePuzzle38BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_38 is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/layout_template_puzzle_39_0".equals(tag)) {
            return new LayoutTemplatePuzzle39BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_39 is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/layout_template_puzzle_4_0".equals(tag)) {
            return new LayoutTemplatePuzzle4BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_4 is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/layout_template_puzzle_40_0".equals(tag)) {
            return new LayoutTemplatePuzzle40BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_40 is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/layout_template_puzzle_41_0".equals(tag)) {
            return new LayoutTemplatePuzzle41BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_41 is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/layout_template_puzzle_42_0".equals(tag)) {
            return new LayoutTemplatePuzzle42BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_42 is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/layout_template_puzzle_43_0".equals(tag)) {
            return new LayoutTemplatePuzzle43BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_43 is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/layout_template_puzzle_44_0".equals(tag)) {
            return new LayoutTemplatePuzzle44BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_44 is invalid. Received: " + tag);
        }
        // From here the case labels have three digits. Index 100 is layout_template_puzzle_45, not
        // a puzzle numbered 100.
        case  100: {
          if ("layout/layout_template_puzzle_45_0".equals(tag)) {
            return new LayoutTemplatePuzzle45BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_45 is invalid. Received: " + tag);
        }
        case  101: {
          if ("layout/layout_template_puzzle_46_0".equals(tag)) {
            return new LayoutTemplatePuzzle46BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_46 is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/layout_template_puzzle_47_0".equals(tag)) {
            return new LayoutTemplatePuzzle47BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_47 is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/layout_template_puzzle_48_0".equals(tag)) {
            return new LayoutTemplatePuzzle48BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_48 is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/layout_template_puzzle_49_0".equals(tag)) {
            return new LayoutTemplatePuzzle49BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_49 is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/layout_template_puzzle_5_0".equals(tag)) {
            return new LayoutTemplatePuzzle5BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_5 is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/layout_template_puzzle_50_0".equals(tag)) {
            return new LayoutTemplatePuzzle50BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_50 is invalid. Received: " + tag);
        }
        // layout_template_puzzle_51 is the largest puzzle number, but its case is 107, not the
        // last puzzle case. The remaining puzzle cases, for _6 to _9, come after it.
        case  107: {
          if ("layout/layout_template_puzzle_51_0".equals(tag)) {
            return new LayoutTemplatePuzzle51BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_51 is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/layout_template_puzzle_6_0".equals(tag)) {
            return new LayoutTemplatePuzzle6BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_6 is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/layout_template_puzzle_7_0".equals(tag)) {
            return new LayoutTemplatePuzzle7BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_7 is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/layout_template_puzzle_8_0".equals(tag)) {
            return new LayoutTemplatePuzzle8BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_8 is invalid. Received: " + tag);
        }
        // Index 111 is layout_template_puzzle_9, the final puzzle case. Its tag is
        // layout/layout_template_puzzle_9_0.
        case  111: {
          if ("layout/layout_template_puzzle_9_0".equals(tag)) {
            return new LayoutTemplatePuzzle9BindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_puzzle_9 is invalid. Received: " + tag);
        }
        // layout_tools has index 112, between the puzzle layouts and popview_stitching_section,
        // again following string order.
        case  112: {
          if ("layout/layout_tools_0".equals(tag)) {
            return new LayoutToolsBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for layout_tools is invalid. Received: " + tag);
        }
        // The highest index in the table. A layout added with index 114 would need its own case
        // here as well as a put above, or it would pass the index test, match no case, and return
        // null.
        case  113: {
          if ("layout/popview_stitching_section_0".equals(tag)) {
            return new PopviewStitchingSectionBindingImpl(null, view);
          }
          throw new IllegalArgumentException("The tag for popview_stitching_section is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the static table. Returning null, rather than
    // throwing, leaves room for the mappers from collectDependencies to handle that id.
    return null;
  }

  /**
   * The overload for a layout whose inflated content has several root views. The first view's tag
   * is checked only for known layouts, and the result is null in every case where it does not
   * throw. No layout in the table yields a binding through this path.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first element to read a tag from. Checking the length first keeps
    // views[0] from throwing ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload: 0 for an id not in the table, otherwise an
    // index from 1 to 113.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is consulted. Tags on the other views in the array are never read
      // here.
      final Object tag = views[0].getTag();
      // A known layout whose first root view has no tag throws, matching the single-view overload.
      // A present tag of any value lets the method go on to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown ids and for known ids whose first view has a tag of any kind, so
    // callers cannot tell those two outcomes apart from the return value.
    return null;
  }

  /**
   * Maps a tag string to a layout id, the reverse of the direction getDataBinder works in. It
   * reads the layoutIdsByTag entry of LayoutIdMap, not the static table in this class. 0 serves as
   * the not-found result.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before any lookup is attempted, so the map is never asked for a null
    // key.
    if (tag == null) {
      return 0;
    }
    // The value comes back as Object and is cast to Integer. A missing tag gives null here rather
    // than an exception from the cast.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIdsByTag.get(tag);
    // The ternary turns a missing entry into 0 and unboxes a present one. A tag that is absent and
    // a tag that is null both end up as 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names of the variable ids in BR, indexed by id.
   */
  private static final String[] BR_NAMES = {"_all", "clickHandler", "proxyClick", "viewModel"};

  /**
   * Turns a variable id into its name by direct array indexing. It works only because ids are the
   * positions in BR_NAMES, counting from 0 with _all at position 0.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Both bounds are checked before indexing, so out-of-range ids return null instead of
    // throwing. Worked through with the four names: 0 gives _all, 1 gives clickHandler, 3 gives
    // viewModel, while 4 and -1 both give null. Adding a name to BR_NAMES widens the accepted
    // range automatically, since the upper bound is the array's length.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }
}
