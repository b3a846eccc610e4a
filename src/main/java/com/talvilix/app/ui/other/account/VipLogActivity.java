/*
 * Membership history screen. When the user is logged in, initData sends a signed token request for
 * the log list, observes logListEvent and sets up a vertical list backed by the logs field. The
 * request goes straight through the view model's request helper and api. VipLogCallback is given
 * that view model, whose logListEvent this activity observes.
 */
package com.talvilix.app.ui.other.account;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.talvilix.app.bean.account.VipLogBean;
import com.yihua.common.core.BaseActivity;

import app.account.listeners.VipLogCallback;
import app.account.listeners.VipLogCloseObserver;
import app.account.listeners.VipLogListObserver;
import app.adapter.MultiTypeRecordAdapter;
import app.databinding.VipLogBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import user.UserManager;
import nc.SignedFormBuilder;

import okhttp3.RequestBody;

@Route(path = "/account/VipLogActivity")
public class VipLogActivity extends BaseActivity<VipLogViewModel, VipLogBinding> {

    /**
     * Backing list for the rows; the adapter is built over this same list instance.
     */
    public List<VipLogBean> logs = new ArrayList<>();
    public MultiTypeRecordAdapter adapter;

    @Override
    public final void initData() {
        viewModel.clickEvent.observe(this, new VipLogCloseObserver(this));
        // request the VIP log list for the logged-in user
        Map<String, String> params = new LinkedHashMap<>();
        // Logged-out users get no request, no loading indicator and an empty list.
        if (UserManager.isLoggedIn()) {
            params.put("token", UserManager.getInstance().getToken());
            RequestBody requestBody = SignedFormBuilder.buildSignedFormBody(params);
            viewModel.loading.setValue(true);
            viewModel.request("gc/vip/loglist", viewModel.api.getVipLogs(requestBody), new VipLogCallback(viewModel));
        }
        viewModel.logListEvent.observe(this, new VipLogListObserver(this));

        // Vertical layout; the rows come from the adapter built over logs.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeRecordAdapter(this, logs, 0);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vip_log;
    }
}
