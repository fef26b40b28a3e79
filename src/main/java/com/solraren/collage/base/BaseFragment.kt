/*
 * Base fragment that inflates the layout given in its constructor and keeps the root view and the
 * host activity. The host must be a BasicActivity for mActivity to be set; otherwise it is left
 * null and a debug message is logged. viewModelProvider is not assigned here.
 */
package com.solraren.collage.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solraren.component.LogUtils
import com.solraren.component.activity.base.BasicActivity

 open class BaseFragment(@param:LayoutRes val layoutId: Int) : Fragment() {

    var rootView: View? = null

    var viewModelProvider: ViewModelProvider? = null
    var mActivity: BasicActivity? = null

    val mContext: Context?
        get() = context


    final override fun onAttach(context: Context) {
        super.onAttach(context)

        val act = getActivity()
        if (act is BasicActivity) {
            this.mActivity = act
        } else {
            LogUtils.logDebug("baseFragment", "Activity 必须继承 BaseActivity")
        }
    }

    /**
     * Passes false for attach, leaving the fragment manager to add the view to the container.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(layoutId, container, false)
        return rootView
    }
}
