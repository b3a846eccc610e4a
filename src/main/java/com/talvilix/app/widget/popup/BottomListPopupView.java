/*
 * Shows a bottom sheet of plain strings and reports the tapped string and its index through
 * OnOkClickListener. The constructor only stores the list, title, starting highlight, heightRatio
 * and listener. initView, run from onCreate, sizes the list area to heightRatio of the screen
 * height and wires the adapter and the click handlers. The chosen index lives in selectPosition,
 * which the inner adapter checks on every bind to colour one row. A tap updates that index,
 * rebinds the rows, dismisses the popup and only then calls the listener.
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

import java.util.List;

/**
 * Description: 底部列表
 */
public class BottomListPopupView extends BottomPopupView {

    private List<String> allData;
    public String titleStr;
    /**
     * Matched against each row's layout position when rows are bound. A negative value highlights
     * no row.
     */
    int selectPosition;//选中列表下标位置

    /**
     * Fraction of XPopupUtils.getScreenHeight used for the content height. Values above 0.7 exceed the cap from
     * getMaxHeight.
     */
    private float heightRatio;

    OnOkClickListener onOkClickListener;
    private LineListAdapter adapter;


    /**
     * heightRatio is used as given in initView. A value of 0.8 would ask for more height than the
     * 0.7 cap from getMaxHeight.
     */
    public BottomListPopupView(@NonNull Context context, List<String> allData, String titleStr, int selectPosition, float heightRatio, OnOkClickListener onOkClickListener) {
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
        // With heightRatio 0.5 and XPopupUtils.getScreenHeight giving 2000, the list area is 1000.
        mainParame.height = (int) (XPopupUtils.getScreenHeight(getContext()) * heightRatio);
        mainParame.width = ViewGroup.LayoutParams.MATCH_PARENT;
        llMain.setLayoutParams(mainParame);


        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        ImageView ivClose = (ImageView) findViewById(R.id.ivClose);

        // The adapter holds allData directly. There is no method here to replace it after
        // creation.
        adapter = new LineListAdapter(getContext(), allData);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        //关闭条目刷新动画
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }

        // The string and the position are captured before dismissing. notifyDataSetChanged redraws
        // the highlight, and the listener receives both values only after dismissWith finishes.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            String entity = (String) adapter.getData().get(position);
            selectPosition = position;
            adapter.notifyDataSetChanged();
            dismissWith(() -> {
                notifyOkClick(position, entity);
            });
        });

        // An empty or null title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(titleStr)) {
            tvTitle.setText(titleStr);
        }

        // Close only dismisses the popup. No listener is called, so the caller sees no selection.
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
     * With no listener, a tap still moves the highlight and closes the popup.
     */
    private void notifyOkClick(int position, String entity) {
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
        void onOkClick(int position, String entity);
    }

    /**
     * An inner class, so it shares selectPosition with the popup and picks up changes on every
     * rebind.
     */
    public class LineListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context context;//上下文

        public LineListAdapter(Context context, List<String> data) {
            super(R.layout.item_text_img, data);
            this.context = context;
        }

        @Override
        public void convert(BaseViewHolder holder, String entity) {
            // Only the text is bound. The icon view in item_text_img is left as the layout defines
            // it.
            holder.setText(R.id.text, entity);

            // With selectPosition 1, only the second row is coloured colorDD5A5A. Every other row
            // is set to color535869, so recycled rows lose any old highlight.
            if (holder.getLayoutPosition() == selectPosition) {
                holder.setTextColorRes(R.id.text, R.color.colorDD5A5A);//设置高亮显示颜色
            } else {
                holder.setTextColorRes(R.id.text, R.color.color535869);
            }

        }
    }
}
