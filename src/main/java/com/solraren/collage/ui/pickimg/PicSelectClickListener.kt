/*
 * Routes clicks from the picker's views to PicSelectActivity, choosing the behaviour by the action
 * code fixed at construction.
 */
package com.solraren.collage.ui.pickimg

import android.view.View
import com.solraren.collage.myutil.CollageUtils
import com.solraren.component.util.AppUtils

class PicSelectClickListener(val activity: PicSelectActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action){
            // Codes 0 and 1 behave the same: both toggle the group list.
            0 ->{
                activity.toggleGroupList()
            }
            1->{
                activity.toggleGroupList()
            }
            2->{
                // The current media access level is saved on the activity before the permission
                // settings screen opens.
                activity.mediaAccessLevel = CollageUtils.getMediaAccessLevel(activity)
                AppUtils.openPermissionSettings(activity)
            }
            3->{
                activity.checkVip()
            }
            else->{
                activity.finish()
            }
        }
    }
}
