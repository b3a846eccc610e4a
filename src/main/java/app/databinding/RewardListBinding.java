/*
 * Abstract holder for a reward list screen's back button, list, pull-to-refresh container and two
 * texts, each stored from the constructor into a final field. It uses RewardViewModel as its view
 * model type, the same one RewardBinding holds; the class attaches no listeners itself and
 * registers zero observable fields.
 */
package app.databinding;

import android.view.View;

import com.talvilix.app.ui.other.wallet.RewardViewModel;

public abstract class RewardListBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView backButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView headerText;
    public final android.widget.TextView footerText;
    public RewardViewModel mViewModel;

    public RewardListBinding(View _root,
                             android.widget.ImageView backButton,
                             androidx.recyclerview.widget.RecyclerView recyclerView,
                             com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
                             android.widget.TextView headerText, android.widget.TextView footerText) {
        super(null, _root, 0);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.headerText = headerText;
        this.footerText = footerText;
    }
}
