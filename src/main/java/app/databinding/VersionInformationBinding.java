/*
 * Abstract binding for the version-information screen holding a back button, two text views and
 * the view model variable; a subclass supplies the views.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * DataBinding 绑定类
 */
public abstract class VersionInformationBinding extends ViewDataBinding {
  
    public final ImageView backButton;
  
    public final TextView versionText;
  
    public final TextView descriptionText;
  
  
    /**
     * * 绑定变量
     */
    public com.talvilix.app.ui.other.account.VersionInformationViewModel mViewModel;

    /**
     * Views are stored in parameter order, and nothing here is observed for changes.
     */
    public VersionInformationBinding(android.view.View root, ImageView backButton, TextView versionText, TextView descriptionText) {
        super(null, root, 0);
        this.backButton = backButton;
        this.versionText = versionText;
        this.descriptionText = descriptionText;
    }
}
