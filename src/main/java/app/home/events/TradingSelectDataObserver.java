/*
 * Shows a HomeCardInfoBean on the trading-select screen. It marks the first card as shown,
 * replaces the adapter's data with the whole card list and puts batch_time, formatted as
 * yyyy-MM-dd HH:mm, into the title.
 */
package app.home.events;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.talvilix.app.bean.main.HomeCardInfoBean;
import com.talvilix.app.ui.other.home.TradingSelectActivity;
import nc.DateFormatUtils;

public final class TradingSelectDataObserver implements Observer {
    public final TradingSelectActivity activity;

    public TradingSelectDataObserver(TradingSelectActivity tradingSelectActivity) {
        this.activity = tradingSelectActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeCardInfoBean homeCardInfoBean = (HomeCardInfoBean) obj;
        if (homeCardInfoBean != null) {
            // getCard_list must not be null. An empty list skips the marking but is still handed
            // to the adapter.
            if (!homeCardInfoBean.getCard_list().isEmpty()) {
                homeCardInfoBean.getCard_list().get(0).setShow(true);
            }
            this.activity.adapter.setNewData(homeCardInfoBean.getCard_list());
            String batch_time = homeCardInfoBean.getBatch_time();
            // An empty batch_time or the literal "0" leaves the title text unchanged.
            if (!TextUtils.isEmpty(batch_time) && !batch_time.equals("0")) {
                this.activity.binding.titleText.setText(DateFormatUtils.format(batch_time, "yyyy-MM-dd HH:mm"));
            }
        }
    }
}
