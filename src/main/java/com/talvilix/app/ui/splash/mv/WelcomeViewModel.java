/*
 * Welcome screen's view model, adding nothing to BaseViewModel.
 */
package com.talvilix.app.ui.splash.mv;

import com.yihua.common.core.BaseViewModel;

import app.api.ApiService;

public class WelcomeViewModel extends BaseViewModel<ApiService> {
}
