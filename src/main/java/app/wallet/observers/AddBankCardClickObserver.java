/*
 * Handles the add-bank-card screen's clicks, which arrive as view ids, and drives the activity's
 * view model from them. Opening the bank list uses the list already in the activity if there is
 * one. Otherwise it uses the per-country cached list, or reloads it when the cache was stamped
 * more than 7 days ago. Verify and submit check the selection and inputs, show a toast for the
 * first missing field, then post a signed form carrying the login token. It reads and writes the
 * activity fields bankList, bankCode and selectedBank, which the other observers also use.
 */
package app.wallet.observers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import nc.DateFormatUtils;
import nc.SharedPrefs;
import nc.SignedFormBuilder;
import nc.ToastUtils;
import helper.TextHelper;
import user.UserManager;

import com.talvilix.app.bean.wallet.CategoryBean;
import com.talvilix.app.ui.other.wallet.AddBankCardActivity;
import com.talvilix.app.ui.other.wallet.AddBankCardViewModel;
import com.yihua.common.core.BaseApplication;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.RequestBody;
import com.talvilix.app.R;

public final class AddBankCardClickObserver implements androidx.lifecycle.Observer {
    public final AddBankCardActivity activity;

    public AddBankCardClickObserver(AddBankCardActivity activity) {
        this.activity = activity;
    }

