/*
 * Settings screen that lists two picture-quality options and marks the saved one. onCreate builds
 * the items and checks the one whose id matches the long stored under "picture_saved_quality",
 * which is 985 when nothing is stored or the store is unavailable. PictureQualityAdapter then
 * shows the items in a RecyclerView, attaching an ItemClickListener to each row. findCachedView
 * remembers view lookups by id for the activity's lifetime.
 */
package com.solraren.collage.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.R;
import com.solraren.collage.base.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import com.solraren.component.activity.titlebar.TitleBar;
import com.solraren.component.util.KvUtils;

import adapter.ImgListAdapter;

import listener.ItemClickListener;

import java.util.Objects;

public final class PictureQualityActivity extends BaseActivity {

    /**
     * Raw map from view id to View, filled lazily; ids that are not found are never stored, so
     * they are looked up again on each call.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Raw list of PictureQualityItem objects, so each read needs a cast.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String settingPictureQuality = getString(R.string.setting_picture_quality);
        Objects.requireNonNull(settingPictureQuality, "getString(R.string.setting_picture_quality)");
        initTitleDefault(settingPictureQuality);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        findCachedView(R.id.common_title).setBackgroundColor(-1);
        items.add(new PictureQualityItem(985, "超高清", false));
        items.add(new PictureQualityItem(211, "标准", false));
        // When nothing is stored, 985 makes the first item checked; a stored 211 checks only "标准",
        // and a stored id matching neither item leaves both unchecked.
        long savedQuality = KvUtils.getKv() != null ? KvUtils.getKv().decodeLong("picture_saved_quality", 985L) : 985L;
        for (Object obj : items) {
            PictureQualityItem pictureQualityItem = (PictureQualityItem) obj;
            // Each item is rewritten, so the saved id alone decides which row shows the check
            // mark.
            pictureQualityItem.checked = pictureQualityItem.itemId == savedQuality;
        }
        ((RecyclerView) findCachedView(R.id.rv_apq)).setLayoutManager(
            new LinearLayoutManager(this));
        ((RecyclerView) findCachedView(R.id.rv_apq)).setAdapter(
            new PictureQualityAdapter(items));
    }

    public final View findCachedView(int num) {
        LinkedHashMap linkedHashMap = viewCache;
        // The int id is boxed to an Integer key; a cached null is never stored, so null here means
        // not looked up yet.
        View view = (View) linkedHashMap.get(num);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(num);
        if (findViewById == null) {
            return null;
        }
        linkedHashMap.put(num, findViewById);
        return findViewById;
    }

    /**
     * Title bar of this page (id common_title): shows the title, back closes the page.
     */
    private void initTitleDefault(String title) {
        // The cast requires the common_title view in activity_apq to be a TitleBar.
        TitleBar titleBar = (TitleBar) findCachedView(R.id.common_title);
        titleBar.setTitle(title);
        titleBar.getIvLeft().setOnClickListener(v -> finish());
    }

    public PictureQualityActivity() {
        super(R.layout.activity_apq);
    }

    /**
     * Value holder for one option; equals and hashCode cover id, text and checked, so toggling
     * checked changes both.
     */
    public static final class PictureQualityItem {
        public final long itemId;
        public final String text;
        public boolean checked;

        @Override
        public final int hashCode() {
            long id = this.itemId;
            // For example, id 985 gives (int)(985 ^ 0) = 985, then the hash is (985 * 31 +
            // text.hashCode()) * 31 plus 1 when checked.
            int result = (((int) (id ^ (id >>> 32))) * 31 + this.text.hashCode()) * 31;
            result += this.checked ? 1 : 0;
            return result;
        }

        @Override
        public final String toString() {
            return "PictureQuality(id=" + itemId + ", txt=" + text + ", isCheck=" + checked
                + ')';
        }

        public PictureQualityItem() {
            // Default item: id 0, empty text, unchecked.
            this(0, "", false);
        }

        public PictureQualityItem(long id, String txt, boolean isCheck) {
            // A null text is rejected at construction, so hashCode can call text.hashCode()
            // without a check.
            Objects.requireNonNull(txt, "txt");
            this.itemId = id;
            this.text = txt;
            this.checked = isCheck;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PictureQualityItem)) {
                return false;
            }
            PictureQualityItem pictureQuality = (PictureQualityItem) obj;
            if (this.itemId != pictureQuality.itemId) {
                return false;
            }
            if (!Objects.equals(this.text, pictureQuality.text)) {
                return false;
            }
            return this.checked == pictureQuality.checked;
        }
    }

    public static final class PictureQualityAdapter extends ImgListAdapter {

        @Override
        public final void bindView(View itemView, int position, Object data) {
            // The cast lets null through, so the following check is what rejects a missing item.
            PictureQualityItem item = (PictureQualityItem) data;
            Objects.requireNonNull(item, "data");
            TextView textView = (TextView) itemView.findViewById(R.id.tv_ipq);
            String text = item.text;
            textView.setText(text);

            // The first row hides its separator line (8 is View.GONE).
            if (position == 0) {
                itemView.findViewById(R.id.v_ipq_line)
                    .setVisibility(8);
            }


            int iv_ipq_check = R.id.iv_ipq_check;
            // Both branches set visibility (0 is VISIBLE, 8 is GONE), so a reused row never keeps
            // a stale check mark.
            if (item.checked) {
                ((ImageView) itemView.findViewById(iv_ipq_check))
                    .setVisibility(0);
            } else {
                ((ImageView) itemView.findViewById(iv_ipq_check))
                    .setVisibility(8);
            }

            ((ConstraintLayout) itemView.findViewById(R.id.item_pq)).setOnClickListener(new ItemClickListener(this, item, 2));

        }

        public PictureQualityAdapter(List<PictureQualityItem> data) {
            super(data, R.layout.item_apq);
            Objects.requireNonNull(data, "list");
        }
    }
}
