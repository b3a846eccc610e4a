package com.yihua.common.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Base of the fragments: binds getLayoutId() to the view model createViewModel() gives, fills the
 * route's extras, shows the host screen's loading dialog while the view model's loading flag is set
 * and opens the routes the view model asks for; then calls the fragment's hooks.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseFragViewModel> extends Fragment {

    public B binding;
    public VM viewModel;

    public abstract int getLayoutId();

    public abstract VM createViewModel();

    public void initView() {
    }

    public void setupViews() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.bind(inflater.inflate(getLayoutId(), container, false));
        viewModel = createViewModel();
        // 1 is the layouts' viewModel variable; 0 is data binding's all-fields id.
        binding.setVariable(1, viewModel);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.loading.observe(getViewLifecycleOwner(), show -> ((BaseActivity<?, ?>) requireActivity()).showLoading(Boolean.TRUE.equals(show)));
        viewModel.navigation.observe(getViewLifecycleOwner(), path -> navigate((String) path));
        initView();
        setupViews();
    }

    public void navigate(String path) {
        ARouter.getInstance().build(path).navigation(getActivity());
    }

    public void navigateTo(String path) {
        navigate(path);
    }
}
