/*
 * Opens the blog link of a tapped outlink row through UserManager.openUrl, with ?noamp=mobile
 * appended to the URL. A row whose bean is null or whose blog_url is empty does nothing.
 */
package app.home.events;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.listener.OnItemClickListener;
import com.talvilix.app.bean.home.CardDetailBean;
import user.UserManager;

public final class OutLinkClickListener implements OnItemClickListener {
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CardDetailBean.OutLinkBean outLinkBean = (CardDetailBean.OutLinkBean) baseQuickAdapter.getData().get(i);
        if (outLinkBean != null && !TextUtils.isEmpty(outLinkBean.getBlog_url())) {
            UserManager.openUrl(4, outLinkBean.getBlog_url() + "?noamp=mobile");
        }
    }
}
