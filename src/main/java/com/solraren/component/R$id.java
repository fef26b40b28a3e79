/*
 * View id constants for views in this module's layouts. Five of them are keys in
 * TitleBarLayoutBindingImpl.viewIdMap, which gives each one a slot in the binding array:
 * ivLeftActionImg, tvLeftText, tvTitle, tvRightActionText and ivRightActionImg.
 */
package com.solraren.component;

public final class R$id {
    public static final int frame_layout_content_place = 2131231035;
    public static final int ivLeftActionImg = 2131231160;
    public static final int ivRightActionImg = 2131231180;
    public static final int ll_Root = 2131231260;
    public static final int loading_tips = 2131231268;
    public static final int min_float_container = 2131231311;
    public static final int progressBar = 2131231393;
    public static final int rlRoot = 2131231409;
    public static final int tvLeftText = 2131231646;
    public static final int tvRightActionText = 2131231671;
    public static final int tvTitle = 2131231687;
    public static final int view_status_bar_place = 2131231822;
    private R$id() {}
}
