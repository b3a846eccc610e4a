/*
 * Connects WalletMaskingDialog's eight annotated fields to the views in a given root and clears
 * them on unbind. ButterKnife.bind(dialog, view) finds this class by the dialog's class name and
 * calls the two-argument constructor. The order of lookups has no effect, since each field is set
 * on its own, and unbind nulls the same eight fields once.
 */
package com.talvilix.app.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvilix.app.R;

public class WalletMaskingDialog_ViewBinding implements Unbinder {
  private WalletMaskingDialog target;

  public WalletMaskingDialog_ViewBinding(WalletMaskingDialog target) {
    // Without a source view, lookups start from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WalletMaskingDialog_ViewBinding(WalletMaskingDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has a different type.
    target.btnMarkingCancel = Utils.findRequiredViewAsType(source, R.id.btn_marking_cancel, "field 'btnMarkingCancel'", Button.class);
    target.llStep3 = Utils.findRequiredViewAsType(source, R.id.ll_step3, "field 'llStep3'", LinearLayout.class);
    target.llStep4 = Utils.findRequiredViewAsType(source, R.id.ll_step4, "field 'llStep4'", LinearLayout.class);
    target.ivStep1 = Utils.findRequiredViewAsType(source, R.id.iv_step1, "field 'ivStep1'", ImageView.class);
    target.ivStep2 = Utils.findRequiredViewAsType(source, R.id.iv_step2, "field 'ivStep2'", ImageView.class);
    target.ivNext1 = Utils.findRequiredViewAsType(source, R.id.iv_next1, "field 'ivNext1'", ImageView.class);
    target.ivNext2 = Utils.findRequiredViewAsType(source, R.id.iv_next2, "field 'ivNext2'", ImageView.class);
    target.ivNext3 = Utils.findRequiredViewAsType(source, R.id.iv_next3, "field 'ivNext3'", ImageView.class);
  }

  @Override
  public void unbind() {
    WalletMaskingDialog target = this.target;
    // A second unbind throws; the target is cleared before the fields are nulled, so the binding
    // stops holding the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMarkingCancel = null;
    target.llStep3 = null;
    target.llStep4 = null;
    target.ivStep1 = null;
    target.ivStep2 = null;
    target.ivNext1 = null;
    target.ivNext2 = null;
    target.ivNext3 = null;
  }
}
