/*
 * Turns layout resource ids and root-view tag strings into binding objects for the data binding
 * library. A static SparseIntArray maps each registered R.layout id to an index from 1 to 57.
 * getDataBinder switches on that index, checks that the view's tag is the exact string expected
 * for that layout, and builds the matching binding class around the view. The nested
 * LayoutTagLookup holds the reverse table, from tag string back to R.layout id, which getLayoutId
 * reads. The index table, the switch cases and the tag table list the same 57 layouts and must be
 * edited together, or a layout either gets null or throws on a tag mismatch.
 */
package com.talvilix.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AccountBinding;
import app.databinding.AccountBindingImpl;
import app.databinding.AddBankCardBindingImpl;
import app.databinding.AmountChangeDetailsBinding;
import app.databinding.ActivityDealingBinding;
import app.databinding.BankCardBindingImpl;
import app.databinding.BindingEmailBindingImpl;
import app.databinding.BindingPhoneBindingImpl;
import app.databinding.CalculateViewBinding;
import app.databinding.CardDetailsBinding;
import app.databinding.CardListBinding;
import app.databinding.CheckCalendarBindingImpl;
import app.databinding.CountryCodeBindingImpl;
import app.databinding.CustomerServiceBinding;
import app.databinding.DealingDetailsBindingImpl;
import app.databinding.FinderBindingImpl;
import app.databinding.ForgetPasswordBindingImpl;
import app.databinding.FragmentForgetPasswordBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.ImageShowBindingImpl;
import app.databinding.InviteFriendBinding;
import app.databinding.InviteFriendLogBindingImpl;
import app.databinding.InviteFriendShareBindingImpl;
import app.databinding.LoadingRefreshBindingImpl;
import app.databinding.LoginBinding2;
import app.databinding.LoginBindingImpl;
import app.databinding.MainBinding;
import app.databinding.MainTwoBinding;
import app.databinding.ModifyPasswordBindingImpl;
import app.databinding.NoticeListBindingImpl;
import app.databinding.OrderBinding;
import app.databinding.OrderBindingImpl;
import app.databinding.OrderDetailsBinding;
import app.databinding.OrderFragmentBinding;
import app.databinding.PasswordProtectionBindingImpl;
import app.databinding.PerfectInformationBinding;
import app.databinding.QABindingImpl;
import app.databinding.RetrievePasswordBinding;
import app.databinding.RewardBindingImpl;
import app.databinding.RewardListBindingImpl;
import app.databinding.SetPasswordBindingImpl;
import app.databinding.SettingBinding;
import app.databinding.SignUpBinding;
import app.databinding.SplashBinding;
import app.databinding.TradingBindingImpl;
import app.databinding.TradingSelectBindingImpl;
import app.databinding.TradingSucBinding;
import app.databinding.VersionInformationBindingImpl;
import app.databinding.VipCenterBinding;
import app.databinding.VipLogBindingImpl;
import app.databinding.WalletBindingImpl;
import app.databinding.WebViewBinding;
import app.databinding.WebViewBindingImpl;
import app.databinding.WelcomeBindingImpl;
import app.databinding.WithdrawBindingImpl;
import app.databinding.WithdrawGainDetailsBinding;
import app.databinding.WithdrawSucBinding;

