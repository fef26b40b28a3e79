/*
 * Layout resource ids; title_bar_layout is the key registered in DataBinderMapperImpl.layoutIds.
 */
package com.solraren.component;

public final class R$layout {
    public static final int activity_compat_status_bar = 2131427358;
    public static final int layout_custom_progress_dialog_view = 2131427468;
    public static final int title_bar_layout = 2131427626;
    private R$layout() {}
}
