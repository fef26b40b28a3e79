/*
 * Applies a rotate or flip to one SplicePhotoModel and records the step in operateList with a
 * signed value. It then reports which step happened through operateCallBack: 0 for rotate, 3 for
 * vertical flip and 4 for horizontal flip.
 */
package com.solraren.collage.loginandpay.vip.dialog

import android.view.View
import com.solraren.collage.model.OperateBean
import com.solraren.collage.model.OperateEnum
import com.solraren.collage.model.SplicePhotoModel
import com.solraren.component.LogUtils

class RotateMirrorClickListener(
    val data: SplicePhotoModel,
    val operateCallBack: (Int) -> Unit,
    val operateType: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (operateType) {
            // The turn is +90 when both mirror flags match and -90 when only one of them is set.
            // For example, mirrorX true and mirrorY false lowers rotateDegrees by 90.
            0 -> {
                //旋转按钮
                val deta = if (data.mirrorY == data.mirrorX) {
                    90f
                } else {
                    -90f
                }
                // rotateDegrees is not wrapped, so five turns with no mirroring give 450.
                data.rotateDegrees += deta.toInt()
                data.isAngleVertical = !data.isAngleVertical
                data.operateList.add(
                    OperateBean(
                        OperateEnum.OPERATE_ROTATE, deta
                    )
                )
                operateCallBack.invoke(0)
            }

            1 -> {
                //垂直翻转
                LogUtils.log("bayes_log", "上下翻转")
                data.mirrorY = !data.mirrorY

                // Stores -1 when the image is now flipped and 1 when it is back to normal.
                data.operateList.add(
                    OperateBean(
                        OperateEnum.OPERATE_VERTICAL,
                        if (data.mirrorY) -1f else 1f
                    )
                )
                operateCallBack.invoke(3)
            }

            else -> {
                data.mirrorX = !data.mirrorX
                data.operateList.add(
                    OperateBean(
                        OperateEnum.OPERATE_HORIZONTAL, if (data.mirrorX) -1f else 1f
                    )
                )
                operateCallBack.invoke(4)
            }
        }

    }
}
