/*
 * Takes a scanned upload address from the preview screen and sends the one previewed PhotoItem to
 * it. It always clears CptConfig.selection first. For a non-empty address it then shows a
 * NetLoadingDialog and starts the transfer with a ScanDismissCallback that holds that dialog.
 */
package com.solraren.collage.ui.composition;

import com.solraren.collage.model.PhotoItem;
import com.solraren.component.LogUtils;

import java.util.ArrayList;

public final class OpusPreviewUploadCallback implements ScanResultCallback {
    public final OpusPreviewActivity activity;
    public final PhotoItem photoItem;

    public OpusPreviewUploadCallback(OpusPreviewActivity opusPreviewActivity, PhotoItem photoItem) {
        this.activity = opusPreviewActivity;
        this.photoItem = photoItem;
    }

    @Override
    public final void onScanResult(String str) {
        CptConfig.Companion.getClass();
        CptConfig.selection = null;
        LogUtils.logDebug("bayes_log", "[upload]: ------" + CptConfig.selectedPhotos);
        // A null or empty result stops here, with no dialog and no transfer.
        if (str != null && str.length() != 0) {
            LogUtils.logDebug("bayes_log", "[upload]: ------");
            NetLoadingDialog netLoadingDialog = new NetLoadingDialog(activity);
            netLoadingDialog.show();
            // A one-item list, so only this photo is sent and CptConfig.selectedPhotos is not
            // used.
            ArrayList<PhotoItem> arrayList = new ArrayList<>();
            arrayList.add(photoItem);
            UploadUtilsKt.startTransmission(str, arrayList, new ScanDismissCallback(netLoadingDialog));
        }
    }
}
