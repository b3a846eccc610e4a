package com.talvilix.app.ui.main.account;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import observers.ClickEventObserver;
import observers.ErrorMessageObserver;
import observers.SignInResultObserver;
import observers.UserInfoObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.R;
import com.talvilix.app.widget.popup.CenterChangeNamePopupView;
import com.yihua.common.bean.UserInfo;
import com.yihua.common.core.BaseFragViewModel;
import com.yihua.common.core.BaseFragment;

import app.databinding.AccountBinding2;

import analytics.AnalyticsTracker;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import user.UserManager;

import nc.SharedPrefs;
import nc.StringUtils;

import picker.PickerConfig;

import appinfo.AppInfo;

import image.ImageLoader;

import popup.PopupClickListener;

import statusbar.StatusBarUtils;
import common.ReviewFlowListener;

@Route(path = "/main/AccountFragment")
public class AccountFragment extends BaseFragment {
    public static final int DEFAULT_CODE = 0x00;

    public PickerConfig helper;
    public PopupClickListener viewModelFactory;
    public CenterChangeNamePopupView changeNamePopupView;

    @Override
    public final BaseFragViewModel createViewModel() {
        return new AccountViewModel();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.account;
    }

    @Override
    public final void initView() {

        ((AccountBinding2) binding).balanceText.setText(AppInfo.getAppName(getActivity()) + "  V" + AppInfo.getVersionName(getActivity()));

        ((AccountViewModel) viewModel).clickEvent.observe(this, new ClickEventObserver(this));

        ((AccountViewModel) viewModel).userInfo.observe(this, new UserInfoObserver(this));

        // Ask VIP2 users for an in-app review while the first evaluation is pending
        Boolean isFirstEvaluate = (Boolean) SharedPrefs.getSharedValue("first_evaluate", true);
        // The default of true passed to getSharedValue makes a missing "first_evaluate" key count
        // as pending.
        if (isFirstEvaluate) {
            UserInfo userInfo = (UserInfo) SharedPrefs.getSharedObject("USER_INFO");
            // With no stored user the level falls back to 1, so no review is requested.
            int vip_lvl = (userInfo != null ? userInfo.getVip_level() : 1);
            if (vip_lvl == 2) {
                ReviewManager manager = ReviewManagerFactory.create(getActivity());
                // requestReviewFlow only fetches review info asynchronously; nothing is shown to
                // the user until the completion listener acts on it.
                manager.requestReviewFlow()
                        .addOnCompleteListener(new ReviewFlowListener(this,
                        manager, 5));
            }
        }

        ((AccountViewModel) viewModel).signInResult.observe(this, new SignInResultObserver(this));
        ((AccountViewModel) viewModel).errorMessage.observe(this, new ErrorMessageObserver(this));
    }

