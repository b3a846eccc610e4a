/*
 * Binds invite leaderboard rows: account name, invite count, currency-prefixed total earnings and
 * a rank marker. The current user's own row (getMyself() == 1) shows its rank as text. Other rows
 * show a medal image for ranks "1" to "3" and text for any other rank.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvilix.app.R;
import com.talvilix.app.bean.account.InviteRankListBean;

import java.util.List;

import nc.StringUtils;

public class InviteRankAdapter extends BaseQuickAdapter<InviteRankListBean.TopListBean, BaseViewHolder> {

    public InviteRankAdapter(List<InviteRankListBean.TopListBean> topListBeanList) {
        super(R.layout.item_rcv_invite_rank, topListBeanList);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, InviteRankListBean.TopListBean topListBean) {
        baseViewHolder.setText(R.id.tv_account, topListBean.getUsername());
        baseViewHolder.setText(R.id.tv_inviting_number, topListBean.getCnt());
        baseViewHolder.setText(R.id.tv_earnings, topListBean.getCurrency_symbol() + StringUtils.formatPrice(topListBean.getTotal_amount()));
        // The own-row check comes first, so a self row in the top three still shows plain text
        // such as "2" instead of a medal.
        if (topListBean.getMyself() == 1) {
            baseViewHolder.setVisible(R.id.tv_ranking, true);
            baseViewHolder.setGone(R.id.iv_ranking, true);
            // Every branch sets both the image and the text view's visibility, because a recycled
            // holder may still show the other one from an earlier row.
            baseViewHolder.setText(R.id.tv_ranking, "" + topListBean.getRank());
        } else {
            // Rank is matched as a string, so only the exact values "1", "2" and "3" get medals;
            // "01", for example, falls to the default text case. A null rank throws
            // NullPointerException in this switch.
            switch (topListBean.getRank()) {
                case "1":
                    baseViewHolder.setVisible(R.id.iv_ranking, true);
                    baseViewHolder.setGone(R.id.tv_ranking, true);
                    baseViewHolder.setImageResource(R.id.iv_ranking, R.mipmap.icon_rank_first);
                    break;
                case "2":
                    baseViewHolder.setVisible(R.id.iv_ranking, true);
                    baseViewHolder.setGone(R.id.tv_ranking, true);
                    baseViewHolder.setImageResource(R.id.iv_ranking, R.mipmap.icon_rank_second);
                    break;
                case "3":
                    baseViewHolder.setVisible(R.id.iv_ranking, true);
                    baseViewHolder.setGone(R.id.tv_ranking, true);
                    baseViewHolder.setImageResource(R.id.iv_ranking, R.mipmap.icon_rank_third);
                    break;
                default:
                    baseViewHolder.setVisible(R.id.tv_ranking, true);
                    baseViewHolder.setGone(R.id.iv_ranking, true);
                    baseViewHolder.setText(R.id.tv_ranking, "" + topListBean.getRank());
                    break;
            }
        }
    }
}
