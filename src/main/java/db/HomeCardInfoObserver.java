/*
 * Observes card info for the home screen. Each non-null value is cached in shared preferences
 * under "HomeCardInfoBean", and its card list is stored on the fragment and passed to updateCards;
 * a null value is ignored.
 */
package db;

import androidx.lifecycle.Observer;

import com.talvilix.app.bean.main.HomeCardInfoBean;
import com.talvilix.app.ui.main.home.HomeFragment;

import nc.SharedPrefs;

public final  class HomeCardInfoObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object s) {
        HomeCardInfoBean res = (HomeCardInfoBean) s;
        if (res != null) {
            SharedPrefs.putBean("HomeCardInfoBean", res);
            fragment.cardList = res.getCard_list();
            fragment.updateCards(fragment.cardList);
        }
    }

    public HomeCardInfoObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
