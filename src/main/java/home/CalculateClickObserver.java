package home;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvilix.app.R;
import com.talvilix.app.bean.main.CalculatorBean;
import com.talvilix.app.ui.other.home.CalculateActivity;
import com.talvilix.app.widget.popup.XPopupUtil;

import java.util.ArrayList;
import java.util.List;

import user.UserManager;

/**
 * Clicks on the calculator: back, and the pickers of the card and of its denomination; a pick
 * recomputes the figures for the typed amount. Rates opens the chosen card's details; trade now
 * (for a logged-in user) sells the chosen card, or lets the user choose one first.
 */
public final class CalculateClickObserver implements Observer {
    public final CalculateActivity activity;

    public CalculateClickObserver(CalculateActivity calculateActivity) {
        this.activity = calculateActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int id = (Integer) obj;
        if (id == R.id.iv_back) {
            activity.finish();
        } else if (id == R.id.tv_calc_card) {
            if (activity.calculatorBean == null || activity.calculatorBean.getCard_list() == null) {
                return;
            }
            List<CalculatorBean.CardList> cards = activity.calculatorBean.getCard_list();
            List<String> names = new ArrayList<>();
            for (CalculatorBean.CardList card : cards) {
                names.add(card.getCategory_name());
            }
            XPopupUtil.showListPopupView(activity, names, "", activity.cardIndex, 0.5f, (position, name) -> {
                activity.cardIndex = position;
                activity.selectedCard = cards.get(position);
                activity.binding.tvKey4.setText(name);
                // Another card's denomination no longer applies.
                activity.itemIndex = -1;
                activity.selectedItem = null;
                activity.binding.tvKey1.setText("");
                CalculateActivity.updateAmount(activity, activity.binding.etInput.getText().toString());
            });
        } else if (id == R.id.tv_calc_item) {
            if (activity.selectedCard == null || activity.selectedCard.getList() == null) {
                return;
            }
            List<CalculatorBean.CardList.ListBean> items = activity.selectedCard.getList();
            List<String> names = new ArrayList<>();
            for (CalculatorBean.CardList.ListBean item : items) {
                names.add(item.getName());
            }
            XPopupUtil.showListPopupView(activity, names, "", activity.itemIndex, 0.5f, (position, name) -> {
                activity.itemIndex = position;
                activity.selectedItem = items.get(position);
                activity.binding.tvKey1.setText(name);
                CalculateActivity.updateAmount(activity, activity.binding.etInput.getText().toString());
            });
        } else if (id == R.id.tv_calc_rate) {
            if (activity.selectedCard == null || activity.selectedCard.getList() == null || activity.selectedCard.getList().isEmpty()) {
                return;
            }
            String categoryId = String.valueOf(activity.selectedCard.getList().get(0).getCategory_id());
            ARouter.getInstance().build("/home/CardDetailsActivity").withString("category_id", categoryId).navigation(activity);
        } else if (id == R.id.tv_calc_trade) {
            if (!UserManager.checkLogin()) {
                return;
            }
            if (activity.selectedCard == null) {
                ARouter.getInstance().build("/home/TradingSelectActivity").navigation(activity);
            } else {
                ARouter.getInstance().build("/home/TradingActivity").withString("remark", activity.selectedCard.getCategory_name()).navigation(activity);
            }
        }
    }
}
