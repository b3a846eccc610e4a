/*
 * Screen where the user picks up to 10 images in a three-column grid and reads instructions with
 * key phrases colored. initView logs the page view, builds the picker config and grid adapter,
 * colors the instruction text, hooks the view model's LiveData to observer classes and pre-fills
 * the input with remark. dispatchTouchEvent hides the soft keyboard when a touch starts outside
 * the focused EditText. onActivityResult swaps the grid contents for the list the picker returns.
 */
package com.talvilix.app.ui.other.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.talvilix.app.R;
import com.yihua.common.core.BaseActivity;
import com.yihua.common.widget.picture.FullyGridLayoutManager;

import app.databinding.TradingBinding;

import app.home.events.TradingActivityRef;
import app.home.events.TradingSubmitObserver;
import app.home.events.TradingSuccessObserver;

import analytics.AnalyticsTracker;

import java.util.ArrayList;

import picker.PickerConfig;
import picker.PickerSelectionListener;

import display.DisplayUtil;

import selector.ImageGridAdapter;
import selector.ImageSelectorConstants;

/**
 * transaction activities
 */
@Route(path = "/home/TradingActivity")
public class TradingActivity extends BaseActivity<TradingViewModel, TradingBinding> {
    /**
     * Filled from the "remark" intent extra by TradingActivity$$ARouter$$Autowired; initView
     * copies it into inputEdit only when it is non-empty at that moment.
     */
    @Autowired
    public String remark;
    //Selected images
    public ArrayList selectedImages = new ArrayList<>();
    /**
     * The same instance as pickerHelper.adapter; onActivityResult reads its selectMax and rewrites
     * its data list.
     */
    public ImageGridAdapter adapter;

    public long lastTime = 0L;