    /**
     * Rebuilds the account header from the login state. The name and VIP level come from the
     * "USER_INFO" stored object, while sign-in, birthday, avatar and name-edit state come from
     * UserManager's copy.
     */
    public final void updateUserView() {
        AccountBinding2 binding = (AccountBinding2) this.binding;
        if (!UserManager.isLoggedIn()) {
            binding.orderDoneText.setText(getResources().getString(R.string.component_login_to_your_account));
            // INVISIBLE keeps the wallet icon's layout space, while the other icons hidden here
            // take none.
            binding.walletIcon.setVisibility(View.INVISIBLE);
            binding.giftIcon.setVisibility(View.GONE);
            binding.favoriteCountText.setVisibility(View.GONE);
            binding.vipIcon.setVisibility(View.GONE);
            binding.shopIcon.setVisibility(View.GONE);
            binding.avatarView.setImageResource(R.drawable.ic_portrait_user);
            binding.orderPendingText.setBackgroundResource(R.drawable.bg_card_shadow_with_radius);
            binding.orderPendingText.setTextColor(getResources().getColor(R.color.text_color_black_80));
            binding.orderPaidText.setText(getString(R.string.sign_main));
            binding.nameText.setVisibility(View.GONE);
        } else {
            UserInfo storedUserInfo = (UserInfo) SharedPrefs.getSharedObject("USER_INFO");
            binding.orderDoneText.setText(storedUserInfo != null ? storedUserInfo.getUsername() : "");
            binding.walletIcon.setVisibility(View.VISIBLE);
            binding.giftIcon.setVisibility(View.VISIBLE);
            binding.shopIcon.setVisibility(View.VISIBLE);

            // Language codes other than 1 and 2 leave pointsText as it was.
            switch (UserManager.getInstance().getLanguage()) {
                case 1:
                    binding.pointsText.setText(getString(R.string.main_360));
                    break;
                case 2:
                    binding.pointsText.setText(getString(R.string.poin));
            }

            UserInfo vipUserInfo = (UserInfo) SharedPrefs.getSharedObject("USER_INFO");
            // Levels outside 1–5 keep whatever icon and label the view already had.
            switch (vipUserInfo != null ? vipUserInfo.getVip_level() : 1) {
                case 1:
                    binding.walletIcon.setImageResource(R.drawable.ic_vip1);
                    binding.signatureText.setText("VIP1");
                    break;
                case 2:
                    binding.walletIcon.setImageResource(R.drawable.ic_vip2);
                    binding.signatureText.setText("VIP2");
                    break;
                case 3:
                    binding.walletIcon.setImageResource(R.drawable.ic_vip3);
                    binding.signatureText.setText("VIP3");
                    break;
                case 4:
                    binding.walletIcon.setImageResource(R.drawable.ic_vip4);
                    binding.signatureText.setText("VIP4");
                    break;
                case 5:
                    binding.walletIcon.setImageResource(R.drawable.ic_vip5);
                    binding.signatureText.setText("VIP5");
                    break;
            }

            String orderDoneText;
            UserInfo user_info = UserManager.getInstance().getUserInfo();
            // The message depends on whether the user signed today, whether a reward was earned,
            // whether this was the first sign-in, and the reward type (1 = points, otherwise
            // currency).
            if (user_info.isIs_signed_today()) {
                int days = user_info.getSigned_series_days();
                if (user_info.isIs_sign_reward()) {
                    if (user_info.isIs_first_sign()) {
                        if (user_info.getReward_type() == 1) {
                            orderDoneText = "First check\uff0din successfully\uff0c" + user_info.getReward_amount() + " points";
                        } else {
                            orderDoneText = "First check\uff0din successfully\uff0c" + UserManager.getInstance().getCurrencySymbol() + StringUtils.formatPrice(user_info.getReward_amount());
                        }
                    } else {
                        // Templates carry sample values that are replaced with the real ones
                        if (user_info.getReward_type() == 1) {
                            orderDoneText = getString(R.string.sign_5days_points_remind);
                            // String.replace swaps every match, and each replace works on the text
                            // the previous one produced. For example, the template's "20" is held
                            // by a marker while every "5" becomes the day count, and the marker
                            // then becomes the reward amount.
                            orderDoneText = orderDoneText.replace("20", "\u0000");
                            orderDoneText = orderDoneText.replace("5", days + "");
                            orderDoneText = orderDoneText.replace("\u0000", user_info.getReward_amount());

                        } else {
                            orderDoneText = getString(R.string.sign_5days_balance_remind);
                            String symbol = UserManager.getInstance().getCurrencySymbol();
                            orderDoneText = orderDoneText.replace("5", days + "");
                            // The balance template's "₦0" is replaced by the currency symbol plus
                            // the formatted amount.
                            orderDoneText = orderDoneText.replace("₦0", symbol + StringUtils.formatPrice(user_info.getReward_amount()) + "");
                        }
                    }
                } else {
                    if (user_info.getReward_type() == 1) {
                        // Both reward types use this points template; they differ only in what
                        // replaces "₦".
                        orderDoneText = getString(R.string.sign_2days_points_remind);
                        // "two" becomes the running day count, "five" the days until the next
                        // reward, and "₦" the amount. For example, 3, 4 and "50" give the 3-day,
                        // 4-day, "50 points" message.
                        orderDoneText = orderDoneText.replace("two", days + "");
                        orderDoneText = orderDoneText.replace("five", user_info.getNext_reward_days() + "");
                        orderDoneText = orderDoneText.replace("₦", user_info.getReward_amount() + " points");
                    } else {
                        String text = getString(R.string.sign_2days_points_remind);
                        String symbol = UserManager.getInstance().getCurrencySymbol();
                        orderDoneText = text.replace("two", days + "");
                        orderDoneText = orderDoneText.replace("five", user_info.getNext_reward_days() + "");
                        orderDoneText = orderDoneText.replace("₦", symbol + StringUtils.formatPrice(user_info.getReward_amount()));
                    }
                }
                binding.levelIcon.setImageResource(R.drawable.ic_signed_today);
                binding.orderPendingText.setBackgroundResource(R.drawable.bg_button_for_main_no_radius);
                binding.orderPendingText.setTextColor(getResources().getColor(R.color.text_color_black_80));
            } else {
                binding.orderPendingText.setBackgroundResource(R.drawable.bg_button_for_main);
                binding.orderPendingText.setTextColor(getResources().getColor(R.color.text_color_white));
                orderDoneText = getString(R.string.sign_main);
                binding.levelIcon.setImageResource(R.drawable.ic_not_sign_today);
            }
            binding.orderPaidText.setText(orderDoneText);

            binding.favoriteCountText.setVisibility(View.VISIBLE);
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            // An empty birthday shows the "Birthday" prompt together with vipIcon.
            if (!TextUtils.isEmpty(userInfo.getBirthday())) {
                binding.favoriteCountText.setText(userInfo.getBirthday());
                binding.vipIcon.setVisibility(View.GONE);
            } else {
                binding.favoriteCountText.setText("Birthday");
                binding.vipIcon.setVisibility(View.VISIBLE);
            }


            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                ImageLoader.load(getActivity(), userInfo.getAvatar(), binding.avatarView);
            } else {
                binding.avatarView.setImageResource(R.drawable.ic_portrait_user);
            }

            if (userInfo.isUpdate_username()) {
                binding.nameText.setVisibility(View.VISIBLE);
            } else {
                binding.nameText.setVisibility(View.GONE);
            }
        }


