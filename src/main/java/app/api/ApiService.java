/*
 * Declares the app's HTTP API as a Retrofit service: every method is a POST whose only input is
 * one caller-built RequestBody and whose output is an RxJava 3 Observable of a BaseResponse. The
 * BaseResponse is typed with a payload bean, or a List of beans, where the server returns data,
 * and left raw where only the outcome matters. Retrofit generates the implementation and resolves
 * each relative path against the base URL of the Retrofit instance, so a caller builds the body,
 * calls the method and subscribes. The endpoints are grouped into account and login, home, orders,
 * wallet and bank cards, finder, and a last group for profile, invitation rebates, security
 * questions and social login.
 */
package app.api;

import com.talvilix.app.bean.account.AccountStatusBean;
import com.talvilix.app.bean.account.InviteRankListBean;
import com.talvilix.app.bean.account.InvitingDetailsBean;
import com.talvilix.app.bean.account.RebateInviteInfoBean;
import com.talvilix.app.bean.account.SecurityQuestionBean;
import com.talvilix.app.bean.account.SignCalendarBean;
import com.talvilix.app.bean.account.SignInBean;
import com.talvilix.app.bean.account.SocialBindBean;
import com.talvilix.app.bean.account.VipInfoBean;
import com.talvilix.app.bean.account.VipLogBean;
import com.talvilix.app.bean.finder.NoticeBean;
import com.talvilix.app.bean.finder.ShowFinderBean;
import com.talvilix.app.bean.home.CardDetailBean;
import com.talvilix.app.bean.home.OrderAddBean;
import com.talvilix.app.bean.main.AppInitBean;
import com.talvilix.app.bean.main.CalculatorBean;
import com.talvilix.app.bean.main.CountryCodeBean;
import com.talvilix.app.bean.main.CountryListBean;
import com.talvilix.app.bean.main.HomeBannerBean;
import com.talvilix.app.bean.main.HomeCardInfoBean;
import com.talvilix.app.bean.main.PopConfigBean;
import com.talvilix.app.bean.order.OrderCategoryBean;
import com.talvilix.app.bean.order.OrderDetailBean;
import com.talvilix.app.bean.order.OrderListBean;
import com.talvilix.app.bean.wallet.CategoryBean;
import com.talvilix.app.bean.wallet.DealingBean;
import com.talvilix.app.bean.wallet.DealingDetailBean;
import com.talvilix.app.bean.wallet.RebateListBean;
import com.talvilix.app.bean.wallet.UserBankBean;
import com.talvilix.app.bean.wallet.VerifyInfoBean;
import com.talvilix.app.bean.wallet.WalletBalanceBean;
import com.talvilix.app.bean.wallet.WalletLogBean;
import com.talvilix.app.bean.wallet.WalletLogOrderBean;
import com.talvilix.app.bean.wallet.WithdrawApplyBean;
import com.talvilix.app.bean.wallet.WithdrawInformationBean;
import com.yihua.common.bean.BaseResponse;
import com.yihua.common.bean.UserInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * No method takes a header, query or path parameter, so the body is the only per-request input a
 * caller supplies. The request is sent only when the returned Observable is subscribed, and
 * returning Observable needs an RxJava 3 call adapter registered on the Retrofit instance. Path
 * strings are sent exactly as written, mixed case included (bindWhatsapp next to bindemail), so
 * they must match the server character for character.
 */
public interface ApiService {

    /**
     * 用户登录
     */
    @POST("gc/user/applogin")
    Observable<BaseResponse<UserInfo>> login(@Body RequestBody params);

    /**
     * 用户退出
     */
    @POST("gc/user/applogout")
    Observable<BaseResponse> logout(@Body RequestBody params);

    /**
     * 用户注册
     */
    @POST("gc/user/appregister")
    Observable<BaseResponse<UserInfo>> register(@Body RequestBody params);

