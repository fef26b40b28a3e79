package com.solraren.collage.ui.base;

import android.os.Bundle;

import com.solraren.collage.model.DeliverModel;
import com.solraren.collage.model.SpliceModel;
import com.solraren.collage.myutil.MyUtils;
import com.solraren.component.activity.base.BasicActivity;

import java.io.Serializable;

/**
 * Base for screens fed a DeliverModel through the "deliver" extra; subclasses may still override
 * onCreate.
 */
public abstract class BaseFunctionActivity extends BasicActivity {

    public DeliverModel deliverModel;

    public final SpliceModel spliceModel = new SpliceModel(null, null, false, 0, 0, 0, 0,
            0, 0, 0, 0, 0, false, 0, null, 0x7fff, null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra or one of another type leaves deliverModel null and spliceModel at its
        // defaults.
        Serializable serializable = getIntent().getSerializableExtra("deliver");
        if (serializable != null && serializable instanceof DeliverModel) {
            deliverModel = (DeliverModel) serializable;
        }
        if (deliverModel != null) {
            MyUtils.applyDeliverModel2(spliceModel, deliverModel);
            deliverModel.getIconModel();
        }

        // Called last so subclasses see spliceModel already filled.
        initView();
    }

    public abstract void initView();

}
