/*
 * Binds home-screen card items: title, introduction, top rate with a currency symbol, and a logo
 * resolved by name from the app's bundled resources. The symbol comes from shared preferences when
 * no user is logged in and from the user manager otherwise. It is recomputed for every row.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvilix.app.R;
import com.talvilix.app.bean.main.HomeCardBean;

import java.util.List;
import java.util.Locale;

import nc.SharedPrefs;
import user.UserManager;
import statusbar.StatusBarUtils;

public final class HomeCardAdapter extends BaseQuickAdapter<HomeCardBean,BaseViewHolder> {
    public Context context;
    /**
     * Overwritten on each bind, so it holds the symbol of the last row bound.
     */
    public String currencySymbol;

    public HomeCardAdapter(Context context, List<HomeCardBean> cardBeanList) {
        super(R.layout.layout_item_home_card, cardBeanList);
        this.context = context;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, HomeCardBean homeCardBean) {
        holder.setText(R.id.tv_title, homeCardBean.getCategory_name());
        holder.setText(R.id.tv_content, homeCardBean.getCategory_introduction());
        if (!UserManager.isLoggedIn())
            currencySymbol = (String) SharedPrefs.getSharedValue("Currency_symbol", "");
        else {
            currencySymbol = UserManager.getInstance().getCurrencySymbol();
        }
        // The symbol is prefixed with no space, so "$" and "5-10%" give "$5-10%". When no user is
        // logged in and no symbol is stored, only the range is shown.
        holder.setText(R.id.tv_rate, currencySymbol + homeCardBean.getTop_rate_range());
        ImageView imageView = holder.getView(R.id.img_logo);
        String logo = homeCardBean.getCategory_logo();
        // Lowercased with the root locale because the value is used as a resource name; a null
        // logo becomes empty and skips the lookup.
        String icUrl = logo == null ? "" : logo.toLowerCase(Locale.ROOT);
        // The image is set only when the looked-up id is above 100000. Otherwise the view is
        // left empty. Any Error or Exception from the lookup is swallowed.
        imageView.setImageDrawable(null);
        try {
            // the logo name is looked up as a bundled image resource
            if (!TextUtils.isEmpty(icUrl) && (StatusBarUtils.getResourceIdByName(context,icUrl) > 100000))
                imageView.setImageResource(StatusBarUtils.getResourceIdByName(context, icUrl));
        } catch (Error | Exception ignored){

        }
    }

}
