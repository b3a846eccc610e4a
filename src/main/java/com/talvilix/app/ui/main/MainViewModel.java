/*
 * Adds nothing to BaseViewModel.
 */
package com.talvilix.app.ui.main;

import com.yihua.common.core.BaseViewModel;

import app.api.ApiService;

public class MainViewModel extends BaseViewModel<ApiService> {
}
