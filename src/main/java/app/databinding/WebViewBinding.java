/*
 * Connects a layout holding a WebView to a WebViewViewModel, forwarding taps on the back icon to
 * the model's click method. The constructor maps five slots, passes the back icon, title text and
 * WebView to WebViewBindingBase, and marks the binding dirty. setVariable sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings consumes the bits under the lock to attach or detach
 * one reused listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.talvilix.app.ui.other.account.WebViewViewModel;

public final class WebViewBinding extends WebViewBindingBase  {

    /**
     * Slots 2 to 4 are located by id. Slots 0 (the root LinearLayout) and 1 (the back icon) come
     * from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talvilix.app.R.id.rl_web_title, 2);
        sViewsWithIds.put(com.talvilix.app.R.id.tv_title_bar, 3);
        sViewsWithIds.put(com.talvilix.app.R.id.web_view, 4);
    }
    // listeners
    public WebViewClickListener clickListener;

    public WebViewBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private WebViewBinding(View root, Object[] bindings) {
        // titleText is the tv_title_bar view and webView is the web_view view.
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (WebView) bindings[4]
            );
        this.backIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The first pass then attaches the listener, or null if no model has been set.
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
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Sets the view model and schedules a rebind
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variableId is accepted; a value that is not a WebViewViewModel throws
        // ClassCastException at the cast.
        this.mViewModel = (WebViewViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The reset uses the same lock as the read, so a model set during this pass keeps its
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewViewModel viewModel = mViewModel;
        WebViewClickListener androidViewViewOnClickListenerSetEventListe = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // One listener is built on first use and afterwards only retargeted.
                    androidViewViewOnClickListenerSetEventListe = clickListener;
                    if (androidViewViewOnClickListenerSetEventListe == null) {
                        androidViewViewOnClickListenerSetEventListe = new WebViewClickListener();
                        clickListener = androidViewViewOnClickListenerSetEventListe;
                    }
                    androidViewViewOnClickListenerSetEventListe.value = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, this removes the back icon's click handler.
            this.backIcon.setOnClickListener(androidViewViewOnClickListenerSetEventListe);
        }
    }
    // Listener Stub Implementations
    public static final class WebViewClickListener implements View.OnClickListener{
        public WebViewViewModel value;
        @Override
        public void onClick(View view) {
            // executeBindings sets value before it attaches the listener, so this call finds a
            // model.
            this.value.click(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
