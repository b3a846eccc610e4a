/*
 * Shows a bottom share sheet that posts a title, text, image and link to Facebook, Twitter or
 * Instagram through ShareSDK, while the WhatsApp and cancel rows just notify the caller. The
 * isShare flag lets only one platform share run at a time: a platform tap clears it, and the
 * ShareSDK callback sets it again. The caller's OnCloseListener receives a code: 0 for cancel, 1
 * for a completed share, 2 for an error and 3 for WhatsApp. Facebook, Instagram and WhatsApp taps
 * also log a "gc8_finder_shareactive" event carrying the platform name.
 */
package com.talvilix.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.twitter.Twitter;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.R;

import analytics.AnalyticsTracker;

import java.util.HashMap;

import nc.ToastUtils;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    /**
     * May be null, and each call site checks it before use.
     */
    private OnCloseListener listener;
    private String title;
    private String content;
    private String imagePath;
    private String url;
    /**
     * True while no platform share is pending; platform taps are ignored while it is false.
     */
    private boolean isShare;
    /**
     * A value of 1 shows the WhatsApp row, and any other value hides it.
     */
    private int type;

    @BindView(R.id.tv_share_facebook)
    public TextView tvShareFacebook;
    @BindView(R.id.tv_share_twitter)
    public TextView tvShareTwitter;
    @BindView(R.id.tv_share_instagram)
    public TextView tvShareInstagram;
    @BindView(R.id.tv_share_whatsapp)
    public TextView tvShareWhatsapp;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    public ShareDialog(Context mContext,int type, String title,String content,String imagePath,String url,OnCloseListener listener) {
        super(mContext, R.style.DialogTheme);
        this.mContext = mContext;
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.imagePath = imagePath;
        this.url = url;
        this.type = type;

        // The flag starts true so that the first platform tap is accepted.
        isShare = true;
        View containerView = View.inflate(mContext, R.layout.dialog_share, null);
        final Window window = this.getWindow();
        if (window != null) {
            window.setContentView(containerView);
        }
        // Binding has to run before initView, which uses the bound text views.
        ButterKnife.bind(this, containerView);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        initView();
    }

    private void initView() {
        if (type == 1){
            tvShareWhatsapp.setVisibility(View.VISIBLE);
        }else {
            tvShareWhatsapp.setVisibility(View.GONE);
        }
        tvShareFacebook.setOnClickListener(this);
        tvShareTwitter.setOnClickListener(this);
        tvShareInstagram.setOnClickListener(this);
        tvShareWhatsapp.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share_facebook:
                // setShareShow runs before the flag is cleared; if a callback arrives
                // synchronously and sets it to true, this line still leaves it false.
                if (isShare) {
                    setShareShow(Facebook.NAME);
                    isShare = false;
                    // The analytics event is sent to the app's tracker, logcat and Firebase with
                    // event_type "facebook".
                    Context context =  mContext;
                    AnalyticsTracker tracker = new AnalyticsTracker(context, null);
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    bundle.putString("event_type", "facebook");
                    tracker.logEvent("gc8_finder_shareactive", bundle);
                    Log.d("Analytics", "gc8_finder_shareactive");
                    instance.logEvent("gc8_finder_shareactive", bundle);
                }
                break;
            case R.id.tv_share_twitter:
                // Twitter follows the same guard and flag but logs no analytics event.
                if (isShare) {
                    setShareShow(Twitter.NAME);
                    isShare = false;
                }
                break;
            case R.id.tv_share_instagram:
                if (isShare){
                    setShareShow(Instagram.NAME);
                    isShare = false;
                    Context context =  mContext;
                    AnalyticsTracker tracker = new AnalyticsTracker(context, null);
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    bundle.putString("event_type", "instagram");
                    tracker.logEvent("gc8_finder_shareactive", bundle);
                    Log.d("Analytics", "gc8_finder_shareactive");
                    instance.logEvent("gc8_finder_shareactive", bundle);
                }
                break;
            // WhatsApp bypasses ShareSDK and the isShare guard, so every tap reports code 3 and
            // logs an event.
            case R.id.tv_share_whatsapp: {
                if (listener != null) {
                    listener.onClick(this, 3);
                }
                Context context =  mContext;
                AnalyticsTracker tracker = new AnalyticsTracker(context, null);
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                Bundle bundle = new Bundle();
                bundle.putString("event_type", "whatsapp");
                tracker.logEvent("gc8_finder_shareactive", bundle);
                Log.d("Analytics", "gc8_finder_shareactive");
                instance.logEvent("gc8_finder_shareactive", bundle);
                break;
            }
            case R.id.tv_cancel:
                // Cancel only reports code 0; the dialog does not dismiss itself, so closing it is
                // up to the listener.
                if (listener != null) {
                    listener.onClick(this, 0);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // The sheet is anchored at the bottom, full width, with height wrapping its content.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * Builds an image-type share of the stored fields and hands it to the named ShareSDK platform;
     * the listener installed here restores isShare and reports the outcome code to the caller.
     */
    public void setShareShow(String platform){
        Platform.ShareParams sp = new Platform.ShareParams();
        // The title goes into the hashtag field, and the content goes into the share text.
        sp.setHashtag(title);
        sp.setText(content);
        sp.setImageUrl(imagePath);
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setUrl(url);
        // Resolves the platform by the NAME constant passed in, such as Facebook.NAME.
        Platform weibo = ShareSDK.getPlatform(platform);
        weibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Re-enables platform taps and reports code 1.
                isShare = true;
                if (listener != null) {
                    listener.onClick(ShareDialog.this, 1);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Shows a toast, re-enables taps and reports code 2.
                ToastUtils.toast("Share Failed!");
                isShare = true;
                if (listener != null) {
                    listener.onClick(ShareDialog.this, 2);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // Re-enables taps and reports code 0, the same code as the cancel row.
                isShare = true;
                if (listener != null) {
                    listener.onClick(ShareDialog.this, 0);
                }
            }
        });
        weibo.share(sp);
    }

    public interface OnCloseListener {
        /**
         * position carries the result code (0 to 3) described for this dialog.
         */
        void onClick(Dialog dialog, int position);
    }
}
