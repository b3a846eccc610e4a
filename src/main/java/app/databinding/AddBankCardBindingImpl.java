/*
 * Binds the add-bank-card layout: the public constructor collects the views into a bindings array,
 * passes them to AddBankCardBinding and schedules a first bind. The long bit set dirtyFlags,
 * guarded by the instance lock, records pending work: the constructor and invalidateAll() set 0x2,
 * and setVariable() adds 0x1. Each requestRebind() leads to executeBindings(), which takes and
 * clears the flags and then attaches one shared click handler, tied to the current view model, to
 * four views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.talvilix.app.R;

/**
 * Layout绑定类，继承ViewDataBinding和AddBankCardBinding
 */
public final class AddBankCardBindingImpl extends AddBankCardBinding  {
  
    /**
     * 各类控件id和dataBindId绑定
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        // Each id maps to a slot of the bindings array; for example et_account goes to slot 10,
        // which the constructor passes as cardNumberInput. Slots 0 to 4 are absent here, so
        // mapBindings must fill them from the layout's binding tags.
        viewIdMap.put(R.id.tv_title_bar, 5);
        viewIdMap.put(R.id.tv_limit, 6);
        viewIdMap.put(R.id.tv_fee, 7);
        viewIdMap.put(R.id.et_account_name, 8);
        viewIdMap.put(R.id.tv_card_type, 9);
        viewIdMap.put(R.id.et_account, 10);
        viewIdMap.put(R.id.tv_tip, 11);
    }
    
    /**
     * 点击模块
     */
    public AddBankCardBindingImpl.AddBankCardClickHandler clickHandler;
    
    /**
     * 默认为-1
     */
    public long dirtyFlags = -1l;
    
    public AddBankCardBindingImpl(android.view.View root) {
        // 12 is the array size, so valid slots run from 0 to 11.
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, viewIdMap));
    }
    
    /**
     *
     * @param root 根视图
     * @param bindings Bind对象数组
     */
    private AddBankCardBindingImpl(android.view.View root, Object[] bindings) {
          // Each cast must match the view found in that slot or a ClassCastException is thrown,
          // and the argument order must follow the base constructor.
          super(root, (Button) bindings[4],(EditText) bindings[10],(EditText) bindings[8],(ImageView) bindings[1],(LinearLayout) bindings[0],(TextView) bindings[3],(TextView) bindings[9],(TextView) bindings[7],(TextView) bindings[2],(TextView) bindings[6],(TextView) bindings[11],(TextView) bindings[5]
        );
            // Clears the binding tags that mapBindings used to place these five tagged views.
            this.submitButton.setTag(null);
            this.scanIcon.setTag(null);
            this.bankLayout.setTag(null);
            this.bankText.setTag(null);
            this.nextText.setTag(null);
                    // Stores this binding on the root view so the library can find it from the
                    // view again.
                    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            // 0x2 marks the first pass as pending; executeBindings() acts only when a bit in 0x3 is set.
            synchronized(this) {
                this.dirtyFlags = 0x2L;
            }
            this.requestRebind();
    }
    
    /**
     * Assigns 0x2 instead of or-ing it, which may drop a pending 0x1; that is harmless because
     * either bit causes the same full rebind.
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
        // No observable field is registered, so this never reports a change.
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
        // variableId is not checked: any id is taken, a value of another type throws
        // ClassCastException, and null is accepted and later leaves the four views without
        // listeners.
        this.mViewModel = (com.talvilix.app.ui.other.wallet.AddBankCardViewModel) variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property id 1 and then schedules executeBindings() through requestRebind().
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    /**
     * Binds the click handler of the view model to the clickable views.
     */
    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a setVariable() that runs during this
        // pass sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talvilix.app.ui.other.wallet.AddBankCardViewModel viewModel = mViewModel;
       AddBankCardClickHandler viewModelClickAndroidViewViewOnClickListener = null;
        // The handler is created once and reused; later passes only point it at the current view
        // model.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                    viewModelClickAndroidViewViewOnClickListener = clickHandler;
                if (viewModelClickAndroidViewViewOnClickListener == null) {
                    viewModelClickAndroidViewViewOnClickListener = (clickHandler = new AddBankCardClickHandler());
                }
                        viewModelClickAndroidViewViewOnClickListener.viewModel = viewModel;
                    }
        }
        // If the view model is null the listener stays null, which removes any earlier listener
        // from these views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.scanIcon.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.bankText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.nextText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class AddBankCardClickHandler implements android.view.View.OnClickListener {
        public com.talvilix.app.ui.other.wallet.AddBankCardViewModel viewModel;

       /**
        * All four views pass themselves as arg0, so the view model's click can tell which one was
        * tapped.
        */
       @Override
       public void onClick(android.view.View arg0) {
               // executeBindings() sets viewModel before any view receives this handler.
               this.viewModel.click(arg0);
       }
    }
}