    /**
     * Turns a yyyyMMdd int into whole days since the epoch in UTC, so two stored days can be
     * subtracted across month and year ends. The digits are split by /10000, by /100 % 100 minus 1
     * (Calendar months start at 0) and by % 100. A stored 0 gives year 0, month -1, day 0, which
     * the lenient Calendar rolls to a day far in the past, so an unstamped cache always counts as
     * expired.
     */
    private static long toEpochDay(int yyyyMMdd) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(yyyyMMdd / 10000, yyyyMMdd / 100 % 100 - 1, yyyyMMdd % 100);
        return c.getTimeInMillis() / 86400000L;
    }

    @Override
    public final void onChanged(Object i) {
        Resources resources = null;
        String text = "";
        switch ((Integer) i) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.tv_select_bank:
                // A list the activity already holds is shown without reading the cache.
                if (activity.bankList != null) {
                    AddBankCardActivity.showBankList(activity);
                } else {
                    int systemDate = Integer.parseInt(DateFormatUtils.formatDate("yyyyMMdd"));
                    // The day CategoryListObserver stamped the cache, or 0 if it was never stamped
                    // or was just reset.
                    int ms = ((Integer) SharedPrefs.getSharedValue("CategoryBean", 0)).intValue();
                    // the cached category list expires after a few days
                    if (toEpochDay(systemDate) - toEpochDay(ms) > 7) {
                        // Resetting the stamp to 0 lets CategoryListObserver write today's day
                        // when the reloaded list arrives. editor.clear then removes every key in
                        // that preferences file, not only one for the current countryId.
                        SharedPrefs.putSharedValue("CategoryBean", 0);
                        Context mContext = BaseApplication.instance;
                        SharedPreferences cacheSp = mContext.getSharedPreferences("talvilix_category_bean_list", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = cacheSp.edit();
                        editor.clear();
                        editor.apply();
                        activity.viewModel.loadCategories(true);
                    } else {
                        activity.bankList = SharedPrefs.getBeanList("talvilix_category_bean_list", activity.countryId, CategoryBean.class);
                        // A cached list is shown at once, and a reload with false is still
                        // requested. A missing or empty entry for this countryId falls back to the
                        // same reload with true as an expired cache.
                        if (activity.bankList != null && activity.bankList.size() > 0) {
                            AddBankCardActivity.showBankList(activity);
                            activity.viewModel.loadCategories(false);
                        } else {
                            activity.viewModel.loadCategories(true);
                        }
                    }
                }
                break;
            case R.id.btn_submit:
                // When isFormValid is false the click does nothing, not even a toast.
                boolean isFormValid = activity.isFormValid;
                if (isFormValid) {
                    if (activity.selectedBank == null) {
                        resources = activity.getResources();
                        text = resources.getString(R.string.bank_select_empty);
                        // For accountType 2 the message is reworded by substring replace, which
                        // changes it only if the resource text contains that exact word.
                        if (activity.accountType == 2) {
                            text = text.replace("bank", "momo type");
                        }
                        ToastUtils.showToast(text);
                        break;
                    } else {
                        // submit
                        String bankCardName = TextHelper.getText(activity.binding.cardNumberInput);
                        // The name can come from the typed field or from bankCode, which
                        // VerifyNameObserver sets from a verified name; this toast shows only when
                        // both are empty.
                        if (TextUtils.isEmpty(bankCardName) && TextUtils.isEmpty(activity.bankCode)) {
                            resources = activity.getResources();
                            text = resources.getString(R.string.bank_account_name_empty);
                            if (activity.accountType == 2) {
                                text = text.replace("bank account name", "account name");
                            }
                            ToastUtils.showToast(text);
                            break;
                        } else {
                            String bankCardNumber = TextHelper.getText(activity.binding.nameInput);
                            if (TextUtils.isEmpty(bankCardNumber)) {
                                resources = activity.getResources();
                                text = resources.getString(R.string.bank_account_empty);
                                if (activity.accountType == 2) {
                                    text = text.replace("bank account", "momo");
                                }
                                ToastUtils.showToast(text);
                                break;
                            } else {
                                AddBankCardViewModel viewModel = activity.viewModel;
                                String bankCategoryId = activity.selectedBank.getBank_category_id();
                                // A typed name takes precedence over the verified bankCode.
                                if (TextUtils.isEmpty(bankCardName)) {
                                    bankCardName = activity.bankCode;
                                }
                                // LinkedHashMap keeps the fields in insertion order when
                                // SignedFormBuilder builds the request body from them.
                                Map<String, String> map = new LinkedHashMap<>();
                                // Without a login there is no token to send, so the submit stops
                                // silently.
                                if (!UserManager.isLoggedIn()) {
                                    break;
                                }
                                map.put("token", UserManager.getInstance().getToken());
                                map.put("bank_category_id", bankCategoryId);
                                map.put("bank_account", bankCardNumber);
                                map.put("user_name", bankCardName);
                                RequestBody body = SignedFormBuilder.build(map);
                                // loading is raised before the request is made;
                                // SaveBankCardCallback receives the response.
                                viewModel.loading.setValue(Boolean.TRUE);
                                viewModel.request("gc/userbank/add", viewModel.apiService.addBank(body),
                                        new SaveBankCardCallback(viewModel));
                                break;
                            }
                        }
                    }
                }
                break;
            case R.id.tv_verify:
                if (activity.selectedBank == null) {
                    resources = activity.getResources();
                    text = resources.getString(R.string.bank_select_empty);
                    if (activity.accountType == 2) {
                        text = text.replace("bank", "momo type");
                    }
                    ToastUtils.showToast(text);
                    break;
                } else {
                    String bankCardNumber = TextHelper.getText(activity.binding.nameInput);
                    // Verify is skipped once bankCode is set, so a name already verified is not
                    // requested again; it is also skipped when no account number is typed. Neither
                    // case shows a toast.
                    if (!TextUtils.isEmpty(activity.bankCode) || activity.selectedBank == null || TextUtils.isEmpty(bankCardNumber)) {
                        break;
                    } else {
                        AddBankCardViewModel viewModel = activity.viewModel;
                        String bankCategoryId = activity.selectedBank.getBank_category_id();
                        Map<String, String> map = new LinkedHashMap<>();
                        if (!UserManager.isLoggedIn()) {
                            break;
                        }
                        map.put("token", UserManager.getInstance().getToken());
                        map.put("bank_category_id", bankCategoryId);
                        map.put("bank_account", bankCardNumber);
                        RequestBody body = SignedFormBuilder.build(map);
                        // Sends the same token, category and account fields as submit, but without
                        // user_name; BankVerifyCallback receives the response.
                        viewModel.loading.setValue(Boolean.TRUE);
                        viewModel.request("gc/userbank/verifyinfo", viewModel.apiService.getBankVerifyInfo(body),
                                new BankVerifyCallback(viewModel));
                    }
                    break;
                }
        }
    }
}
