/*
 * Serves two selectable lists from one adapter, chosen by constructor. The three-argument form
 * shows currencies and marks one as selected. The two-argument form shows the user's bank accounts
 * with default flag, logo and masked number. viewType records the choice, and convert casts each
 * item to CategoryListBean or UserBankBean to match, so the list must hold only that type.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvilix.app.R;
import com.talvilix.app.bean.home.CategoryListBean;
import com.talvilix.app.bean.wallet.UserBankBean;

import java.util.List;

import image.ImageLoader;
import user.UserManager;

/**
 * 公共列表 适配器：切换币种 (viewType 0) / 银行卡列表 (viewType 1)
 */
public final class SelectableListAdapter extends BaseQuickAdapter {
    public final int viewType;
    public Context context;
    /**
     * For currencies, the index of the highlighted row; for bank accounts, the payout channel
     * value from UserManager, where 2 changes the default label.
     */
    public int selectedPosition = 0;

    public SelectableListAdapter(Context context, List currencyList, String positionName) {
        super(R.layout.layout_coin_item, currencyList);
        viewType = 0;
        this.context = context;
        // The first item whose currency equals positionName is selected; an empty name or no match
        // leaves row 0 selected.
        if (!TextUtils.isEmpty(positionName)) {
            for (int i = 0; i < currencyList.size(); i++) {
                if (positionName.equals(((CategoryListBean) currencyList.get(i)).getCurrency())) {
                    selectedPosition = i;
                    break;
                }
            }
        }
    }

    public SelectableListAdapter(Context context, List userBankBeanList) {
        super(R.layout.layout_bankcard_item, userBankBeanList);
        viewType = 1;
        this.context = context;
        selectedPosition = UserManager.getInstance().getPayoutChannel();
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object o) {
        switch (viewType) {
            case 0:
                CategoryListBean categoryListBean = (CategoryListBean) o;
                TextView tvTitle = holder.getView(R.id.tv_currency);
                holder.setText(R.id.tv_currency, categoryListBean.getCurrency());
                // The normal style is applied on every bind before the check below, so a recycled
                // row drops an earlier highlight. The selected row then switches to the highlight
                // colour, 15sp text and a visible select icon.
                holder.setTextColorRes(R.id.tv_currency, R.color.color_2F3D46);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                holder.setVisible(R.id.iv_select, false);
                if (holder.getLayoutPosition() == selectedPosition) {
                    holder.setTextColorRes(R.id.tv_currency, R.color.color_FC8403);
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    holder.setVisible(R.id.iv_select, true);
                }
                break;
            case 1:
                UserBankBean userBankBean = (UserBankBean) o;
                holder.setText(R.id.tv_bank_name, userBankBean.getBank_name());
                CheckBox checkBox = holder.getView(R.id.cb_is_default);
                // Only an is_def value of 1 counts as default; any other value leaves the box
                // unchecked in the muted colour.
                if (userBankBean.getIs_def() == 1) {
                    checkBox.setChecked(true);
                    checkBox.setTextColor(context.getResources().getColor(R.color.color_FC8403));
                } else {
                    checkBox.setChecked(false);
                    checkBox.setTextColor(context.getResources().getColor(R.color.color_A7AFBA));
                }
                ImageView imageView = holder.getView(R.id.img_icon);
                String imagePath = userBankBean.getBank_logo_image();
                // The same default bank image serves as both placeholder and error image.
                ImageLoader.loadImageWithPlaceholder(context, imagePath, imageView, R.mipmap.ic_bank_default_white, R.mipmap.ic_bank_default_white);
                ImageView imgEye = holder.getView(R.id.img_eye);
                String bankCardNum = userBankBean.getBank_account();
                // When the account is shown it is displayed unmasked. When it is hidden and empty,
                // the value is shown as is and the eye icon is set to closed.
                if (userBankBean.isShowAccount()) {
                    imgEye.setImageResource(R.drawable.ic_eye_open);
                } else if (!TextUtils.isEmpty(userBankBean.getBank_account())) {
                    // mask all but the last four digits
                    if (userBankBean.getBank_account().length() > 4) {
                        // For example, "1234567890" becomes "****7890", while "1234" becomes just
                        // "****".
                        bankCardNum = "****" + userBankBean.getBank_account().substring((userBankBean.getBank_account().length() - 4));
                    } else {
                        bankCardNum = "****";
                    }
                    imgEye.setImageResource(R.drawable.ic_eye_close);
                } else {
                    imgEye.setImageResource(R.drawable.ic_eye_close);
                }
                holder.setText(R.id.tv_bank_card, bankCardNum);
                // Here selectedPosition holds the payout channel, not a row; for channel 2 the
                // words "bank card" in the label are replaced with "momo".
                if (selectedPosition == 2) {
                    holder.setText(R.id.cb_is_default, context.getString(R.string.set_payout_default_text).replace("bank card", "momo"));
                }
                break;
        }
    }

}
