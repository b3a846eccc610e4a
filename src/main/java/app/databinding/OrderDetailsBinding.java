/*
 * Binds an order-details screen to an OrderDetailsViewModel so that taps on the back and share
 * icons reach the model's click(view). The constructor fills a 31-slot array from the inflated
 * layout, passes nineteen views to the base class, clears the two icons' and the root's tags,
 * marks bit 1 and requests a rebind. setVariable() stores the model and marks bit 0.
 * executeBindings() consumes the flags and gives both icons one shared ClickHandler, or none while
 * no model is set. Each click carries its own view, so both icons reach the same method with
 * different arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.other.order.OrderDetailsViewModel;

import io.intercom.android.R;

public final class OrderDetailsBinding extends OrderDetailsBindingBase  {

    public static final SparseIntArray viewIdMap;

    static {
        // The toolbar id comes from the imported library R class, while every other id here comes
        // from the app's own R class.
        viewIdMap = new SparseIntArray();
        // Slots 3 to 30 are listed; slots 0 to 2, the root and the two clickable icons, are found
        // by mapBindings() without this map.
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(com.talvilix.app.R.id.tv_title_bar, 4);
        viewIdMap.put(com.talvilix.app.R.id.ll_content, 5);
        viewIdMap.put(com.talvilix.app.R.id.iv_call, 6);
        viewIdMap.put(com.talvilix.app.R.id.tv_order_remark, 7);
        viewIdMap.put(com.talvilix.app.R.id.tv_order_no, 8);
        viewIdMap.put(com.talvilix.app.R.id.tv_order_time, 9);
        viewIdMap.put(com.talvilix.app.R.id.rl_remark, 10);
        viewIdMap.put(com.talvilix.app.R.id.tv_label, 11);
        viewIdMap.put(com.talvilix.app.R.id.tv_invoice, 12);
        viewIdMap.put(com.talvilix.app.R.id.tv_receiver_phone, 13);
        viewIdMap.put(com.talvilix.app.R.id.tv_delivery, 14);
        viewIdMap.put(com.talvilix.app.R.id.tv_receiver_name, 15);
        viewIdMap.put(com.talvilix.app.R.id.tv_extra, 16);
        viewIdMap.put(com.talvilix.app.R.id.tv_address, 17);
        viewIdMap.put(com.talvilix.app.R.id.tv_receipt, 18);
        viewIdMap.put(com.talvilix.app.R.id.tv_pay_time, 19);
        viewIdMap.put(com.talvilix.app.R.id.tv_shipping, 20);
        viewIdMap.put(com.talvilix.app.R.id.rl_address, 21);
        viewIdMap.put(com.talvilix.app.R.id.recycler_goods, 22);
        viewIdMap.put(com.talvilix.app.R.id.v_line_3, 23);
        viewIdMap.put(com.talvilix.app.R.id.tv_order_status, 24);
        viewIdMap.put(com.talvilix.app.R.id.tv_total, 25);
        viewIdMap.put(com.talvilix.app.R.id.tv_order_amount, 26);
        viewIdMap.put(com.talvilix.app.R.id.rl_status, 27);
        viewIdMap.put(com.talvilix.app.R.id.ll_order_content, 28);
        viewIdMap.put(com.talvilix.app.R.id.rl_header, 29);
        viewIdMap.put(com.talvilix.app.R.id.recycler_steps, 30);
    }

    public long dirtyFlags = -1L;

    public ClickHandler clickHandler;

    public OrderDetailsBinding(View root) {
        // A count of 31 covers slots 0 to 30, one past the highest index in viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 31, null, viewIdMap));
    }

    private OrderDetailsBinding(View root, Object[] bindings) {
        // Positional order must match the base constructor: slots 1 and 2 become backIcon and
        // shareIcon, slot 6 callIcon, then the layouts and lists, then the text views, for example
        // slot 8 to orderNoText and slot 24 to statusText.
        super(root, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[6],
                (LinearLayout) bindings[28], (RecyclerView) bindings[22], (RecyclerView) bindings[30],
                (RelativeLayout) bindings[29], (RelativeLayout) bindings[27], (RelativeLayout) bindings[21],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[19], (TextView) bindings[25],
                (TextView) bindings[26], (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[17],
                (TextView) bindings[7], (TextView) bindings[24]);
        LinearLayout helpLayout = (LinearLayout) bindings[5];
        RelativeLayout remarkLayout = (RelativeLayout) bindings[10];
        Toolbar toolbar = (Toolbar) bindings[3];
        TextView labelText = (TextView) bindings[11];
        TextView receiptText = (TextView) bindings[18];
        TextView deliveryText = (TextView) bindings[14];
        TextView invoiceText = (TextView) bindings[12];
        TextView shippingText = (TextView) bindings[20];
        TextView extraText = (TextView) bindings[16];
        TextView tagText = (TextView) bindings[4];
        View divider = (View) bindings[23];
        // Only the two icons and the root, the three slots found without viewIdMap, have their
        // tags cleared.
        this.backIcon.setTag(null);
        this.shareIcon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 2 & 3 = 2, so the first pass sets both icons' listeners, null while no model has
            // been set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock means an setVariable() call during this pass leaves bit 0 set
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderDetailsViewModel viewModel = this.viewModel;
        // Null unless a model is set; both icons receive this same value below.
        ClickHandler viewModelClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // reuse one click handler per binding
                    viewModelClickAndroidViewViewOnClickListener = clickHandler;
                    if (viewModelClickAndroidViewViewOnClickListener == null) {
                        viewModelClickAndroidViewViewOnClickListener = new ClickHandler();
                        clickHandler = viewModelClickAndroidViewViewOnClickListener;
                    }
                    // Updating the kept handler's model redirects both icons at once, because they
                    // share this one handler.
                    viewModelClickAndroidViewViewOnClickListener.viewModel = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both icons get the same handler or both get null, so they never point at different
            // models.
            this.backIcon.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.shareIcon.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2, dropping a pending bit 0; the next pass still runs because 2 passes the
            // 0x3 mask.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was built with zero local fields, so there are no field changes to
        // report.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is not checked, and a value of the wrong type throws ClassCastException
        // before the flags are touched.
        this.viewModel = (OrderDetailsViewModel) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with field id 1, then requestRebind() schedules executeBindings() to apply the
        // new model to both icons.
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    public static final class ClickHandler implements View.OnClickListener{
        public OrderDetailsViewModel viewModel;

        @Override
        public void onClick(android.view.View view) {
            // executeBindings() installs this handler only after setting a non-null model; a ClickHandler with
            // no model throws here.
            viewModel.click(view);
        }

    }
}
