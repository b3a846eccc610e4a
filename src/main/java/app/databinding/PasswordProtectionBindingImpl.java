/*
 * Binds the password-protection layout: the public constructor maps views into an eleven-slot
 * array, passes them to PasswordProtectionBinding and schedules a first bind. Pending work is kept
 * as bits in dirtyFlags under the instance lock: the constructor and invalidateAll() set 0x2, and
 * setVariable() adds 0x1. executeBindings() takes and clears those bits, then attaches one shared
 * click handler, aimed at the current view model, to the submit button, both icons and tipText.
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
 * Layout绑定类，继承ViewDataBinding和PasswordProtectionBinding
 */
public final class PasswordProtectionBindingImpl extends PasswordProtectionBinding  {
  
    /**
     * 各类控件id和dataBindId绑定
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        // Ids map to array slots; for example et_answer goes to slot 6, passed as passwordInput,
        // and tv_question_error to slot 5, passed as errorText. Slots 0 to 4 are missing here and
        // come from the layout's binding tags.
        viewIdMap.put(R.id.tv_question_error, 5);
        viewIdMap.put(R.id.et_answer, 6);
        viewIdMap.put(R.id.tv_answer_tip, 7);
        viewIdMap.put(R.id.ll_new_password, 8);
        viewIdMap.put(R.id.et_protection_password, 9);
        viewIdMap.put(R.id.tv_new_password_tip, 10);
    }
    
    /**
     * 点击模块
     */
    public PasswordProtectionBindingImpl.PasswordProtectionClickHandler clickHandler;
    
    /**
     * 默认为-1
     */
    public long dirtyFlags = -1l;
    
    public PasswordProtectionBindingImpl(android.view.View root) {
        // 11 is the array size, covering slots 0 to 10.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, viewIdMap));
    }
    
    /**
     *
     * @param root 根视图
     * @param bindings Bind对象数组
     */
    private PasswordProtectionBindingImpl(android.view.View root, Object[] bindings) {
          // Each cast must fit the view in its slot or a ClassCastException is thrown; slot 0 is
          // passed as passwordLayout.
          super(root, (Button) bindings[4],(EditText) bindings[6],(EditText) bindings[9],(ImageView) bindings[1],(ImageView) bindings[3],(LinearLayout) bindings[0],(LinearLayout) bindings[8],(TextView) bindings[7],(TextView) bindings[10],(TextView) bindings[2],(TextView) bindings[5]
        );
            // Clears the binding tags of the five tagged views, including slot 0 through the cast
            // below.
            this.submitButton.setTag(null);
            this.visibilityIcon.setTag(null);
            this.clearIcon.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
            this.tipText.setTag(null);
                    // Stores this binding on the root so the library can look it up from the view.
                    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            // 0x2 marks the first pass as pending; executeBindings() acts only when a bit in 0x3 is set.
            synchronized(this) {
                this.dirtyFlags = 0x2L;
            }
            this.requestRebind();
    }
    
    @Override
    public void invalidateAll() {
        // Assigns 0x2 outright; a pending 0x1 may be dropped, which is harmless since any bit in
        // 0x3 rebinds everything.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this always returns false.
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
        // The id is not checked: any variableId is taken, a wrong type throws ClassCastException,
        // and null later clears the four listeners.
        this.mViewModel = (com.talvilix.app.ui.other.account.PasswordProtectionViewModel) variable;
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
        // Snapshot and reset happen under the lock, so a setVariable() racing with this pass sets
        // a new bit instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talvilix.app.ui.other.account.PasswordProtectionViewModel viewModel = mViewModel;
       PasswordProtectionClickHandler viewModelClickAndroidViewViewOnClickListener = null;
        // The handler object is created on first use and reused; each pass only points it at the
        // current view model.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                    viewModelClickAndroidViewViewOnClickListener = clickHandler;
                if (viewModelClickAndroidViewViewOnClickListener == null) {
                    viewModelClickAndroidViewViewOnClickListener = (clickHandler = new PasswordProtectionClickHandler());
                }
                        viewModelClickAndroidViewViewOnClickListener.viewModel = viewModel;
                    }
        }
        // Example: 0x2 from the constructor plus 0x1 from setVariable() gives 0x3; any non-zero result
        // rebinds all four views, and the field is back to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.visibilityIcon.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.clearIcon.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.tipText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class PasswordProtectionClickHandler implements android.view.View.OnClickListener {
        public com.talvilix.app.ui.other.account.PasswordProtectionViewModel viewModel;

       /**
        * The four views share this handler and pass themselves as arg0, so the view model's click
        * must tell them apart.
        */
       @Override
       public void onClick(android.view.View arg0) {
               // executeBindings() sets viewModel before any view receives this handler.
               this.viewModel.click(arg0);
       }
    }
}
