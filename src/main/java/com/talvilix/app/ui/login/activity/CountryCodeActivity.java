/*
 * Shows the country-code picker. initView starts one signed request for the country list through
 * the view model, then registers LiveData observers for the close event and the loaded list. It
 * also attaches a text watcher to the search field and a click listener to the list rows. Each
 * listener receives this activity, so the public adapter and list fields below are the state they
 * share.
 */
package com.talvilix.app.ui.login.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.talvilix.app.ui.login.mv.CountryCodeViewModel;
import com.yihua.common.core.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.adapter.MultiTypeRecordAdapter;
import app.databinding.CountryCodeBinding;
import app.login.callback.CountryCodeCallback;
import app.login.listeners.CountryCodeCloseObserver;
import app.login.listeners.CountryCodeItemClickListener;
import app.login.listeners.CountryCodeListObserver;
import app.login.listeners.CountryCodeSearchWatcher;

import nc.SignedFormBuilder;

import okhttp3.RequestBody;

@Route(path = "/login/CountryCodeActivity")
public class CountryCodeActivity extends BaseActivity<CountryCodeViewModel,CountryCodeBinding> {

    /**
     * Created in initView over countryCodes; it stays null until initView has run.
     */
    public MultiTypeRecordAdapter adapter;
    public ArrayList countryCodes=new ArrayList<>();
    public ArrayList filteredCountryCodes=new ArrayList<>();

    @Override
    public final void initView() {
        CountryCodeViewModel viewModel = this.viewModel;
        // The request carries an empty parameter map, which SignedFormBuilder turns into the form
        // body.
        RequestBody body = SignedFormBuilder.build(new LinkedHashMap<>());
        // The loading flag is raised before the request is issued, so the indicator is already
        // showing while the call is in flight.
        viewModel.loading.setValue(Boolean.TRUE);
        viewModel.request("gc/public/countryCode", viewModel.apiService.getCountryCodes(body), new CountryCodeCallback(viewModel));
        // With this activity as lifecycle owner, these observers get updates only while it is
        // active and are removed when it is destroyed.
        viewModel.clickId.observe(this, new CountryCodeCloseObserver(this));
        viewModel.countryList.observe(this, new CountryCodeListObserver(this));
        binding.phoneEdit.addTextChangedListener(new CountryCodeSearchWatcher(this));
        binding.countryList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is handed the countryCodes list instance itself, so changes to that list
        // show after the adapter is notified.
        adapter = new MultiTypeRecordAdapter(this,countryCodes,1);
        binding.countryList.setAdapter(adapter);
        adapter.setOnItemClickListener(new CountryCodeItemClickListener(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.country_code;
    }

}
