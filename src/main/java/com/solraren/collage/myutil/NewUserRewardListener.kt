package com.solraren.collage.myutil

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.solraren.collage.MainActivity
import com.solraren.collage.loginandpay.login.showLoginDialog
import com.solraren.component.activity.base.BasicActivity

/** The new-user reward dialog's claim button: the reward needs a login, so it opens the login sheet, kept on MainActivity for the Huawei ID result. */
class NewUserRewardListener(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        val messenger = (activity as? BasicActivity)?.pageMessenger
        showLoginDialog(activity as? FragmentActivity, messenger, "新用户奖励", true).also { (activity as? MainActivity)?.loginDialog = it }
    }
}
