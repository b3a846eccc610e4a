/*
 * Shows a bottom sheet of countries from CountryListBean, each with its name and an optional flag,
 * and reports the tapped row through OnOkClickListener. The caller chooses the list height through
 * heightRatio, while getMaxHeight caps the popup at 0.7 of the screen height. initView runs from
 * onCreate, wires the adapter and the click handlers, and sets the list height. A tap stores the
 * index in selectPosition, rebinds the rows so the inner adapter moves the highlight, then
 * dismisses and calls the listener. Unlike the bank popup, this one offers no way to swap the data
 * after creation.
 */
package com.talvilix.app.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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
import com.talvilix.app.bean.main.CountryListBean;

import java.util.List;

import statusbar.StatusBarUtils;

/**
 * Description: 底部国家列表
 */
public class BottomCountryListPopupView extends BottomPopupView {

    /**
     * Fraction of XPopupUtils.getScreenHeight used for the content height. Above 0.7 the content is taller than the cap
     * returned by getMaxHeight.
     */
    private float heightRatio;
    private List<CountryListBean> allData;
    public String titleStr;
    /**
     * Read by LineListAdapter.convert while binding. Only the row whose layout position equals
     * this value is highlighted.
     */
    int selectPosition;//选中列表下标位置


    OnOkClickListener onOkClickListener;
    private LineListAdapter adapter;


    /**
     * heightRatio is stored as given and used only in initView. Nothing here clamps it.
     */
    public BottomCountryListPopupView(@NonNull Context context, List<CountryListBean> allData, String titleStr, int selectPosition, float heightRatio, OnOkClickListener onOkClickListener) {
        super(context);
        this.onOkClickListener = onOkClickListener;
        this.allData = allData;
        this.titleStr = titleStr;
        this.selectPosition = selectPosition;
        this.heightRatio = heightRatio;

    }


    private void initView() {
        LinearLayout llMain = findViewById(R.id.llMain);
        ViewGroup.LayoutParams mainParame = llMain.getLayoutParams();
        // With heightRatio 0.5 and XPopupUtils.getScreenHeight giving 2000, the list area is 1000. With 0.8 it would be
        // 1600 against a cap of 1400.
        mainParame.height = (int) (XPopupUtils.getScreenHeight(getContext()) * heightRatio);
        mainParame.width = ViewGroup.LayoutParams.MATCH_PARENT;
        llMain.setLayoutParams(mainParame);


        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        ImageView ivClose = (ImageView) findViewById(R.id.ivClose);

        // The adapter keeps the list passed to the constructor. No method here replaces it later.
        adapter = new LineListAdapter(getContext(), allData);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //关闭条目刷新动画
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // getItemAnimator can be null, which is why the check comes before disabling change
        // animations.
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }

        // The bean and the position are captured before dismissing, so the callback receives the
        // tapped row. notifyDataSetChanged moves the highlight, and the listener fires only after
        // dismissWith completes.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CountryListBean entity = (CountryListBean) adapter.getData().get(position);
            selectPosition = position;
            adapter.notifyDataSetChanged();
            dismissWith(() -> {
                notifyOkClick(position, entity);
            });
        });

        // When titleStr is empty or null, tvTitle keeps the text from the layout.
        if (!TextUtils.isEmpty(titleStr)) {
            tvTitle.setText(titleStr);
        }

        // Closing passes an empty callback to dismissWith, so onOkClickListener is never called on
        // this path.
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
     * A null listener is allowed. The tap then only updates the highlight and dismisses the popup.
     */
    private void notifyOkClick(int position, CountryListBean entity) {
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
        void onOkClick(int position, CountryListBean entity);
    }

    /**
     * A non-static inner class, so convert reads the popup's live selectPosition.
     */
    public class LineListAdapter extends BaseQuickAdapter<CountryListBean, BaseViewHolder> {
        private Context context;//上下文

        public LineListAdapter(Context context, List<CountryListBean> data) {
            super(R.layout.item_text_img, data);
            this.context = context;
        }

        @Override
        public void convert(BaseViewHolder holder, CountryListBean entity) {
            holder.setText(R.id.text, entity.getName());
            // The icon is made visible and cleared on every bind. Without the clear, a recycled
            // row whose flag lookup fails would keep the previous country's flag.
            ImageView ivIcon = holder.getView(R.id.ivIcon);
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageDrawable(null);

            // The flag is only replaced for a non-empty name whose lookup returns more than
            // 100000. Otherwise the row shows no flag, as the layout has none.
            if (!TextUtils.isEmpty(entity.getNational_flag()) && StatusBarUtils.getDrawableId(context, entity.getNational_flag()) > 100000) {
                ivIcon.setImageResource(StatusBarUtils.getDrawableId(context, entity.getNational_flag()));
            }

            // For example, with selectPosition 0 only the first row is coloured colorDD5A5A. Every
            // other row is reset to color535869.
            if (holder.getLayoutPosition() == selectPosition) {
                holder.setTextColorRes(R.id.text, R.color.colorDD5A5A);//设置高亮显示颜色
            } else {
                holder.setTextColorRes(R.id.text, R.color.color535869);
            }

        }
    }
}
