/*
 * Binds a list of either invite records or notices, chosen once by mode. Mode 0 pairs the invite
 * layout with invite binding, and mode 1 pairs the notice layout with notice binding. convert
 * casts each item to the bean type for that branch.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvilix.app.R;
import com.talvilix.app.bean.account.InvitingDetailsBean;
import com.talvilix.app.bean.finder.NoticeBean;

import java.util.List;

import nc.StringUtils;

public class InviteOrNoticeAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Fixed for the adapter's life. The list must hold only InvitingDetailsBean for mode 0 and
     * only NoticeBean for mode 1, or the cast in convert throws ClassCastException.
     */
    public final int mode;

    public InviteOrNoticeAdapter(List objectList, int mode) {
        super(mode == 1 ? R.layout.item_rcv_notice : R.layout.item_rcv_inviting, objectList);
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        switch (mode) {
            case 0:
                InvitingDetailsBean invitingDetailsBean = (InvitingDetailsBean) o;
                baseViewHolder.setText(R.id.tv_account, invitingDetailsBean.getUsername());
                baseViewHolder.setText(R.id.tv_time, invitingDetailsBean.getRegister_date());
                // Earnings text is the bean's own currency symbol followed by the amount formatted
                // by StringUtils.formatPrice.
                baseViewHolder.setText(R.id.tv_earnings, invitingDetailsBean.getCurrency_symbol() + StringUtils.formatPrice(invitingDetailsBean.getAmount()));
                // Even layout positions get a tinted background and odd ones a transparent one, so
                // row 0 is tinted. Both branches set it because a recycled holder keeps its last
                // background.
                if (baseViewHolder.getLayoutPosition() % 2 == 0) {
                    baseViewHolder.setBackgroundResource(R.id.ll_root, R.color.main_lucency070702);
                } else {
                    baseViewHolder.setBackgroundResource(R.id.ll_root, R.color.main_transparent);
                }
                break;
            default:
                NoticeBean noticeBean = (NoticeBean) o;
                baseViewHolder.setText(R.id.tv_title, noticeBean.getNotice_title());
                baseViewHolder.setText(R.id.tv_content, noticeBean.getNotice_content());
                // Each flag sets its view in both branches so a recycled holder does not show the
                // previous notice's state. The jump arrow is set gone, while the new badge is only
                // hidden.
                if (noticeBean.isNotice_jump()) {
                    baseViewHolder.setVisible(R.id.iv_jump, true);
                } else {
                    baseViewHolder.setGone(R.id.iv_jump, true);
                }
                if (noticeBean.isNotice_new()) {
                    baseViewHolder.setVisible(R.id.tv_new, true);
                } else {
                    baseViewHolder.setVisible(R.id.tv_new, false);
                }
                break;
        }
    }
}
