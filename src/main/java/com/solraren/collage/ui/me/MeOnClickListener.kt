/*
 * Handles clicks on the personal-center screen. Each button gets its own listener, and its action
 * code picks what happens: close the screen, show the login dialog, or open the VIP payment
 * screen.
 */
package com.solraren.collage.ui.me

import android.view.View
import com.solraren.collage.loginandpay.login.isLoggedIn
import com.solraren.collage.loginandpay.login.showLoginDialog
import com.solraren.collage.loginandpay.vip.activity.VipPayActivity

class MeOnClickListener(private val activity: MeActivity, private val action: Int) : View.OnClickListener {

    companion object{
        const val BACK = 0
        const val LOGIN = 1
    }

    override fun onClick(v: View?) {
        activity.apply {
            when (action){
                BACK -> {
                    finish()
                }
                LOGIN -> {
                    // Clicks while already logged in do nothing, and the dialog is kept in the
                    // activity's bottomDialog.
                    if (!isLoggedIn()) {
                        trackClick("登录-个人中心")
                        bottomDialog = showLoginDialog(this, pageMessenger, currentPage, true)
                    }
                }
                else -> {
                    VipPayActivity.start(this, currentPage)
                }
            }
        }
    }

}
