/*
 * Shows one image full screen and saves it to the device gallery on request. imageUrl, filled by
 * route injection from the "imageUrl" extra, is loaded by Glide into the thumbnail view. Tapping
 * the title view sends the bitmap currently shown to a Handler, which inserts an empty MediaStore
 * image entry, writes the bitmap into it as JPEG and toasts the result. The back icon's click
 * reaches the view model's clickLiveData, and the observer closes the screen.
 */
package com.talvilix.app.ui.other.order;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.yihua.common.core.BaseActivity;

import java.io.IOException;
import java.io.OutputStream;

import app.databinding.ImageShowBinding;
import image.ImageLoader;
import statusbar.StatusBarUtils;
import nc.ToastUtils;
import com.talvilix.app.R;

/**
 * 图片预览
 */
@Route(path = "/order/ImageShowActivity")
public class ImageShowActivity extends BaseActivity<ImageShowViewModel, ImageShowBinding> {

    public static final int MSG_SAVE_IMAGE = 0;

    @Autowired
    public String imageUrl;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * saving runs on that thread.
     */
    public SaveImageHandler saveHandler = new SaveImageHandler();

    private class SaveImageHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {
            // A message without a bitmap is ignored; only obj is read, and the what code is not
            // checked.
            if (msg.obj != null) {
                Bitmap bitmap = (Bitmap) msg.obj;

                Context context = ImageShowActivity.this;

                ContentResolver contentResolver = context.getContentResolver();

                // The empty ContentValues gives the new row no title or MIME type from this code;
                // the returned Uri is where the bytes are written.
                Uri insertUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());

                // Try-with-resources closes the stream even when writing throws; an IOException
                // from opening or writing ends in the failure toast.
                try (OutputStream outputStream = contentResolver.openOutputStream(insertUri, "rw")) {

                    // Quality 90 on the 0 to 100 JPEG scale; compress returns false when encoding
                    // fails, which leads to the failure toast.
                    boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);

                    if (success) {
                        Log.e("保存成功", "success");
                        ToastUtils.showToast("Save successfully!");
                    } else {
                        Log.e("保存失败", "fail");
                        ToastUtils.showToast("Save failed!");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showToast("Save failed!");
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_image_show;
    }

    @Override
    public final void setStatusBar() {
        StatusBarUtils.setStatusBarMode(this, false);
    }

    @Override
    public final void initData() {
        // A null or empty URL closes the screen.
        if (TextUtils.isEmpty(imageUrl)) {
            finish();
        }
        // The back icon closes the preview.
        viewModel.clickLiveData.observe(this, id -> finish());
        // The Glide load is skipped when ImageLoader reports the activity destroyed.
        if (!ImageLoader.isActivityDestroyed(this)) {
            RequestOptions options = new RequestOptions().priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            // The AUTOMATIC disk cache and the memory cache are both kept; the same placeholder
            // image is shown while loading and on error.
            RequestBuilder<Drawable> builder = Glide.with(this).load(imageUrl).apply(options).skipMemoryCache(false).dontAnimate()
                    .placeholder(R.mipmap.ic_image_placeholder).error(R.mipmap.ic_image_placeholder);
            TransitionOptions<?, Drawable> transitionOptions = new GenericTransitionOptions<>();
            // 300 ms transition when the image appears
            transitionOptions.transition(new DrawableCrossFadeFactory.Builder(300).build());
            builder.transition(transitionOptions).into(binding.thumbnailImage);
        }

        binding.titleText.setOnClickListener(v -> {
            Drawable drawable = binding.thumbnailImage.getDrawable();
            // Only a BitmapDrawable can be saved; any other drawable type, or no drawable, makes
            // the tap do nothing.
            if (drawable instanceof BitmapDrawable) {
                saveHandler.obtainMessage(MSG_SAVE_IMAGE, ((BitmapDrawable) drawable).getBitmap()).sendToTarget();
            }
        });
    }

}
