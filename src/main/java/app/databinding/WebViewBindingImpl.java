/*
 * Fills the web screen's eight binding slots into WebViewBinding2's fields and forwards clicks on
 * its two image buttons to the view model. Slot 0 is the root layout, slots 1 and 2 the action and
 * back buttons, and ids in the static table fill slots 3–7. setVariable marks bit 0x1, the
 * constructor and invalidateAll mark 0x2, and executeBindings clears the flags under a lock and
 * attaches one cached listener when either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.hjhrq1991.library.BridgeWebView;
import com.talvilix.app.ui.other.account.WebViewViewModel;

import io.intercom.android.R;

public final class WebViewBindingImpl extends WebViewBinding2 {

    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_web_close, 4);
        sViewsWithIds.put(com.talvilix.app.R.id.rl_web_title, 5);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_title_bar, 6);
        sViewsWithIds.put(com.talvilix.app.R.id.web_view, 7);
    }
    // variables
    public WebViewClickListener clickListener;
    public long mDirtyFlags = -1L;

    public WebViewBindingImpl(View root) {

        // Eight slots cover indexes 0–7, the largest in the table being 7.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private WebViewBindingImpl(View root, Object[] bindings) {

        // backButton is slot 2 and actionButton slot 1, the reverse of their parameter order;
        // titleText comes from slot 6 and the web view from slot 7.
        super(root, ((ImageView) bindings[2]), ((ImageView) bindings[1]), ((TextView) bindings[6]), ((BridgeWebView) bindings[7]));
        // views without a field are only type-checked
        RelativeLayout layout5 = (RelativeLayout) bindings[5];
        Toolbar toolbar = (Toolbar) bindings[3];
        TextView text4 = (TextView) bindings[4];
        // Clears tags on slots 0–2, the views mapped without an id.
        this.backButton.setTag(null);
        this.actionButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Queues the first full pass; the buttons get a null listener until a view model is
            // set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field callbacks never trigger a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        // Flags are read and zeroed together so no concurrent setVariable bit is dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewViewModel viewModel = mViewModel;
        WebViewClickListener viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches bit 0x1 or 0x2, e.g. flags 0x2 from invalidateAll alone still refresh
        // the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener = clickListener;
                // Created once; later passes reuse it and only replace value.
                if (viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener == null) {
                    viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener = new WebViewClickListener();
                    clickListener = viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener;
                }
                viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener.value = viewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons share one listener, so the view model's click receives the tapped
            // button as its argument.
            this.backButton.setOnClickListener(viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener);
            this.actionButton.setOnClickListener(viewModelOnBtnClickAndroidxDatabindingKtxViewBindingAdapterOnClickAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class WebViewClickListener implements View.OnClickListener{
        public WebViewViewModel value;

        @Override
        public void onClick(View view) {
            this.value.click(view);
        }
    }

    // Binds the view model and schedules a rebind.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores the view model whatever variableId is, and always returns true.
        this.mViewModel = (WebViewViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
        return true;
    }

}
