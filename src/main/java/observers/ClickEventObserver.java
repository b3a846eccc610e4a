/*
 * Receives a clicked view id from the account tab and acts on it in two passes. The first switch
 * handles the ids that work without a login and returns. Any other id sends a logged-out user to
 * the login screen. For a logged-in user the second switch navigates by route, calls the view
 * model, or opens the name popup, a date picker or the gallery. The popup and the picker keep
 * their state on the fragment, so their callbacks find it there.
 */
package observers;

import android.app.DatePickerDialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.talvilix.app.R;
import com.talvilix.app.ui.main.account.AccountFragment;
import com.talvilix.app.ui.main.account.AccountViewModel;
import com.talvilix.app.widget.popup.CenterChangeNamePopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import picker.PickerConfig;
import popup.PopupClickListener;
import selector.ImageSelectorConstants;
import user.UserManager;

/**
 * Clicks on the account tab: the header's own actions (avatar, display name, birthday, check-in)
 * and the menu's screens. Everything but customer service, Q&A, version and sharing asks a
 * logged-out user to log in first.
 */
public final class ClickEventObserver implements Observer<Integer> {
    private final AccountFragment fragment;

    public ClickEventObserver(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer viewId) {
        FragmentActivity activity = fragment.getActivity();
        AccountViewModel viewModel = (AccountViewModel) fragment.viewModel;
        // viewId is unboxed for the switch, so a null value must never be published to this
        // observer.
        switch (viewId) {
            case R.id.tv_account_service:
                fragment.navigate("/account/CustomerServiceActivity");
                return;
            case R.id.tv_account_qa:
                fragment.navigate("/account/QAActivity");
                return;
            case R.id.tv_account_version:
            case R.id.tv_account_app_version:
                fragment.navigate("/account/VersionInformationActivity");
                return;
            case R.id.tv_account_share:
                UserManager.share(activity, fragment.getString(R.string.share_app_content), "");
                return;
            // Unmatched ids fall through to the login check; this holds even for ids the second
            // switch does not handle, so a logged-out user is sent to login for them too.
            default:
                break;
        }
        // The check comes after the first switch so that the public ids bypass it.
        if (!UserManager.isLoggedIn()) {
            fragment.navigate("/login/LoginSelectActivity");
            return;
        }
        switch (viewId) {
            case R.id.iv_account_settings:
                fragment.navigate("/account/SettingActivity");
                break;
            case R.id.tv_account_vip_center:
                fragment.navigate("/account/VipCenterActivity");
                break;
            case R.id.tv_account_calendar:
            case R.id.iv_account_gift:
            case R.id.tv_account_points:
                fragment.navigate("/account/CheckCalendarActivity");
                break;
            case R.id.tv_account_invite:
                fragment.navigate("/account/InviteFriendActivity");
                break;
            case R.id.rl_account_order:
                fragment.navigate("/main/OrderActivity");
                break;
            case R.id.tv_account_bank_card:
                fragment.navigate("/wallet/BankCardActivity");
                break;
            case R.id.tv_account_details:
                fragment.navigate("/wallet/AmountChangeDetailsActivity");
                break;
            case R.id.tv_account_sign_in:
            case R.id.iv_account_sign:
                viewModel.signIn();
                break;
            case R.id.tv_account_edit_name:
                // The listener is stored on the fragment before the popup is built around it, so
                // the popup's actions report back to this fragment.
                fragment.viewModelFactory = new PopupClickListener(fragment);
                fragment.changeNamePopupView = new CenterChangeNamePopupView(activity, fragment.viewModelFactory);
                new XPopup.Builder(activity).asCustom(fragment.changeNamePopupView).show();
                break;
            case R.id.rl_account_birthday:
            case R.id.iv_account_birthday:
                Calendar today = Calendar.getInstance();
                // The dialog opens on today's date and reports months from 0 to 11, so month + 1
                // is sent: month 2 with day 5 formats as 03 and 05, zero-padded.
                new DatePickerDialog(activity, (picker, year, month, day) ->
                        viewModel.updateBirthday(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day)),
                        today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.iv_account_avatar:
                // One picture from the gallery, uploaded by the picker; its address becomes the
                // avatar.
                fragment.helper = new PickerConfig(activity, 1);
                // The engine is set on the helper before the selector is built, because the
                // builder reads it from there.
                fragment.helper.imageEngine = ImageSelectorConstants.Holder.INSTANCE;
                // The gallery shows images only and stops at maxSelectNum, which is one here.
                PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage())
                        .setImageEngine(fragment.helper.imageEngine)
                        .setMaxSelectNum(fragment.helper.maxSelectNum)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // show uploads the picked images off the main thread and calls
                                // back on the main thread.
                                fragment.helper.show(activity, result, new PickerConfig.Callback() {
                                    @Override
                                    public void onSelected(List<String> urls) {
                                        viewModel.updateAvatar(urls.get(0));
                                    }

                                    // A failed upload, whose message show has already toasted, or
                                    // a cancelled pick leaves the avatar as it was.
                                    @Override
                                    public void onCancel() {
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            default:
                break;
        }
    }
}
