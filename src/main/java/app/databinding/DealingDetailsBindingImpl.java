/*
 * Binds the dealing-details layout: the public constructor maps the views into a twelve-slot
 * array, hands seven of them to DealingDetailsBinding and schedules a first bind. The dirtyFlags
 * bits, guarded by the instance lock, record pending work: 0x2 comes from the constructor or
 * invalidateAll(), and 0x1 from setVariable(). executeBindings() takes and clears these bits and
 * attaches one click handler, pointed at the current view model, to the back and action buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talvilix.app.R;

/**
 * Layout绑定类，继承ViewDataBinding和DealingDetailsBinding
 */
public final class DealingDetailsBindingImpl extends DealingDetailsBinding  {
  
    /**
     * 各类控件id和dataBindId绑定
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        // Ids map to array slots; for example tv_deal_order_no goes to slot 8, which the
        // constructor passes as titleText, and tv_date to slot 6, passed as amountText. Slots 0 to
        // 2 are absent here and come from the layout's binding tags.
        viewIdMap.put(R.id.ll_info, 3);
        viewIdMap.put(R.id.tv_result_summary, 4);
        viewIdMap.put(R.id.recycler_list, 5);
        viewIdMap.put(R.id.tv_date, 6);
        viewIdMap.put(R.id.tv_deal_status, 7);
        viewIdMap.put(R.id.tv_deal_order_no, 8);
        viewIdMap.put(R.id.ll_deal_info, 9);
        viewIdMap.put(R.id.recycler_view, 10);
        viewIdMap.put(R.id.tv_tip, 11);
    }
    
    /**
     * 点击模块
     */
    public DealingDetailsBindingImpl.DealingDetailsClickHandler clickHandler;
    
    /**
     * 默认为-1
     */
    public long dirtyFlags = -1l;
    
    public DealingDetailsBindingImpl(android.view.View root) {
        // 12 is the array size, giving slots 0 to 11.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, viewIdMap));
    }
    
    /**
     *
     * @param root 根视图
     * @param bindings Bind对象数组
     */
    private DealingDetailsBindingImpl(android.view.View root, Object[] bindings) {
          // Casts must match the views in those slots, and the argument order follows the base
          // constructor.
          super(root, (ImageView) bindings[1],(ImageView) bindings[2],(RecyclerView) bindings[5],(RecyclerView) bindings[10],(TextView) bindings[8],(TextView) bindings[6],(TextView) bindings[7]
        );
            // Clears the binding tags of the three tagged views; the layout in slot 0 is not kept
            // in a field.
            this.backButton.setTag(null);
            this.actionButton.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            // 0x2 marks the first pass as pending; executeBindings() acts only when a bit in 0x3 is set.
            synchronized(this) {
                this.dirtyFlags = 0x2L;
            }
            this.requestRebind();
    }
    
    /**
     * Resets the flags to 0x2 rather than adding it; any set bit leads to the same full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * 参数状态改变判断是否更新
     *
     * @return 是否更新
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is pending, such as 0x2 after construction or 0x1 after setVariable().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * 调用器
     *
     * @param variable   变量
     * @return 是否成功
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variableId is accepted; a non-matching type throws ClassCastException, and null is
        // taken and later clears both buttons' listeners.
        this.mViewModel = (com.talvilix.app.ui.other.wallet.DealingDetailsViewModel) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    /**
     * Binds the click handler of the view model to the clickable views.
     */
    @Override
    public final void executeBindings() {
        // Takes and clears the flags under the lock, so a change made during this pass is kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talvilix.app.ui.other.wallet.DealingDetailsViewModel viewModel = mViewModel;
       DealingDetailsClickHandler viewModelClickAndroidViewViewOnClickListener = null;
        // The handler is made once and reused, and only its viewModel is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                    viewModelClickAndroidViewViewOnClickListener = clickHandler;
                if (viewModelClickAndroidViewViewOnClickListener == null) {
                    viewModelClickAndroidViewViewOnClickListener = (clickHandler = new DealingDetailsClickHandler());
                }
                        viewModelClickAndroidViewViewOnClickListener.viewModel = viewModel;
                    }
        }
        // With a null view model both buttons get a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.actionButton.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class DealingDetailsClickHandler implements android.view.View.OnClickListener {
        public com.talvilix.app.ui.other.wallet.DealingDetailsViewModel viewModel;

       @Override
       public void onClick(android.view.View arg0) {
               // executeBindings() sets viewModel before any view receives this handler.
               this.viewModel.click(arg0);
       }
    }
}
