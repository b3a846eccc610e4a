/*
 * Shows one order's detail: status, amount, bonuses, times, number, memo, successful and failed
 * keys, and rejected images. initData resolves the order number. It then either binds a detail
 * cached in SharedPrefs under that number or, for a logged-in user, sends a signed request handled
 * by OrderDetailCallback. The observer on the view model's orderDetailLiveData stores each emitted
 * detail and rebinds it. bindOrderDetail writes every section from one OrderDetailBean. Tapping a
 * rejected image opens ImageShowActivity with its URL, and back also opens the order list when a
 * source was given.
 */
package com.talvilix.app.ui.other.order;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.bean.order.CdKeysBean;
import com.talvilix.app.bean.order.OrderDetailBean;
import com.yihua.common.core.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import adapter.OrderFailAdapter;
import adapter.OrderSuccessAdapter;
import app.databinding.OrderDetailsBindingBase;
import image.ImageLoader;
import ordercallback.OrderDetailCallback;

import okhttp3.RequestBody;

import statusbar.StatusBarUtils;
import user.UserManager;
import nc.DateFormatUtils;
import nc.SharedPrefs;
import nc.SignedFormBuilder;
import nc.StringUtils;
import com.talvilix.app.R;

/**
 * 订单详情
 */
@Route(path = "/order/OrderDetailsActivity")
public class OrderDetailsActivity extends BaseActivity<OrderDetailsViewModel, OrderDetailsBindingBase> {

    @Autowired
    public String orderNo;

    @Autowired
    public String source;

    /**
     * The last detail bound, whether it came from the cache or from orderDetailLiveData.
     */
    public OrderDetailBean orderDetail;

    /**
     * Prefixed, with no space, to every amount that bindOrderDetail shows.
     */
    public String currencySymbol;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public final void setStatusBar() {
        StatusBarUtils.setStatusBarMode(this, false);
    }

    @Override
    public final void initData() {
        // Falls back to reading the extras directly when injection left orderNo empty; source is
        // overwritten then too, even with null.
        if (TextUtils.isEmpty(orderNo)) {
            orderNo = getIntent().getStringExtra("order_no");
            source = getIntent().getStringExtra("source");
        }

        viewModel.clickLiveData.observe(this, id -> finish());

        // Must be set before either the cached or the network path calls bindOrderDetail.
        currencySymbol = UserManager.getInstance().getCurrencySymbol();

        // A detail cached under "talvilix_bean_order_name" for this order number is shown without
        // any request.
        OrderDetailBean detailBean = (OrderDetailBean) SharedPrefs.getBeanFrom("talvilix_bean_order_name", orderNo);

        if (detailBean != null) {
            orderDetail = detailBean;
            bindOrderDetail(detailBean);
        } else {
            Map<String, String> map = new LinkedHashMap<>();
            // When the user is not logged in, no request is made and nothing is bound, so the
            // layout stays as inflated.
            if (UserManager.isLogin()) {
                map.put("token", UserManager.getInstance().getToken());
                map.put("order_no", orderNo);
                // The LinkedHashMap keeps the insertion order (token, then order_no) when the map
                // is turned into the signed form body.
                RequestBody body = SignedFormBuilder.build(map);
                viewModel.loading.setValue(Boolean.TRUE);
                // The request is tagged with the path "gc/order/detail"; its result is handled by
                // OrderDetailCallback, which is given the view model.
                viewModel.request("gc/order/detail", viewModel.api.getOrderDetail(body), new OrderDetailCallback(viewModel));
            }
        }

        // Registered after both branches; LiveData hands its latest value to a new observer, so a
        // result posted before this line is still bound.
        viewModel.orderDetailLiveData.observe(this, orderDetailBean -> {
            orderDetail = orderDetailBean;
            bindOrderDetail(orderDetailBean);
        });
    }

