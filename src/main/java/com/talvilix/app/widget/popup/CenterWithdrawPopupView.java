/*
 * Shows a centered withdrawal summary with the amount, bank, balance and account number. The
 * Continue button reports the user's choice to an OnOkClickListener after the popup closes.
 * onCreate binds the annotated views through ButterKnife before initView fills them. This order
 * matters, because the fields stay null until binding.
 */
package com.talvilix.app.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.core.CenterPopupView;
import com.talvilix.app.R;

import user.UserManager;
import nc.StringUtils;

public class CenterWithdrawPopupView extends CenterPopupView {

    /**
     * All four strings come from the constructor. Empty values leave the layout's default text in
     * their views.
     */
    public String withdraw;
    public String bank;
    public String balance;
    public String number;
    private Context mContext;
    private OnOkClickListener onOkClickListener;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.tv_one)
    public TextView tvOne;
    @BindView(R.id.tv_two)
    public TextView tvTwo;
    @BindView(R.id.tv_three)
    public TextView tvThree;
    @BindView(R.id.tv_four)
    public TextView tvFour;
    @BindView(R.id.tv_four_text)
    public TextView tvFourText;
    @BindView(R.id.btn_go)
    public TextView btnGo;

    public interface OnOkClickListener {
        void onOkClick();
    }

    public CenterWithdrawPopupView(Context context, String withdraw, String bank, String balance, String num, OnOkClickListener onOkClickListener) {
        super(context);
        this.mContext = context;
        this.onOkClickListener = onOkClickListener;
        this.withdraw = withdraw;
        this.bank = bank;
        this.balance = balance;
        this.number = num;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_withdraw;
    }

    private void initView() {
        String symbol = UserManager.getUserInfo().getCurrency_symbol();
        if (!TextUtils.isEmpty(withdraw)) {
            // Only the withdrawal amount is prefixed with the currency symbol and formatted; the
            // balance is shown exactly as passed.
            tvOne.setText(symbol + StringUtils.formatPrice(withdraw));
        }
        if (!TextUtils.isEmpty(bank)) {
            tvTwo.setText(bank);
        }
        if (!TextUtils.isEmpty(balance)) {
            tvThree.setText(balance);
        }
        if (!TextUtils.isEmpty(number)) {
            tvFour.setText(number);
        }
        // Withdraw type 1 labels the fourth row as a mobile number and type 2 as a PayPal account.
        // Any other value keeps the label from the layout.
        int withdrawType = UserManager.getInstance().getWithdrawType();
        if (withdrawType == 1) {
            tvFourText.setText(mContext.getString(R.string.mobile_number));
        } else if (withdrawType == 2) {
            tvFourText.setText(mContext.getString(R.string.paypal_account));
        }
        btnGo.setOnClickListener(this::handleGoClick);
        ivClose.setOnClickListener(this::handleCloseClick);
    }

    private void handleCloseClick(View v) {
        // Closes through dismissWith with an empty action, so closing never calls the listener.
        dismissWith(CenterWithdrawPopupView::doNothing);
    }

    private static void doNothing() {
        // nothing to run after dismissal
    }

    private void handleGoClick(View v) {
        // The listener runs only after the popup has finished dismissing.
        dismissWith(this::notifyOk);
    }

    private void notifyOk() {
        if (onOkClickListener != null) {
            onOkClickListener.onOkClick();  // 调用接口的实现
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills the @BindView fields; initView would fail on null views without this step.
        ButterKnife.bind(this);
        this.initView();
    }
}
