/*
 * Loads invite info from gc/rebate/inviteinfo for a logged-in user, shows three stacked banners of
 * six template images each, and lets the user pick a phone contact to invite over WhatsApp.
 * Picking takes two round trips: a permission result with request code 10 starts the contacts
 * picker with request code 11, and onActivityResult reads the chosen name and number and passes
 * them, with an error code, to onContactPicked. That method shows the WhatsApp share popup only
 * for code 0 with contactCallback set.
 */
package com.talvilix.app.ui.other.account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import app.account.listeners.InviteFriendShareCallback;
import app.account.listeners.InviteShareInfoObserver;
import app.account.listeners.InviteWhatsAppClickListener;
import app.adapter.ImageBannerAdapter;
import com.talvilix.app.bean.account.RebateInviteInfoBean;
import app.databinding.InviteFriendShareBinding;
import com.talvilix.app.widget.popup.XPopupUtil;
import com.yihua.common.core.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import user.UserManager;
import nc.SignedFormBuilder;
import nc.ToastUtils;

import okhttp3.RequestBody;

import display.DisplayUtil;

@Route(path = "/account/InviteFriendShareActivity")
public class InviteFriendShareActivity extends BaseActivity<InviteFriendShareViewModel, InviteFriendShareBinding> {

    /**
     * Empty marker type; onContactPicked casts the stored instance to InviteShareCallback to reach
     * the activity.
     */
    public interface ContactCallback {
    }

    public ContactCallback contactCallback;

    public RebateInviteInfoBean inviteInfo;

    public static final int DEFAULT_CODE = 0;

    public String currencyName;

    @Override
    public void initData() {
        currencyName = UserManager.getInstance().getCurrencyName();
         viewModel.clickEvent.observe(this, new InviteFriendShareClickObserver(this));
        Map<String, String> params = new LinkedHashMap<>();
        if (UserManager.isLogin()) {
            params.put("token", UserManager.getInstance().getToken());
            RequestBody body = SignedFormBuilder.buildSignedFormBody(params);
            viewModel.loading.setValue(Boolean.TRUE);
            viewModel.request("gc/rebate/inviteinfo", viewModel.apiService.getInviteInfo(body), new InviteFriendShareCallback(viewModel));
        }
        viewModel.inviteInfo.observe(this, new InviteShareInfoObserver(this));
        // Each banner is 1.633 times the screen width tall, truncated to int; with screenWidth
        // 1080 that is 1763.64, so 1763.
        binding.topBanner.getLayoutParams().height = (int) (DisplayUtil.screenWidth * 1.633);
        binding.middleBanner.getLayoutParams().height = (int) (DisplayUtil.screenWidth * 1.633);
        binding.bottomBanner.getLayoutParams().height = (int) (DisplayUtil.screenWidth * 1.633);
        // Six top, middle and bottom drawables, listed in template order 1 to 6, each set feeding
        // its own ImageBannerAdapter.
        List<Integer> topResArray =new ArrayList<>();
        topResArray.add(R.drawable.template_1_top);
        topResArray.add(R.drawable.template_2_top);
        topResArray.add(R.drawable.template_3_top);
        topResArray.add(R.drawable.template_4_top);
        topResArray.add(R.drawable.template_5_top);
        topResArray.add(R.drawable.template_6_top);

        List<Integer> middleResArray =new ArrayList<>();
        middleResArray.add(R.drawable.template_1_middle);
        middleResArray.add(R.drawable.template_2_middle);
        middleResArray.add(R.drawable.template_3_middle);
        middleResArray.add(R.drawable.template_4_middle);
        middleResArray.add(R.drawable.template_5_middle);
        middleResArray.add(R.drawable.template_6_middle);

        List<Integer> bottomResArray =new ArrayList<>();
        bottomResArray.add(R.drawable.template_1_bottom);
        bottomResArray.add(R.drawable.template_2_bottom);
        bottomResArray.add(R.drawable.template_3_bottom);
        bottomResArray.add(R.drawable.template_4_bottom);
        bottomResArray.add(R.drawable.template_5_bottom);
        bottomResArray.add(R.drawable.template_6_bottom);

        ImageBannerAdapter topAdapter = new ImageBannerAdapter(topResArray);
        binding.topBanner.setAdapter(topAdapter);

        ImageBannerAdapter middleAdapter = new ImageBannerAdapter(middleResArray);
        binding.middleBanner.setAdapter(middleAdapter);

        ImageBannerAdapter bottomAdapter = new ImageBannerAdapter(bottomResArray);
        binding.bottomBanner.setAdapter(bottomAdapter);
    }

    /**
     * Receives the outcome of the contact flow: 0 for a picked contact, -1 for a denied
     * permission, -2 for a cancelled pick and -3 for an exception while reading the result.
     */
    public final void onContactPicked(int errorCode, String name, String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("phone", phone);
        params.put("errorCode", errorCode);
        // Any nonzero code returns here, so denial, cancellation and failure show no popup.
        if (errorCode != 0) {
            params.put("errorMessage", "获取联系人信息失败，请选择联系人或检查通讯录权限是否开启");
            return;
        }
        // Without a contactCallback a successful pick does nothing; otherwise the popup opens on
        // the activity held by the callback's observer, and its WhatsApp listener gets the cleaned
        // phone number.
        if (contactCallback != null) {
            InviteFriendShareActivity activity = ((InviteShareCallback) contactCallback).observer.activity;
            XPopupUtil.showBottomShareWhatsAppPopupView(activity, name, phone, new InviteWhatsAppClickListener(activity, phone));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11 is the code used when onRequestPermissionsResult starts the contacts picker; other
        // request codes are left to super.
        if (requestCode == 11) {
            try {
                if (data != null) {
                    Uri uri = data.getData();
                    String name = null;
                    String phone = null;
                    ContentResolver contentResolver = getContentResolver();
                    // Only the display name and number columns are requested.
                    Cursor cursor = uri != null ? contentResolver.query(uri, new String[]{
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                    }, null, null, null) : null;
                    // With several rows each one overwrites name and phone, so the last row wins;
                    // with no rows both stay null and still go on with code 0.
                    while (cursor.moveToNext()) {
                        name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                    cursor.close();
                    int errorCode = 0;
                    // Example: "+1 555-010 0199" becomes "1 555-010 0199", then "1 555 010 0199",
                    // then "15550100199"; replaceAll takes a regex, but "-" and a space match
                    // themselves.
                    if (phone != null) {
                        // Remove +, then replace - with spaces, and then remove the remaining spaces
                        phone = phone.replace("+", "")
                                .replaceAll("-", " ")
                                .replaceAll(" ", "");
                    }

                    onContactPicked(errorCode, name, phone);
                } else {
                    // User canceled selection
                    onContactPicked(-2, null, null);
                }
            } catch (Exception e) {
                // Any exception while querying or reading the cursor is reported as code -3 with
                // no name or phone.
                onContactPicked(-3, null, null);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10 starts the picker; an empty grantResults array is treated the same
        // as a denial.
        if (requestCode == 10) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, pick contacts
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Phone.CONTENT_TYPE limits the picker to phone-number entries, so the returned
                // uri points at rows that have the DISPLAY_NAME and NUMBER columns.
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, 11);
            } else {
                // Permission denied
                onContactPicked(-1, null, null);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.invite_friend_share;
    }

    /**
     * Same clipboard helper as in InviteFriendActivity: null clip label, then a confirmation
     * toast.
     */
    public static void copyToClipboard(InviteFriendShareActivity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showToast("Copy success\uff01");
    }

}
