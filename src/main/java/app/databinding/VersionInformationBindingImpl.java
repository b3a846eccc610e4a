/*
 * Binds the version-information layout: the public constructor maps the views into a four-slot
 * array, passes three of them to VersionInformationBinding and schedules a first bind. dirtyFlags,
 * guarded by the instance lock, records pending work: 0x2 comes from the constructor or
 * invalidateAll(), and 0x1 from setVariable(). executeBindings() clears the flags and attaches one
 * click handler, tied to the current view model, to the back button only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.talvilix.app.R;

/**
 * Layout绑定类，继承ViewDataBinding和VersionInformationBinding
 */
public final class VersionInformationBindingImpl extends VersionInformationBinding  {
  
    /**
     * 各类控件id和dataBindId绑定
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        // tv_app_name goes to slot 2, which the constructor passes as versionText, and tv_version
        // goes to slot 3, passed as descriptionText; slots 0 and 1 come from the layout's binding
        // tags.
        viewIdMap.put(R.id.tv_app_name, 2);
        viewIdMap.put(R.id.tv_version, 3);
    }
    
    /**
     * 点击模块
     */
    public VersionInformationBindingImpl.VersionInformationClickHandler clickHandler;
    
    /**
     * 默认为-1
     */
    public long dirtyFlags = -1l;
    
    public VersionInformationBindingImpl(android.view.View root) {
        // 4 is the array size, so slots run from 0 to 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }
    
    /**
     *
     * @param root 根视图
     * @param bindings Bind对象数组
     */
    private VersionInformationBindingImpl(android.view.View root, Object[] bindings) {
          super(root, (ImageView) bindings[1],(TextView) bindings[2],(TextView) bindings[3]
        );
            // Clears the binding tags of the back button and of the slot 0 layout, which no field
            // keeps.
            this.backButton.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            // 0x2 marks the first pass as pending; executeBindings() acts only when a bit in 0x3 is set.
            synchronized(this) {
                this.dirtyFlags = 0x2L;
            }
            this.requestRebind();
    }
    
    /**
     * Sets, rather than adds, 0x2; any bit in 0x3 gives the same rebind.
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
        // No variableId check is made; a value of another type throws ClassCastException, and null
        // later clears the back button's listener.
        this.mViewModel = (com.talvilix.app.ui.other.account.VersionInformationViewModel) variable;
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
        // Reading and zeroing the flags in one locked step keeps a change made during this pass
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talvilix.app.ui.other.account.VersionInformationViewModel viewModel = mViewModel;
       VersionInformationClickHandler viewModelClickAndroidViewViewOnClickListener = null;
        // The handler is created once and reused; only its viewModel is updated.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                    viewModelClickAndroidViewViewOnClickListener = clickHandler;
                if (viewModelClickAndroidViewViewOnClickListener == null) {
                    viewModelClickAndroidViewViewOnClickListener = (clickHandler = new VersionInformationClickHandler());
                }
                        viewModelClickAndroidViewViewOnClickListener.viewModel = viewModel;
                    }
        }
        // A null view model leaves the listener null, which removes the back button's earlier
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class VersionInformationClickHandler implements android.view.View.OnClickListener {
        public com.talvilix.app.ui.other.account.VersionInformationViewModel viewModel;

       @Override
       public void onClick(android.view.View arg0) {
               // executeBindings() sets viewModel before backButton receives this handler.
               this.viewModel.click(arg0);
       }
    }
}
