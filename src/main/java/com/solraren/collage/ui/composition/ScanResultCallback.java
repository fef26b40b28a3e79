/*
 * Receives the address string that upload callbacks send photos to.
 */
package com.solraren.collage.ui.composition;

public interface ScanResultCallback {
    void onScanResult(String url);
}
