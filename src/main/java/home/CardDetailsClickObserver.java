package home;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvilix.app.R;
import com.talvilix.app.event.HomeEvent;
import com.talvilix.app.ui.other.home.CardDetailsActivity;
import com.talvilix.app.ui.other.home.CardDetailsViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import app.home.events.CardDetailRefreshCallback;
import nc.SharedPrefs;
import nc.SignedFormBuilder;
import okhttp3.RequestBody;
import user.UserManager;

/**
 * Clicks on the card details: back, the rate-alert row (subscribe or unsubscribe, for a logged-in
 * user), pinning the category to the top of the home list or unpinning it, sharing the app and
 * selling this card (for a logged-in user).
 */
public final class CardDetailsClickObserver implements Observer {
    public final CardDetailsActivity activity;

    public CardDetailsClickObserver(CardDetailsActivity cardDetailsActivity) {
        this.activity = cardDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int id = (Integer) obj;
        if (id == R.id.iv_back) {
            activity.finish();
        } else if (id == R.id.ll_subscribe) {
            if (!UserManager.isLogin()) {
                return;
            }
            CardDetailsViewModel model = activity.viewModel;
            Map<String, String> map = new LinkedHashMap<>();
            map.put("token", UserManager.getInstance().getToken());
            map.put("category_id", activity.categoryId);
            // The state asked for is the opposite of the one shown; SubscribeToggleObserver flips
            // the switch once the server agrees.
            map.put("subscribe", activity.binding.toggle.isChecked() ? "0" : "1");
            RequestBody body = SignedFormBuilder.build(map);
            model.loading.setValue(Boolean.TRUE);
            model.request("gc/card/subscribe", model.api.subscribeCard(body), new CardDetailRefreshCallback(model));
        } else if (id == R.id.tv_card_pin) {
            SharedPrefs.putSharedValue("home_pin", activity.categoryId);
            activity.binding.textView7.setVisibility(View.VISIBLE);
            activity.binding.textView6.setVisibility(View.GONE);
            UserManager.postEvent(new HomeEvent(1008));
        } else if (id == R.id.tv_card_unpin) {
            SharedPrefs.putSharedValue("home_pin", "");
            activity.binding.textView6.setVisibility(View.VISIBLE);
            activity.binding.textView7.setVisibility(View.GONE);
            UserManager.postEvent(new HomeEvent(1008));
        } else if (id == R.id.tv_card_share) {
            UserManager.share(activity, activity.getString(R.string.share_app_content), "");
        } else if (id == R.id.fab_sell) {
            if (UserManager.checkLogin() && activity.cardDetail != null) {
                ARouter.getInstance().build("/home/TradingActivity").withString("remark", activity.cardDetail.getCategory_name()).navigation(activity);
            }
        }
    }
}
