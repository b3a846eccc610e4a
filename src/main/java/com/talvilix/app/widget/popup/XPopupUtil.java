/*
 * Static helpers that wrap each popup view in an XPopup builder for the given context. Most call
 * show() and return the popup, so the caller keeps a handle to it; two only build it. Each call
 * makes a new popup and hands the caller's listener straight to its constructor; the class holds
 * no state between calls.
 */
package com.talvilix.app.widget.popup;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.talvilix.app.bean.main.CountryListBean;
import com.talvilix.app.bean.wallet.CategoryBean;

import java.util.List;

/**
 * Shows the app's popups over the screen of ctx; each returns its popup. The "NoShow" one and the
 * pay-password popup (which its screen keeps to show its hints) are only built.
 */
public final class XPopupUtil {

    public static CenterHintPopupView showCenterHintPopupView(Context ctx, String title, String content, CenterHintPopupView.OnOkClickListener listener) {
        // show() returns the popup that was passed to asCustom, so the cast to the popup's own
        // type holds.
        return (CenterHintPopupView) new XPopup.Builder(ctx).asCustom(new CenterHintPopupView(ctx, title, content, listener)).show();
    }

    public static CenterHintTwoPopupView showCenterHintTwoPopupView(Context ctx, String title, String content, CenterHintTwoPopupView.OnOkClickListener listener) {
        return (CenterHintTwoPopupView) new XPopup.Builder(ctx).asCustom(new CenterHintTwoPopupView(ctx, title, content, listener)).show();
    }

    /**
     * Same popup as the overload above, with source passed to its constructor as well.
     */
    public static CenterHintTwoPopupView showCenterHintTwoPopupView(Context ctx, String title, String content, int source, CenterHintTwoPopupView.OnOkClickListener listener) {
        return (CenterHintTwoPopupView) new XPopup.Builder(ctx).asCustom(new CenterHintTwoPopupView(ctx, title, content, source, listener)).show();
    }

    /** Built but not shown: the caller sets the button texts, then shows it. */
    public static CenterHintTwoPopupView showCenterHintTwoNoShowPopupView(Context ctx, String title, String content, CenterHintTwoPopupView.OnOkClickListener listener) {
        // asCustom already returns the popup, so it can be cast here and shown later without a
        // second builder.
        return (CenterHintTwoPopupView) new XPopup.Builder(ctx).asCustom(new CenterHintTwoPopupView(ctx, title, content, listener));
    }

    public static CenterInputPasswordPopupView showCenterInputPasswordPopupView(Context ctx, CenterInputPasswordPopupView.OnOkClickListener listener) {
        // The password-entry popup is shown at once, unlike the pay-password popup below.
        return (CenterInputPasswordPopupView) new XPopup.Builder(ctx).asCustom(new CenterInputPasswordPopupView(ctx, listener)).show();
    }

    /** Built but not shown: the withdraw screen keeps it for its password hints and result. */
    public static CenterPayPasswordPopupView showCenterPayPasswordPopupView(Context ctx, CenterPayPasswordPopupView.OnOkClickListener listener) {
        return (CenterPayPasswordPopupView) new XPopup.Builder(ctx).asCustom(new CenterPayPasswordPopupView(ctx, listener));
    }

    public static CenterWithdrawPopupView showCenterWithdrawPopupView(Context ctx, String withdraw, String bank, String balance, String number, CenterWithdrawPopupView.OnOkClickListener listener) {
        // The four strings go to the popup as given; nothing here formats or checks them.
        return (CenterWithdrawPopupView) new XPopup.Builder(ctx).asCustom(new CenterWithdrawPopupView(ctx, withdraw, bank, balance, number, listener)).show();
    }

    /** The popup asks whether to share; the listener holds the contact. */
    public static BottomShareWhatsAppPopupView showBottomShareWhatsAppPopupView(Context ctx, String name, String phone, BottomShareWhatsAppPopupView.OnOkClickListener listener) {
        return (BottomShareWhatsAppPopupView) new XPopup.Builder(ctx).asCustom(new BottomShareWhatsAppPopupView(ctx, listener)).show();
    }

    public static BottomListPopupView showListPopupView(Context ctx, List<String> data, String title, int selected, float heightRatio, BottomListPopupView.OnOkClickListener listener) {
        // selected and heightRatio are passed unchanged to the list popup, which decides how they
        // are used.
        return (BottomListPopupView) new XPopup.Builder(ctx).asCustom(new BottomListPopupView(ctx, data, title, selected, heightRatio, listener)).show();
    }

    public static BottomCountryListPopupView showCountryListPopupView(Context ctx, List<CountryListBean> data, String title, int selected, float heightRatio, BottomCountryListPopupView.OnOkClickListener listener) {
        // Country variant of the list popup, taking CountryListBean items with the same title,
        // selection and height arguments.
        return (BottomCountryListPopupView) new XPopup.Builder(ctx).asCustom(new BottomCountryListPopupView(ctx, data, title, selected, heightRatio, listener)).show();
    }

    public static BottomBankListPopupView showBankListPopupView(Context ctx, List<CategoryBean> data, String title, int selected, BottomBankListPopupView.OnOkClickListener listener) {
        // Bank variant, taking CategoryBean items; unlike the other two list popups it takes no
        // height ratio.
        return (BottomBankListPopupView) new XPopup.Builder(ctx).asCustom(new BottomBankListPopupView(ctx, data, title, selected, listener)).show();
    }
}
