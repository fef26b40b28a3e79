package com.solraren.collage.ui.cutIn

import android.view.View
import kotlinx.coroutines.l_2
import kotlinx.coroutines.q_2
import tools.LoadingDialogs

//按钮点击  Button click
class CutActivityClickListener(private val activity: CutActivity, private val action:Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            // Action 0 shows the progress dialog, then runs CutActivityDoNext in the activity's
            // scope.
            0->{
                activity.progressDialog = LoadingDialogs.createProgressDialog(activity)
                activity.progressDialog?.show()
                // The scope is created once and reused on later clicks.
                if(activity.coroutineScope==null)
                    activity.coroutineScope = l_2.a(q_2.b)
                activity.coroutineScope?.let { l_2.n(it, null, null, CutActivityDoNext(activity, null), 3) }
            }
            else->{
                activity.finish()
            }
        }
    }
}