    @Override
    public final void initView() {
        // The page view is recorded under the runtime class's simple name in the app tracker, in
        // Firebase Analytics and in the debug log.
        AnalyticsTracker tracker = new AnalyticsTracker(this, null);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        String pageName = getClass().getSimpleName();
        tracker.logEvent(pageName, null);
        Log.d("Analytics", pageName);
        firebaseAnalytics.logEvent(pageName, null);
        int maxCount = 10;
        pickerHelper = new PickerConfig(this, maxCount);
        RecyclerView recyclerView = binding.listView;
        recyclerView.setLayoutManager(new FullyGridLayoutManager(pickerHelper.context));
        // Three columns with 10dp spacing converted to pixels for this device.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.dpToPx(10.0F), false));
        // The adapter is built over pickerHelper.dataList and stored back on pickerHelper, so code
        // holding pickerHelper reaches the same adapter.
        ImageGridAdapter gridAdapter = new ImageGridAdapter(pickerHelper.context, pickerHelper.dataList);
        pickerHelper.adapter = gridAdapter;
        // onActivityResult compares the new selection size against this limit of 10.
        gridAdapter.selectMax = pickerHelper.maxSelectNum;
        recyclerView.setAdapter(gridAdapter);
        pickerHelper.selectorStyle = new PictureSelectorStyle();
        pickerHelper.imageEngine = ImageSelectorConstants.Holder.INSTANCE;
        // The listener gets pickerHelper after the adapter, style and image engine are already set
        // on it.
        pickerHelper.adapter.selectionListener = new PickerSelectionListener(pickerHelper);
        adapter = pickerHelper.adapter;
        // Gives the adapter a route back to this activity through TradingActivityRef.
        adapter.activityCallback = new TradingActivityRef(this);

        // Highlight the key phrases of the instructions
        try {
            // instructions_1 is the whole text; instructions_2 through instructions_8 are phrases
            // searched for inside it and colored.
            String instructions01 = getString(R.string.instructions_1);
            String instructions02 = getString(R.string.instructions_2);
            String instructions03 = getString(R.string.instructions_3);
            String instructions04 = getString(R.string.instructions_4);
            String instructions05 = getString(R.string.instructions_5);
            String instructions06 = getString(R.string.instructions_6);
            String instructions07 = getString(R.string.instructions_7);
            String instructions08 = getString(R.string.instructions_8);

            SpannableString htmlString = new SpannableString(instructions01);

            // indexOf finds only the first occurrence of each phrase. A phrase absent from
            // instructions_1 yields -1, setSpan then throws, and the catch below skips setText.
            // Example: in "Tap Sell to confirm" the phrase "Sell" starts at 4, so its span covers
            // 4 to 8.
            int instructions1 = instructions01.indexOf(instructions02);
            int instructions2 = instructions01.indexOf(instructions03);
            int instructions3 = instructions01.indexOf(instructions04);
            int instructions4 = instructions01.indexOf(instructions05);
            int instructions5 = instructions01.indexOf(instructions06);
            int instructions6 = instructions01.indexOf(instructions07);
            int instructions7 = instructions01.indexOf(instructions08);

            // Each phrase needs its own span object, because setting one span instance again on a
            // Spannable moves it rather than adding a second range.
            ForegroundColorSpan redSpan1 = new ForegroundColorSpan(Color.parseColor("#66D4C3"));
            ForegroundColorSpan redSpan2 = new ForegroundColorSpan(Color.parseColor("#66D4C3"));
            ForegroundColorSpan redSpan3 = new ForegroundColorSpan(Color.parseColor("#66D4C3"));
            ForegroundColorSpan redSpan4 = new ForegroundColorSpan(Color.parseColor("#66D4C3"));
            ForegroundColorSpan redSpan5 = new ForegroundColorSpan(Color.parseColor("#66D4C3"));
            ForegroundColorSpan redSpan6 = new ForegroundColorSpan(Color.parseColor("#66D4C3"));
            ForegroundColorSpan redSpan7 = new ForegroundColorSpan(Color.parseColor("#66D4C3"));

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a phrase uncolored.
            htmlString.setSpan(redSpan1, instructions1, instructions1 + instructions02.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            htmlString.setSpan(redSpan2, instructions2, instructions2 + instructions03.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            htmlString.setSpan(redSpan3, instructions3, instructions3 + instructions04.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            htmlString.setSpan(redSpan4, instructions4, instructions4 + instructions05.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            htmlString.setSpan(redSpan5, instructions5, instructions5 + instructions06.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            htmlString.setSpan(redSpan6, instructions6, instructions6 + instructions07.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            htmlString.setSpan(redSpan7, instructions7, instructions7 + instructions08.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.emptyText.setText(htmlString);

        } catch (Exception e) {

        }
        // Both observers receive this activity; loadingState is the LiveData that
        // TradingViewModel.click updates, and orderAddResult carries an OrderAddBean.
        viewModel.loadingState.observe(this, new TradingSubmitObserver(this));
        viewModel.orderAddResult.observe(this, new TradingSuccessObserver(this));

        if (!TextUtils.isEmpty(remark)) { // 将remark显示在界面上
            // TextUtils.isEmpty treats null and "" alike, so the field keeps its layout text
            // unless a non-empty remark arrived.
            binding.inputEdit.setText(remark);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        //Hide the soft keyboard when touching outside the focused EditText
        switch (ev.getAction()) {
            // Only the start of a gesture is checked, so the keyboard is hidden at most once per
            // touch sequence.
            case MotionEvent.ACTION_DOWN:
                View view = getCurrentFocus();
                if (view != null && (view instanceof EditText)) {
                    boolean touch_out = false;
                    // Window coordinates match the event's x and y at activity level. Example: a
                    // field at (40, 300) sized 600 by 80 spans x 40 to 640 and y 300 to 380, so a
                    // tap at (50, 390) is outside. Strict comparisons make a touch exactly on an
                    // edge count as outside too.
                    int[] location = {0, 0};
                    view.getLocationInWindow(location);
                    int left = location[0];
                    int top = location[1];
                    int bottom = top + view.getHeight();
                    int right = left + view.getWidth();
                    // bounds of the EditText
                    if (ev.getX() > left && ev.getX() < right
                            && ev.getY() > top && ev.getY() < bottom) {
                        //The point is within the text edit area, does not hide the keyboard
                    } else {
                        //Touch outside the edit area, the keyboard is hidden
                        touch_out = true;
                    }
                    if (touch_out) {
                        // The keyboard is hidden only when the input method service is available.
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                }
                // After the keyboard check, ACTION_DOWN still goes through the normal Activity
                // dispatch, so the touched view receives it.
                return super.dispatchTouchEvent(ev);
            default:
                // Other actions follow the same steps as Activity's own dispatch: the window's
                // view hierarchy gets the event first, and onTouchEvent runs only if no view
                // consumed it.
                if (getWindow().superDispatchTouchEvent(ev)) {
                    return true;
                }
                return onTouchEvent(ev);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 188 is handled; any other result leaves the grid as
        // it is.
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectedImages = PictureSelector.obtainSelectorList(data);
            // onActivityResult runs on the main thread, so runOnUiThread runs this block at once
            // rather than later.
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    int size = selectedImages.size();
                    // When the new selection fills selectMax, one more item than the old data size
                    // is reported removed. Example: 4 old items and 10 new ones report 5 removed
                    // and 10 inserted; 4 old and 6 new report 4 removed and 6 inserted.
                    boolean isMax = size == adapter.selectMax;
                    int oldSize = adapter.data.size();
                    adapter.notifyItemRangeRemoved(0, isMax ? oldSize + 1 : oldSize);
                    // Clearing before addAll leaves the adapter list holding only the new
                    // selection, in the picker's order.
                    adapter.data.clear();
                    adapter.data.addAll(selectedImages);
                    adapter.notifyItemRangeInserted(0, selectedImages.size());
                }
            });
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.trading;
    }

    /**
     * Holds the picker settings and grid adapter; it is null until initView creates it.
     */
    public PickerConfig pickerHelper;
}
