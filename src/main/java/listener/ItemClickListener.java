package listener;

import android.view.View;

import com.solraren.collage.ui.setting.PictureQualityActivity;
import com.solraren.component.util.KvUtils;

import adapter.ImgListAdapter;

/**
 * Row click of an {@link ImgListAdapter} list. Kind 2: picture quality rows — the tapped quality
 * becomes the only checked one and is saved under "picture_saved_quality", the key the settings
 * page reads.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ImgListAdapter adapter;
    public final Object item;
    public final int kind;

    public ItemClickListener(ImgListAdapter adapter, Object item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 2) {
            PictureQualityActivity.PictureQualityItem picked = (PictureQualityActivity.PictureQualityItem) item;
            for (Object obj : adapter.getData()) {
                PictureQualityActivity.PictureQualityItem row = (PictureQualityActivity.PictureQualityItem) obj;
                row.checked = row == picked;
            }
            KvUtils.put(picked.itemId, "picture_saved_quality");
            adapter.notifyDataSetChanged();
        }
    }
}
