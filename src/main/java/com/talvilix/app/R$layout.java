/*
 * Holds int constants naming layout resources, each a packed Android resource ID with package byte
 * 0x7f and type byte 0x0c. These are the kind of values Activity.setContentView(int) and
 * LayoutInflater.inflate take to build a view tree; the int is only a key and carries no layout
 * data. Because the type byte differs from the 0x08 of R$drawable, the 0x0a of R$integer and the
 * 0x0d of R$menu, an ID here can never equal one from those classes.
 */
package com.talvilix.app;

/**
 * Final with the private constructor below, so fields are only read statically, as in
 * R$layout.activity_main.
 */
public final class R$layout {
    /**
     * Worked packing: 0x7f0c002d is package 0x7f, type 0x0c and entry 0x002d, which is 45; the
     * activity layouts that follow rise by one each through 0x7f0c005c.
     */
    public static final int activity_add_bank_card=0x7f0c002d;
    public static final int activity_amount_change_details=0x7f0c002e;
    public static final int activity_bank_card=0x7f0c002f;
    public static final int activity_binding=0x7f0c0030;
    public static final int activity_binding_email=0x7f0c0031;
    public static final int activity_binding_phone=0x7f0c0032;
    public static final int activity_calulate=0x7f0c0033;
    public static final int activity_card_details=0x7f0c0034;
    public static final int activity_card_list=0x7f0c0035;
    public static final int activity_check_calendar=0x7f0c0036;
    public static final int activity_country_code=0x7f0c0037;
    public static final int activity_customer_service=0x7f0c0038;
    public static final int activity_dealing=0x7f0c0039;
    public static final int activity_dealing_details=0x7f0c003a;
    public static final int activity_forget_password=0x7f0c003b;
    public static final int activity_image_show=0x7f0c003c;
    public static final int activity_invite_friend=0x7f0c003d;
    public static final int activity_invite_friend_log=0x7f0c003e;
    public static final int activity_invite_friend_share=0x7f0c003f;
    public static final int activity_login=0x7f0c0040;
    public static final int activity_login_select=0x7f0c0041;
    /**
     * activity_main and activity_main_two are distinct resources at 0x7f0c0042 and 0x7f0c0043;
     * referring to one gives no access to the other.
     */
    public static final int activity_main=0x7f0c0042;
    public static final int activity_main_two=0x7f0c0043;
    public static final int activity_modify_password=0x7f0c0044;
    public static final int activity_notice_list=0x7f0c0045;
    public static final int activity_order_details=0x7f0c0046;
    public static final int activity_password_protection=0x7f0c0047;
    public static final int activity_perfect_information=0x7f0c0048;
    public static final int activity_q_a=0x7f0c0049;
    public static final int activity_retrieve_password=0x7f0c004a;
    public static final int activity_reward=0x7f0c004b;
    public static final int activity_reward_details=0x7f0c004c;
    public static final int activity_set_password=0x7f0c004d;
    public static final int activity_setting=0x7f0c004e;
    public static final int activity_sign_up=0x7f0c004f;
    public static final int activity_splash=0x7f0c0050;
    public static final int activity_trading=0x7f0c0051;
    public static final int activity_trading_select=0x7f0c0052;
    public static final int activity_trading_suc=0x7f0c0053;
    public static final int activity_version_information=0x7f0c0054;
    public static final int activity_vip_center=0x7f0c0055;
    public static final int activity_vip_log=0x7f0c0056;
    public static final int activity_webview=0x7f0c0057;
    public static final int activity_webview_qa=0x7f0c0058;
    public static final int activity_welcome=0x7f0c0059;
    public static final int activity_withdraw=0x7f0c005a;
    public static final int activity_withdraw_gain_details=0x7f0c005b;
    public static final int activity_withdraw_suc=0x7f0c005c;
    /**
     * IDs jump from 0x7f0c005c to 0x7f0c006c here, and again to 0x7f0c007d on the next line, so
     * neighbouring names do not imply neighbouring values.
     */
    public static final int common_fragment_list=0x7f0c006c;
    public static final int dialog_bottom_sheet_home=0x7f0c007d;
    public static final int dialog_loading=0x7f0c007e;
    public static final int dialog_marking_home=0x7f0c007f;
    public static final int dialog_marking_wallet=0x7f0c0080;
    public static final int dialog_privacy_info=0x7f0c0081;
    public static final int dialog_share=0x7f0c0082;
    public static final int dialog_update_manage=0x7f0c0083;
    public static final int dialog_update_progress=0x7f0c0084;
    public static final int fragment_account=0x7f0c0085;
    public static final int fragment_finder=0x7f0c0086;
    public static final int fragment_forget_password=0x7f0c0087;
    public static final int fragment_home=0x7f0c0088;
    public static final int fragment_order=0x7f0c0089;
    public static final int fragment_order_list=0x7f0c008a;
    public static final int fragment_order_list_item=0x7f0c008b;
    public static final int fragment_wallet=0x7f0c008c;
    /**
     * Skips one value: fragment_wallet is 0x7f0c008c and this field is 0x7f0c008e.
     */
    public static final int im_badge=0x7f0c008e;
    /**
     * The largest jump in this class, from 0x7f0c008e to 0x7f0c0103; the item_ layouts then run
     * consecutively to 0x7f0c011a.
     */
    public static final int item_amount_order_bonus=0x7f0c0103;
    public static final int item_bank_card=0x7f0c0104;
    public static final int item_bank_card_footer=0x7f0c0105;
    public static final int item_banner_invite_friend=0x7f0c0106;
    public static final int item_banner_qa=0x7f0c0107;
    public static final int item_bottom_bank_list=0x7f0c0108;
    public static final int item_bottom_list=0x7f0c0109;
    public static final int item_country_code=0x7f0c010a;
    public static final int item_dealing=0x7f0c010b;
    public static final int item_finder_active=0x7f0c010c;
    public static final int item_finder_notice=0x7f0c010d;
    public static final int item_home_card=0x7f0c010e;
    public static final int item_home_card_rate=0x7f0c010f;
    /**
     * item_image_show2 is a separate layout at the next ID, not a variant resolved from
     * item_image_show.
     */
    public static final int item_image_show=0x7f0c0110;
    public static final int item_image_show2=0x7f0c0111;
    public static final int item_invite_friend_log=0x7f0c0112;
    public static final int item_invite_friend_rank=0x7f0c0113;
    public static final int item_order=0x7f0c0114;
    public static final int item_order_details=0x7f0c0115;
    public static final int item_order_details_failed=0x7f0c0116;
    public static final int item_out_link=0x7f0c0117;
    public static final int item_text_banner_simple=0x7f0c0118;
    public static final int item_vip_log=0x7f0c0119;
    public static final int item_wallet_log=0x7f0c011a;
    /**
     * Skips one value, from 0x7f0c011a to 0x7f0c011c; the run continues consecutively to
     * loading_load at 0x7f0c0125.
     */
    public static final int layout_currency_but=0x7f0c011c;
    public static final int layout_currency_rate=0x7f0c011d;
    public static final int layout_failed_order=0x7f0c011e;
    public static final int layout_rejected_order=0x7f0c011f;
    public static final int layout_short_film_tab=0x7f0c0120;
    public static final int layout_short_film_three_tab=0x7f0c0121;
    public static final int layout_short_film_two_tab=0x7f0c0122;
    /**
     * loading_empty, loading_error and loading_load are three separate resources at 0x7f0c0123 to
     * 0x7f0c0125, so each state needs its own ID passed wherever it is inflated.
     */
    public static final int loading_empty=0x7f0c0123;
    public static final int loading_error=0x7f0c0124;
    public static final int loading_load=0x7f0c0125;
    /**
     * Jumps from 0x7f0c0125 to 0x7f0c0166, then to 0x7f0c0169 on the next line, where the pop_
     * layouts run consecutively to 0x7f0c0171.
     */
    public static final int pickerview_custom_time=0x7f0c0166;
    public static final int pop_bottom_list_info=0x7f0c0169;
    public static final int pop_bottom_share_whatsapp=0x7f0c016a;
    public static final int pop_center_hint_info=0x7f0c016b;
    public static final int pop_center_hint_two_info=0x7f0c016c;
    public static final int pop_center_input_name_info=0x7f0c016d;
    public static final int pop_center_input_password_info=0x7f0c016e;
    public static final int pop_center_pay_password_info=0x7f0c016f;
    public static final int pop_center_whatsapp_info=0x7f0c0170;
    public static final int pop_center_withdraw=0x7f0c0171;
    /**
     * The highest layout ID here, 0x7f0c0188, reached after a jump from 0x7f0c0171.
     */
    public static final int quick_view_load_more=0x7f0c0188;

    /**
     * Sole constructor, private and empty, so the class cannot be instantiated from outside.
     */
    private R$layout() {}
}
