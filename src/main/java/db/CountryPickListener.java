/*
 * Applies a country chosen in the bottom country popup to the home fragment. It records the picked
 * index, updates the country name and flag, saves the country id and currency symbol, then reloads
 * home data. It reaches the fragment through the HomeClickObserver that opened the popup.
 */
package db;

import android.text.TextUtils;

import com.talvilix.app.bean.main.CountryListBean;
import com.talvilix.app.widget.popup.BottomCountryListPopupView;


import nc.SharedPrefs;

import statusbar.StatusBarUtils;

public final  class CountryPickListener implements BottomCountryListPopupView.OnOkClickListener {
    public final HomeClickObserver pickListener;

    @Override
    public final void onOkClick(int index, CountryListBean bean) {
        // Picking the index that is already selected returns early, so no view update, preference
        // write or reload happens.
        if (index == pickListener.fragment.cardPage) {
            return;
        }
        pickListener.fragment.cardPage = index;
        pickListener.fragment.binding.transferText.setText(bean.getName());
        // The emptiness check reads the flag from the fragment's countryList at index, while the
        // lookup uses bean's flag, so both must describe the same entry.
        if (!TextUtils.isEmpty(pickListener.fragment.countryList.get(index).getNational_flag())) {
            int idF = StatusBarUtils.getDrawableId(pickListener.fragment.getActivity(), bean.getNational_flag());
            // only set the flag when a real resource id was found
            if (idF > 100000) {
                pickListener.fragment.binding.avatarView.setImageResource(idF);
            }
        }
        //先保存切换的ID
        SharedPrefs.putSharedValue("country_id", bean.getId());
        //保存货币符号
        SharedPrefs.putSharedValue("Currency_symbol", bean.getCurrency_symbol());
        //刷新数据
        pickListener.fragment.loadHomeData(true, false);
    }

    public CountryPickListener(HomeClickObserver pickListener) {
        this.pickListener = pickListener;
    }
}
