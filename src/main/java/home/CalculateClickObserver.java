package home;

import androidx.lifecycle.Observer;

import com.talvilix.app.R;
import com.talvilix.app.bean.main.CalculatorBean;
import com.talvilix.app.ui.other.home.CalculateActivity;
import com.talvilix.app.widget.popup.XPopupUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Clicks on the calculator: back, and the pickers of the card and of its denomination; a pick
 * recomputes the figures for the typed amount.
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
        }
    }
}
