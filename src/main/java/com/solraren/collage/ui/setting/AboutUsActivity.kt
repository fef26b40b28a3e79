/*
 * Shows an about screen that puts the app version into the title text and passes clicks on the
 * content text to a DispatchClickListener built with this activity and the code 6.
 */
package com.solraren.collage.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import app.binding.TwoTextBinding
import com.solraren.collage.loginandpay.login.DispatchClickListener
import com.solraren.collage.util.SystemUtil
import com.solraren.component.activity.base.BasicActivity

class AboutUsActivity : BasicActivity() {

    companion object

    /**
     * The binding is lazy, so it is only inflated on first use in onCreate, after the activity has
     * a context for LayoutInflater.
     */
    private val binding: TwoTextBinding by lazy { TwoTextBinding.inflate(LayoutInflater.from(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A version name of "1.2.0" displays as "V 1.2.0".
        binding.titleText.text = "V ${SystemUtil.getVersionName()}"
        binding.contentText.setOnClickListener(DispatchClickListener(this, 6))
    }
}
