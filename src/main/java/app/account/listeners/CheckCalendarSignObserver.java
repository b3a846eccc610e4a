/*
 * Turns a check-in calendar result into two UI updates: the signed dates go to a SignPainter on
 * the calendar view, and a summary sentence is written below it. The sentence depends on whether
 * the user signed today, whether that sign earned a reward, whether it was the first sign, and the
 * reward type. Resource templates are filled by plain text replacement of fixed tokens with the
 * streak days, the days until the next reward and the reward amount. A null result changes
 * nothing.
 */
package app.account.listeners;

import androidx.lifecycle.Observer;

import com.talvilix.app.bean.account.SignCalendarBean;
import com.talvilix.app.ui.other.account.CheckCalendarActivity;
import com.talvilix.app.widget.SignPainter;

import user.UserManager;
import nc.StringUtils;

import java.util.ArrayList;

import org.joda.time.LocalDate;
import com.talvilix.app.R;

public final class CheckCalendarSignObserver implements Observer {
    public final CheckCalendarActivity activity;

    public CheckCalendarSignObserver(CheckCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        SignCalendarBean result = (SignCalendarBean) o;

        if (result != null) {
            // Painting happens only when there is at least one date, so an empty or null list
            // leaves the calendar's current painter in place.
            if (result.getList() != null && result.getList().size() > 0) {
                SignPainter painter = new SignPainter(activity, activity.binding.dateCalendar);
                ArrayList<LocalDate> list = new ArrayList<>();
                for (int i = 0; i < result.getList().size(); i++) {
                    // Each entry goes through Joda's LocalDate(Object) constructor, which throws
                    // IllegalArgumentException for a value it cannot convert and so aborts the
                    // whole update.
                    list.add(new LocalDate(result.getList().get(i)));
                }
                painter.setPriceMap(list);
                activity.binding.dateCalendar.setCalendarPainter(painter);
            }
            // Reward type 1 is given in points, any other type in currency
            String message;
            if (result.isIs_signed_today()) {
                int seriesDays = result.getSigned_series_days();
                if (result.isIs_sign_reward()) {
                    if (result.isIs_first_sign()) {
                        // The first-sign message ignores the streak. With type 1 it appends the
                        // raw amount and " points"; otherwise it appends the currency symbol and
                        // the amount formatted by StringUtils.
                        message = result.getReward_type() == 1
                                ? new StringBuilder("First check\uff0din successfully\uff0c")
                                .append(result.getReward_amount()).append(" points").toString()
                                : new StringBuilder("First check\uff0din successfully\uff0c")
                                .append(UserManager.getInstance().getCurrencySymbol())
                                .append(StringUtils.formatAmount(result.getReward_amount())).toString();
                    } else if (result.getReward_type() == 1) {
                        // String.replace changes every occurrence of the token, so with a 3-day
                        // streak each "5" in the template becomes "3" before the amount token is
                        // filled.
                        message = activity.getString(R.string.sign_streak_reward).replace("5", "" + seriesDays)
                                .replace("\u20a60", result.getReward_amount() + " points");
                    } else {
                        String currency = UserManager.getInstance().getCurrencySymbol();
                        message = activity.getString(R.string.sign_streak_reward).replace("5", "" + seriesDays)
                                .replace("\u20a60",
                                new StringBuilder().append(currency)
                                        .append(StringUtils.formatAmount(result.getReward_amount())).toString());
                    }
                } else if (result.getReward_type() == 1) {
                    // The reminder template uses "two" for the current streak and "five" for the
                    // days until the next reward. A 2-day streak with the reward 3 days away turns
                    // them into "2" and "3".
                    message = activity.getString(R.string.sign_streak_remind).replace("two", "" + seriesDays)
                            .replace("five", "" + result.getNext_reward_days())
                            .replace("\u20a6", result.getReward_amount() + " points");
                } else {
                    String currency = UserManager.getInstance().getCurrencySymbol();
                    message = activity.getString(R.string.sign_streak_remind).replace("two", "" + seriesDays)
                            .replace("five", "" + result.getNext_reward_days())
                            .replace("\u20a6",
                            new StringBuilder().append(currency)
                                    .append(StringUtils.formatAmount(result.getReward_amount())).toString());
                }
            } else {
                // If the user has not signed today, a fixed reminder is shown and every reward
                // field is ignored.
                message = activity.getString(R.string.sign_today_remind);
            }
            activity.binding.monthSummary.setText(message);
        }
    }
}
