/*
 * Binds each AmountOrderBonus to a row of item_amount_order_bonus: the order threshold after "≥ ",
 * and the bonus after "+ " and currencySymbol, both formatted by StringUtils.formatPrice.
 */
package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvilix.app.R;
import com.talvilix.app.bean.main.CalculatorBean;

import java.util.List;

import nc.StringUtils;

/**
 * The amount bonus tiers: from which order amount which bonus is paid, in currencySymbol.
 */
public class AmountBonusAdapter extends BaseQuickAdapter<CalculatorBean.AmountOrderBonus, BaseViewHolder> {

    /**
     * Must be set before rows are bound; while it is null, string concatenation prints "null" in
     * front of each bonus.
     */
    public String currencySymbol;

    public AmountBonusAdapter(List<CalculatorBean.AmountOrderBonus> list) {
        super(R.layout.item_amount_order_bonus, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CalculatorBean.AmountOrderBonus bonus) {
        holder.setText(R.id.tv_order_amount, "≥ " + StringUtils.formatPrice(bonus.getOrder_amount()));
        holder.setText(R.id.tv_bonus_amount, "+ " + currencySymbol + StringUtils.formatPrice(bonus.getBonus_amount()));
    }
}
