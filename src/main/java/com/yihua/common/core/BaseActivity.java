package com.yihua.common.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the screens: shows getLayoutId() and binds it to the view model named by the first type
 * argument, fills the route's extras, shows a loading dialog while the view model's loading flag is
 * set, and opens the routes and finishes as the view model asks. Then it calls the screen's hooks.
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity {

    public B binding;
    public VM viewModel;
    public Dialog loadingDialog;

    public abstract int getLayoutId();

    public void initStatusBar() {
    }

    public void setStatusBar() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void initData() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        Class<VM> type = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        viewModel = new ViewModelProvider(this).get(type);
        initStatusBar();
        setStatusBar();
        setContentView(getLayoutId());
        binding = DataBindingUtil.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // 1 is the layouts' viewModel variable; 0 is data binding's all-fields id.
        binding.setVariable(1, viewModel);
        binding.setLifecycleOwner(this);
        viewModel.loading.observe(this, show -> showLoading(Boolean.TRUE.equals(show)));
        viewModel.navigation.observe(this, path -> ARouter.getInstance().build((String) path).navigation(this));
        viewModel.finishing.observe(this, done -> finish());
        initView();
        initViews();
        setupViews();
        initData();
    }

    public void showLoading(boolean show) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = new Dialog(this);
                loadingDialog.setContentView(new ProgressBar(this));
                loadingDialog.setCancelable(false);
            }
            loadingDialog.show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
