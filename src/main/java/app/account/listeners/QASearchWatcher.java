/*
 * Filters the help questions as the search text changes. Each entry of the activity's qaItems is
 * tested with a case-sensitive substring match, and the row at the same position in a fixed array
 * of eighteen layouts is shown or hidden. An empty query shows every row, and rowLayout19 appears
 * only when a non-empty query matches nothing. Only onTextChanged does any work.
 */
package app.account.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import com.talvilix.app.ui.other.account.QAActivity;

import java.util.ArrayList;
import java.util.List;

public final class QASearchWatcher implements TextWatcher {
    public final QAActivity activity;

    public QASearchWatcher(QAActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String filter = s.toString();
        // Rows in the same order as the question texts
        RelativeLayout[] rowLayouts = new RelativeLayout[]{
                activity.binding.rowLayout20,
                activity.binding.rowLayout30,
                activity.binding.rowLayout31,
                activity.binding.rowLayout32,
                activity.binding.rowLayout33,
                activity.binding.rowLayout34,
                activity.binding.rowLayout35,
                activity.binding.rowLayout36,
                activity.binding.rowLayout37,
                activity.binding.rowLayout21,
                activity.binding.rowLayout22,
                activity.binding.rowLayout23,
                activity.binding.rowLayout24,
                activity.binding.rowLayout25,
                activity.binding.rowLayout26,
                activity.binding.rowLayout27,
                activity.binding.rowLayout28,
                activity.binding.rowLayout29,
        };
        // Clearing the search restores every row and hides the no-result row.
        if (filter == null || filter.length() == 0) {
            for (int i = 0, length = rowLayouts.length; i < length; i++) {
                rowLayouts[i].setVisibility(View.VISIBLE);
            }
            activity.binding.rowLayout19.setVisibility(View.GONE);
        } else {
            List<Integer> filteredModelList = new ArrayList<>();
            for (int i = 0; i < activity.qaItems.size(); i++) {
                // Items are cast to String, so qaItems must hold strings. Entry i pairs with
                // rowLayouts[i]: entry 0 with rowLayout20, and entry 9 with rowLayout21.
                final String question = (String) activity.qaItems.get(i);
                // The match is case-sensitive, so the query "Pay" does not match a question
                // containing only "payment".
                if (question.contains(filter)) {
                    filteredModelList.add(i);
                    rowLayouts[i].setVisibility(View.VISIBLE);
                } else {
                    rowLayouts[i].setVisibility(View.GONE);
                }
            }
            // Shown when no question matches
            if (filteredModelList.size() == 0) {
                activity.binding.rowLayout19.setVisibility(View.VISIBLE);
            } else {
                activity.binding.rowLayout19.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
