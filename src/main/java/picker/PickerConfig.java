package picker;

import android.app.Activity;
import android.net.Uri;

import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.yihua.common.bean.BaseResponse;
import com.yihua.common.core.exception.ApiException;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.net.http.ApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import nc.ToastUtils;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Okio;
import selector.ImageGridAdapter;
import util.AppConfig;

/**
 * The image picker of a screen: the picked images (dataList, which adapter shows), how many may be
 * picked, the engine and style the picture selector uses; show uploads the picked images.
 */
public class PickerConfig {

    public Activity context;
    public int maxSelectNum;
    public ArrayList<LocalMedia> dataList = new ArrayList<>();
    public ImageGridAdapter adapter;
    public ImageEngine imageEngine;
    public PictureSelectorStyle selectorStyle;

    public PickerConfig(Activity context, int maxSelectNum) {
        this.context = context;
        this.maxSelectNum = maxSelectNum;
    }

    /**
     * Uploads the images one by one to the server's upload address, then hands their addresses, in
     * the same order, to callback.onSelected. When one fails, its message is shown and onCancel is
     * called.
     */
    public void show(Activity activity, ArrayList images, Callback callback) {
        Observable.fromCallable(() -> upload(activity, (List<LocalMedia>) images))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSelected, e -> {
                    ToastUtils.showToast(ApiException.handleException(e).getDisplayMessage());
                    callback.onCancel();
                });
    }

    private static List<String> upload(Activity activity, List<LocalMedia> images) throws Exception {
        List<String> urls = new ArrayList<>();
        for (LocalMedia image : images) {
            String path = image.getAvailablePath();
            byte[] bytes;
            try (InputStream in = PictureMimeType.isContent(path)
                    ? activity.getContentResolver().openInputStream(Uri.parse(path)) : new FileInputStream(path)) {
                bytes = Okio.buffer(Okio.source(in)).readByteArray();
            }
            Request request = new Request.Builder().url(AppConfig.baseUrl + "upload")
                    .post(RequestBody.create(MediaType.parse(image.getMimeType()), bytes)).build();
            try (Response response = ApiClient.getInstance().retrofit.callFactory().newCall(request).execute()) {
                BaseResponse<?> answer = new Gson().fromJson(response.body().string(), BaseResponse.class);
                if (!answer.isSuccess()) {
                    throw new ApiException(answer.getCode(), answer.getMsg());
                }
                urls.add((String) answer.getData());
            }
        }
        return urls;
    }

    /**
     * Receives the addresses of the uploaded images, or onCancel when the upload did not finish.
     */
    public interface Callback {
        void onSelected(List<String> urls);

        void onCancel();
    }
}
