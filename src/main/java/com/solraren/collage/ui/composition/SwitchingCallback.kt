/*
 * Serves as the refresh listener and image click listener for three screens, chosen by kind. On
 * refresh, kind 0 treats target as CompositionFragment and reloads its list; any other kind treats
 * it as OpusActivity and reloads its photos. A click always treats target as OpusPreviewActivity
 * and closes it. The target must match kind, or the cast throws ClassCastException.
 */
package com.solraren.collage.ui.composition

import com.solraren.collage.R
import com.solraren.collage.thridtool.ImageClickListener
import com.solraren.collage.ui.composition.opus.OpusPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SwitchingCallback(private val target: Any, private val kind: Int) : OnRefreshListener, ImageClickListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            0 -> {
                (target as CompositionFragment).refreshList()
                refreshLayout.finishRefresh(true)
            }

            else -> {
                (target as OpusActivity).apply {
                    // Sets the chosen path to "-2" and clears the right button text, then reloads
                    // photos with that same value; the refresh is always reported as successful.
                    chosenPhotoPath = "-2"
                    setRightButtonText(null)
                    (presenter as OpusPresenter).refreshPhotos(chosenPhotoPath)
                    refreshLayout.finishRefresh(true)
                }
            }
        }
    }

    override fun onClick() {
        when (kind) {
            else -> {
                (target as OpusPreviewActivity).apply {
                    // The player is released before finish so playback stops, and the transition
                    // runs right after finish.
                    releasePlayer()
                    finish()
                    overridePendingTransition(R.anim.stay, R.anim.bottom_silent)
                }
            }
        }
    }
}
