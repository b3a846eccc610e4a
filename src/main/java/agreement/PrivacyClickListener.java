package agreement;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the privacy policy in the web page screen (its type 2) from the link in a screen's
 * agreement text; one constant per screen that shows the link.
 */
public enum PrivacyClickListener implements View.OnClickListener {
    LOGIN_SELECT,
    PERFECT_INFORMATION;

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/account/WebViewActivity").withInt("type", 2).navigation();
    }
}
