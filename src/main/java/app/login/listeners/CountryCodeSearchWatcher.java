/*
 * Filters the country code screen as the user types. filteredCountryCodes is the source, and
 * countryCodes is cleared and rebuilt from it on every change before the adapter is notified. Only
 * onTextChanged does any work.
 */
package app.login.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.talvilix.app.bean.main.CountryCodeBean;
import com.talvilix.app.ui.login.activity.CountryCodeActivity;

import java.util.Locale;

public final class CountryCodeSearchWatcher implements TextWatcher {
    public final CountryCodeActivity activity;

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // A blank field restores every entry. A query made only of spaces is not empty, so it
        // still goes through matching.
        if (!TextUtils.isEmpty(text.toString())) {
            String query = text.toString();
            activity.countryCodes.clear();
            for (int index = 0; index < activity.filteredCountryCodes.size(); ++index) {
                // getName_en is matched ignoring case under Locale.ROOT, while getCode and
                // getName_cn must contain the query exactly. For example, "in" keeps entries whose
                // name_en is "India" or "China".
                if (((CountryCodeBean) activity.filteredCountryCodes.get(index)).getName_en().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))
                        || ((CountryCodeBean) activity.filteredCountryCodes.get(index)).getCode().contains(query)
                        || ((CountryCodeBean) activity.filteredCountryCodes.get(index)).getName_cn().contains(query)) {
                    activity.countryCodes.add((CountryCodeBean) activity.filteredCountryCodes.get(index));
                }
            }
            activity.adapter.notifyDataSetChanged();
        } else {
            this.activity.countryCodes.clear();
            this.activity.countryCodes.addAll(this.activity.filteredCountryCodes);
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    public CountryCodeSearchWatcher(CountryCodeActivity a) {
        this.activity = a;
    }
}
