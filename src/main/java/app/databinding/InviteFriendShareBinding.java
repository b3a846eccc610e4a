package app.databinding;

import android.view.View;

import com.talvilix.app.ui.other.account.InviteFriendShareViewModel;

/**
 * Abstract base for the invite share layout, holding three banners, an image and three texts. The
 * subclass sends the image's and the texts' clicks to the view model.
 */
public abstract class InviteFriendShareBinding extends androidx.databinding.ViewDataBinding {
    public final com.youth.banner.Banner topBanner;
    public final com.youth.banner.Banner middleBanner;
    public final com.youth.banner.Banner bottomBanner;
    public final android.widget.ImageView qrImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView linkText;
    public final android.widget.TextView codeText;
    /**
     * Not final: assigned after construction through the subclass, so it may be null early on.
     */
    public InviteFriendShareViewModel mViewModel;

    public InviteFriendShareBinding(View _root,
                                    com.youth.banner.Banner topBanner, com.youth.banner.Banner middleBanner,
                                    com.youth.banner.Banner bottomBanner,
                                    android.widget.ImageView qrImage, android.widget.TextView titleText,
                                    android.widget.TextView linkText, android.widget.TextView codeText) {
        super(null, _root, 0);
        this.topBanner = topBanner;
        this.middleBanner = middleBanner;
        this.bottomBanner = bottomBanner;
        this.qrImage = qrImage;
        this.titleText = titleText;
        this.linkText = linkText;
        this.codeText = codeText;
    }
}
