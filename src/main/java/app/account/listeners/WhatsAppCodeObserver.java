/*
 * Stores a newly issued WhatsApp code in the binding activity's pendingToken, then opens a
 * WhatsApp chat to the phone number kept in shared preferences, prefilled with the message string
 * and the code. A launch failure is printed and answered with a toast.
 */
package app.account.listeners;

import android.content.Intent;
import android.net.Uri;

import com.talvilix.app.bean.account.WhatsAppCodeBean;
import com.talvilix.app.ui.other.account.BindingActivity;

import nc.SharedPrefs;
import nc.ToastUtils;
import com.talvilix.app.R;

public final class WhatsAppCodeObserver implements androidx.lifecycle.Observer {

    public final BindingActivity activity;

    public WhatsAppCodeObserver(BindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        WhatsAppCodeBean whatsAppCodeBean = (WhatsAppCodeBean) obj;
        if (whatsAppCodeBean != null) {
            activity.pendingToken = whatsAppCodeBean.getCode();
            String code = activity.pendingToken;
            String phone = (String) SharedPrefs.getSharedValue("whatsapp_phone", "");
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send?phone=+" + phone + "&text=" + activity.getString(R.string.whatsapp_code_message) + code));
                // Restricting the intent to that package makes startActivity throw when WhatsApp
                // is missing, and the catch turns that into the toast.
                intent.setPackage("com.whatsapp");
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast("Please login WhatsApp before binding");
            }
        }
    }
}