    public final void bindOrderDetail(OrderDetailBean orderDetailBean) {
        // A status other than these four leaves statusText and callIcon unchanged; a null status
        // throws, because a String switch calls hashCode.
        switch (orderDetailBean.getStatus()) {
            case "refused":
                binding.statusText.setText(getString(R.string.order_state_refused));
                binding.callIcon.setImageResource(R.drawable.icon_order_refused);
                break;
            case "part":
                binding.statusText.setText(getString(R.string.order_state_part));
                binding.callIcon.setImageResource(R.drawable.icon_order_part_suc);
                break;
            case "success":
                binding.statusText.setText(getString(R.string.order_state_success));
                binding.callIcon.setImageResource(R.drawable.icon_order_suc);
                break;
            case "inprocess":
                binding.statusText.setText(getString(R.string.order_state_in_process));
                binding.callIcon.setImageResource(R.drawable.icon_order_inprocess);
                break;
        }
        //订单总额
        binding.amountText.setText(currencySymbol + StringUtils.formatPrice(orderDetailBean.getAmount()));

        //订单奖励
        float totalBonus = 0;
        // The total is the sum of the first-order, reach-amount and VIP bonuses. For example, 1.5
        // + 2 + 0.5 = 4.0 is passed to formatPrice as the string "4.0". With a total of 0 or less,
        // totalText is left unchanged.
        totalBonus += orderDetailBean.getFirst_order_bonus();
        totalBonus += orderDetailBean.getReach_amount_bonus();
        totalBonus += orderDetailBean.getVip_bonus();

        if (totalBonus > 0) {
            String bonus = currencySymbol + StringUtils.formatPrice(totalBonus + "");
            binding.totalText.setText("+" + bonus);
        }

        //订单提交时间
        if (!TextUtils.isEmpty(orderDetailBean.getSubmit_time())) {
            // Both times use the "yyyy-MM-dd HH:mm:ss" pattern; an empty time leaves its view
            // unchanged.
            String time = DateFormatUtils.format(orderDetailBean.getSubmit_time(), "yyyy-MM-dd HH:mm:ss");
            binding.orderTimeText.setText(time);
        }

        if (!TextUtils.isEmpty(orderDetailBean.getShow_time())) {
            String time = DateFormatUtils.format(orderDetailBean.getShow_time(), "yyyy-MM-dd HH:mm:ss");
            binding.payTimeText.setText(time);
        }


        //订单号
        binding.orderNoText.setText(orderDetailBean.getOrder_no());

        //订单备注(填写)
        binding.remarkText.setText(orderDetailBean.getUser_memo());


        //返回码
        List<CdKeysBean> cdKeysBeans = orderDetailBean.getSuccess_cdkeys();

        // A null or empty success-key list hides the whole success section; the three bonus lines
        // are built only when keys exist.
        if (cdKeysBeans == null || cdKeysBeans.size() == 0) {
            binding.addressLayout.setVisibility(View.GONE);
        } else {
            binding.addressLayout.setVisibility(View.VISIBLE);

            //VIP抽成
            String vipBonus = currencySymbol + StringUtils.formatPrice("" + orderDetailBean.getVip_bonus());
            String vipBonusText = "VIP bonus:" + vipBonus;


            String sixteen = vipBonus;
            // indexOf finds the amount after the fixed "VIP bonus:" prefix. If formatPrice returns
            // "2.00" with symbol "$", the text is "VIP bonus:$2.00", indexOf returns 10, and the
            // colored span covers indices 10 to 15.
            int sixteenColor = vipBonusText.indexOf(sixteen);

            //VIP BONUS的部分
            ForegroundColorSpan FCS = new ForegroundColorSpan(Color.parseColor("#53AC12"));
            SpannableString spStr = new SpannableString(vipBonusText);
            spStr.setSpan(FCS, sixteenColor, sixteenColor + sixteen.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.addressText.setText(spStr);

            //金额满抽
            String rewardsBonus = currencySymbol + StringUtils.formatPrice("" + orderDetailBean.getReach_amount_bonus());
            // Two parts get the #53AC12 color: the threshold string from getFull_amount_bonus and
            // the formatted reach bonus.
            String rewardsBonusText = "Rewards：Full " + orderDetailBean.getFull_amount_bonus() + " back to " + rewardsBonus;

            String thousands = orderDetailBean.getFull_amount_bonus();
            String thousandsBackInt = rewardsBonus;
            // Trace with threshold "100" and bonus "$5.00": the text is "Rewards：Full 100 back to
            // $5.00", where the full-width colon is one char. The threshold is found at 13, giving
            // the span 13 to 16, and the bonus at 25, giving 25 to 30. indexOf returns the first
            // occurrence.
            int thousandsColor = rewardsBonusText.indexOf(thousands);
            int thousandsBackColor = rewardsBonusText.indexOf(thousandsBackInt);

            //满额奖励的部分
            ForegroundColorSpan FCSCNY = new ForegroundColorSpan(Color.parseColor("#53AC12"));
            // Two span objects are used because setting one span instance again on the same
            // Spannable moves it instead of adding a second.
            ForegroundColorSpan FCSCNY1 = new ForegroundColorSpan(Color.parseColor("#53AC12"));
            SpannableString spStr1 = new SpannableString(rewardsBonusText);
            spStr1.setSpan(FCSCNY, thousandsColor, thousandsColor + thousands.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spStr1.setSpan(FCSCNY1, thousandsBackColor, thousandsBackColor + thousandsBackInt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.phoneText.setText(spStr1);

            //首次下单返水
            String replenishment = currencySymbol + StringUtils.formatPrice("" + orderDetailBean.getFirst_order_bonus());
            String replenishmentText = "Rewards for first:" + replenishment;

            String replenishmentStr = replenishment;
            // The "Rewards for first:" prefix is 18 chars, so the formatted first-order bonus is
            // colored starting at index 18.
            int replenishmentColor = replenishmentText.indexOf(replenishmentStr);

            //首次下单返水的部分
            ForegroundColorSpan ffFCS = new ForegroundColorSpan(Color.parseColor("#53AC12"));
            SpannableString spStrff = new SpannableString(replenishmentText);
            spStrff.setSpan(ffFCS, replenishmentColor, replenishmentColor + replenishmentStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.nameText.setText(spStrff);


            // Each bind creates a new adapter and layout manager for the success list.
            OrderSuccessAdapter orderSuccessAdapter = new OrderSuccessAdapter(this, cdKeysBeans);
            binding.stepList.setLayoutManager(new LinearLayoutManager(this));
            binding.stepList.setAdapter(orderSuccessAdapter);
        }

        //失败keys
        List<OrderDetailBean.FailCdkeysBean> failCdkeysBeans = orderDetailBean.getFail_cdkeys();
        // The failed-key section is shown or hidden independently of the success section.
        if (failCdkeysBeans == null || failCdkeysBeans.size() == 0) {
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            binding.headerLayout.setVisibility(View.VISIBLE);
            OrderFailAdapter orderFailAdapter = new OrderFailAdapter(this, failCdkeysBeans);
            binding.goodsList.setLayoutManager(new LinearLayoutManager(this));
            binding.goodsList.setAdapter(orderFailAdapter);
        }

        //失败图片
        List<OrderDetailBean.UserImageBean> userImageBeans = orderDetailBean.getUser_image();

        // A null or empty image list leaves contentLayout and statusLayout untouched, so views
        // from an earlier bind stay.
        if (userImageBeans != null && userImageBeans.size() > 0) {
            // Clears rows from a previous bind, so rebinding does not duplicate them.
            binding.contentLayout.removeAllViews();

            List<OrderDetailBean.UserImageBean> userfailList = new ArrayList<>();

            for (int i = 0; i < userImageBeans.size(); i++) {
                // Only images of type 2 are listed; all other types are dropped.
                if (userImageBeans.get(i).getType() == 2) {
                    userfailList.add(userImageBeans.get(i));
                }
            }

            if (userfailList.size() > 0) {
                for (int i = 0; i < userfailList.size(); i++) {
                    // Inflated with a null parent, so the root's XML layout params are ignored and
                    // addView gives the row default ones.
                    View view = LayoutInflater.from(this).inflate(R.layout.layout_rejected_order, null);
                    ImageView orderImage = view.findViewById(R.id.iv_picture);
                    TextView failTitle = view.findViewById(R.id.tv_reject_reason);
                    failTitle.setText(userfailList.get(i).getRefused_reason());
                    ImageLoader.loadImage(this, userfailList.get(i).getUrl(), orderImage);

                    // An effectively final copy lets the lambda capture this row's index;
                    // userfailList is not changed after the loop.
                    int finalI = i;
                    orderImage.setOnClickListener(v -> {
                        // Passes the URL under "imageUrl", the key that ImageShowActivity's
                        // injector reads.
                        Intent intent = new Intent(v.getContext(), ImageShowActivity.class);
                        intent.putExtra("imageUrl", userfailList.get(finalI).getUrl());
                        v.getContext().startActivity(intent);
                    });

                    binding.contentLayout.addView(view);
                }
            } else {
                // When images exist but none has type 2, statusLayout is hidden; contentLayout was
                // already cleared above.
                binding.statusLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // A non-empty source also opens the order list screen. Back always finishes this
            // screen, and the event still goes to the superclass.
            if (!TextUtils.isEmpty(source)) {
                viewModel.navigateTo("/main/OrderActivity");
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
