/*
 * Handles clicks for several unrelated views through one listener, picking the branch by type and
 * casting target, extra and callback to the types that branch expects. Type 0 starts a sign-in
 * after an agreement check. Types 1 and 2 dismiss a popup and report back through a callback.
 * Types 3, 5 and any other value update selection state in a list adapter, and 4 opens a page
 * chosen by a banner title. A caller must pass the argument types its branch casts to, since a
 * mismatch throws ClassCastException on click.
 */
package com.solraren.collage.loginandpay.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.solraren.collage.base.BaseBottomDialog
import com.solraren.collage.base.MyViewHolder
import com.solraren.collage.loginandpay.login.hw.HuaweiUpdateHelper
import com.solraren.collage.loginandpay.net.PayPriceModel
import com.solraren.collage.loginandpay.vip.adapter.PriceHomeAdapter
import com.solraren.collage.loginandpay.vip.dialog.PickCallbackAdapter
import com.solraren.collage.model.SpliceModel
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.collage.thridtool.PopupManager
import com.solraren.collage.ui.cutIn.CutModeModel
import com.solraren.collage.ui.cutIn.CutModeSelectAdapter
import com.solraren.collage.ui.pickimg.PicSelectActivity
import com.solraren.collage.ui.pickimg.PickerConfig
import com.solraren.collage.ui.setting.ContactUsActivity
import com.solraren.collage.ui.teach.TeachActivity
import com.solraren.collage.ui.toolbox.ToolBoxFragment
import com.solraren.collage.ui.toolbox.TopBannerModel
import com.solraren.collage.ui.tools.chat.ChatAdapter
import com.solraren.collage.ui.tools.template.TemplatePuzzleActivity
import com.solraren.collage.util.SystemUtil
import com.solraren.component.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import callbacks.FunClickCallback
import callbacks.ValueCallback
import app.util.DpUtil

