/*
 * About screen that shows the app name and "Version " followed by the installed version name, both
 * read through AppInfo during setup. Taps go to a close observer.
 */
package com.talvilix.app.ui.other.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.yihua.common.core.BaseActivity;

import app.account.listeners.VersionInfoCloseObserver;
import app.databinding.VersionInformationBinding;

import appinfo.AppInfo;

@Route(path = "/account/VersionInformationActivity")
public class VersionInformationActivity extends BaseActivity<VersionInformationViewModel, VersionInformationBinding> {
    @Override
    public final void initData() {
        viewModel.clickEvent.observe(this, new VersionInfoCloseObserver(this));
        binding.versionText.setText(AppInfo.getAppName(this));
        // The text is built once here, so it always shows the version of the running build.
        binding.descriptionText.setText("Version "+AppInfo.getVersionName(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_version_information;
    }
}
