/*
 * Fills the invite-friend screen from rank data. It shows the user's rank, invite count and
 * currency-prefixed amount, builds the leaderboard with the user's own row at the end, and starts
 * a scrolling notice line. A null bean changes nothing. A non-null bean must carry my_top, because
 * its getters are called without a check.
 */
package app.account.listeners;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvilix.app.R;
import com.talvilix.app.bean.account.InviteRankListBean;
import com.talvilix.app.ui.other.account.InviteFriendActivity;

import app.adapter.InviteRankAdapter;
import nc.StringUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

public final class InviteRankObserver implements Observer<InviteRankListBean> {
    private final InviteFriendActivity activity;

    public InviteRankObserver(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(InviteRankListBean data) {
        if (data != null) {
            // Stored first so that InviteFriendClickObserver and InviteShareDialogCloseListener
            // read the latest bean.
            activity.inviteRankList = data;
            activity.binding.phoneText.setText(data.getMy_top().getTop());
            activity.binding.qqText.setText(data.getInvite_friends());
            // The bottom text is currencyName followed by the formatted amount.
            String bottom = activity.currencyName + StringUtils.formatPrice(data.getMy_top().getAmount());
            activity.binding.wechatText2.setText(bottom);
            if (data.getTop_list() != null && data.getTop_list().size() > 0) {
                // Copies top_list so the user's row can be appended without changing the bean's
                // list. A new adapter and layout manager replace the earlier ones on every update.
                List<InviteRankListBean.TopListBean> items = new ArrayList<>();
                items.addAll(data.getTop_list());
                // The user's row takes my_top's top as its rank and amount as total_amount, and is
                // flagged with myself = 1.
                InviteRankListBean.TopListBean myself = new InviteRankListBean.TopListBean();
                myself.setRank(data.getMy_top().getTop());
                myself.setUsername(data.getMy_top().getUsername());
                myself.setCnt(data.getMy_top().getCnt());
                myself.setCurrency_symbol(data.getMy_top().getCurrency_symbol());
                myself.setTotal_amount(data.getMy_top().getAmount());
                myself.setMyself(1);
                items.add(myself);
                InviteRankAdapter adapter = new InviteRankAdapter(items);
                activity.binding.friendsList.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.friendsList.setAdapter(adapter);
            }
            if (data.getNotify() != null && data.getNotify().size() > 0) {
                List<String> notify = data.getNotify();
                // Joins the notices with four spaces: ["A","B","C"] gives "A    B    C".
                String info = notify.get(0);
                for (int i = 1; i < notify.size(); i++) {
                    info = info + "    " + notify.get(i);
                }
                activity.binding.adviceEdit.setText(info);
                // A TextView marquee only scrolls when the text is single-line and the view is
                // selected and focusable, so all of these are set together.
                activity.binding.adviceEdit.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                activity.binding.adviceEdit.setSingleLine(true);
                activity.binding.adviceEdit.setSelected(true);
                activity.binding.adviceEdit.setFocusable(true);
                activity.binding.adviceEdit.setFocusableInTouchMode(true);
            }
            String rank = activity.getString(R.string.invite_date_content);
            rank = rank.replace("100", data.getInvite_friends()).replace("50", data.getSuccess_order_user());
        }
    }
}
