/*
 * Shows a full-height bottom sheet listing the home cards saved in shared preferences. Tapping a
 * card opens its details screen, and tapping a card's calculate button logs an analytics event and
 * opens the calculator screen. The lifecycle runs in order: onAttach fills in the context when
 * none was given, onCreate sets the theme, onCreateView inflates the layout and wires the list in
 * initList, and onStart forces the sheet fully open. The card list in dataBeans is shared with the
 * adapter, and the click handlers read rows back through the adapter.
 */
package com.talvilix.app.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvilix.app.R;
import com.talvilix.app.bean.main.HomeCardBean;
import com.talvilix.app.bean.main.HomeCardInfoBean;

import app.ui.adapter.HomeCardAdapter;

import analytics.AnalyticsTracker;

import nc.SharedPrefs;

import app.ui.listener.OnItemChildClickListener;
import app.ui.listener.OnItemClickListener;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class HomeBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Context used to inflate the view, build the adapter, start navigation and create the
     * analytics trackers; it comes from the constructor or, failing that, from onAttach.
     */
    private Context mContext;

    /**
     * Starts as an empty list, so the adapter gets a non-null list when nothing is saved; initList
     * replaces it with the saved card list when one exists.
     */
    public List<HomeCardBean> dataBeans = new ArrayList<>();
    private HomeCardAdapter adapter;

    /**
     * The given context, or the fragment's own when re-created by the system, is used to inflate
     * the view, build the adapter and navigate.
     */
    public HomeBottomSheetDialog(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A public no-argument constructor lets the framework re-create the fragment; mContext is then
     * filled in by onAttach.
     */
    public HomeBottomSheetDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A null check, so a context passed to the constructor is kept and only a missing one is
        // replaced.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The dialog is dismissed explicitly before the superclass handles the cancel.
        dialog.dismiss();
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is built, for the bottom sheet theme to
        // take effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with mContext rather than the supplied inflater, with no parent view.
        View view = View.inflate(mContext, R.layout.dialog_bottom_sheet_home, null);
        initList(view);
        return view;
    }

    private void initList(View view) {
        // Reads the saved object under the key "HomeCardInfoBean" and casts it, so the stored
        // value has to be of that type.
        HomeCardInfoBean bean = (HomeCardInfoBean) SharedPrefs.getBean("HomeCardInfoBean");
        if (bean == null) {
            // With nothing saved, the sheet is dismissed, but setup below still runs and binds the
            // adapter to the empty initial list.
            dismiss();
        } else {
            // The first card starts marked as shown. This is skipped when there are no cards.
            if (!bean.getCard_list().isEmpty()) {
                bean.getCard_list().get(0).setShow(true);
            }
            // dataBeans now refers to the same list object as the saved bean, so the flag set
            // above is visible to the adapter.
            dataBeans = bean.getCard_list();
        }
        RecyclerView rv = view.findViewById(R.id.rv_other_model);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        adapter = new HomeCardAdapter(mContext, dataBeans);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the row through the adapter's own data at the tapped position, and casts
                // it to a card.
                HomeCardBean info = (HomeCardBean) adapter.getData().get(position);
                // Opens the card details route, passing the card's category id and selected
                // currency as string extras.
                ARouter.getInstance().build("/home/CardDetailsActivity")
                        .withString("category_id", info.getCategory_id())
                        .withString("selectCurrency", info.getSelectCurrency())
                        .navigation(mContext);
            }
        });
        // The adapter only reports child clicks for ids registered here, so without this line the
        // calculate listener below would never fire.
        adapter.addChildClickViewIds(R.id.btn_card_calculate);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomeCardBean info = (HomeCardBean) adapter.getData().get(position);
                if (view.getId() == R.id.btn_card_calculate) {
                    Context context = mContext;
                    // Logs the same event name, with no parameters, to the app's tracker, to
                    // logcat and to Firebase Analytics.
                    AnalyticsTracker tracker = new AnalyticsTracker(context, null);
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    tracker.logEvent("gc8_sell_homecall", null);
                    Log.d("Analytics", "gc8_sell_homecall");
                    instance.logEvent("gc8_sell_homecall", null);
                    // Opens the calculator route, passing only the card's category name.
                    ARouter.getInstance().build("/home/CalculateActivity").withString("category_name", info.getCategory_name())
                            .navigation(mContext);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the close icon is registered with this listener, so every other id falls through to
        // default.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Looks up the sheet's container by the design_bottom_sheet id inside the dialog created
        // earlier in the lifecycle.
        FrameLayout bottomSheet = getDialog().findViewById(io.intercom.android.R.id.design_bottom_sheet);
        // -1 is MATCH_PARENT, so the sheet container fills the window height.
        bottomSheet.getLayoutParams().height = -1;
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // The large peek height together with STATE_EXPANDED makes the sheet open fully rather
        // than at a partial peek.
        behavior.setPeekHeight(3000);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }
}
