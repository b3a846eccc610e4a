/*
 * Connects HomeMaskingDialog's annotated fields to the views in a given root and clears them again
 * on unbind. ButterKnife.bind(dialog, view) finds this class by the dialog's class name and calls
 * the two-argument constructor, which fills all ten fields. unbind nulls the same fields and can
 * run only once per binding.
 */
package com.talvilix.app.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvilix.app.R;

public class HomeMaskingDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; it is set to null by unbind, which marks the binding as cleared.
   */
  private HomeMaskingDialog target;

  public HomeMaskingDialog_ViewBinding(HomeMaskingDialog target) {
    // Without a source view, lookups start from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HomeMaskingDialog_ViewBinding(HomeMaskingDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type, so the layout and these fields must change together.
    target.btnMarkingCancel = Utils.findRequiredViewAsType(source, R.id.btn_marking_cancel, "field 'btnMarkingCancel'", Button.class);
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step1, "field 'llStep1'", LinearLayout.class);
    target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step2, "field 'llStep2'", LinearLayout.class);
    target.ivStep3 = Utils.findRequiredViewAsType(source, R.id.iv_step3, "field 'ivStep3'", ImageView.class);
    target.ivStep4 = Utils.findRequiredViewAsType(source, R.id.iv_step4, "field 'ivStep4'", ImageView.class);
    target.ivNext1 = Utils.findRequiredViewAsType(source, R.id.iv_next1, "field 'ivNext1'", ImageView.class);
    target.ivNext2 = Utils.findRequiredViewAsType(source, R.id.iv_next2, "field 'ivNext2'", ImageView.class);
    target.ivNext3 = Utils.findRequiredViewAsType(source, R.id.iv_next3, "field 'ivNext3'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeMaskingDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are, so the binding no longer holds the
    // dialog.
    this.target = null;

    target.btnMarkingCancel = null;
    target.vTop = null;
    target.vBottom = null;
    target.llStep1 = null;
    target.llStep2 = null;
    target.ivStep3 = null;
    target.ivStep4 = null;
    target.ivNext1 = null;
    target.ivNext2 = null;
    target.ivNext3 = null;
  }
}
