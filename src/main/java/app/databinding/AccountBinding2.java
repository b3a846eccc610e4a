/*
 * Declares the account screen's view references and a slot for its view model, and leaves the
 * binding logic to a subclass. The constructor takes the root view plus twenty-six widgets and
 * stores each argument as given in a final field, so whatever a subclass passes, null included, is
 * what the fields hold from then on. The view model field is not final and starts null, so a
 * subclass can assign it after construction when a variable is bound.
 */
package app.databinding;

public abstract class AccountBinding2 extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView nameText;

    public final com.yihua.common.utils.image.CircularImageView avatarView;

    public final android.widget.ImageView vipIcon;

    public final android.widget.ImageView levelIcon;

    public final android.widget.ImageView shopIcon;

    public final android.widget.ImageView giftIcon;

    public final android.widget.ImageView walletIcon;

    public final android.widget.RelativeLayout orderLayout;

    public final android.widget.RelativeLayout couponLayout;

    public final android.widget.TextView balanceText;

    public final android.widget.TextView pointsText;

    public final android.widget.TextView couponCountText;

    public final android.widget.TextView favoriteCountText;

    public final android.widget.TextView followCountText;

    public final android.widget.TextView orderPendingText;

    public final android.widget.TextView orderPaidText;

    public final android.widget.TextView orderShippedText;

    public final android.widget.TextView orderDoneText;

    public final android.widget.TextView refundText;

    public final android.widget.TextView accountIdText;

    public final android.widget.ImageView settingsIcon;

    public final android.widget.TextView versionText;

    public final android.widget.TextView phoneText;

    public final android.widget.TextView emailText;

    public final android.widget.TextView nicknameText;

    public final android.widget.TextView signatureText;

    /**
     * Bound view model. AccountBindingImpl reads it during each rebind pass and copies it into the
     * shared click listener.
     */
    public com.talvilix.app.ui.main.account.AccountViewModel viewModel;

    /**
     * Widgets arrive by position and same-typed parameters are not checked against their names, so
     * a caller must pass them in exactly this order.
     */
    public AccountBinding2(android.view.View root
        , android.widget.TextView nameText
        , com.yihua.common.utils.image.CircularImageView avatarView
        , android.widget.ImageView vipIcon
        , android.widget.ImageView levelIcon
        , android.widget.ImageView shopIcon
        , android.widget.ImageView giftIcon
        , android.widget.ImageView walletIcon
        , android.widget.RelativeLayout orderLayout
        , android.widget.RelativeLayout couponLayout
        , android.widget.TextView balanceText
        , android.widget.TextView pointsText
        , android.widget.TextView couponCountText
        , android.widget.TextView favoriteCountText
        , android.widget.TextView followCountText
        , android.widget.TextView orderPendingText
        , android.widget.TextView orderPaidText
        , android.widget.TextView orderShippedText
        , android.widget.TextView orderDoneText
        , android.widget.TextView refundText
        , android.widget.TextView accountIdText
        , android.widget.ImageView settingsIcon
        , android.widget.TextView versionText
        , android.widget.TextView phoneText
        , android.widget.TextView emailText
        , android.widget.TextView nicknameText
        , android.widget.TextView signatureText
        ) {
        // Passes no binding component and a local field count of 0, so the base class observes no
        // fields for this layout.
        super(null, root, 0);
        this.nameText = nameText;
        this.avatarView = avatarView;
        this.vipIcon = vipIcon;
        this.levelIcon = levelIcon;
        this.shopIcon = shopIcon;
        this.giftIcon = giftIcon;
        this.walletIcon = walletIcon;
        this.orderLayout = orderLayout;
        this.couponLayout = couponLayout;
        this.balanceText = balanceText;
        this.pointsText = pointsText;
        this.couponCountText = couponCountText;
        this.favoriteCountText = favoriteCountText;
        this.followCountText = followCountText;
        this.orderPendingText = orderPendingText;
        this.orderPaidText = orderPaidText;
        this.orderShippedText = orderShippedText;
        this.orderDoneText = orderDoneText;
        this.refundText = refundText;
        this.accountIdText = accountIdText;
        this.settingsIcon = settingsIcon;
        this.versionText = versionText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.nicknameText = nicknameText;
        this.signatureText = signatureText;
    }

}
