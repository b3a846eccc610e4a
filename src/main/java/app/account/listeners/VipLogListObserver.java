/*
 * Shows a received VIP log list by storing it on the activity and handing it to the adapter.
 */
package app.account.listeners;

import androidx.lifecycle.Observer;

import com.talvilix.app.ui.other.account.VipLogActivity;

import java.util.List;

/**
 * vip日志列表观察者
 */
public final class VipLogListObserver implements Observer{
    private final VipLogActivity activity;

    public VipLogListObserver(VipLogActivity vipLogActivity) {
        this.activity = vipLogActivity;
    }

    @Override
    public void onChanged(Object o) {
        List bannerList = (List) o;
        // Null or empty lists are ignored, so the logs already on screen stay in place.
        if(bannerList!=null&&bannerList.size()>0){
            activity.logs = bannerList;
            activity.adapter.setNewData(bannerList);
        }
    }
}
