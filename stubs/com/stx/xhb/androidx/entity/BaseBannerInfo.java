// Stand-in for XBanner: a banner item (image source and title).
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    /** A drawable resource id (Integer) or anything Glide loads (url, Uri, File). */
    Object getXBannerUrl();

    String getXBannerTitle();
}
