package common;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.talvilix.app.ui.main.account.AccountFragment;
import com.talvilix.app.ui.other.wallet.WithdrawSucActivity;

/**
 * The app's in-app review listener. When the review info request succeeds it launches the review
 * flow over the host screen that kind names; a failed request shows nothing.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final Object host;
    public final ReviewManager manager;
    public final int kind;

    public ReviewFlowListener(Object host, ReviewManager manager, int kind) {
        this.host = host;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (!task.isSuccessful()) {
            return;
        }
        switch (this.kind) {
            case 5:
                // Account tab: the flow runs over the fragment's activity.
                manager.launchReviewFlow(((AccountFragment) this.host).getActivity(), task.getResult());
                return;
            case 7:
                // Withdrawal result screen.
                manager.launchReviewFlow((WithdrawSucActivity) this.host, task.getResult());
                return;
            default:
                return;
        }
    }
}
