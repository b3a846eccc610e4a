/*
 * Holds int constants that each name a drawable resource by its packed Android resource ID; the
 * int is a key, not image data. The values follow the standard packing of a package byte, a type
 * byte and a 16-bit entry index, so every field here starts with 0x7f08 and differs only in its
 * low 16 bits. Each field is static final with a literal initializer, so Java inlines the number
 * into any class that reads it, and a changed value reaches that class only after it is
 * recompiled. The class holds no other state and has no behavior.
 */
package com.talvilix.app;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated; every field is read statically, for example R$drawable.bg_while_r5.
 */
public final class R$drawable {
    /**
     * Worked packing: 0x7f080059 splits into package byte 0x7f, type byte 0x08 and entry 0x0059,
     * which is 89; the next field holds entry 90, and the values rise by exactly one per line
     * through 0x7f0800a2.
     */
    public static final int bg_0002_r5=0x7f080059;
    public static final int bg_00_0f=0x7f08005a;
    public static final int bg_02_a9_r5=0x7f08005b;
    public static final int bg_0f_db_r2=0x7f08005c;
    public static final int bg_0f_rigth_bottom_r5=0x7f08005d;
    public static final int bg_17_07_r10=0x7f08005e;
    public static final int bg_33_tra_r2=0x7f08005f;
    public static final int bg_33_while_r10=0x7f080060;
    public static final int bg_4a_while_r15=0x7f080061;
    public static final int bg_55ffffff_r5=0x7f080062;
    public static final int bg_6b9f_r10=0x7f080063;
    public static final int bg_70_r20=0x7f080064;
    public static final int bg_7c_80_r10=0x7f080065;
    public static final int bg_8403_while_r15=0x7f080066;
    public static final int bg_895e_r2=0x7f080067;
    public static final int bg_8e_98_r10=0x7f080068;
    public static final int bg_8e_98_r15=0x7f080069;
    public static final int bg_8e_98_r2=0x7f08006a;
    public static final int bg_8e_98_r5=0x7f08006b;
    public static final int bg_8e_98_r8=0x7f08006c;
    public static final int bg_99_while_r15=0x7f08006d;
    public static final int bg_99_while_r5=0x7f08006e;
    public static final int bg_a034_r2=0x7f08006f;
    public static final int bg_a9_r5=0x7f080070;
    public static final int bg_a9_top_r5=0x7f080071;
    public static final int bg_account_vip=0x7f080072;
    public static final int bg_ad44_r10=0x7f080073;
    public static final int bg_ad_4a_r15=0x7f080074;
    public static final int bg_b8be_r15=0x7f080075;
    public static final int bg_c4_while_r5=0x7f080076;
    public static final int bg_c5c8_left_r5=0x7f080077;
    public static final int bg_c5c8_r15=0x7f080078;
    public static final int bg_c9_50_while_r10=0x7f080079;
    public static final int bg_cc_while_r15=0x7f08007a;
    public static final int bg_d1_while_r10=0x7f08007b;
    public static final int bg_d2_while_r0=0x7f08007c;
    public static final int bg_da_f7_r2=0x7f08007d;
    public static final int bg_dbe9_r2=0x7f08007e;
    public static final int bg_de_r15=0x7f08007f;
    public static final int bg_de_r5=0x7f080080;
    public static final int bg_e0_r5=0x7f080081;
    public static final int bg_e2_bottom_r5=0x7f080082;
    public static final int bg_e2_top_r5=0x7f080083;
    public static final int bg_e5_f0_r15=0x7f080084;
    public static final int bg_eb_55_r2=0x7f080085;
    public static final int bg_eb_55_r8=0x7f080086;
    public static final int bg_ec_while_r5=0x7f080087;
    public static final int bg_eef5_r15=0x7f080088;
    public static final int bg_eff5_r5=0x7f080089;
    public static final int bg_f2_r10=0x7f08008a;
    public static final int bg_f5_left_bottom_r5=0x7f08008b;
    public static final int bg_f6_r5=0x7f08008c;
    public static final int bg_f6ec_r2=0x7f08008d;
    public static final int bg_f7_bottom_r5=0x7f08008e;
    public static final int bg_f7_r15=0x7f08008f;
    public static final int bg_f7f0_r2=0x7f080090;
    public static final int bg_f7f0_r5=0x7f080091;
    public static final int bg_f7f0_r8=0x7f080092;
    public static final int bg_f7f6_r8=0x7f080093;
    public static final int bg_f8_r2=0x7f080094;
    public static final int bg_fc_fe_r2=0x7f080095;
    public static final int bg_fff3e2_r15=0x7f080096;
    public static final int bg_fffeff_r2=0x7f080097;
    public static final int bg_login_select=0x7f080098;
    public static final int bg_of_2e_r2=0x7f080099;
    public static final int bg_while_20_r5=0x7f08009a;
    public static final int bg_while_r10=0x7f08009b;
    public static final int bg_while_r15=0x7f08009c;
    public static final int bg_while_r2=0x7f08009d;
    public static final int bg_while_r20=0x7f08009e;
    public static final int bg_while_r5=0x7f08009f;
    public static final int bg_while_top_r10=0x7f0800a0;
    public static final int bg_wihle_rigth_r5=0x7f0800a1;
    public static final int bg_withdraw=0x7f0800a2;
    /**
     * IDs jump here from 0x7f0800a2 to 0x7f0800e2, a step of 0x40, so no code can reach one
     * drawable by adding an offset to another's ID; each must be named by its own field.
     */
    public static final int ic_launcher_background=0x7f0800e2;
    public static final int ic_launcher_foreground=0x7f0800e3;
    /**
     * Another jump, from entry 0x00e3 to 0x00eb, after which the values run consecutively again
     * down to 0x7f08012c.
     */
    public static final int ic_orange_arrow_down=0x7f0800eb;
    /**
     * The four balance-type icons sit at 0x7f0800ec through 0x7f0800ef, so within this series the
     * ID for type n is 0x7f0800eb plus n; for n = 3 that gives 0x7f0800ee, matching
     * icon_account_balance_type_3, and the sum holds only inside this run.
     */
    public static final int icon_account_balance_type_1=0x7f0800ec;
    public static final int icon_account_balance_type_2=0x7f0800ed;
    public static final int icon_account_balance_type_3=0x7f0800ee;
    public static final int icon_account_balance_type_4=0x7f0800ef;
    public static final int icon_account_bank_card=0x7f0800f0;
    public static final int icon_account_binding_setting=0x7f0800f1;
    public static final int icon_account_check_in=0x7f0800f2;
    /**
     * The _y name is a separate resource whose ID is one above icon_account_check_in; choosing
     * between the two means choosing a field, since neither value is derived from the other.
     */
    public static final int icon_account_check_in_y=0x7f0800f3;
    public static final int icon_account_customer_service=0x7f0800f4;
    public static final int icon_account_details=0x7f0800f5;
    public static final int icon_account_home_bg=0x7f0800f6;
    public static final int icon_account_invite_friends=0x7f0800f7;
    public static final int icon_account_order=0x7f0800f8;
    public static final int icon_account_q_a=0x7f0800f9;
    public static final int icon_account_share_app=0x7f0800fa;
    public static final int icon_account_version=0x7f0800fb;
    public static final int icon_account_vip_bg=0x7f0800fc;
    public static final int icon_account_vip_center=0x7f0800fd;
    /**
     * Being constant expressions, these fields can serve as case labels in a switch on an int
     * resource ID, and the compiler rejects two labels that resolve to the same value.
     */
    public static final int icon_add=0x7f0800fe;
    public static final int icon_arrow_0f=0x7f0800ff;
    public static final int icon_arrow_progress_1=0x7f080100;
    public static final int icon_arrow_progress_2=0x7f080101;
    public static final int icon_arrow_right_0f=0x7f080102;
    public static final int icon_arrow_right_33=0x7f080103;
    public static final int icon_arrow_right_895e=0x7f080104;
    public static final int icon_arrow_right_9f5f=0x7f080105;
    public static final int icon_arrow_right_while=0x7f080106;
    public static final int icon_arrow_right_while_2=0x7f080107;
    public static final int icon_arrow_right_while_c=0x7f080108;
    public static final int icon_arrow_while_right=0x7f080109;
    public static final int icon_arrows_down_33=0x7f08010a;
    public static final int icon_arrows_down_gray=0x7f08010b;
    public static final int icon_arrows_down_while=0x7f08010c;
    public static final int icon_arrows_left_black=0x7f08010d;
    public static final int icon_arrows_left_while=0x7f08010e;
    public static final int icon_arrows_right_0f=0x7f08010f;
    public static final int icon_arrows_right_gray=0x7f080110;
    public static final int icon_arrows_up_gray=0x7f080111;
    public static final int icon_attention=0x7f080112;
    public static final int icon_avatar_photo=0x7f080113;
    public static final int icon_beijing=0x7f080114;
    public static final int icon_bg_check_in=0x7f080115;
    public static final int icon_bg_check_in_no=0x7f080116;
    public static final int icon_binding_email=0x7f080117;
    public static final int icon_calculator=0x7f080118;
    /**
     * Sorted order interleaves the variants: icon_check_no is 0x7f080119, icon_check_no_2 is
     * 0x7f08011a and icon_check_yes is 0x7f08011b, so the no and yes forms of the same suffix are
     * two entries apart, not one.
     */
    public static final int icon_check_no=0x7f080119;
    public static final int icon_check_no_2=0x7f08011a;
    public static final int icon_check_yes=0x7f08011b;
    public static final int icon_check_yes_2=0x7f08011c;
    public static final int icon_close_black=0x7f08011d;
    public static final int icon_close_gray=0x7f08011e;
    public static final int icon_close_while=0x7f08011f;
    public static final int icon_country_nrly=0x7f080120;
    public static final int icon_dealing_null=0x7f080121;
    public static final int icon_default_avatar=0x7f080122;
    public static final int icon_del_0f=0x7f080123;
    public static final int icon_del_gray=0x7f080124;
    public static final int icon_down_00=0x7f080125;
    public static final int icon_empty_retry=0x7f080126;
    public static final int icon_error_retry=0x7f080127;
    public static final int icon_eye_close=0x7f080128;
    public static final int icon_eye_open=0x7f080129;
    public static final int icon_eye_while=0x7f08012a;
    public static final int icon_eye_while_close=0x7f08012b;
    public static final int icon_finder_share=0x7f08012c;
    /**
     * The sequence skips from 0x7f08012c to 0x7f08012f here, then runs consecutively again to
     * 0x7f080197.
     */
    public static final int icon_fingerprint_pay=0x7f08012f;
    public static final int icon_fund_security=0x7f080130;
    public static final int icon_hint_gray=0x7f080131;
    public static final int icon_home_calculate=0x7f080132;
    public static final int icon_home_dealing=0x7f080133;
    public static final int icon_home_earn_cash=0x7f080134;
    public static final int icon_home_floating=0x7f080135;
    public static final int icon_home_hard=0x7f080136;
    public static final int icon_home_invitation_for=0x7f080137;
    public static final int icon_home_invite=0x7f080138;
    public static final int icon_home_inviting=0x7f080139;
    /**
     * The four masking icons occupy 0x7f08013a to 0x7f08013d in number order, so index k from 1 to
     * 4 corresponds to 0x7f080139 plus k only inside this run.
     */
    public static final int icon_home_masking_1=0x7f08013a;
    public static final int icon_home_masking_2=0x7f08013b;
    public static final int icon_home_masking_3=0x7f08013c;
    public static final int icon_home_masking_4=0x7f08013d;
    public static final int icon_home_message=0x7f08013e;
    public static final int icon_home_notice=0x7f08013f;
    public static final int icon_home_sell=0x7f080140;
    public static final int icon_home_trading=0x7f080141;
    public static final int icon_input_while=0x7f080142;
    public static final int icon_intercom=0x7f080143;
    public static final int icon_invitation_share=0x7f080144;
    public static final int icon_invite_1=0x7f080145;
    public static final int icon_invite_2=0x7f080146;
    public static final int icon_invite_3=0x7f080147;
    public static final int icon_invite_arrows=0x7f080148;
    public static final int icon_invite_bg=0x7f080149;
    /**
     * A suffixed name such as _2 is its own resource one entry after its base name here
     * (0x7f080149 then 0x7f08014a); that adjacency comes from sorting and breaks wherever another
     * name sorts between, as with icon_vip2 and icon_vip3.
     */
    public static final int icon_invite_bg_2=0x7f08014a;
    public static final int icon_invite_copy=0x7f08014b;
    public static final int icon_invite_copy_while=0x7f08014c;
    public static final int icon_left_right=0x7f08014d;
    public static final int icon_loading_gif=0x7f08014e;
    public static final int icon_login_right=0x7f08014f;
    public static final int icon_login_select_1=0x7f080150;
    public static final int icon_login_select_2=0x7f080151;
    public static final int icon_login_select_3=0x7f080152;
    public static final int icon_login_step_1=0x7f080153;
    public static final int icon_login_step_2=0x7f080154;
    public static final int icon_login_step_3=0x7f080155;
    public static final int icon_logo_facebook=0x7f080156;
    public static final int icon_logo_facebook_r=0x7f080157;
    public static final int icon_logo_google_paly=0x7f080158;
    public static final int icon_logo_google_paly_r=0x7f080159;
    public static final int icon_logo_ins=0x7f08015a;
    public static final int icon_logo_twitter=0x7f08015b;
    public static final int icon_logo_whatsapp=0x7f08015c;
    public static final int icon_masking_email=0x7f08015d;
    public static final int icon_masking_setting=0x7f08015e;
    public static final int icon_masking_setting_whatsapp=0x7f08015f;
    public static final int icon_masking_whatsapp=0x7f080160;
    /**
     * Each icon_nav name has a _no and a _yes drawable at adjacent IDs, for example 0x7f080161 and
     * 0x7f080162 for icon_nav_account; the selector_main_*_item fields further down are separate
     * resources with their own IDs.
     */
    public static final int icon_nav_account_no=0x7f080161;
    public static final int icon_nav_account_yes=0x7f080162;
    public static final int icon_nav_home_no=0x7f080163;
    public static final int icon_nav_home_yes=0x7f080164;
    public static final int icon_nav_order_no=0x7f080165;
    public static final int icon_nav_order_yes=0x7f080166;
    public static final int icon_nav_wallet_no=0x7f080167;
    public static final int icon_nav_wallet_yes=0x7f080168;
    public static final int icon_next_step=0x7f080169;
    public static final int icon_notifications=0x7f08016a;
    public static final int icon_null_data=0x7f08016b;
    /**
     * The five order icons after icon_order_copy run from 0x7f08016d to 0x7f080171 in spelling
     * order (inprocess, part_suc, refused, screen, suc), so their numeric order follows the names
     * and nothing else.
     */
    public static final int icon_order_copy=0x7f08016c;
    public static final int icon_order_inprocess=0x7f08016d;
    public static final int icon_order_part_suc=0x7f08016e;
    public static final int icon_order_refused=0x7f08016f;
    public static final int icon_order_screen=0x7f080170;
    public static final int icon_order_suc=0x7f080171;
    public static final int icon_push=0x7f080172;
    public static final int icon_q_a_contact=0x7f080173;
    /**
     * icon_qa_1 to icon_qa_3 hold 0x7f080174 to 0x7f080176, consecutive in number order, as do
     * icon_rank_1 to icon_rank_3 at 0x7f080177 to 0x7f080179.
     */
    public static final int icon_qa_1=0x7f080174;
    public static final int icon_qa_2=0x7f080175;
    public static final int icon_qa_3=0x7f080176;
    public static final int icon_rank_1=0x7f080177;
    public static final int icon_rank_2=0x7f080178;
    public static final int icon_rank_3=0x7f080179;
    public static final int icon_rank_banner=0x7f08017a;
    public static final int icon_search=0x7f08017b;
    public static final int icon_share=0x7f08017c;
    public static final int icon_share_while=0x7f08017d;
    public static final int icon_step_no=0x7f08017e;
    public static final int icon_step_yes=0x7f08017f;
    public static final int icon_suc=0x7f080180;
    public static final int icon_trading_succeed=0x7f080181;
    public static final int icon_trading_time=0x7f080182;
    public static final int icon_underway=0x7f080183;
    public static final int icon_unpin_00=0x7f080184;
    public static final int icon_unpin_while=0x7f080185;
    /**
     * Level numbers do not map linearly to IDs because the _n variants interleave: icon_vip1 is
     * 0x7f080186 and icon_vip2 is 0x7f080187, but icon_vip3 is 0x7f080189, so each level must be
     * looked up by its own field.
     */
    public static final int icon_vip1=0x7f080186;
    public static final int icon_vip2=0x7f080187;
    public static final int icon_vip2_n=0x7f080188;
    public static final int icon_vip3=0x7f080189;
    public static final int icon_vip3_n=0x7f08018a;
    public static final int icon_vip4=0x7f08018b;
    public static final int icon_vip4_n=0x7f08018c;
    public static final int icon_vip5=0x7f08018d;
    public static final int icon_vip5_n=0x7f08018e;
    public static final int icon_vip_detail_bg=0x7f08018f;
    public static final int icon_vip_message=0x7f080190;
    public static final int icon_vip_n=0x7f080191;
    public static final int icon_wallet_masking_1=0x7f080192;
    public static final int icon_wallet_masking_2=0x7f080193;
    public static final int icon_wallet_masking_3=0x7f080194;
    public static final int icon_wallet_masking_4=0x7f080195;
    public static final int icon_warm_prompt=0x7f080196;
    public static final int icon_whats_app=0x7f080197;
    /**
     * Values jump from 0x7f080197 to 0x7f08020b here, and again from 0x7f08020b to 0x7f08023e on
     * the next line.
     */
    public static final int logo_amazon=0x7f08020b;
    public static final int picture_new_item_select_bg=0x7f08023e;
    public static final int progress_style=0x7f08023f;
    public static final int progress_style_2=0x7f080240;
    public static final int progress_style_3=0x7f080241;
    /**
     * Another jump, from 0x7f080241 to 0x7f080282; the seven selector entries then run
     * consecutively to 0x7f080288.
     */
    public static final int selector_checkbox_style=0x7f080282;
    public static final int selector_checkbox_style_2=0x7f080283;
    public static final int selector_main_account_item=0x7f080284;
    public static final int selector_main_home_item=0x7f080285;
    public static final int selector_main_order_item=0x7f080286;
    public static final int selector_main_tab_color=0x7f080287;
    public static final int selector_main_wallet_item=0x7f080288;
    /**
     * The last run, 0x7f0802e1 to 0x7f0802e6, covers three thumb and three track drawables;
     * because values rise strictly down the class, no two fields share a value, and none is 0, the
     * value Android reserves for no resource.
     */
    public static final int switch_thumb=0x7f0802e1;
    public static final int switch_thumb_blue=0x7f0802e2;
    public static final int switch_thumb_gray=0x7f0802e3;
    public static final int switch_track=0x7f0802e4;
    public static final int switch_track_blue=0x7f0802e5;
    public static final int switch_track_gray=0x7f0802e6;

    /**
     * The only constructor; it is private and empty, so no instance can be created outside this
     * class and no instance state exists.
     */
    private R$drawable() {}
}
