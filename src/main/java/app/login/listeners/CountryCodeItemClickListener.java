/*
 * Sends the tapped country's code back to the screen that opened the country list, then closes the
 * list.
 */
package app.login.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.listener.OnItemClickListener;
import com.talvilix.app.bean.main.CountryCodeBean;
import com.talvilix.app.ui.login.activity.CountryCodeActivity;

public final class CountryCodeItemClickListener implements OnItemClickListener {
    public final CountryCodeActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CountryCodeBean bean = (CountryCodeBean) adapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("code", bean.getCode());
        // Result code 33 is the same number that the sign-up and forgotten-password observers pass
        // as the request code when they open this list. The picked code travels under the extra
        // key "code".
        activity.setResult(33, intent);
        activity.finish();
    }

    public CountryCodeItemClickListener(CountryCodeActivity a) {
        this.activity = a;
    }
}
