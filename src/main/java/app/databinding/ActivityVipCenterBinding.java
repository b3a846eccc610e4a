/*
 * Declares the views of the VIP centre layout as final fields, each set once from the constructor
 * by a subclass that has already looked them up. It sets no listeners and binds no data. The class
 * stays abstract because ViewDataBinding's binding methods are left to the subclass, which reads
 * the viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.other.account.VipCenterViewModel;

/**
 * Holds the views of the VIP centre layout that VipCenterBinding passes in and VipInfoObserver
 * fills. The task buttons double as the task status texts; viewModel stays null until the
 * subclass's setVariable() stores one.
 */
public abstract class ActivityVipCenterBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView ivVipBackground;
    public final ImageView ivVipBadge;
    /**
     * The level images and bars are numbered 1 to 4, while the exp and reward texts further down
     * are numbered 2 to 5.
     */
    public final ImageView ivLevel1;
    public final ImageView ivLevel2;
    public final ImageView ivLevel3;
    public final ImageView ivLevel4;
    public final LinearLayout layoutWhatsappTask;
    public final ProgressBar pbExp;
    public final ProgressBar pbLevel1;
    public final ProgressBar pbLevel2;
    public final ProgressBar pbLevel3;
    public final ProgressBar pbLevel4;
    public final TextView tvLevel2Exp;
    public final TextView tvLevel3Exp;
    public final TextView tvLevel4Exp;
    public final TextView tvLevel2Reward;
    public final TextView tvLevel3Reward;
    public final TextView tvLevel4Reward;
    public final TextView tvLevel5Reward;
    public final TextView tvVipLevel;
    public final TextView inviteText;
    public final TextView tvTotalBonus;
    public final TextView tvTask1Status;
    public final TextView tvTask2Status;
    public final TextView tvTask3Status;
    /**
     * Declared between the task 3 and task 6 texts; the constructor takes it in that same
     * position.
     */
    public final TextView statusText;
    /**
     * Task 6 comes before task 4 here and in the constructor's parameter list.
     */
    public final TextView tvTask6Status;
    public final TextView tvTask4Status;
    public final TextView tvCurrentExp;
    public final TextView tvTask1Desc;
    public final TextView tvTask2Desc;
    public final TextView tvTask3Desc;
    public final TextView tvWhatsappTask;
    public final TextView tvCurrentRate;
    public final TextView tvNextRate;
    public final TextView tvNextVipLevel;
    public final TextView tvExpProgress;
    /**
     * A plain View, not a TextView, as is dividerView.
     */
    public final View viewExpIndicator;
    public final View dividerView;
    public final TextView tvLevel5Exp;

    /**
     * Public and not final; it is never set in this class.
     */
    public VipCenterViewModel viewModel;

    /**
     * Parameters follow the field declaration order one for one. Many share the type TextView, so
     * passing views in the wrong order still compiles but fills the wrong fields.
     */
    public ActivityVipCenterBinding(View root, ImageView backButton, ImageView ivVipBackground, ImageView ivVipBadge,
                                    ImageView ivLevel1, ImageView ivLevel2, ImageView ivLevel3, ImageView ivLevel4,
                                    LinearLayout layoutWhatsappTask, ProgressBar pbExp, ProgressBar pbLevel1,
                                    ProgressBar pbLevel2, ProgressBar pbLevel3, ProgressBar pbLevel4,
                                    TextView tvLevel2Exp, TextView tvLevel3Exp, TextView tvLevel4Exp,
                                    TextView tvLevel2Reward, TextView tvLevel3Reward, TextView tvLevel4Reward,
                                    TextView tvLevel5Reward, TextView tvVipLevel, TextView inviteText, TextView tvTotalBonus,
                                    TextView tvTask1Status, TextView tvTask2Status, TextView tvTask3Status,
                                    TextView statusText, TextView tvTask6Status, TextView tvTask4Status,
                                    TextView tvCurrentExp, TextView tvTask1Desc, TextView tvTask2Desc, TextView tvTask3Desc,
                                    TextView tvWhatsappTask, TextView tvCurrentRate, TextView tvNextRate,
                                    TextView tvNextVipLevel, TextView tvExpProgress, View viewExpIndicator,
                                    View dividerView, TextView tvLevel5Exp) {
        // No binding component and zero observed fields, so no field changes are tracked for this
        // binding.
        super(null, root, 0);
        this.backButton = backButton;
        this.ivVipBackground = ivVipBackground;
        this.ivVipBadge = ivVipBadge;
        this.ivLevel1 = ivLevel1;
        this.ivLevel2 = ivLevel2;
        this.ivLevel3 = ivLevel3;
        this.ivLevel4 = ivLevel4;
        this.layoutWhatsappTask = layoutWhatsappTask;
        this.pbExp = pbExp;
        this.pbLevel1 = pbLevel1;
        this.pbLevel2 = pbLevel2;
        this.pbLevel3 = pbLevel3;
        this.pbLevel4 = pbLevel4;
        this.tvLevel2Exp = tvLevel2Exp;
        this.tvLevel3Exp = tvLevel3Exp;
        this.tvLevel4Exp = tvLevel4Exp;
        this.tvLevel2Reward = tvLevel2Reward;
        this.tvLevel3Reward = tvLevel3Reward;
        this.tvLevel4Reward = tvLevel4Reward;
        this.tvLevel5Reward = tvLevel5Reward;
        this.tvVipLevel = tvVipLevel;
        this.inviteText = inviteText;
        this.tvTotalBonus = tvTotalBonus;
        this.tvTask1Status = tvTask1Status;
        this.tvTask2Status = tvTask2Status;
        this.tvTask3Status = tvTask3Status;
        this.statusText = statusText;
        this.tvTask6Status = tvTask6Status;
        this.tvTask4Status = tvTask4Status;
        this.tvCurrentExp = tvCurrentExp;
        this.tvTask1Desc = tvTask1Desc;
        this.tvTask2Desc = tvTask2Desc;
        this.tvTask3Desc = tvTask3Desc;
        this.tvWhatsappTask = tvWhatsappTask;
        this.tvCurrentRate = tvCurrentRate;
        this.tvNextRate = tvNextRate;
        this.tvNextVipLevel = tvNextVipLevel;
        this.tvExpProgress = tvExpProgress;
        this.viewExpIndicator = viewExpIndicator;
        this.dividerView = dividerView;
        this.tvLevel5Exp = tvLevel5Exp;
    }
}