        // This runs on every refresh, so the Intercom identity follows the current login state,
        // keyed by username.
        if (UserManager.isLoggedIn()) {
            final Registration registration = Registration.create().withUserId(UserManager.getInstance().getUserInfo().getUsername());
            Intercom.client().loginIdentifiedUser(registration, new StatusBarUtils());
        } else {
            Intercom.client().loginUnidentifiedUser(new UserManager());
        }
    }

    /**
     * This fires only on show/hide transitions, so the first display of the fragment is not logged
     * here.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            FragmentActivity activity = getActivity();
            // getActivity() returns null once the fragment is detached from its activity.
            UserManager.checkParameterNotNull(activity, "context");
            AnalyticsTracker analyticsTracker = new AnalyticsTracker(activity, null);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            // The simple class name serves as both the tracked screen name and the Firebase event
            // name.
            String screenName = getClass().getSimpleName();
            analyticsTracker.trackScreen(screenName, null);
            Log.d("Analytics", screenName);
            firebaseAnalytics.logEvent(screenName, null);
        }
    }

    /**
     * Shows the stored login state at once; the refetched data reaches the view through the
     * userInfo observer; logged-out users get no request.
     */
    @Override
    public final void onResume() {
        super.onResume();
        updateUserView();
        if (UserManager.isLoggedIn()) {
            ((AccountViewModel) viewModel).fetchUserInfo();
        }
    }
}
