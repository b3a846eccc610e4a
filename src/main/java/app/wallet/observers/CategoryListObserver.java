/*
 * Receives a freshly loaded category list, saves it under the activity's countryId and shows it.
 * The cache day is stamped only if it is still 0.
 */
package app.wallet.observers;

import com.talvilix.app.bean.wallet.CategoryBean;
import com.talvilix.app.ui.other.wallet.AddBankCardActivity;

import java.util.List;

import nc.DateFormatUtils;
import nc.SharedPrefs;

public final class CategoryListObserver implements androidx.lifecycle.Observer {
    public final AddBankCardActivity activity;

    public CategoryListObserver(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object list) {
        List<CategoryBean> _list = (List<CategoryBean>) list;
        // remember the day the category list was first cached
        if (((Integer) SharedPrefs.getSharedValue("CategoryBean", 0)).intValue() == 0) {
            // Because the day is written only while the stamp is 0, later refreshes
            // (loadCategories(false)) do not extend the cache's age. Only the reset in
            // AddBankCardClickObserver lets a new day be recorded.
            SharedPrefs.putSharedValue("CategoryBean", Integer.parseInt(DateFormatUtils.formatDate("yyyyMMdd")));
        }
        SharedPrefs.putBeanList("talvilix_category_bean_list", activity.countryId, _list);
        // The list is set on the activity before showBankList runs, so later taps on the bank
        // selector reuse it directly.
        activity.bankList = _list;
        AddBankCardActivity.showBankList(activity);
    }
}
