package app.databinding;

import android.util.SparseIntArray;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yihua.common.utils.image.CircularImageView;
import com.youth.banner.Banner;

import io.intercom.android.R;

/**
 * Layout绑定类，继承ViewDataBinding和HomeBinding
 */
public final class HomeBindingImpl extends HomeBinding  {
  
    /**
     * 各类控件id和dataBindId绑定
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        // Two entries take ids from the imported R class by name. Slots 9 to 18 come from this
        // map; slots 0 to 8 are the root and the eight views whose tags the constructor clears.
        viewIdMap.put(R.id.toolbar, 9);
        viewIdMap.put(com.talvilix.app.R.id.ll_top_bar, 10);
        viewIdMap.put(com.talvilix.app.R.id.iv_flag, 11);
        viewIdMap.put(com.talvilix.app.R.id.tv_country_name, 12);
        viewIdMap.put(com.talvilix.app.R.id.tv_date, 13);
        viewIdMap.put(R.id.scrollView, 14);
        viewIdMap.put(com.talvilix.app.R.id.banner, 15);
        viewIdMap.put(com.talvilix.app.R.id.ll_home_menu, 16);
        viewIdMap.put(com.talvilix.app.R.id.ll_list_container, 17);
        viewIdMap.put(com.talvilix.app.R.id.recycler_view, 18);
    }
    
    /**
     * 点击模块
     */
    public HomeBindingImpl.HomeClickHandler clickHandler;
    
    /**
     * 默认为-1
     */
    public long dirtyFlags = -1l;

    /**
     * The rewards shortcut (event_award_view), which has no field in HomeBinding.
     */
    private final android.view.View mboundView19;
    
    public HomeBindingImpl(android.view.View root) {
        // 20 covers slots 0 to 19: slot 19 is the tagged rewards shortcut.
        this(root, ViewDataBinding.mapBindings(null, root, 20, null, viewIdMap));
    }
    
    /**
     *
     * @param root 根视图
     * @param bindings Bind对象数组
     */
    private HomeBindingImpl(android.view.View root, Object[] bindings) {
          // Casts must match each slot's view type; arguments follow the superclass order, so
          // transferText is slot 1, expenseText slot 3 and withdrawText slot 12.
          super(root, (Banner) bindings[15],(FloatingActionButton) bindings[8],(CircularImageView) bindings[11],(RecyclerView) bindings[18],(RelativeLayout) bindings[2],(TextView) bindings[4],(TextView) bindings[6],(TextView) bindings[5],(TextView) bindings[3],(TextView) bindings[1],(TextView) bindings[12],(TextView) bindings[7]
        );
            this.addButton.setTag(null);
                    ((RelativeLayout) bindings[0]).setTag(null);
            this.headerLayout.setTag(null);
            this.titleText.setTag(null);
            this.balanceText.setTag(null);
            this.incomeText.setTag(null);
            this.expenseText.setTag(null);
            this.transferText.setTag(null);
            this.moreText.setTag(null);
            this.mboundView19 = (android.view.View) bindings[19];
            this.mboundView19.setTag(null);
                    // Stores this binding on the root under the data binding tag id, so the
                    // library can find it from the view.
                    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
            // 0x2 marks the first pass as pending; executeBindings() acts only when a bit in 0x3 is set.
            synchronized(this) {
                this.dirtyFlags = 0x2L;
            }
            this.requestRebind();
    }
    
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
            // True while any flag is pending.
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
        // Any other type throws ClassCastException; otherwise the method always returns true.
        this.mViewModel = (com.talvilix.app.ui.main.home.HomeViewModel) variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during binding is kept for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talvilix.app.ui.main.home.HomeViewModel viewModel = mViewModel;
       HomeClickHandler viewModelClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                    // One handler is reused; only its viewModel field changes when a new view
                    // model arrives.
                    viewModelClickAndroidViewViewOnClickListener = clickHandler;
                if (viewModelClickAndroidViewViewOnClickListener == null) {
                    viewModelClickAndroidViewViewOnClickListener = (clickHandler = new HomeClickHandler());
                }
                        viewModelClickAndroidViewViewOnClickListener.viewModel = viewModel;
                    }
        }
        // bannerView, avatarView, recordList and withdrawText get no listener here; a null view
        // model clears the listeners of all nine views below.
        if ((dirtyFlags & 0x3L) != 0) {
            // All nine views share one handler, so the view model's click must tell them apart by
            // the view it receives.
            this.addButton.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.headerLayout.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.balanceText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.incomeText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.expenseText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.transferText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.moreText.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(viewModelClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class HomeClickHandler implements android.view.View.OnClickListener {
        public com.talvilix.app.ui.main.home.HomeViewModel viewModel;

       @Override
       public void onClick(android.view.View arg0) {
               // executeBindings() sets viewModel before any view receives this handler.
               this.viewModel.click(arg0);
       }
    }
}
