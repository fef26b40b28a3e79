package com.solraren.collage.ui.cutIn

import android.view.View
import dialog.LoadingDialogs

//按钮点击  Button click
class CutActivityClickListener(private val activity: CutActivity, private val action:Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            // Action 0 shows the progress dialog, then runs the crop (doNext dismisses the dialog).
            0->{
                activity.progressDialog = LoadingDialogs.createProgressDialog(activity)
                activity.progressDialog?.show()
                activity.doNext()
            }
            else->{
                activity.finish()
            }
        }
    }
}
