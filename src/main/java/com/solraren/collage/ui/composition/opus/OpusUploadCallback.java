/*
 * Sends every photo in CptConfig.selectedPhotos to a scanned address for the works screen's
 * presenter. It clears CptConfig.selection first and ignores a null or empty address. The loading
 * dialog is optional here.
 */
package com.solraren.collage.ui.composition.opus;

import androidx.fragment.app.FragmentActivity;

import com.solraren.collage.ui.composition.CptConfig;
import com.solraren.collage.ui.composition.NetLoadingDialog;
import com.solraren.collage.ui.composition.ScanResultCallback;
import com.solraren.collage.ui.composition.UploadUtilsKt;

public final class OpusUploadCallback implements ScanResultCallback {
    public final OpusPresenter presenter;

    public OpusUploadCallback(OpusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onScanResult(String str) {
        CptConfig.Companion.getClass();
        CptConfig.selection = null;
        NetLoadingDialog netLoadingDialog;
        if (str == null || str.length() == 0) {
            return;
        }
        FragmentActivity activity = presenter.getActivity();
        // Falls back to the presenter's fragment activity. When neither exists, no dialog is made
        // and null goes to ScanResultDismissCallback, but the transfer still starts.
        if (activity == null) {
            activity = presenter.getFragmentActivity();
        }
        if (activity != null) {
            netLoadingDialog = new NetLoadingDialog(activity);
        } else {
            netLoadingDialog = null;
        }
        if (netLoadingDialog != null) {
            netLoadingDialog.show();
        }
        UploadUtilsKt.startTransmission(str, CptConfig.selectedPhotos, new ScanResultDismissCallback(netLoadingDialog));
    }
}