class ActionClickListener(
        private val target: Any?,
        private val type: Int,
        private val extra: Any?,
        private val callback: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any type other than 0 to 5, negative values included, falls to the price selection
        // branch at the end.
        when (type) {
            0 -> {
                val dialog = callback as BaseBottomDialog
                val box = extra as CheckBox
                val activity = target as FragmentActivity
                // Stops before tracking or sign-in when checkAgreement returns false, so
                // trackLoginExposure is not called for a refused agreement.
                if (!checkAgreement(activity, box)) {
                    return
                }
                trackLoginExposure("点击华为登录")
                // When isHmsCoreMissing is true the click ends here, after the exposure has
                // already been tracked.
                if (HuaweiUpdateHelper.isHmsCoreMissing()) {
                    return
                }
                LogUtils.logDebug("app_log", "tvQuickLogin HWUserAuth")
                com.bumptech.glide.HuaweiSignInHelper.signIn(activity, dialog, hwSuccessCallback)
            }
            1 -> {
                val model = extra as SpliceModel
                val cb = callback as ValueCallback<Int>
                (target as PopupManager?)?.dismiss()
                // Sets the selection to -1, which the bounds check in branch 5 skips, before the
                // callback receives 1.
                model.selectedPos = -1
                cb.invoke(1)
            }
            2 -> {
                val con = extra as Context
                val cb = callback as FunClickCallback<Int, Any?>
                (target as PopupManager?)?.dismiss()
                // PickerConfig values are set on the class itself, so they shape the next picker
                // opened. The finish listener is replaced after start2, wrapping cb in a
                // PickCallbackAdapter.
                PickerConfig.showCamera = false
                PicSelectActivity.start2(con, "图片操作工具栏popView", true)
                PickerConfig.mSelectFinishedListener = PickCallbackAdapter(cb)
            }
            3 -> {
                val adapter = target as CutModeSelectAdapter
                val model = extra as CutModeModel
                val h = callback as MyViewHolder<*>
                val pos = h.absoluteAdapterPosition
                // Reports the clicked model and its position before the flags change, then marks
                // only items equal to it as selected. For example, with items A, B and C and B
                // clicked, A and C become false and B true. Items that compare equal under ==
                // would all be marked.
                adapter.selectCallback(model, pos)
                for (m in adapter.items) {
                    m.isSelected = m == model
                }
                // Refreshes the whole list because any item's flag may have changed.
                adapter.notifyDataSetChanged()
            }
            4 -> {
                val fragment = extra as ToolBoxFragment
                val model = target as TopBannerModel
                val con = fragment.mContext
                // A title matching none of the cases does nothing. When con is null, the ?. calls
                // start no page.
                when (model.title) {
                    "banner_teach" -> {
                        /* 抠图拼接教程 */
                        ToolBoxFragment.logEvent("banner-抠图拼接教程", null)
                        con?.startActivity(Intent(con, TeachActivity::class.java))
                    }
                    "banner_opinion_collection" -> {
                        //点击意见收集
                        ToolBoxFragment.logEvent("banner-意见收集", null)
                        con?.run {
                            val intent = Intent(this, ContactUsActivity::class.java)
                            intent.putExtra("sourcePage", fragment.homeTitle)
                            startActivity(intent)
                        }
                    }
                    "banner_template_puzzle" -> {
                        //点击模板拼图
                        ToolBoxFragment.logEvent("banner-模板拼图", null)
                        con?.startActivity(Intent(con, TemplatePuzzleActivity::class.java))
                    }
                    "banner_red_book" -> {
                        //点击小红书推广位
                        val con = (callback as ImageView).context
                        // This branch shadows con with the ImageView's context, so it does not
                        // depend on fragment.mContext. getPackageInfo throws when the package is
                        // not installed, and the catch turns that into false.
                        val flag = try {
                            con.packageManager.getPackageInfo("com.xingin.xhs", 0) != null
                        } catch (e: Throwable) {
                            LogUtils.logError("app_log", e.message)
                            false
                        }
                        val uri =
                            Uri.parse("https://www.xiaohongshu.com/user/profile/example_user?xhsshare=CopyLink&appuid=example_user&apptime=1690268402")
                        // When the package is installed the link goes through DpUtil.openUrl;
                        // otherwise a generic ACTION_VIEW intent is started from the fragment. The
                        // event is logged after either path.
                        if (flag) {
                            DpUtil.openUrl(
                                "https://www.xiaohongshu.com/user/profile/example_user?xhsshare=CopyLink&appuid=example_user&apptime=1690268402"
                            )
                        } else {
                            fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
                        }
                        ToolBoxFragment.logEvent("banner-小红书", null)
                    }
                    "banner_compress" -> {
                        //跳转应用市场
                        SystemUtil.openMarket(fragment.mContext, "com.obvaro.imgcompress")
                        ToolBoxFragment.logEvent("banner-zip压缩跳转市场", null)
                    }
                    "banner_edit" -> {
                        //跳转应用市场
                        SystemUtil.openMarket(fragment.mContext, "com.solraren.imgmeta")
                        ToolBoxFragment.logEvent("banner-img图片编辑跳转市场", null)
                    }
                }
            }
            5 -> {
                val adapter = target as ChatAdapter
                val holder = extra as MyViewHolder<*>
                val model = callback as SplicePhotoModel

                // First clears the photo highlight at spliceModel.selectedPos, but only when that
                // index lies inside items and the item is selected. A value of -1 or a stale index
                // past the end is skipped.
                val spliceModel = adapter.spliceModel as SpliceModel
                val selectedPos = spliceModel.selectedPos
                val items = adapter.items
                if (selectedPos >= 0 && selectedPos < items.size) {
                    if ((items[selectedPos] as SplicePhotoModel).photoItem.isSelected) {
                        (items[selectedPos] as SplicePhotoModel).photoItem.isSelected = false
                        adapter.refreshItem(selectedPos)
                    }
                }

                //关闭原本正处于编辑状态的流（切换编辑状态）
                val editPos = spliceModel.editPos
                val pos = holder.absoluteAdapterPosition

                // Turns off sliding on the previously edited item only when it is a different,
                // in-range position. Example: with editPos 2, a click at 4 sets item 2's canSlide
                // to false, toggles item 4 and moves editPos to 4. A second click at 4 toggles it
                // back off while editPos stays 4.
                if (editPos >= 0 && editPos != pos && editPos < items.size) {
                    val last = items[editPos] as SplicePhotoModel
                    if (last.canSlide) {
                        last.canSlide = false
                        adapter.refreshItem(editPos)
                    }
                }
                model.canSlide = !model.canSlide
                spliceModel.editPos = pos
                adapter.refreshItem(pos)

            }
            else -> {
                val model = target as PayPriceModel
                val adapter = extra as PriceHomeAdapter
                val holder = callback as BaseViewHolder
                // Acts only on an unselected price, so repeated clicks on the selected one do not
                // call clickListener again. This branch does not clear the other prices' flags.
                if (!model.isSelected) {
                    model.isSelected = true
                    PriceHomeAdapter.setItemSelected(holder, true)
                    val pos = holder.absoluteAdapterPosition
                    adapter.clickListener(model, pos)
                }
            }
        }
    }
}
