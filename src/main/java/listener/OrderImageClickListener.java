/*
 * Routes a tap in a list of image URL strings to the image screen, passing the tapped string as
 * the "imageUrl" extra.
 */
package listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.listener.OnItemClickListener;

/**
 * A tapped order image opens in the image screen.
 */
public final class OrderImageClickListener implements OnItemClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ARouter.getInstance().build("/order/ImageShowActivity")
                .withString("imageUrl", (String) adapter.getData().get(position))
                .navigation();
    }
}
