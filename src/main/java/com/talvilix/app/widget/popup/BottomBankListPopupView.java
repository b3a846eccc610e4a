/*
 * Shows a bottom sheet that lists banks from CategoryBean, lets the user pick one and reports the
 * pick through OnOkClickListener. The constructor only stores the list, the title, the starting
 * highlight index and the listener. The views and LineListAdapter are built in initView, which
 * onCreate runs, so setDataSetChanged can only be used after the popup has been created. A row
 * click stores the index in selectPosition, which the inner adapter reads while binding rows to
 * colour the chosen one. The popup then dismisses and hands the index and the bean to the
 * listener.
 */
package com.talvilix.app.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.talvilix.app.R;
import com.talvilix.app.bean.wallet.CategoryBean;

import java.util.List;

import statusbar.StatusBarUtils;

/**
 * Description: 底部银行列表
 */
public class BottomBankListPopupView extends BottomPopupView {

    private List<CategoryBean> allData;
    public String titleStr;
    /**
     * Compared with each row's layout position in LineListAdapter.convert. A value that matches no
     * row, such as -1, leaves every row in the normal colour.
     */
    int selectPosition;//选中列表下标位置


    OnOkClickListener onOkClickListener;
    private LineListAdapter adapter;


    public BottomBankListPopupView(@NonNull Context context, List<CategoryBean> allData, String titleStr, int selectPosition, OnOkClickListener onOkClickListener) {
        super(context);
        this.onOkClickListener = onOkClickListener;
        this.allData = allData;
        this.titleStr = titleStr;
        this.selectPosition = selectPosition;

    }


    private void initView() {
        LinearLayout llMain = findViewById(R.id.llMain);
        ViewGroup.LayoutParams mainParame = llMain.getLayoutParams();
        // The content height is 0.6 of XPopupUtils.getScreenHeight, which stays under the 0.7 cap from getMaxHeight. If
        // XPopupUtils.getScreenHeight gives 2000, the list area is 1200 and the cap is 1400.
        mainParame.height = (int) (XPopupUtils.getScreenHeight(getContext()) * 0.6f);
        mainParame.width = ViewGroup.LayoutParams.MATCH_PARENT;
        llMain.setLayoutParams(mainParame);


        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        ImageView ivClose = (ImageView) findViewById(R.id.ivClose);

        // The adapter wraps allData itself. Clicks and setDataSetChanged therefore work on
        // whatever list the adapter currently holds.
        adapter = new LineListAdapter(getContext(), allData);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //关闭条目刷新动画
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // getItemAnimator can return null when a RecyclerView has no animator, so the cast result
        // is checked before use.
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }

        // The item is read from the adapter's current data, so after setDataSetChanged it comes
        // from the new list. notifyDataSetChanged rebinds every row, which clears the old
        // highlight and colours the clicked row. The listener runs only inside dismissWith, once
        // dismissing has finished.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CategoryBean entity = (CategoryBean) adapter.getData().get(position);
            selectPosition = position;
            adapter.notifyDataSetChanged();
            dismissWith(() -> {
                notifyOkClick(position, entity);
            });
        });

        // An empty or null title keeps whatever text the layout defines for tvTitle.
        if (!TextUtils.isEmpty(titleStr)) {
            tvTitle.setText(titleStr);
        }

        // Close dismisses without calling the listener, so the caller gets no callback on cancel.
        ivClose.setOnClickListener((v) -> {
            dismissWith(() -> {

            });
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * adapter is only assigned in initView, so this needs onCreate to have run first.
     * selectPosition is kept, so the same index stays highlighted in the new list.
     */
    public void setDataSetChanged(List<CategoryBean> data) {
        this.allData = data;
        adapter.setNewData(allData);
    }

    private void notifyOkClick(int position, CategoryBean entity) {
        if (onOkClickListener != null) {
            onOkClickListener.onOkClick(position, entity);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.bottom_list_popup_view;
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.7f);
    }


    public interface OnOkClickListener {
        void onOkClick(int position, CategoryBean entity);
    }

    /**
     * An inner, non-static class, so convert can read the popup's current selectPosition.
     */
    public class LineListAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
        private Context context;//上下文

        public LineListAdapter(Context context, List<CategoryBean> data) {
            super(R.layout.item_text_img, data);
            this.context = context;
        }

        @Override
        public void convert(BaseViewHolder holder, CategoryBean entity) {
            holder.setText(R.id.text, entity.getBank_name());
            holder.setVisible(R.id.ivIcon, true);//显示图标

            // The icon is set only when the logo name is non-empty and
            // StatusBarUtils.getDrawableId returns more than 100000. The lookup runs twice, once
            // for the check and once for the image.
            if (!TextUtils.isEmpty(entity.getLogo()) && StatusBarUtils.getDrawableId(context, entity.getLogo()) > 100000) {
                holder.setImageResource(R.id.ivIcon, StatusBarUtils.getDrawableId(context, entity.getLogo()));
            }

            // With selectPosition 2, only the third row gets colorDD5A5A. Every other row is set
            // to color535869 explicitly, because recycled rows may still carry the highlight
            // colour.
            if (holder.getLayoutPosition() == selectPosition) {
                holder.setTextColorRes(R.id.text, R.color.colorDD5A5A);//设置高亮显示颜色
            } else {
                holder.setTextColorRes(R.id.text, R.color.color535869);
            }
        }
    }
}
