/*
 * Renders a VIP info bean onto the VIP center screen each time the observed value changes, and
 * does nothing for null. It first writes the bean into the activity's vipInfo field, then fills
 * the header, the experience bar, the per-level experience labels and the level track chosen by
 * the current VIP level. After that it fills the task badges and task descriptions. The last part
 * rebuilds the level 2 to 5 reward texts from string templates, swapping in rates, bonuses and the
 * activity's currencySymbol, then highlights substrings it locates with indexOf.
 */
package app.account.listeners;

import android.view.View;
import android.text.SpannableString;
import android.text.Spanned;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.talvilix.app.bean.account.VipInfoBean;
import com.talvilix.app.ui.other.account.VipCenterActivity;

import nc.SharedPrefs;
import display.DisplayUtil;
import com.talvilix.app.R;

public final class VipInfoObserver implements androidx.lifecycle.Observer {

    /**
     * The VIP center screen whose binding this fills and whose vipInfo field it overwrites; the
     * reward section also reads its currencySymbol.
     */
    public final VipCenterActivity activity;

    public VipInfoObserver(VipCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * LiveData calls this with each new value, on the main thread, and all view writes below
     * happen in that one pass.
     */
    @Override
    public final void onChanged(Object obj) {
        // Any other type throws ClassCastException; null passes the cast and is skipped by the
        // check below, leaving the screen as it was.
        VipInfoBean vipInfoBean = (VipInfoBean) obj;
        if (vipInfoBean != null) {
            // Stored before anything else because the reward section near the end reads
            // activity.vipInfo, not the local variable, so it sees this same bean.
            activity.vipInfo = vipInfoBean;
            // Symbol and total are joined with no separator between them.
            activity.binding.tvTotalBonus.setText(vipInfoBean.getCurrency_symbol() + vipInfoBean.getTotal_bonus());
            activity.binding.tvVipLevel.setText("VIP" + vipInfoBean.getVip_level());
            // The entry at index vip_level describes the next level only while the list is longer
            // than vip_level. When the size equals vip_level the label repeats the current level,
            // e.g. level 5 with five entries shows VIP5; with a null or shorter list the label
            // keeps its previous text.
            if (vipInfoBean.getVip_info() == null || vipInfoBean.getVip_info().size() <= vipInfoBean.getVip_level()) {
                if (vipInfoBean.getVip_info() != null && vipInfoBean.getVip_info().size() == vipInfoBean.getVip_level()) {
                    activity.binding.tvNextVipLevel.setText("VIP" + vipInfoBean.getVip_level());
                }
            } else {
                // Indexes are zero-based, so for level 2 this reads the third entry and shows that
                // entry's own level number.
                activity.binding.tvNextVipLevel.setText("VIP" + vipInfoBean.getVip_info().get(vipInfoBean.getVip_level()).getLevel());
            }
            // Both values are truncated, not rounded: 30.9 of 120.0 shows as 30/120.
            activity.binding.tvExpProgress.setText(((int) vipInfoBean.getVip_exp()) + "/" + ((int) vipInfoBean.getNext_exp()));
            // Fraction of the way to the next threshold, e.g. 30 / 120 * 100 = 25; it exceeds 100
            // once vip_exp passes next_exp, while the indicator width below is capped explicitly.
            double expPercent = (vipInfoBean.getVip_exp() / vipInfoBean.getNext_exp()) * 100.0d;
            // The cast truncates, e.g. 33.3 becomes 33.
            activity.binding.pbExp.setProgress((int) expPercent);
            // The bar width is fixed at 150dp so the indicator view below can be sized as a share
            // of that same width.
            activity.binding.pbExp.getLayoutParams().width = DisplayUtil.dpToPx(150.0f);
            // Proportional width below the threshold, full width otherwise: at 30 of 120 it is a
            // quarter of dpToPx(150), and at 130 of 120 it is the whole.
            int indicatorWidth = vipInfoBean.getVip_exp() < vipInfoBean.getNext_exp() ? (int) ((vipInfoBean.getVip_exp() / vipInfoBean.getNext_exp()) * DisplayUtil.dpToPx(150.0f)) : DisplayUtil.dpToPx(150.0f);
            activity.binding.viewExpIndicator.getLayoutParams().width = indicatorWidth;
            activity.binding.tvCurrentExp.setText("" + ((int) vipInfoBean.getVip_exp()));
            // The stored flag defaults to false, so the WhatsApp task row stays hidden unless the
            // preference was written as true.
            if (((Boolean) SharedPrefs.getSharedValue("whatsapp_enable", Boolean.FALSE)).booleanValue()) {
                activity.binding.tvWhatsappTask.setVisibility(View.VISIBLE);
                activity.binding.layoutWhatsappTask.setVisibility(View.VISIBLE);
            } else {
                activity.binding.tvWhatsappTask.setVisibility(View.GONE);
                activity.binding.layoutWhatsappTask.setVisibility(View.GONE);
            }
            // Labels for levels 2 to 5 show the exp of entries 1 to 4; each is written only when
            // the list reaches that index, otherwise the label keeps its old text.
            if (vipInfoBean.getVip_info() != null && vipInfoBean.getVip_info().size() > 1) {
                activity.binding.tvLevel2Exp.setText("" + ((int) vipInfoBean.getVip_info().get(1).getExp()));
            }
            if (vipInfoBean.getVip_info() != null && vipInfoBean.getVip_info().size() > 2) {
                activity.binding.tvLevel3Exp.setText("" + ((int) vipInfoBean.getVip_info().get(2).getExp()));
            }
            if (vipInfoBean.getVip_info() != null && vipInfoBean.getVip_info().size() > 3) {
                activity.binding.tvLevel4Exp.setText("" + ((int) vipInfoBean.getVip_info().get(3).getExp()));
            }
            if (vipInfoBean.getVip_info() != null && vipInfoBean.getVip_info().size() > 4) {
                activity.binding.tvLevel5Exp.setText("" + ((int) vipInfoBean.getVip_info().get(4).getExp()));
            }
            // Fill the level track up to the current level and show progress toward the next one
            switch (vipInfoBean.getVip_level()) {
                // Levels outside 1 to 5 match no case, leaving the track, images and rate texts
                // untouched. At level 1 the first segment uses the same ratio as the main bar, and
                // the rate texts need at least two entries.
                case 1:
                    int level1Percent = (int) ((vipInfoBean.getVip_exp() / vipInfoBean.getNext_exp()) * 100.0d);
                    activity.binding.pbLevel1.setProgress(level1Percent);
                    activity.binding.ivVipBackground.setImageResource(R.drawable.icon_vip1);
                    activity.binding.ivVipBadge.setImageResource(R.drawable.icon_vip2_n);
                    if (vipInfoBean.getVip_info() != null && vipInfoBean.getVip_info().size() > 1) {
                        // "2%" and "5%" are the placeholders in the rate templates: entry 0's rate
                        // replaces the first and entry 1's the second, so a rate of 0.5 prints as
                        // "0.5%".
                        activity.binding.tvCurrentRate.setText(activity.getString(R.string.vip_current_rate).replace("2%", vipInfoBean.getVip_info().get(0).getRate() + "%"));
                        activity.binding.tvNextRate.setText(activity.getString(R.string.vip_next_rate).replace("5%", vipInfoBean.getVip_info().get(1).getRate() + "%"));
                        break;
                    }
                    break;
                case 2:
                    // Lower segments are drawn full, and the current segment measures progress
                    // between the thresholds of entries 1 and 2.
                    activity.binding.pbLevel1.setProgress(100);
                    activity.binding.ivLevel1.setImageResource(R.drawable.icon_vip2);
                    if (vipInfoBean.getVip_info() != null && vipInfoBean.getVip_info().size() > 2) {
                        VipInfoBean.VipInfoDTO fromLevel = vipInfoBean.getVip_info().get(1);
                        VipInfoBean.VipInfoDTO toLevel = vipInfoBean.getVip_info().get(2);
                        // Share of the step between two thresholds, e.g. exp 150 with thresholds
                        // 100 and 300 gives 50 / 200 * 100 = 25.
                        activity.binding.pbLevel2.setProgress((int) (((vipInfoBean.getVip_exp() - fromLevel.getExp()) / (toLevel.getExp() - fromLevel.getExp())) * 100.0d));
                    }
                    activity.binding.ivVipBackground.setImageResource(R.drawable.icon_vip2);
                    activity.binding.ivVipBadge.setImageResource(R.drawable.icon_vip3_n);
                    if (vipInfoBean.getVip_info() != null && vipInfoBean.getVip_info().size() > 2) {
                        activity.binding.tvCurrentRate.setText(activity.getString(R.string.vip_current_rate).replace("2%", vipInfoBean.getVip_info().get(1).getRate() + "%"));
                        activity.binding.tvNextRate.setText(activity.getString(R.string.vip_next_rate).replace("5%", vipInfoBean.getVip_info().get(2).getRate() + "%"));
                        break;
                    }
                    break;
                // Same shape one level up: segments 1 and 2 are full, segment 3 is measured
                // between entries 2 and 3, and the rate texts need at least four entries.
                case 3:
                    activity.binding.pbLevel1.setProgress(100);
                    activity.binding.pbLevel2.setProgress(100);
                    activity.binding.ivLevel1.setImageResource(R.drawable.icon_vip2);
                    activity.binding.ivLevel2.setImageResource(R.drawable.icon_vip3);
                    if (vipInfoBean.getVip_info() != null && vipInfoBean.getVip_info().size() > 3) {
                        VipInfoBean.VipInfoDTO fromLevel = vipInfoBean.getVip_info().get(2);
                        VipInfoBean.VipInfoDTO toLevel = vipInfoBean.getVip_info().get(3);
                        activity.binding.pbLevel3.setProgress((int) (((vipInfoBean.getVip_exp() - fromLevel.getExp()) / (toLevel.getExp() - fromLevel.getExp())) * 100.0d));
                    }
                    activity.binding.ivVipBackground.setImageResource(R.drawable.icon_vip3);
                    activity.binding.ivVipBadge.setImageResource(R.drawable.icon_vip4_n);
                    if (vipInfoBean.getVip_info() != null && vipInfoBean.getVip_info().size() > 3) {
                        activity.binding.tvCurrentRate.setText(activity.getString(R.string.vip_current_rate).replace("2%", vipInfoBean.getVip_info().get(2).getRate() + "%"));
                        activity.binding.tvNextRate.setText(activity.getString(R.string.vip_next_rate).replace("5%", vipInfoBean.getVip_info().get(3).getRate() + "%"));
                        break;
                    }
                    break;
                // Segments 1 to 3 are full and segment 4 is measured between entries 3 and 4;
                // everything past the fixed images needs at least five entries.
                case 4:
                    activity.binding.pbLevel1.setProgress(100);
                    activity.binding.pbLevel2.setProgress(100);
                    activity.binding.pbLevel3.setProgress(100);
                    activity.binding.ivLevel1.setImageResource(R.drawable.icon_vip2);
                    activity.binding.ivLevel2.setImageResource(R.drawable.icon_vip3);
                    activity.binding.ivLevel3.setImageResource(R.drawable.icon_vip4);
                    if (vipInfoBean.getVip_info() != null && vipInfoBean.getVip_info().size() > 4) {
                        VipInfoBean.VipInfoDTO fromLevel = vipInfoBean.getVip_info().get(3);
                        VipInfoBean.VipInfoDTO toLevel = vipInfoBean.getVip_info().get(4);
                        activity.binding.pbLevel4.setProgress((int) (((vipInfoBean.getVip_exp() - fromLevel.getExp()) / (toLevel.getExp() - fromLevel.getExp())) * 100.0d));
                    }
                    activity.binding.ivVipBackground.setImageResource(R.drawable.icon_vip4);
                    activity.binding.ivVipBadge.setImageResource(R.drawable.icon_vip5_n);
                    if (vipInfoBean.getVip_info() != null && vipInfoBean.getVip_info().size() > 4) {
                        activity.binding.tvCurrentRate.setText(activity.getString(R.string.vip_current_rate).replace("2%", vipInfoBean.getVip_info().get(3).getRate() + "%"));
                        activity.binding.tvNextRate.setText(activity.getString(R.string.vip_next_rate).replace("5%", vipInfoBean.getVip_info().get(4).getRate() + "%"));
                        break;
                    }
                    break;
                // The top level has no partial segment: all four segments are full, and the
                // next-rate text is replaced by the top-level string instead of a rate.
                case 5:
                    activity.binding.pbLevel1.setProgress(100);
                    activity.binding.pbLevel2.setProgress(100);
                    activity.binding.pbLevel3.setProgress(100);
                    activity.binding.pbLevel4.setProgress(100);
                    activity.binding.ivLevel1.setImageResource(R.drawable.icon_vip2);
                    activity.binding.ivLevel2.setImageResource(R.drawable.icon_vip3);
                    activity.binding.ivLevel3.setImageResource(R.drawable.icon_vip4);
                    activity.binding.ivLevel4.setImageResource(R.drawable.icon_vip5);
                    activity.binding.ivVipBackground.setImageResource(R.drawable.icon_vip5);
                    activity.binding.ivVipBadge.setImageResource(R.drawable.icon_vip_n);
                    if (vipInfoBean.getVip_info() != null && vipInfoBean.getVip_info().size() > 4) {
                        activity.binding.tvCurrentRate.setText(activity.getString(R.string.vip_current_rate).replace("2%", vipInfoBean.getVip_info().get(4).getRate() + "%"));
                        activity.binding.tvNextRate.setText(activity.getString(R.string.vip_top_level));
                    }
                    break;
            }
            // Task entries 0 to 3 and 5 drive badges 1 to 4 and 6. A badge is only ever switched
            // to the done look here; when is_get is false it keeps whatever text, color and
            // background it already had.
            if (vipInfoBean.getTask_list() != null && vipInfoBean.getTask_list().size() > 0 && vipInfoBean.getTask_list().get(0).isIs_get()) {
                activity.binding.tvTask1Status.setText("done");
                activity.binding.tvTask1Status.setTextColor(activity.getResources().getColor(R.color.vip_highlight));
                activity.binding.tvTask1Status.setBackgroundResource(R.drawable.bg_f7f0_r2);
            }
            if (vipInfoBean.getTask_list() != null && vipInfoBean.getTask_list().size() > 1 && vipInfoBean.getTask_list().get(1).isIs_get()) {
                activity.binding.tvTask2Status.setText("done");
                activity.binding.tvTask2Status.setTextColor(activity.getResources().getColor(R.color.vip_highlight));
                activity.binding.tvTask2Status.setBackgroundResource(R.drawable.bg_f7f0_r2);
            }
            if (vipInfoBean.getTask_list() != null && vipInfoBean.getTask_list().size() > 2 && vipInfoBean.getTask_list().get(2).isIs_get()) {
                activity.binding.tvTask3Status.setText("done");
                activity.binding.tvTask3Status.setTextColor(activity.getResources().getColor(R.color.vip_highlight));
                activity.binding.tvTask3Status.setBackgroundResource(R.drawable.bg_f7f0_r2);
            }
            if (vipInfoBean.getTask_list() != null && vipInfoBean.getTask_list().size() > 3 && vipInfoBean.getTask_list().get(3).isIs_get()) {
                activity.binding.tvTask4Status.setText("done");
                activity.binding.tvTask4Status.setTextColor(activity.getResources().getColor(R.color.vip_highlight));
                activity.binding.tvTask4Status.setBackgroundResource(R.drawable.bg_f7f0_r2);
            }
            if (vipInfoBean.getTask_list() != null && vipInfoBean.getTask_list().size() > 5 && vipInfoBean.getTask_list().get(5).isIs_get()) {
                activity.binding.tvTask6Status.setText("done");
                activity.binding.tvTask6Status.setTextColor(activity.getResources().getColor(R.color.vip_highlight));
                activity.binding.tvTask6Status.setBackgroundResource(R.drawable.bg_f7f0_r2);
            }
            String task1Text = activity.getString(R.string.vip_task_trade);
            // The highlighted run is the 8-character "$100=100" in the template. indexOf returns
            // -1 when it is absent, and setSpan rejects a negative start.
            int task1Start = task1Text.indexOf("$100=100");
            SpannableString task1Span = new SpannableString(task1Text);
            // Both spans cover the same range, so the run becomes bold and colored together.
            task1Span.setSpan(new StyleSpan(Typeface.BOLD), task1Start, task1Start + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            task1Span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.vip_highlight)), task1Start, task1Start + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity.binding.tvTask1Desc.setText(task1Span);
            String task2Text = activity.getString(R.string.vip_task_email);
            // Highlights the first "500", three characters long; as with the trade task, indexOf
            // gives -1 if the template lacks it.
            int task2Start = task2Text.indexOf("500");
            SpannableString task2Span = new SpannableString(task2Text);
            task2Span.setSpan(new StyleSpan(Typeface.BOLD), task2Start, task2Start + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            task2Span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.vip_highlight)), task2Start, task2Start + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity.binding.tvTask2Desc.setText(task2Span);
            String task3Text = activity.getString(R.string.vip_task_whatsapp);
            SpannableString task3Span = new SpannableString(task3Text);
            // The first three characters are highlighted whatever they are; a template shorter
            // than three characters would make setSpan throw.
            task3Span.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            task3Span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.vip_highlight)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity.binding.tvTask3Desc.setText(task3Span);
            // Reward texts take the rates from the VIP info, with defaults when it is missing
            int level2Bonus;
            double level2Rate;
            // This is the bean stored at the top, so the defaults below apply only when its list
            // is null or has fewer than two entries.
            VipInfoBean vipInfo2 = activity.vipInfo;
            if (vipInfo2 != null && vipInfo2.getVip_info() != null && activity.vipInfo.getVip_info().size() > 1) {
                // The bonus is ten times the rate, truncated: 0.5 gives 5, 1.25 gives 12.
                level2Bonus = (int) (activity.vipInfo.getVip_info().get(1).getRate() * 10.0d);
                level2Rate = activity.vipInfo.getVip_info().get(1).getRate();
            } else {
                // The defaults follow the same rule: 0.5 times ten is 5.
                level2Rate = 0.5d;
                level2Bonus = 5;
            }
            // String.replace changes every occurrence, so each "5" in the template becomes the
            // bonus before "₦" and "2%" are replaced. The rate is a double, so 0.5 prints as
            // "0.5%" and 2 as "2.0%".
            String level2Text = activity.getString(R.string.vip_level2_reward).replace("5", "" + level2Bonus).replace("₦", activity.currencySymbol).replace("2%", level2Rate + "%");
            // String plus int gives currencySymbol followed by "1000". The level 2 to 5 texts all
            // search for this same text.
            String thresholdText = activity.currencySymbol + 1000;
            String level2BonusText = activity.currencySymbol + level2Bonus;
            SpannableString level2Span = new SpannableString(level2Text);
            // The first five characters are highlighted regardless of content, and the same holds
            // for each later reward text.
            level2Span.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            level2Span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.vip_highlight)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Found only if the substituted text contains currencySymbol directly followed by 1000.
            // Otherwise indexOf gives -1 and setSpan throws.
            int level2ThresholdStart = level2Text.indexOf(thresholdText);
            level2Span.setSpan(new StyleSpan(Typeface.BOLD), level2ThresholdStart, thresholdText.length() + level2ThresholdStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            level2Span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.vip_highlight)), level2ThresholdStart, thresholdText.length() + level2ThresholdStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The bonus text is currencySymbol followed by the bonus number, for example 5. Only the
            // first such occurrence is highlighted.
            int level2BonusStart = level2Text.indexOf(level2BonusText);
            level2Span.setSpan(new StyleSpan(Typeface.BOLD), level2BonusStart, level2BonusText.length() + level2BonusStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            level2Span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.vip_highlight)), level2BonusStart, level2BonusText.length() + level2BonusStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity.binding.tvLevel2Reward.setText(level2Span);
            String level3Template = activity.getString(R.string.vip_level3_reward);
            // Used when the list has fewer than three entries; 10 is ten times the 1.0 rate, the
            // same rule applied to list entries.
            int level3Bonus = 10;
            double level3Rate = 1.0d;
            VipInfoBean vipInfo3 = activity.vipInfo;
            if (vipInfo3 != null && vipInfo3.getVip_info() != null && activity.vipInfo.getVip_info().size() > 2) {
                level3Bonus = (int) (activity.vipInfo.getVip_info().get(2).getRate() * 10.0d);
                level3Rate = activity.vipInfo.getVip_info().get(2).getRate();
            }
            // Only "10" followed by a space is replaced, e.g. rate 1.2 turns "10 " into "12 ". The
            // bonus search below, currencySymbol plus bonus plus a space, then finds it only where
            // the template had "₦10 ".
            String level3Text = level3Template.replace("₦", activity.currencySymbol).replace("4%", level3Rate + "%").replace("10 ", level3Bonus + " ");
            String level3BonusText = activity.currencySymbol + level3Bonus + " ";
            SpannableString level3Span = new SpannableString(level3Text);
            level3Span.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            level3Span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.vip_highlight)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int level3ThresholdStart = level3Text.indexOf(thresholdText);
            level3Span.setSpan(new StyleSpan(Typeface.BOLD), level3ThresholdStart, thresholdText.length() + level3ThresholdStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            level3Span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.vip_highlight)), level3ThresholdStart, thresholdText.length() + level3ThresholdStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int level3BonusStart = level3Text.indexOf(level3BonusText);
            level3Span.setSpan(new StyleSpan(Typeface.BOLD), level3BonusStart, level3BonusText.length() + level3BonusStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            level3Span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.vip_highlight)), level3BonusStart, level3BonusText.length() + level3BonusStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity.binding.tvLevel3Reward.setText(level3Span);
            String level4Template = activity.getString(R.string.vip_level4_reward);
            // Used when the list has fewer than four entries; as before, the bonus is ten times
            // the rate.
            int level4Bonus = 15;
            double level4Rate = 1.5d;
            VipInfoBean vipInfo4 = activity.vipInfo;
            if (vipInfo4 != null && vipInfo4.getVip_info() != null && activity.vipInfo.getVip_info().size() > 3) {
                level4Bonus = (int) (activity.vipInfo.getVip_info().get(3).getRate() * 10.0d);
                level4Rate = activity.vipInfo.getVip_info().get(3).getRate();
            }
            // "6%" takes the rate, e.g. 1.5 gives "1.5%", and every "15" is replaced with no
            // trailing-space guard, unlike the level 3 text.
            String level4Text = level4Template.replace("₦", activity.currencySymbol).replace("6%", level4Rate + "%").replace("15", "" + level4Bonus);
            // The searched run is currencySymbol followed by the bonus, e.g. 15 for the default.
            String level4BonusText = activity.currencySymbol + level4Bonus;
            SpannableString level4Span = new SpannableString(level4Text);
            level4Span.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            level4Span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.vip_highlight)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int level4ThresholdStart = level4Text.indexOf(thresholdText);
            level4Span.setSpan(new StyleSpan(Typeface.BOLD), level4ThresholdStart, thresholdText.length() + level4ThresholdStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            level4Span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.vip_highlight)), level4ThresholdStart, thresholdText.length() + level4ThresholdStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int level4BonusStart = level4Text.indexOf(level4BonusText);
            level4Span.setSpan(new StyleSpan(Typeface.BOLD), level4BonusStart, level4BonusText.length() + level4BonusStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            level4Span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.vip_highlight)), level4BonusStart, level4BonusText.length() + level4BonusStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity.binding.tvLevel4Reward.setText(level4Span);
            String level5Template = activity.getString(R.string.vip_level5_reward);
            // Used when the list has fewer than five entries.
            int level5Bonus = 20;
            double level5Rate = 2.0d;
            VipInfoBean vipInfo5 = activity.vipInfo;
            if (vipInfo5 != null && vipInfo5.getVip_info() != null && activity.vipInfo.getVip_info().size() > 4) {
                level5Bonus = (int) (activity.vipInfo.getVip_info().get(4).getRate() * 10.0d);
                level5Rate = activity.vipInfo.getVip_info().get(4).getRate();
            }
            // Same substitutions for the top reward: "8%" takes the rate, so the default 2.0
            // prints as "2.0%", and every "20" becomes the bonus.
            String level5Text = level5Template.replace("₦", activity.currencySymbol).replace("8%", level5Rate + "%").replace("20", "" + level5Bonus);
            String level5BonusText = activity.currencySymbol + level5Bonus;
            SpannableString level5Span = new SpannableString(level5Text);
            level5Span.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            level5Span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.vip_highlight)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int level5ThresholdStart = level5Text.indexOf(thresholdText);
            level5Span.setSpan(new StyleSpan(Typeface.BOLD), level5ThresholdStart, thresholdText.length() + level5ThresholdStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            level5Span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.vip_highlight)), level5ThresholdStart, thresholdText.length() + level5ThresholdStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int level5BonusStart = level5Text.indexOf(level5BonusText);
            level5Span.setSpan(new StyleSpan(Typeface.BOLD), level5BonusStart, level5BonusText.length() + level5BonusStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            level5Span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.vip_highlight)), level5BonusStart, level5BonusText.length() + level5BonusStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Each reward view gets a fresh SpannableString on every change, so spans from an
            // earlier value never carry over.
            activity.binding.tvLevel5Reward.setText(level5Span);
        }
    }
}
