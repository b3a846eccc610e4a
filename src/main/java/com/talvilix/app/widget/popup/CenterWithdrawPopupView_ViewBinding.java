/*
 * Connects CenterWithdrawPopupView's annotated fields to their views and clears them again. The
 * constructors look up each view by id and type and assign it straight into the popup's fields.
 * unbind nulls every field, and a second call fails.
 */
package com.talvilix.app.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvilix.app.R;

public class CenterWithdrawPopupView_ViewBinding implements Unbinder {
    private CenterWithdrawPopupView target;

    public CenterWithdrawPopupView_ViewBinding(CenterWithdrawPopupView target) {
        // Uses the popup itself as the root view in which the ids are searched.
        this(target, target);
    }

    public CenterWithdrawPopupView_ViewBinding(CenterWithdrawPopupView target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if an id is missing or its view is not of
        // the expected type, and the field description names the culprit in that error.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.tvFourText = Utils.findRequiredViewAsType(source, R.id.tv_four_text, "field 'tvFourText'", TextView.class);
        target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", TextView.class);
    }

    @Override
    public void unbind() {
        CenterWithdrawPopupView target = this.target;
        // Clearing target first makes a second unbind throw instead of silently nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvFour = null;
        target.tvFourText = null;
        target.btnGo = null;
    }
}
