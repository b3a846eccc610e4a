// Stand-in for ShareSDK's Platform (MobTech's cn.sharesdk, not served by any registry here): one
// sign-in and share service. Its sign-in answer goes to the listener before showUser returns; a
// share is answered afterwards, on the main thread, as the service's answer arrives later.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    private static final int ACTION_USER_INFO = 8;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Signs in and answers with the account's id and name, or with onError when no one is signed in. */
    public void showUser(String account) {
        if (ShareSDK.accountId == null) {
            fail(ACTION_USER_INFO);
            return;
        }
        db.userId = ShareSDK.accountId;
        db.nickname = ShareSDK.accountName;
        db.token = UUID.randomUUID().toString();
        HashMap<String, Object> result = new HashMap<>();
        result.put("id", ShareSDK.accountId);
        result.put("name", ShareSDK.accountName);
        if (listener != null) {
            listener.onComplete(this, ACTION_USER_INFO, result);
        }
    }

    /** Posts {@code params} as the signed-in account, or answers onError when no one is signed in. */
    public void share(ShareParams params) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ShareSDK.accountId == null) {
                fail(ACTION_SHARE);
            } else if (listener != null) {
                listener.onComplete(this, ACTION_SHARE, new HashMap<>());
            }
        });
    }

    private void fail(int action) {
        if (listener != null) {
            listener.onError(this, action, new IllegalStateException("No " + name + " account is signed in"));
        }
    }

    /** What a share posts. */
    public static class ShareParams {
        private String hashtag;
        private String text;
        private String imageUrl;
        private String url;
        private int shareType;

        public void setHashtag(String hashtag) {
            this.hashtag = hashtag;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
