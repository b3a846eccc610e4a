/*
 * Lists the user's saved payout accounts in a RecyclerView, with an add button as a footer.
 * initView logs the screen view, attaches the adapter and listeners, starts loadBankList, and
 * observes the list, delete and click LiveData through helper classes that receive this activity.
 * The add button opens AddBankCardActivity with request code 2, and a result code of 2 from that
 * screen reloads the list. Pressing back returns result code 3 to the caller.
 */
package com.talvilix.app.ui.other.wallet;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.AnalyticsTracker;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.R;
import com.talvilix.app.bean.wallet.UserBankBean;
import com.yihua.common.core.BaseActivity;

import app.databinding.BankCardBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.adapter.SelectableListAdapter;

import app.wallet.observers.BankCardChildClickListener;
import app.wallet.observers.BankCardResultObserver;
import app.wallet.observers.BankCardRefreshObserver;
import app.wallet.observers.BankCardItemClickListener;
import app.wallet.observers.BankCardListCallback;
import app.wallet.observers.BankCardListObserver;

import okhttp3.RequestBody;

import com.alibaba.android.arouter.launcher.ARouter;

import user.UserManager;

import nc.SignedFormBuilder;

@Route(path = "/wallet/BankCardActivity")
public class BankCardActivity extends BaseActivity<BankCardViewModel, BankCardBinding> {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Starts empty and is passed to the adapter in initView.
     */
    public List<UserBankBean> bankList = new ArrayList<>();

    /**
     * Injected from the "source" intent extra, and stays null when the extra is absent.
     */
    @Autowired
    public String source;

    public SelectableListAdapter adapter;
    /**
     * Inflated only when still null, so a repeated initView reuses the same footer view.
     */
    public View footerView;

    public int accountType;


    @Override
    public final int getLayoutId() {
        return R.layout.bank_card;
    }

    @Override
    public final void initView() {
        AnalyticsTracker tracker = new AnalyticsTracker(this, null);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        String simpleName = getClass().getSimpleName();
        tracker.logEvent(simpleName, null);
        Log.d("Analytics", simpleName);
        analytics.logEvent(simpleName, null);

        // Read before setFooterData runs further down, so the footer button label reflects the
        // account type.
        accountType = UserManager.getInstance().getAccountType();
        viewModel.clickEvent.observe(this, new BankCardResultObserver(this));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectableListAdapter(this, bankList);
        binding.recyclerView.setAdapter(adapter);
        // The request starts before bankListLiveData is observed. LiveData still delivers its
        // latest value once the observer is attached.
        loadBankList();

        viewModel.bankListLiveData.observe(this, new BankCardListObserver(this));

        adapter.setOnItemClickListener(new BankCardItemClickListener(this));

        // Only taps on these three child views reach BankCardChildClickListener.
        adapter.addChildClickViewIds(R.id.btn_default, R.id.iv_delete, R.id.look_text);
        adapter.setOnItemChildClickListener(new BankCardChildClickListener(this));

        viewModel.deleteLiveData.observe(this, new BankCardRefreshObserver(this));

        // Clearing the footers first keeps a single add button if initView runs again.
        adapter.removeAllFooterView();
        if (footerView == null) {
            footerView = View.inflate(this, R.layout.bank_card_item_footer, null);
        }
        setFooterData(footerView);
        adapter.addFooterView(footerView);

        // Account type 2 uses mobile money instead of a bank card
        if (accountType == 2) {
            binding.amountText.setText(getString(R.string.ext_33));

            String tempText = getString(R.string.ext_619).replace("Card", "momo");
            binding.subtitleText.setText(tempText);
        }
    }

    /**
     * Does nothing when logged out. Otherwise it posts only the token as a signed form, turns
     * loading on, and hands the response to BankCardListCallback, which is given the view model
     * rather than this activity.
     */
    public final void loadBankList() {
        BankCardViewModel viewModel = this.viewModel;
        Map<String, String> params = new LinkedHashMap<>();
        if (UserManager.isLoggedIn()) {
            params.put("token", UserManager.getInstance().getToken());
            RequestBody body = SignedFormBuilder.buildSignedFormBody(params);
            viewModel.loading.setValue(Boolean.TRUE);
            viewModel.request("gc/userbank/list", viewModel.apiService.getBankList(body), new BankCardListCallback(viewModel));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the one setFooterData uses. Only a result code of 2 reloads the list;
        // any other result leaves it as it is.
        if (requestCode == 2 && resultCode == 2) {
            loadBankList();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Result 3 is set before finishing, so the caller can tell the screen was left with
            // back. The key event is still passed to super afterwards.
            setResult(3);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Labels and wires the footer's add button, and ignores a null view. The button starts
     * AddBankCardActivity for a result with request code 2, which onActivityResult matches.
     */
    public void setFooterData(View view) {
        if (view == null) {
            return;
        }
        TextView addCardBtn = view.findViewById(R.id.add_card_btn);
        if (accountType == 2) {
            addCardBtn.setText(getString(R.string.ext_373).replace("bank card", "momo"));
        }
        addCardBtn.setOnClickListener(view2 -> ARouter.getInstance().build("/wallet/AddBankCardActivity").navigation(this, 2));
    }
}
