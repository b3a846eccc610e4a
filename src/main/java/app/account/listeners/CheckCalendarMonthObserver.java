/*
 * Reacts to click ids from the check-in calendar screen. Back closes the activity, and the month
 * row opens a list popup of twelve month abbreviations with the activity's selectedIndex
 * preselected and a CheckCalendarOkListener handling the pick.
 */
package app.account.listeners;

import androidx.lifecycle.Observer;

import com.talvilix.app.R;
import com.talvilix.app.ui.other.account.CheckCalendarActivity;
import com.talvilix.app.widget.popup.XPopupUtil;

import java.util.ArrayList;

public final class CheckCalendarMonthObserver implements Observer {
    public final CheckCalendarActivity activity;

    public CheckCalendarMonthObserver(CheckCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // Casting to int unboxes the posted Integer, so a null value throws NullPointerException.
        int id = (int) o;
        if (id == R.id.back_layout) {
            activity.finish();
        } else if (id == R.id.month_layout) {
            ArrayList<String> months = new ArrayList<>();
            // The position in the list is the month number minus one: index 0 is "Jan" and index
            // 11 is "Dec". The selected index and the picked index use the same scale.
            String[] monthArrays = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
            for (int i = 0; i < 12; i++) {
                months.add(monthArrays[i]);
            }
            // The list is rebuilt on every tap. The empty title and 0.5f are passed unchanged to
            // XPopupUtil.
            XPopupUtil.showListPopupView(activity, months, "", activity.selectedIndex,
                    0.5f, new CheckCalendarOkListener(activity));
        }
    }
}
