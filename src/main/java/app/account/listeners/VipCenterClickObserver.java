/*
 * Turns click events on the VIP center screen, delivered as view-id Integers, into navigation.
 * Back finishes the activity and the log button opens the VIP log. Task buttons 1–4 and 6 open a
 * binding screen only while the task at the matching list index exists and isIs_get is false, so
 * claimed or missing tasks ignore the tap. Task 5 always opens trading and records an analytics
 * event. Every path that opens a task screen sets the activity's needRefresh to true, while the
 * log path sets it to false.
 */
package app.account.listeners;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.bean.account.VipInfoBean;
import com.talvilix.app.ui.other.account.VipCenterActivity;

import analytics.AnalyticsTracker;
import com.alibaba.android.arouter.launcher.ARouter;
import user.UserManager;
import com.talvilix.app.R;

public final class VipCenterClickObserver implements Observer {
    public final VipCenterActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int intValue = ((Integer) obj).intValue();
        // Back and the log button are checked before the switch; a non-Integer or null value fails
        // the cast or the unboxing.
        if (intValue != R.id.iv_back) {
            if (intValue != R.id.tv_vip_log) {
                switch (intValue) {
                    case R.id.tv_task_1:
                        VipInfoBean vipInfoBean = this.activity.vipInfo;
                        // The size check guards the get. Task 1 reads index 0, task 2 index 1,
                        // task 3 index 2, task 4 index 3 and task 6 index 5, so a list of three
                        // entries leaves tasks 4 and 6 inert.
                        if (vipInfoBean != null && vipInfoBean.getTask_list() != null && this.activity.vipInfo.getTask_list().size() > 0 && !this.activity.vipInfo.getTask_list().get(0).isIs_get()) {
                            this.activity.needRefresh = true;
                            this.activity.viewModel.navigate("/account/BindingPhoneActivity");
                            return;
                        }
                        return;
                    case R.id.tv_task_2:
                        VipInfoBean vipInfoBean2 = this.activity.vipInfo;
                        if (vipInfoBean2 != null && vipInfoBean2.getTask_list() != null && this.activity.vipInfo.getTask_list().size() > 1 && !this.activity.vipInfo.getTask_list().get(1).isIs_get()) {
                            this.activity.needRefresh = true;
                            this.activity.viewModel.navigate("/account/BindingEmailActivity");
                            return;
                        }
                        return;
                    case R.id.tv_task_3:
                        VipInfoBean vipInfoBean3 = this.activity.vipInfo;
                        if (vipInfoBean3 != null && vipInfoBean3.getTask_list() != null && this.activity.vipInfo.getTask_list().size() > 2 && !this.activity.vipInfo.getTask_list().get(2).isIs_get()) {
                            this.activity.needRefresh = true;
                            // Tasks 3, 4 and 6 share BindingActivity and differ only in the "type"
                            // extra: 2, 3 and 1.
                            ARouter.getInstance().build("/account/BindingActivity").withInt("type", 2).navigation();
                            return;
                        }
                        return;
                    case R.id.tv_task_4:
                        VipInfoBean vipInfoBean4 = this.activity.vipInfo;
                        if (vipInfoBean4 != null && vipInfoBean4.getTask_list() != null && this.activity.vipInfo.getTask_list().size() > 3 && !this.activity.vipInfo.getTask_list().get(3).isIs_get()) {
                            this.activity.needRefresh = true;
                            ARouter.getInstance().build("/account/BindingActivity").withInt("type", 3).navigation();
                            return;
                        }
                        return;
                    case R.id.tv_task_5:
                        // Task 5 has no task-list check, and index 4 is never read.
                        this.activity.needRefresh = true;
                        this.activity.viewModel.navigate("/home/TradingActivity");
                        // The activity is checked as "context" before it is passed to the tracker
                        // and to Firebase.
                        UserManager.checkNotNull(activity, "context");
                        AnalyticsTracker analyticsTracker = new AnalyticsTracker(activity, null);
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                        // The same event name goes to the app's tracker, to logcat and to Firebase
                        // Analytics.
                        analyticsTracker.logEvent("gc8_sell_homesell", null);
                        Log.d("Analytics", "gc8_sell_homesell");
                        instance.logEvent("gc8_sell_homesell", null);
                        return;
                    case R.id.tv_task_6:
                        VipInfoBean vipInfoBean5 = this.activity.vipInfo;
                        if (vipInfoBean5 != null && vipInfoBean5.getTask_list() != null && this.activity.vipInfo.getTask_list().size() > 5 && !this.activity.vipInfo.getTask_list().get(5).isIs_get()) {
                            this.activity.needRefresh = true;
                            ARouter.getInstance().build("/account/BindingActivity").withInt("type", 1).navigation();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            } else {
                // Opening the log clears needRefresh, unlike the task paths.
                this.activity.needRefresh = false;
                this.activity.viewModel.navigate("/account/VipLogActivity");
            }
        } else {
            this.activity.finish();
        }
    }

    public VipCenterClickObserver(VipCenterActivity vipCenterActivity) {
        this.activity = vipCenterActivity;
    }
}