/**
 * Overrides the lookup methods of the library's DataBinderMapper and keeps no instance fields, so
 * every instance reads the same two static tables and behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout id to its switch index. SparseIntArray.get returns 0 for a key it does not
   * hold, which is why the indexes start at 1 and getDataBinder tests for a value above 0; storing
   * 0 for a layout would make it look unregistered. The capacity of 57 matches the 57 puts below.
   */
  public static final SparseIntArray layoutIndexById = new SparseIntArray(57);

  static {
    // Each index must equal a case label in getDataBinder. If this layout were renumbered to 5
    // without moving its case, its view would reach case 5, be compared with
    // "layout/activity_binding_email_0", fail and throw IllegalArgumentException.
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_add_bank_card,1);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_amount_change_details,2);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_bank_card,3);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_binding,4);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_binding_email,5);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_binding_phone,6);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_calulate,7);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_card_details,8);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_card_list,9);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_check_calendar,10);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_country_code,11);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_customer_service,12);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_dealing,13);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_dealing_details,14);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_forget_password,15);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_image_show,16);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_invite_friend,17);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_invite_friend_log,18);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_invite_friend_share,19);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_login,20);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_login_select,21);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_main,22);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_main_two,23);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_modify_password,24);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_notice_list,25);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_order_details,26);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_password_protection,27);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_perfect_information,28);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_q_a,29);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_retrieve_password,30);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_reward,31);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_reward_details,32);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_set_password,33);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_setting,34);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_sign_up,35);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_splash,36);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_trading,37);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_trading_select,38);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_trading_suc,39);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_version_information,40);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_vip_center,41);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_vip_log,42);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_webview,43);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_webview_qa,44);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_welcome,45);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_withdraw,46);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_withdraw_gain_details,47);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.activity_withdraw_suc,48);
    // The puts run in alphabetical order of layout name, as do the cases and the tag table.
    // Lookups do not depend on this order, only on each key-to-index pair.
    DataBinderMapperImpl.layoutIndexById.put(R.layout.common_fragment_list,49);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.fragment_account,50);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.fragment_finder,51);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.fragment_forget_password,52);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.fragment_home,53);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.fragment_order,54);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.fragment_order_list,55);
    DataBinderMapperImpl.layoutIndexById.put(R.layout.fragment_order_list_item,56);
    // Index 57 is the highest. Another layout needs a new index here, a case with that label in
    // getDataBinder and a tag entry in LayoutTagLookup.
    DataBinderMapperImpl.layoutIndexById.put(R.layout.fragment_wallet,57);
  }

  /**
   * Builds the binding for one inflated root view. An unregistered layout id returns null without
   * reading the view, while a registered one needs a non-null tag equal to that layout's string or
   * the call throws. Example: R.layout.activity_card_list gives index 9, case 9 compares the tag
   * with "layout/activity_card_list_0", and on a match it returns new CardListBinding(view).
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // Any id not put into layoutIndexById comes back as 0 from the SparseIntArray default.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // No put stores 0, so 0 here means only "not registered", and every positive value is one of
    // the 57 case labels.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unregistered layouts are never
      // asked for one.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag stops here with a RuntimeException instead
      // of getting null, which keeps it apart from the unregistered case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index the table can produce, 1 through 57, has a case, and every case returns or
      // throws, so control never falls out of this switch.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison calls equals on the string literal. A tag of any other type, such as an
          // Integer, or a tag for a different layout never matches and goes to the throw below.
          if ("layout/activity_add_bank_card_0".equals(tag)) {
            return new AddBankCardBindingImpl(view);
          }
          // The message names the layout that was expected and echoes the tag actually found, so a
          // log shows both sides of the mismatch.
          throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_amount_change_details_0".equals(tag)) {
            return new AmountChangeDetailsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_amount_change_details is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_bank_card_0".equals(tag)) {
            return new BankCardBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
        }
        // Each case sets its binding class, and the class is not derived from the layout name.
        // Here activity_binding builds AccountBinding, while fragment_account in case 50 builds
        // AccountBindingImpl.
        case  4: {
          if ("layout/activity_binding_0".equals(tag)) {
            return new AccountBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_binding is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_binding_email_0".equals(tag)) {
            return new BindingEmailBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_email is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_binding_phone_0".equals(tag)) {
            return new BindingPhoneBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_calulate_0".equals(tag)) {
            return new CalculateViewBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_calulate is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_card_details_0".equals(tag)) {
            return new CardDetailsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_card_details is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_card_list_0".equals(tag)) {
            return new CardListBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_card_list is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_check_calendar_0".equals(tag)) {
            return new CheckCalendarBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_check_calendar is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_country_code_0".equals(tag)) {
            return new CountryCodeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_customer_service_0".equals(tag)) {
            return new CustomerServiceBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_dealing_0".equals(tag)) {
            return new ActivityDealingBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_dealing is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_dealing_details_0".equals(tag)) {
            return new DealingDetailsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_dealing_details is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ForgetPasswordBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_image_show_0".equals(tag)) {
            return new ImageShowBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_image_show is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_invite_friend_0".equals(tag)) {
            return new InviteFriendBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_invite_friend_log_0".equals(tag)) {
            return new InviteFriendLogBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friend_log is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_invite_friend_share_0".equals(tag)) {
            return new InviteFriendShareBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friend_share is invalid. Received: " + tag);
        }
        // activity_login builds LoginBindingImpl, while activity_login_select in the next case
        // builds LoginBinding2, so the two login layouts use separate classes.
        case  20: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_login_select_0".equals(tag)) {
            return new LoginBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_login_select is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_main_two_0".equals(tag)) {
            return new MainTwoBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main_two is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ModifyPasswordBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_notice_list_0".equals(tag)) {
            return new NoticeListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new OrderDetailsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_password_protection_0".equals(tag)) {
            return new PasswordProtectionBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_password_protection is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_perfect_information_0".equals(tag)) {
            return new PerfectInformationBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_information is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_q_a_0".equals(tag)) {
            return new QABindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_q_a is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_retrieve_password_0".equals(tag)) {
            return new RetrievePasswordBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_password is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_reward_0".equals(tag)) {
            return new RewardBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_reward is invalid. Received: " + tag);
        }
        // activity_reward_details is served by RewardListBindingImpl, and activity_reward in case
        // 31 uses RewardBindingImpl.
        case  32: {
          if ("layout/activity_reward_details_0".equals(tag)) {
            return new RewardListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_details is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new SetPasswordBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new SignUpBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_trading_0".equals(tag)) {
            return new TradingBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_trading is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_trading_select_0".equals(tag)) {
            return new TradingSelectBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_trading_select is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_trading_suc_0".equals(tag)) {
            return new TradingSucBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_trading_suc is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/activity_version_information_0".equals(tag)) {
            return new VersionInformationBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_version_information is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_vip_center_0".equals(tag)) {
            return new VipCenterBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/activity_vip_log_0".equals(tag)) {
            return new VipLogBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_log is invalid. Received: " + tag);
        }
        // activity_webview builds WebViewBinding, and activity_webview_qa in case 44 builds
        // WebViewBindingImpl.
        case  43: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebViewBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_webview_qa_0".equals(tag)) {
            return new WebViewBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_qa is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new WelcomeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new WithdrawBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_withdraw_gain_details_0".equals(tag)) {
            return new WithdrawGainDetailsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_gain_details is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_withdraw_suc_0".equals(tag)) {
            return new WithdrawSucBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_suc is invalid. Received: " + tag);
        }
        // The one common_ layout, which sits between the activity_ and fragment_ entries, builds
        // LoadingRefreshBindingImpl.
        case  49: {
          if ("layout/common_fragment_list_0".equals(tag)) {
            return new LoadingRefreshBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_list is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new AccountBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/fragment_finder_0".equals(tag)) {
            return new FinderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_finder is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The order layouts split across three classes: fragment_order builds OrderBinding,
        // fragment_order_list in case 55 builds OrderBindingImpl, and fragment_order_list_item in
        // case 56 builds OrderFragmentBinding.
        case  54: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new OrderBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new OrderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/fragment_order_list_item_0".equals(tag)) {
            return new OrderFragmentBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list_item is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new WalletBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIndexById has no entry for layoutId, because each registered index
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout given as several root views. Only the first view's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, which also keeps the views[0] access below in
    // bounds.
    if(views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, and 0 again means unregistered, which
    // skips the tag check.
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view overload, a registered layout whose first view carries no tag throws
      // a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, with 0 as the no-match result.
   * Example: "layout/fragment_home_0" gives R.layout.fragment_home, which layoutIndexById maps to
   * 53, and case 53 builds HomeBindingImpl from a view carrying that same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching the table, because no null key is ever stored.
    if (tag == null) {
      return 0;
    }
    // Reading tagToLayoutId here is the first active use of LayoutTagLookup, and that use runs its
    // static block if it has not run yet.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // A miss gives null, which is mapped to 0 before unboxing so it cannot throw a
    // NullPointerException. 0 is not a valid Android resource id, so it cannot be mistaken for a
    // real layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the mappers listed as dependencies: the library's baseAdapters mapper and a second
   * DataBinderMapperImpl from another package. Each call builds a new list and new mapper
   * instances, and the capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yihua.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The bindings here hold one variable each and take it whatever its id, so there are no variable
   * names to report.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId, including 0 and negative values.
    return null;
  }

  /**
   * Keeps the tag table in its own nested class. Java runs the static block below when the class
   * is first initialized, for example on the first getLayoutId call with a non-null tag, not when
   * the outer class loads.
   */
  public static final class LayoutTagLookup {
    /**
     * Keys are the exact tag strings that getDataBinder's cases compare against, and values are
     * the R.layout ids registered in layoutIndexById. All 57 keys are distinct, so no put
     * overwrites an earlier one.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(57);
    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal that layout's case
      // tests. Changing a literal here without its case makes getLayoutId return an id whose case
      // then rejects the tag.
      tagToLayoutId.put("layout/activity_add_bank_card_0",R.layout.activity_add_bank_card);
      tagToLayoutId.put("layout/activity_amount_change_details_0",R.layout.activity_amount_change_details);
      tagToLayoutId.put("layout/activity_bank_card_0",R.layout.activity_bank_card);
      tagToLayoutId.put("layout/activity_binding_0",R.layout.activity_binding);
      tagToLayoutId.put("layout/activity_binding_email_0",R.layout.activity_binding_email);
      tagToLayoutId.put("layout/activity_binding_phone_0",R.layout.activity_binding_phone);
      tagToLayoutId.put("layout/activity_calulate_0",R.layout.activity_calulate);
      tagToLayoutId.put("layout/activity_card_details_0",R.layout.activity_card_details);
      tagToLayoutId.put("layout/activity_card_list_0",R.layout.activity_card_list);
      tagToLayoutId.put("layout/activity_check_calendar_0",R.layout.activity_check_calendar);
      tagToLayoutId.put("layout/activity_country_code_0",R.layout.activity_country_code);
      tagToLayoutId.put("layout/activity_customer_service_0",R.layout.activity_customer_service);
      tagToLayoutId.put("layout/activity_dealing_0",R.layout.activity_dealing);
      tagToLayoutId.put("layout/activity_dealing_details_0",R.layout.activity_dealing_details);
      tagToLayoutId.put("layout/activity_forget_password_0",R.layout.activity_forget_password);
      tagToLayoutId.put("layout/activity_image_show_0",R.layout.activity_image_show);
      tagToLayoutId.put("layout/activity_invite_friend_0",R.layout.activity_invite_friend);
      tagToLayoutId.put("layout/activity_invite_friend_log_0",R.layout.activity_invite_friend_log);
      tagToLayoutId.put("layout/activity_invite_friend_share_0",R.layout.activity_invite_friend_share);
      tagToLayoutId.put("layout/activity_login_0",R.layout.activity_login);
      tagToLayoutId.put("layout/activity_login_select_0",R.layout.activity_login_select);
      tagToLayoutId.put("layout/activity_main_0",R.layout.activity_main);
      tagToLayoutId.put("layout/activity_main_two_0",R.layout.activity_main_two);
      tagToLayoutId.put("layout/activity_modify_password_0",R.layout.activity_modify_password);
      tagToLayoutId.put("layout/activity_notice_list_0",R.layout.activity_notice_list);
      tagToLayoutId.put("layout/activity_order_details_0",R.layout.activity_order_details);
      tagToLayoutId.put("layout/activity_password_protection_0",R.layout.activity_password_protection);
      tagToLayoutId.put("layout/activity_perfect_information_0",R.layout.activity_perfect_information);
      tagToLayoutId.put("layout/activity_q_a_0",R.layout.activity_q_a);
      tagToLayoutId.put("layout/activity_retrieve_password_0",R.layout.activity_retrieve_password);
      tagToLayoutId.put("layout/activity_reward_0",R.layout.activity_reward);
      tagToLayoutId.put("layout/activity_reward_details_0",R.layout.activity_reward_details);
      tagToLayoutId.put("layout/activity_set_password_0",R.layout.activity_set_password);
      tagToLayoutId.put("layout/activity_setting_0",R.layout.activity_setting);
      tagToLayoutId.put("layout/activity_sign_up_0",R.layout.activity_sign_up);
      tagToLayoutId.put("layout/activity_splash_0",R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_trading_0",R.layout.activity_trading);
      tagToLayoutId.put("layout/activity_trading_select_0",R.layout.activity_trading_select);
      tagToLayoutId.put("layout/activity_trading_suc_0",R.layout.activity_trading_suc);
      tagToLayoutId.put("layout/activity_version_information_0",R.layout.activity_version_information);
      tagToLayoutId.put("layout/activity_vip_center_0",R.layout.activity_vip_center);
      tagToLayoutId.put("layout/activity_vip_log_0",R.layout.activity_vip_log);
      tagToLayoutId.put("layout/activity_webview_0",R.layout.activity_webview);
      tagToLayoutId.put("layout/activity_webview_qa_0",R.layout.activity_webview_qa);
      tagToLayoutId.put("layout/activity_welcome_0",R.layout.activity_welcome);
      tagToLayoutId.put("layout/activity_withdraw_0",R.layout.activity_withdraw);
      tagToLayoutId.put("layout/activity_withdraw_gain_details_0",R.layout.activity_withdraw_gain_details);
      tagToLayoutId.put("layout/activity_withdraw_suc_0",R.layout.activity_withdraw_suc);
      // common_fragment_list maps back to the layout that layoutIndexById gives index 49, whose
      // case builds LoadingRefreshBindingImpl.
      tagToLayoutId.put("layout/common_fragment_list_0",R.layout.common_fragment_list);
      tagToLayoutId.put("layout/fragment_account_0",R.layout.fragment_account);
      tagToLayoutId.put("layout/fragment_finder_0",R.layout.fragment_finder);
      tagToLayoutId.put("layout/fragment_forget_password_0",R.layout.fragment_forget_password);
      tagToLayoutId.put("layout/fragment_home_0",R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_order_0",R.layout.fragment_order);
      tagToLayoutId.put("layout/fragment_order_list_0",R.layout.fragment_order_list);
      tagToLayoutId.put("layout/fragment_order_list_item_0",R.layout.fragment_order_list_item);
      // Last of the 57 entries. It pairs with index 57 in layoutIndexById and case 57 in
      // getDataBinder, so the three lists stay the same length.
      tagToLayoutId.put("layout/fragment_wallet_0",R.layout.fragment_wallet);
    }
  }
}
