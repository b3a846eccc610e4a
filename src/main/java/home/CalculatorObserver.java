package home;

import androidx.lifecycle.Observer;

import com.talvilix.app.bean.main.CalculatorBean;
import com.talvilix.app.ui.other.home.CalculateActivity;

import nc.SharedPrefs;

/**
 * Caches the calculator data, applies it to the screen and selects the card of the requested
 * category.
 */
public final class CalculatorObserver implements Observer {
    public final CalculateActivity activity;

    public CalculatorObserver(CalculateActivity calculateActivity) {
        this.activity = calculateActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CalculatorBean calculatorBean = (CalculatorBean) obj;
        if (calculatorBean != null) {
            SharedPrefs.putBean("CalculatorBean", calculatorBean);
            this.activity.calculatorBean = calculatorBean;
            this.activity.selectCardByCategory();
        }
    }
}
