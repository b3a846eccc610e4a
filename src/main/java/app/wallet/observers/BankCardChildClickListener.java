/*
 * Handles taps on child views of a bank card row. The default button posts a signed set-default
 * request, and the delete icon asks for confirmation before posting a signed delete request. The
 * look text toggles whether the row shows its account. Both requests go through the activity's
 * BankCardViewModel, which turns loading on first and hands the result to a callback holding that
 * view model. Requests are only sent when UserManager.checkLogin() is true; otherwise the tap does
 * nothing.
 */
package app.wallet.observers;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvilix.app.R;
import com.talvilix.app.bean.wallet.UserBankBean;
import com.talvilix.app.ui.other.wallet.BankCardActivity;
import com.talvilix.app.ui.other.wallet.BankCardViewModel;
import com.talvilix.app.widget.popup.CenterHintTwoPopupView;
import com.talvilix.app.widget.popup.XPopupUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.listener.OnItemChildClickListener;
import okhttp3.RequestBody;
import user.UserManager;
import nc.SignedFormBuilder;

/**
 * 银行卡列表子项点击回调
 */
public final class BankCardChildClickListener implements OnItemChildClickListener {

    public final BankCardActivity activity;

    public BankCardChildClickListener(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The row bean is cast from the adapter data at the tapped position, so the adapter must
        // hold UserBankBean items.
        UserBankBean bean = (UserBankBean) adapter.getData().get(position);
        int id = view.getId();
        if (id == R.id.btn_default) {
            BankCardViewModel viewModel = activity.viewModel;
            String bankId = bean.getBank_id();
            // LinkedHashMap keeps token before bank_id in insertion order when SignedFormBuilder
            // builds the body.
            Map<String, String> map = new LinkedHashMap<>();
            if (UserManager.checkLogin()) {
                map.put("token", UserManager.getInstance().getToken());
                map.put("bank_id", bankId);
                RequestBody body = SignedFormBuilder.build(map);
                // Loading is set before the request; BankCardSaveCallback is given the view
                // model.
                viewModel.loading.setValue(Boolean.TRUE);
                // Set-default results go to BankCardSaveCallback, while delete results go to
                // BankCardRequestCallback.
                viewModel.request("gc/userbank/setdef", viewModel.apiService.setDefaultBank(body), new BankCardSaveCallback(viewModel));
            }
        } else if (id == R.id.iv_delete) {
            String msg = activity.getString(R.string.unbind_hint);
            // Account type 2 changes the wording, replacing every "card" in the unbind hint with
            // "momo number".
            if (activity.accountType == 2) {
                msg = msg.replace("card", "momo number");
            }
            // Confirmation popup with an empty title; only OK sends the delete, and cancel does
            // nothing.
            XPopupUtil.showCenterHintTwoPopupView(activity, "", msg, new CenterHintTwoPopupView.OnOkClickListener() {
                @Override
                public void onOkClick() {
                    // The view model and bank id are read when OK is pressed, not when the popup
                    // opened.
                    BankCardViewModel viewModel = activity.viewModel;
                    String bankId = bean.getBank_id();
                    Map<String, String> map = new LinkedHashMap<>();
                    if (UserManager.checkLogin()) {
                        map.put("token", UserManager.getInstance().getToken());
                        map.put("bank_id", bankId);
                        RequestBody body = SignedFormBuilder.build(map);
                        viewModel.loading.setValue(Boolean.TRUE);
                        viewModel.request("gc/userbank/delete", viewModel.apiService.deleteBank(body), new BankCardRequestCallback(viewModel));
                    }
                }

                @Override
                public void onNoClick() {
                }
            });
        } else if (id == R.id.look_text) {
            // Flips the flag on the bean itself, so the state survives rebinding;
            // notifyItemChanged redraws only this row.
            if (bean.isShowAccount()) {
                bean.setShowAccount(false);
            } else {
                bean.setShowAccount(true);
            }
            adapter.notifyItemChanged(position);
        }
    }
}
