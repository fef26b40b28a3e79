/*
 * Holds one process-wide CutInObserver, which CutActivity calls after a successful save.
 */
package com.solraren.collage.ui.cutIn

class CutConfig {

    companion object {
        @JvmField
        var listener: CutInObserver? =  null

        fun setListener(observer: CutInObserver?) {
            listener = observer
        }
    }
}
