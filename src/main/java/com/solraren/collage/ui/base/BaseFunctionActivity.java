package com.solraren.collage.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.solraren.collage.model.DeliverModel;
import com.solraren.collage.model.SpliceModel;
import com.solraren.collage.myutil.MyUtils;
import com.solraren.component.activity.base.BasicActivity;
import com.solraren.component.activity.titlebar.TitleBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;

/**
 * Base for screens fed a DeliverModel through the "deliver" extra; subclasses may still override
 * onCreate.
 */
public abstract class BaseFunctionActivity extends BasicActivity {

    public DeliverModel deliverModel;

    public final SpliceModel spliceModel = new SpliceModel();

    /** Page title the tool screens set in initView and pass on to the picker and result screens. */
    public String pageTitle = "";

    /** Layout the older screens hand in (0: the subclass sets its own content). */
    private final int layoutId;
    /** Work the older screens need done before the window is created. */
    private final Function0<Unit> beforeCreate;

    public BaseFunctionActivity() {
        this(0, null);
    }

    public BaseFunctionActivity(int layoutId) {
        this(layoutId, null);
    }

    public BaseFunctionActivity(int layoutId, Function0<Unit> beforeCreate) {
        this.layoutId = layoutId;
        this.beforeCreate = beforeCreate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (beforeCreate != null) {
            beforeCreate.invoke();
        }
        super.onCreate(savedInstanceState);
        if (layoutId != 0) {
            setContentView(layoutId);
            // The title bar's right action of these layouts confirms the page.
            View titleBar = findViewById(com.solraren.collage.R.id.common_title);
            if (titleBar instanceof TitleBar) {
                ((TitleBar) titleBar).getTvRight().setOnClickListener(v -> confirm());
            }
        }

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

    /** Confirm action of the page (title bar right action); nothing by default. */
    public void confirm() {
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

}
