/*
 * Builds the help screen. initData sends taps to a click observer, fills qaItems with eighteen
 * question-and-answer strings, gives three images to the top banner and attaches a search watcher
 * to the input field. Each entry joins a question resource to its answer resource, so one item
 * holds one whole searchable text. The click observer and the search watcher both receive the
 * activity itself, which gives them access to qaItems and the binding.
 */
package com.talvilix.app.ui.other.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvilix.app.R;
import com.yihua.common.core.BaseActivity;

import app.account.listeners.QAClickObserver;
import app.account.listeners.QASearchWatcher;
import app.adapter.TipBannerAdapter;
import app.databinding.QABinding;

import java.util.ArrayList;

@Route(path = "/account/QAActivity")
public class QAActivity extends BaseActivity<QAViewModel, QABinding> {

    /**
     * Holds the joined question-answer strings in display order. The list is untyped, so code that
     * reads it must cast each entry to String.
     */
    public ArrayList qaItems = new ArrayList();

    @Override
    public final void initData() {
        viewModel.clickEvent.observe(this, new QAClickObserver(this));
        // Clearing first means a second initData call rebuilds the same eighteen entries instead
        // of adding a duplicate set.
        qaItems.clear();
        qaItems.add(getString(R.string.qa_item_one)+getString(R.string.qa_item_one_one));
        qaItems.add(getString(R.string.qa_item_two)+getString(R.string.qa_item_two_one));
        qaItems.add(getString(R.string.qa_item_three)+getString(R.string.qa_item_three_one));
        qaItems.add(getString(R.string.qa_item_four)+getString(R.string.qa_item_four_one));
        qaItems.add(getString(R.string.qa_item_five)+getString(R.string.qa_item_five_one));
        qaItems.add(getString(R.string.qa_item_six)+getString(R.string.qa_item_six_one));
        qaItems.add(getString(R.string.qa_item_seven)+getString(R.string.qa_item_seven_one));
        qaItems.add(getString(R.string.qa_item_eight)+getString(R.string.qa_item_eight_one));
        qaItems.add(getString(R.string.qa_item_nine)+getString(R.string.qa_item_nine_one));
        qaItems.add(getString(R.string.qa_item_ten)+getString(R.string.qa_item_two_one_one));
        qaItems.add(getString(R.string.qa_item_eleven)+getString(R.string.qa_item_three_one_one));
        qaItems.add(getString(R.string.qa_item_twelve)+getString(R.string.qa_item_four_one_one));
        qaItems.add(getString(R.string.qa_item_thirteen)+getString(R.string.qa_item_five_one_one));
        qaItems.add(getString(R.string.qa_item_fourteen)+getString(R.string.qa_item_six_one_one));
        // Entry fifteen joins its question to three answer resources, in the order written.
        qaItems.add(getString(R.string.qa_item_fifteen)+getString(R.string.qa_item_seven_one_one)+getString(R.string.qa_item_seven_one_one_one)+getString(R.string.qa_item_seven_one_one_two));
        qaItems.add(getString(R.string.qa_item_sixteen)+getString(R.string.qa_item_eight_one_one));
        qaItems.add(getString(R.string.qa_item_seventeen)+getString(R.string.qa_item_nine_one_one));
        qaItems.add(getString(R.string.qa_item_eighteen)+getString(R.string.qa_item_ten_one));


        // Banner images are drawable resource ids in slide order. The adapter receives this list
        // and the activity as its context.
        ArrayList<Integer> qaImages = new ArrayList<>();
        qaImages.add(R.drawable.qa_one);
        qaImages.add(R.drawable.qa_two);
        qaImages.add(R.drawable.qa_three);
        TipBannerAdapter bannerAdapter = new TipBannerAdapter(this, qaImages);
        binding.banner.setAdapter(bannerAdapter);
        // The watcher is handed the activity, which owns qaItems and the search input's binding.
        binding.searchInput.addTextChangedListener(new QASearchWatcher(this));

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_q_a;
    }
}
