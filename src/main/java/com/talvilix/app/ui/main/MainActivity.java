package com.talvilix.app.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvilix.app.R;
import com.talvilix.app.widget.dialog.HomeMaskingDialog;
import com.talvilix.app.widget.dialog.WalletMaskingDialog;
import com.yihua.common.core.BaseActivity;

import app.databinding.MainBinding;
import nc.SharedPrefs;

/**
 * The main screen: the bottom navigation over the home, discover, wallet and account tabs (0 to
 * 3, in the menu's order). The login screens reach the running one through instance.
 */
@Route(path = "/main/MainActivity")
public class MainActivity extends BaseActivity<MainViewModel, MainBinding> {

    public static final String[] TABS = {"/main/HomeFragment", "/main/FinderFragment", "/main/WalletFragment", "/main/AccountFragment"};

    /** The running main screen, or null. */
    public static MainActivity instance;

    public final Fragment[] fragments = new Fragment[TABS.length];
    public int current;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        instance = this;
        binding.bottomNav.setOnNavigationItemSelectedListener(item -> {
            showTab(indexOf(item.getItemId()));
            return true;
        });
        refreshFragments();
        showGuide(current);
    }

    /** New tab fragments, which load what the current login shows; the selected tab stays. */
    public void refreshFragments() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            Fragment old = getSupportFragmentManager().findFragmentByTag(TABS[i]);
            if (old != null) {
                transaction.remove(old);
            }
            fragments[i] = (Fragment) ARouter.getInstance().build(TABS[i]).navigation();
            transaction.add(R.id.fl_container, fragments[i], TABS[i]);
            if (i != current) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Selects the tab and refreshes the tabs for the current login. */
    public void selectTab(int index) {
        current = index;
        binding.bottomNav.getMenu().getItem(index).setChecked(true);
        refreshFragments();
    }

    public int indexOf(int itemId) {
        for (int i = 0; i < TABS.length; i++) {
            if (binding.bottomNav.getMenu().getItem(i).getItemId() == itemId) {
                return i;
            }
        }
        return current;
    }

    public void showTab(int index) {
        getSupportFragmentManager().beginTransaction().hide(fragments[current]).show(fragments[index]).commitAllowingStateLoss();
        current = index;
        showGuide(index);
    }

    /** The first-run guide of the home and wallet tabs, until it is closed with its button. */
    public void showGuide(int index) {
        if (index == 0 && (boolean) SharedPrefs.getSharedValue("masking_home", true)) {
            new HomeMaskingDialog(this).show();
        } else if (index == 2 && (boolean) SharedPrefs.getSharedValue("masking_wallet", true)) {
            new WalletMaskingDialog(this).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
