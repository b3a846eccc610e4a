/*
 * Handles home banners and taps on list items. As an observer, it caches each banner list with
 * today's date, wraps the list in a BaseResponse stored under the current countryId, then shows
 * the banners. As an item-click listener, it opens HomeBottomSheetDialog for any position.
 */
package db;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.listener.OnItemClickListener;
import com.talvilix.app.bean.main.HomeBannerBean;
import com.talvilix.app.ui.main.home.HomeFragment;
import com.talvilix.app.widget.dialog.HomeBottomSheetDialog;
import com.yihua.common.bean.BaseResponse;

import java.util.List;

import nc.SharedPrefs;

public final  class HomeItemListener implements Observer, OnItemClickListener {
    public final HomeFragment fragment;

    @Override
    public void onChanged(Object s) {
        List<HomeBannerBean> banners = (List<HomeBannerBean>) s;
        //存入数据
        SharedPrefs.putSharedValue("HomeBannerBean_date", fragment.todayDate);
        // Keying the saved response by fragment.countryId gives each country its own cached
        // banners. Unlike the country-list observer, this path stores and shows a null or empty
        // list as well.
        BaseResponse<List<HomeBannerBean>> res = new BaseResponse<>();
        res.setData(banners);
        SharedPrefs.putBeanTo("talvilix_bean_banner_name", fragment.countryId, res);
        fragment.showBanners(banners);
    }

    public HomeItemListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        new HomeBottomSheetDialog(fragment.getActivity())
                .show(fragment.getChildFragmentManager(), "HomeBottomSheetDialog");
    }
}
