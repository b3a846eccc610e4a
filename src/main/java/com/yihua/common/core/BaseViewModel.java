package com.yihua.common.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback;
import app.api.ApiService;
import app.net.http.ApiClient;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base of the screens' view models: the API service, the loading flag the screen shows, requests
 * through ApiClient that end when the view model is cleared, and the navigation and finish events
 * the hosting activity carries out.
 */
public class BaseViewModel<S> extends ViewModel {

    /** The same service under the names the view models use. */
    @SuppressWarnings("unchecked")
    public S apiService = (S) ApiClient.getInstance().retrofit.create(ApiService.class);
    public S api = apiService;
    public S service = apiService;

    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** A path set here is opened by the hosting activity. */
    public MutableLiveData<String> navigation = new MutableLiveData<>();
    /** Set to true when the hosting activity is to finish. */
    public MutableLiveData<Boolean> finishing = new MutableLiveData<>();
    /** View models of the fragments the hosting screen shows. */
    public List<BaseFragViewModel> fragViewModels = new ArrayList<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public Disposable request(String apiName, Observable<?> observable, ApiCallback<?> callback) {
        Disposable disposable = ApiClient.getInstance().request(apiName, observable, callback);
        disposables.add(disposable);
        return disposable;
    }

    public void navigate(String path) {
        navigation.setValue(path);
    }

    public void navigateTo(String path) {
        navigate(path);
    }

    public void finish() {
        finishing.setValue(true);
    }

    public void finishActivity() {
        finish();
    }

    public void addFragViewModel(BaseFragViewModel viewModel) {
        fragViewModels.add(viewModel);
    }

    public void addChild(BaseFragViewModel viewModel) {
        addFragViewModel(viewModel);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