    /**
     * 发送注册验证码
     */
    @POST("gc/user/sendappregistercode")
    Observable<BaseResponse> sendRegisterCode(@Body RequestBody params);

    /**
     * 获取个人信息
     */
    @POST("gc/user/userinfo")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Body RequestBody params);

    /**
     * 修改密码
     */
    @POST("gc/user/modipassword")
    Observable<BaseResponse> modifyPassword(@Body RequestBody params);

    /**
     * 验证密码
     */
    @POST("gc/user/checkpassword")
    Observable<BaseResponse> checkPassword(@Body RequestBody params);

    /**
     * 绑定电话号码
     */
    @POST("gc/user/bindphone")
    Observable<BaseResponse> bindPhone(@Body RequestBody params);

    /**
     * 绑定电子邮箱
     */
    @POST("gc/user/bindemail")
    Observable<BaseResponse> bindEmail(@Body RequestBody params);

    /**
     * 绑定WhatsApp
     */
    @POST("gc/user/bindWhatsapp")
    Observable<BaseResponse> bindWhatsapp(@Body RequestBody params);

    /**
     * 发送绑定电子邮箱验证码
     */
    @POST("gc/user/sendemailbindverifycode")
    Observable<BaseResponse> sendEmailBindCode(@Body RequestBody params);

    /**
     * 发送 WhatsApp 验证码
     */
    @POST("gc/user/sendWhatsAppCode")
    Observable<BaseResponse> sendWhatsAppCode(@Body RequestBody params);

    /**
     * 验证邮箱验证码
     */
    @POST("gc/user/chuckemailcode")
    Observable<BaseResponse> checkEmailCode(@Body RequestBody params);

    /**
     * 通过邮件更新密码
     */
    @POST("gc/user/updatepasswordbyemail")
    Observable<BaseResponse> updatePasswordByEmail(@Body RequestBody params);

    /**
     * 通过 WhatsApp 更新密码
     */
    @POST("gc/user/updatepasswordbywhatsapp")
    Observable<BaseResponse> updatePasswordByWhatsapp(@Body RequestBody params);

    /**
     * 无需密码更新密码
     */
    @POST("gc/user/updatePasswordByNotPassword")
    Observable<BaseResponse> updatePasswordByNotPassword(@Body RequestBody params);

    /**
     * 修改用户名
     */
    @POST("gc/user/updateUsername")
    Observable<BaseResponse> updateUsername(@Body RequestBody params);

    /**
     * 签到
     */
    @POST("gc/user/signin")
    Observable<BaseResponse<SignInBean>> signIn(@Body RequestBody params);

    /**
     * 获取签到日历
     */
    @POST("gc/user/signcalendar")
    Observable<BaseResponse<SignCalendarBean>> getSignCalendar(@Body RequestBody params);

    /**
     * 数据分析
     */
    @POST("gc/public/analysis")
    Observable<BaseResponse> sendAnalysis(@Body RequestBody params);

    // ====================== 首页 ============================

    /**
     * 获取应用初始化信息
     */
    @POST("gc/public/appinit")
    Observable<BaseResponse<AppInitBean>> getAppInit(@Body RequestBody params);

    /**
     * 上传OAID
     */
    @POST("gc/public/setOaid")
    Observable<BaseResponse> uploadOaid(@Body RequestBody params);

    /**
     * 更新手机信息
     */
    @POST("gc/public/updateMobile")
    Observable<BaseResponse> updateMobile(@Body RequestBody params);

    /**
     * 获取计算器数据
     */
    @POST("gc/card/calculator")
    Observable<BaseResponse<CalculatorBean>> getCalculator(@Body RequestBody params);

    /**
     * 获取国家地区列表
     */
    @POST("gc/public/countrylist")
    Observable<BaseResponse<List<CountryListBean>>> getCountryList(@Body RequestBody params);

    /**
     * 获取国家区号
     */
    @POST("gc/public/countryCode")
    Observable<BaseResponse<List<CountryCodeBean>>> getCountryCodes(@Body RequestBody params);

    /**
     * 查询会员信息
     */
    @POST("gc/vip/info")
    Observable<BaseResponse<VipInfoBean>> getVipInfo(@Body RequestBody params);

    /**
     * 查询会员日志
     */
    @POST("gc/vip/loglist")
    Observable<BaseResponse<List<VipLogBean>>> getVipLogs(@Body RequestBody params);

    /**
     * 获取首页banner
     */
    @POST("gc/public/homebanner")
    Observable<BaseResponse<List<HomeBannerBean>>> getHomeBanners(@Body RequestBody params);

    /**
     * 获取弹窗配置
     */
    @POST("gc/public/popConfig")
    Observable<BaseResponse<PopConfigBean>> getPopConfig(@Body RequestBody params);

    /**
     * 获取首页卡片信息
     */
    @POST("gc/card/list")
    Observable<BaseResponse<HomeCardInfoBean>> getCardList(@Body RequestBody params);

    // ==================== 订单 ===========================

    /**
     * 新增卡片订单
     */
    @POST("gc/order/appadd")
    Observable<BaseResponse<OrderAddBean>> addOrder(@Body RequestBody params);

    /**
     * 获取卡片订单列表
     */
    @POST("gc/order/list")
    Observable<BaseResponse<List<OrderListBean>>> getOrderList(@Body RequestBody params);

    /**
     * 查询卡片订单详情
     */
    @POST("gc/order/detail")
    Observable<BaseResponse<OrderDetailBean>> getOrderDetail(@Body RequestBody params);

    /**
     * 查询订单分类列表
     */
    @POST("gc/card/category")
    Observable<BaseResponse<List<OrderCategoryBean>>> getCardCategories(@Body RequestBody params);

    /**
     * 查询卡片详情
     */
    @POST("gc/card/detial")
    Observable<BaseResponse<CardDetailBean>> getCardDetail(@Body RequestBody params);

    /**
     * 订阅卡片
     */
    @POST("gc/card/subscribe")
    Observable<BaseResponse> subscribeCard(@Body RequestBody params);

    // ===================== 钱包 ============================

    /**
     * 查询余额
     */
    @POST("gc/wallet/balance")
    Observable<BaseResponse<WalletBalanceBean>> getWalletBalance(@Body RequestBody params);

    /**
     * 查询钱包日志
     */
    @POST("gc/wallet/moneyloglist")
    Observable<BaseResponse<List<WalletLogBean>>> getWalletLogs(@Body RequestBody params);

    /**
     * 钱包日志订单详情查询
     */
    @POST("gc/wallet/moneylogdetail")
    Observable<BaseResponse<WalletLogOrderBean>> getWalletLogDetail(@Body RequestBody params);

    /**
     * 查询银行卡列表
     */
    @POST("gc/userbank/list")
    Observable<BaseResponse<List<UserBankBean>>> getBankList(@Body RequestBody params);

    /**
     * 新增银行卡
     */
    @POST("gc/userbank/add")
    Observable<BaseResponse<UserBankBean>> addBank(@Body RequestBody params);

    /**
     * 查询银行卡分类列表
     */
    @POST("gc/userbank/categorylist")
    Observable<BaseResponse<List<CategoryBean>>> getBankCategories(@Body RequestBody params);

    /**
     * 获取银行卡验证信息
     */
    @POST("gc/userbank/verifyinfo")
    Observable<BaseResponse<VerifyInfoBean>> getBankVerifyInfo(@Body RequestBody params);

    /**
     * 删除银行卡
     */
    @POST("gc/userbank/delete")
    Observable<BaseResponse> deleteBank(@Body RequestBody params);

    /**
     * 设置默认的银行卡
     */
    @POST("gc/userbank/setdef")
    Observable<BaseResponse> setDefaultBank(@Body RequestBody params);

    /**
     * 获取提现信息
     */
    @POST("gc/withdraw/information")
    Observable<BaseResponse<WithdrawInformationBean>> getWithdrawInfo(@Body RequestBody params);

    /**
     * 申请提现
     */
    @POST("gc/withdraw/apply")
    Observable<BaseResponse<WithdrawApplyBean>> applyWithdraw(@Body RequestBody params);

    /**
     * 查询处理中的订单列表
     */
    @POST("gc/order/dealing")
    Observable<BaseResponse<List<DealingBean>>> getDealingList(@Body RequestBody params);

    /**
     * 查询处理中的订单详情
     */
    @POST("gc/order/dealingDetail")
    Observable<BaseResponse<DealingDetailBean>> getDealingDetail(@Body RequestBody params);


    // ===================== 发现 ============================

    /**
     * 获取发现内容
     */
    @POST("gc/finder/showFinder")
    Observable<BaseResponse<ShowFinderBean>> getFinder(@Body RequestBody params);

    /**
     * 获取所有公告
     */
    @POST("gc/finder/allnotice")
    Observable<BaseResponse<List<NoticeBean>>> getAllNotices(@Body RequestBody params);

    // ================== 其他 ==============================

    /**
     * 获取用户安全信息
     */
    @POST("gc/user/getusersecurityinfo")
    Observable<BaseResponse<AccountStatusBean>> getAccountStatus(@Body RequestBody params);

    /**
     * 修改头像
     */
    @POST("gc/account/avatar")
    Observable<BaseResponse> updateAvatar(@Body RequestBody params);

    /**
     * 保存生日
     */
    @POST("gc/account/birthday")
    Observable<BaseResponse> setBirthday(@Body RequestBody params);

    /**
     * 查询返佣列表
     */
    @POST("gc/rebate/rebatelist")
    Observable<BaseResponse<RebateListBean>> getRebateList(@Body RequestBody params);

    /**
     * 查询我的邀请信息
     */
    @POST("gc/rebate/inviteinfo")
    Observable<BaseResponse<RebateInviteInfoBean>> getInviteInfo(@Body RequestBody params);

    /**
     * 查询邀请排行榜
     */
    @POST("gc/rebate/inviteranklist")
    Observable<BaseResponse<InviteRankListBean>> getInviteRankList(@Body RequestBody params);

    /**
     * 查询我的邀请明细
     */
    @POST("gc/rebate/getinvitingdetails")
    Observable<BaseResponse<List<InvitingDetailsBean>>> getInvitingDetails(@Body RequestBody params);

    /**
     * 安全 - 检查用户名
     */
    @POST("gc/user/checkusername")
    Observable<BaseResponse> checkUsername(@Body RequestBody params);

    /**
     * 安全 - 设置问题答案
     */
    @POST("gc/security/setanswer")
    Observable<BaseResponse> setSecurityAnswer(@Body RequestBody params);

    /**
     * 安全 - 获取安全问题
     */
    @POST("gc/security/questionlist")
    Observable<BaseResponse<List<SecurityQuestionBean>>> getSecurityQuestions(@Body RequestBody params);

    /**
     * 安全 - 检查问题答案
     */
    @POST("gc/security/checkanswer")
    Observable<BaseResponse> checkSecurityAnswer(@Body RequestBody params);

    /**
     * 安全 - 重新检索密码
     */
    @POST("gc/security/retrievepassword")
    Observable<BaseResponse> retrievePassword(@Body RequestBody params);

    /**
     * 社交绑定
     */
    @POST("gc/social/socialBind")
    Observable<BaseResponse<SocialBindBean>> bindSocial(@Body RequestBody params);

    /**
     * facebook 登录
     */
    @POST("gc/social/facebookLogin")
    Observable<BaseResponse<UserInfo>> loginWithFacebook(@Body RequestBody params);

    /**
     * google 登录
     */
    @POST("gc/social/googleLogin")
    Observable<BaseResponse<UserInfo>> loginWithGoogle(@Body RequestBody params);

}
