/*
 * Binds three kinds of record rows through one adapter, selected by mode. Mode 0 shows VIP
 * experience log entries on the record layout. Mode 1 shows country names and codes on the hint
 * layout. Mode 2 shows orders on the payment details layout. For orders, the status string decides
 * which thumbnails, which content line and whether the amount appear. The held context supplies
 * strings and drives image loading.
 */
package app.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talvilix.app.R;
import com.talvilix.app.bean.account.VipLogBean;
import com.talvilix.app.bean.main.CountryCodeBean;
import com.talvilix.app.bean.order.OrderListBean;

import java.util.List;

import user.UserManager;
import nc.DateFormatUtils;
import nc.StringUtils;
import image.ImageLoader;

public class MultiTypeRecordAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Used for string resources and as the ImageLoader context; it is held for as long as the
     * adapter is.
     */
    public Context context;
    /**
     * Must match the list's bean type: VipLogBean for 0, CountryCodeBean for 1 and OrderListBean
     * for 2. Otherwise the cast in convert throws ClassCastException.
     */
    public final int mode;

    public MultiTypeRecordAdapter(Context context, List recordBeans, int mode) {
        super(mode == 1 ? R.layout.item_rcv_hint : mode == 2 ? R.layout.item_rcv_payment_details : R.layout.item_rcv_record, recordBeans);
        this.mode = mode;
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        switch (mode) {
            case 0:
                VipLogBean vipLogBean = (VipLogBean) o;
                // Experience always gets a leading plus sign, so 50 is shown as "+50".
                baseViewHolder.setText(R.id.tv_way, "+" + vipLogBean.getExp());
                baseViewHolder.setText(R.id.tv_event, vipLogBean.getSource());
                // Alternating stripes: even layout positions are tinted and odd ones transparent.
                // Both branches are set because holders are recycled.
                if (baseViewHolder.getLayoutPosition() % 2 == 0) {
                    baseViewHolder.setBackgroundResource(R.id.ll_root, R.color.main_lucency070702);
                } else {
                    baseViewHolder.setBackgroundResource(R.id.ll_root, R.color.main_transparent);
                }
                break;
            case 1:
                CountryCodeBean countryCodeBean = (CountryCodeBean) o;
                baseViewHolder.setText(R.id.tv_country, countryCodeBean.getName_en());
                baseViewHolder.setText(R.id.tv_code, countryCodeBean.getCode());
                break;
            default:
                OrderListBean orderListBean = (OrderListBean) o;
                baseViewHolder.setText(R.id.tv_order, orderListBean.getOrder_no());
                // Show time is formatted by DateFormatUtils as year-month-day with 24-hour time.
                baseViewHolder.setText(R.id.tv_time, DateFormatUtils.formatTime(orderListBean.getShow_time(), "yyyy-MM-dd HH:mm:ss"));
                // Images come as one comma-separated string. "a.jpg,b.jpg" gives two entries, and
                // a string with no comma gives one, so images[0] exists whenever getImages() is
                // non-null.
                String[] images = orderListBean.getImages().split(",");
                // The amount uses the user-wide currency from UserManager, placed after the number
                // rather than before it.
                String currencySymbol = UserManager.getInstance().getCurrency();
                // tv_content is shared. It shows the card name for success and part, and the
                // refusal reason for refused, so its text and line limit are set in each of those
                // branches.
                TextView reasonOrCard = baseViewHolder.getView(R.id.tv_content);
                // Each status sets the visibility of every optional view itself, since a recycled
                // holder carries the previous row's state. A status outside these four leaves the
                // holder's earlier label, images and visibility unchanged.
                switch (orderListBean.getStatus()) {
                    case "success":
                        //订单已确认
                        baseViewHolder.setText(R.id.tv_order_type, context.getString(R.string.text_order_state_current_success));
                        // Confirmed orders show one thumbnail, so slots 2 and 3 are taken out of
                        // the layout.
                        baseViewHolder.setGone(R.id.iv_image_2, true);
                        baseViewHolder.setGone(R.id.iv_image_3, true);
                        baseViewHolder.setVisible(R.id.tv_content, true);
                        baseViewHolder.setVisible(R.id.tv_amount, true);
                        if (images != null && images.length > 0) {
                            ImageLoader.loadImage(context, images[0], baseViewHolder.getView(R.id.iv_image_1));
                        }
                        reasonOrCard.setText(orderListBean.getCard_name());
                        // One line for the card name. The refused branch raises the limit to
                        // three, so it must be reset here for recycled holders.
                        reasonOrCard.setMaxLines(1);
                        // Amount text is the payment-amount label, then the price from
                        // StringUtils.formatPrice, then the currency symbol.
                        baseViewHolder.setText(R.id.tv_amount, context.getResources().getString(R.string.text_payment_amount) + StringUtils.formatPrice(orderListBean.getAmount()) + currencySymbol);
                        break;
                    // Part status binds exactly like success except for the state label.
                    case "part":
                        baseViewHolder.setText(R.id.tv_order_type, context.getString(R.string.text_order_state_current_part));
                        baseViewHolder.setGone(R.id.iv_image_2, true);
                        baseViewHolder.setGone(R.id.iv_image_3, true);
                        baseViewHolder.setVisible(R.id.tv_content, true);
                        baseViewHolder.setVisible(R.id.tv_amount, true);

                        if (images != null && images.length > 0) {
                            ImageLoader.loadImage(context, images[0], baseViewHolder.getView(R.id.iv_image_1));
                        }
                        reasonOrCard.setText(orderListBean.getCard_name());
                        reasonOrCard.setMaxLines(1);
                        baseViewHolder.setText(R.id.tv_amount, context.getResources()
                                .getString(R.string.text_payment_amount) + StringUtils.formatPrice(orderListBean.getAmount()) + currencySymbol);
                        break;
                    case "inprocess":
                        //订单审核中
                        baseViewHolder.setText(R.id.tv_order_type, context.getString(R.string.text_order_state_current_audit));
                        // Orders being audited hide card name and amount and show up to three
                        // thumbnails. Slots 2 and 3 start gone and become visible only when enough
                        // images exist, so two images show slots 1 and 2 only.
                        baseViewHolder.setGone(R.id.iv_image_2, true);
                        baseViewHolder.setGone(R.id.iv_image_3, true);
                        baseViewHolder.setGone(R.id.tv_content, true);
                        baseViewHolder.setGone(R.id.tv_amount, true);

                        if (images != null && images.length > 0) {
                            ImageLoader.loadImage(context, images[0], baseViewHolder.getView(R.id.iv_image_1));
                        }
                        if (images != null && images.length > 1) {
                            ImageLoader.loadImage(context, images[1], baseViewHolder.getView(R.id.iv_image_2));
                            baseViewHolder.setVisible(R.id.iv_image_2, true);
                        }
                        if (images != null && images.length > 2) {
                            ImageLoader.loadImage(context, images[2], baseViewHolder.getView(R.id.iv_image_3));
                            baseViewHolder.setVisible(R.id.iv_image_3, true);
                        }
                        break;
                    case "refused":
                        //审核不通过
                        baseViewHolder.setText(R.id.tv_order_type, context.getString(R.string.text_order_state_current_failed));
                        baseViewHolder.setGone(R.id.iv_image_2, true);
                        baseViewHolder.setGone(R.id.iv_image_3, true);
                        baseViewHolder.setVisible(R.id.tv_content, true);
                        // Refused orders keep the content line for the reason but hide the amount.
                        baseViewHolder.setGone(R.id.tv_amount, true);

                        if (images != null && images.length > 0) {
                            ImageLoader.loadImage(context, images[0], baseViewHolder.getView(R.id.iv_image_1));
                        }
                        reasonOrCard.setText(orderListBean.getRefused_reason());
                        // Three lines leave room for a reason longer than a card name.
                        reasonOrCard.setMaxLines(3);
                        break;
                }
                break;
        }
    }
}
