/*
 * Base for tool screens that read a DeliverModel from the launching intent's "deliver" extra, copy
 * it into their own SpliceModel, then call initView. onCreate is final, so subclasses set
 * themselves up only in initView, which runs after both fields are filled.
 */
package com.solraren.collage.ui.base;

import android.os.Bundle;

import com.solraren.collage.model.DeliverModel;
import com.solraren.collage.model.SpliceModel;
import com.solraren.collage.myutil.MyUtils;
import com.solraren.component.activity.base.BasicActivity;

import java.io.Serializable;

public abstract class BaseFunctionActivity2 extends BasicActivity {

    public DeliverModel deliverModel;

    public final SpliceModel spliceModel = new SpliceModel();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Serializable serializable = getIntent().getSerializableExtra("deliver");
        // A missing extra or one of another type leaves deliverModel null and spliceModel as newly
        // built.
        if (serializable != null && serializable instanceof DeliverModel) {
            deliverModel = (DeliverModel) serializable;
        }
        if (deliverModel != null) {
            MyUtils.applyDeliverModel2(spliceModel, deliverModel);
        }

        initView();
    }

    public abstract void initView();

}
