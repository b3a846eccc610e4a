/*
 * Holds view references for a wallet layout, including a record RecyclerView and a
 * SmartRefreshLayout, alongside a WalletViewModel slot. The constructor registers the root with
 * ViewDataBinding, with no binding component and no observed fields, and stores each view
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.main.wallet.WalletViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WalletBindingBase extends ViewDataBinding {
    public final TextView bondedPhoneText;
    public final TextView cityText;
    public final ImageView cityIcon;
    public final LinearLayout layout1;
    public final RecyclerView recordList;
    public final SmartRefreshLayout refreshLayout;
    public final TextView tipsIdText;
    public final TextView tipsPhoneText;
    public final TextView tipsText;
    /**
     * Typed as a plain View, so any view class can fill it.
     */
    public final View line2;
    /**
     * Not final, unlike the views, so a subclass can replace the model after construction.
     */
    public WalletViewModel mViewModel;

    public WalletBindingBase(View _root
        , TextView bondedPhoneText
        , TextView cityText
        , ImageView cityIcon
        , LinearLayout layout1
        , RecyclerView recordList
        , SmartRefreshLayout refreshLayout
        , TextView tipsIdText
        , TextView tipsPhoneText
        , TextView tipsText
        , View line2
    ) {
        // 0 means this binding tracks no observable fields.
        super(null, _root, 0);
        this.bondedPhoneText = bondedPhoneText;
        this.cityText = cityText;
        this.cityIcon = cityIcon;
        this.layout1 = layout1;
        this.recordList = recordList;
        this.refreshLayout = refreshLayout;
        this.tipsIdText = tipsIdText;
        this.tipsPhoneText = tipsPhoneText;
        this.tipsText = tipsText;
        this.line2 = line2;
    }
}
