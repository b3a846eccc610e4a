/*
 * Shows the details of one wallet log entry, chosen by logId. initView first looks for a saved
 * copy of the entry in shared preferences and shows it at once. Without one it asks the server,
 * and the reply is published on the view model's logOrder, which WalletLogOrderObserver watches.
 * showOrderDetails fills the text views, picks an icon from the entry name and a colour from its
 * status, and hides the lower layout for some completed kinds of entry.
 */
package com.talvilix.app.ui.other.wallet;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.talvilix.app.bean.wallet.WalletLogOrderBean;
import com.yihua.common.core.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.WithdrawGainDetailsBaseBinding;
import app.wallet.observers.WalletLogOrderCallback;
import app.wallet.observers.WalletLogOrderObserver;
import app.wallet.observers.WithdrawGainClickObserver;

import user.UserManager;

import nc.DateFormatUtils;
import nc.SharedPrefs;
import nc.SignedFormBuilder;
import nc.StringUtils;

import image.ImageLoader;

import okhttp3.RequestBody;

@Route(path = "/wallet/WithdrawGainDetailsActivity")
public class WithdrawGainDetailsActivity extends BaseActivity<WithdrawGainDetailsViewModel, WithdrawGainDetailsBaseBinding> {


    /**
     * Filled by the ARouter injector from the "log_id" extra. initView closes the screen when it
     * is empty.
     */
    @Autowired
    public String logId;

    public WalletLogOrderBean logOrder;

    @Override
    public final int getLayoutId() {
        return R.layout.withdraw_gain_details;
    }

    /**
     * Set in initView before either path can reach showOrderDetails, which appends it to each
     * formatted amount.
     */
    public String currency;

    @Override
    public final void initView() {
        // Without an id there is nothing to look up, so the screen closes before any observer is
        // attached.
        if (UserManager.isEmpty(logId)) {
            finish();
            return;
        }
        //Tap events
        viewModel.clickEvent.observe(this, new WithdrawGainClickObserver(this));

        //Currency shown with the amounts
        currency = UserManager.getInstance().getCurrency();


        // A bean saved under this id skips the network request entirely.
        WalletLogOrderBean book = (WalletLogOrderBean) SharedPrefs.getBeanFrom("talvilix_bean_balance_name",logId);
        if (book != null)
        {
            this.logOrder = book;
            this.showOrderDetails(book);
        }
        else
        {
            //Request the order details
            Map<String, String> map = new LinkedHashMap<>();
            // When the user is logged out and nothing is cached, no request is sent and the fields
            // keep their layout defaults.
            if (UserManager.isLoggedIn()) {
                map.put("token", UserManager.getInstance().getToken());
                map.put("log_id", logId);
                RequestBody body = SignedFormBuilder.buildSignedFormBody(map);
                viewModel.loading.setValue(true);
                viewModel.request("gc/wallet/moneylogdetail", viewModel.api.getWalletLogDetail(body), new WalletLogOrderCallback(viewModel));
            }
        }

        //Obtain the order details
        viewModel.logOrder.observe(this, new WalletLogOrderObserver(this));

    }

    /**
     * Display the order details
     *
     * @param orderBean the order to show
     */
    public final void showOrderDetails(WalletLogOrderBean orderBean) {

        if (orderBean == null) return;

        if (!UserManager.isEmpty(orderBean.getAmount())) {
            binding.textView1.setText(StringUtils.formatPrice(orderBean.getAmount()) + "(" + currency + ")");
        }

        if (!UserManager.isEmpty(orderBean.getName())) {
            binding.textView7.setText(orderBean.getName());  //Order name
            // The keyword checks are independent and run in order, so the last match wins. A name
            // containing both "Sell" and "Rewards" shows the reward icon, and a name with none of
            // the keywords keeps the layout's icon.
            if (orderBean.getName().contains("Withdraw")) {
                binding.fourthImage.setImageResource(R.mipmap.withdrawal_small);
            }
            if (orderBean.getName().contains("Sell")) {
                binding.fourthImage.setImageResource(R.mipmap.selling_small);
            }
            if (orderBean.getName().contains("Balance")) {
                binding.fourthImage.setImageResource(R.mipmap.small_handling_charge);
            }
            if (orderBean.getName().contains("Rewards")) {
                binding.fourthImage.setImageResource(R.mipmap.reward_refund);
            }
        }

        // create_time is formatted without a null or empty check, unlike the fields around it.
        binding.textView5.setText(DateFormatUtils.formatTime(orderBean.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        if (!UserManager.isEmpty(orderBean.getBalance_amount()))
            binding.textView6.setText(currency + StringUtils.formatPrice(orderBean.getBalance_amount()));

        if (!UserManager.isEmpty(orderBean.getOrder_status()))
            binding.textView4.setText(orderBean.getOrder_status());

        if (!UserManager.isEmpty(orderBean.getSerial_number()))
            binding.textView3.setText(orderBean.getSerial_number());    //Order number

        if (!UserManager.isEmpty(orderBean.getRemark()))
            binding.textView2.setText(orderBean.getRemark());   //Remarks

        // A null status is switched on as the empty string, because switching on a null String
        // throws a NullPointerException. Empty and unrecognised statuses both take the default
        // colour.
        switch (orderBean.getOrder_status() == null ? "" : orderBean.getOrder_status()) {
            case "Succeed":
                binding.textView4.setTextColor(getResources().getColor(R.color.color_right)); //success
                break;
            // "Transferred" shares the success colour with "Succeed".
            case "Transferred":
                binding.textView4.setTextColor(getResources().getColor(R.color.color_right)); //success
                break;
            case "Handling":
                binding.textView4.setTextColor(getResources().getColor(R.color.color_3399FF));//Processing
                break;
            case "Failed":
                binding.textView4.setTextColor(getResources().getColor(R.color.color_309));//fail
                break;
            default:
                binding.textView4.setTextColor(getResources().getColor(R.color.color_ffc107));
                break;
        }
        // The image is loaded and shown only when the entry has one. Otherwise its visibility is
        // left as the layout sets it.
        if (!UserManager.isEmpty(orderBean.getImage())) {
            ImageLoader.load(this, orderBean.getImage(), binding.thirdImage);
            binding.thirdImage.setVisibility(View.VISIBLE);
        }
        // These two checks need exact names, unlike the keyword checks above. Because this one
        // runs after the image step, a successful "Refund" hides the image even if one was just
        // loaded.
        if ("Refund".equals(orderBean.getName()) && "Succeed".equals(orderBean.getOrder_status())) {
            binding.layout.setVisibility(View.GONE);
            binding.thirdImage.setVisibility(View.GONE);
        }
        // A successful "Rewards transfer" or "Sell gift cards" entry hides only the layout and
        // keeps any image visible.
        if ((("Rewards transfer".equals(orderBean.getName()) || "Sell gift cards".equals(orderBean.getName())) && "Succeed".equals(orderBean.getOrder_status()) )) {
            binding.layout.setVisibility(View.GONE);
        }

    }
}
