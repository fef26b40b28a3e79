package com.solraren.collage.myutil

import com.solraren.collage.model.DeliverModel
import com.solraren.collage.ui.base.BaseFunctionActivity
import com.solraren.collage.ui.result.ResultActivity2

/** A tool page goes on with what it made (deliverModel's photos) to its result page, as the tools do. */
fun toNextPage(activity: BaseFunctionActivity, deliverModel: DeliverModel) {
    ResultActivity2.start(activity, activity.pageTitle, activity.spliceModel, deliverModel)
}
