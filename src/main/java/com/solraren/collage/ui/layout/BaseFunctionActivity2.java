/*
 * Base activity that reads an optional DeliverModel from the "deliver" intent extra, applies it to
 * its own SpliceModel, and then calls the subclass's setupViews. Subclasses cannot override
 * onCreate, so this order is fixed and spliceModel is already filled when setupViews runs.
 */
package com.solraren.collage.ui.layout;

import android.os.Bundle;

import com.solraren.collage.model.DeliverModel;
import com.solraren.collage.model.SpliceModel;
import com.solraren.collage.myutil.ImagePicker;
import com.solraren.component.activity.base.BasicActivity;

import java.io.Serializable;

public abstract class BaseFunctionActivity2 extends BasicActivity {

  public DeliverModel deliver;
  public final SpliceModel spliceModel = new SpliceModel();

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Serializable serializable = getIntent().getSerializableExtra("deliver");
    // A missing or wrongly typed extra leaves deliver null and spliceModel untouched.
    if (serializable != null && serializable instanceof DeliverModel) {
      deliver = (DeliverModel) serializable;
    }
    if (null != deliver) {
      ImagePicker.applyDeliver(spliceModel, deliver);
    }
    setupViews();
  }

  /**
   * Set up the view logic
   */
  public abstract void setupViews();
}
