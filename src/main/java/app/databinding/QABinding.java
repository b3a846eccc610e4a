/*
 * Holds references to one layout's views: a banner, a search field with a clear image, 18 item
 * layouts, 37 row layouts and a header text, plus a QAViewModel slot. The constructor passes the
 * root to ViewDataBinding and stores each view. QABindingImpl decides which layout slot feeds each
 * field and attaches its click listener to clearImage, headerText and every item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.other.account.QAViewModel;
import com.youth.banner.Banner;

/**
 * Declared abstract; QABindingImpl extends it with the slot lookup and binding logic, and the
 * final view fields keep the views they got at construction.
 */
public abstract class QABinding extends ViewDataBinding {
  /**
   * Slot 69 in QABindingImpl, found by the banner id; no listener or data is bound to it.
   */
  @NonNull
  public final Banner banner;

  /**
   * Slot 22, found by the et_search id; QABindingImpl binds no text to it and sets no listener on
   * it.
   */
  @NonNull
  public final EditText searchInput;

  /**
   * Slot 1, located by binding tag; one of the twenty views whose taps go to QAViewModel.click.
   */
  @NonNull
  public final ImageView clearImage;

  /**
   * Slot 2; all 18 item layouts share one click handler with clearImage and headerText.
   */
  @NonNull
  public final LinearLayout itemLayout1;

  /**
   * itemLayout2 through itemLayout10 take slots 11 to 19, in that order.
   */
  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final LinearLayout itemLayout3;

  @NonNull
  public final LinearLayout itemLayout4;

  @NonNull
  public final LinearLayout itemLayout5;

  @NonNull
  public final LinearLayout itemLayout6;

  @NonNull
  public final LinearLayout itemLayout7;

  @NonNull
  public final LinearLayout itemLayout8;

  @NonNull
  public final LinearLayout itemLayout9;

  @NonNull
  public final LinearLayout itemLayout10;

  /**
   * itemLayout11 through itemLayout18 take the lower slots 3 to 10, so field number and slot
   * number diverge; for example, itemLayout12 is slot 4.
   */
  @NonNull
  public final LinearLayout itemLayout11;

  @NonNull
  public final LinearLayout itemLayout12;

  @NonNull
  public final LinearLayout itemLayout13;

  @NonNull
  public final LinearLayout itemLayout14;

  @NonNull
  public final LinearLayout itemLayout15;

  @NonNull
  public final LinearLayout itemLayout16;

  @NonNull
  public final LinearLayout itemLayout17;

  @NonNull
  public final LinearLayout itemLayout18;

  /**
   * rowLayout1 through rowLayout18 hold the rl_qa_answer views in the order 1, 10 to 18, then 2 to
   * 9, so rowLayout2 is answer 10 and rowLayout11 is answer 2; no row layout gets a listener or
   * bound data.
   */
  @NonNull
  public final RelativeLayout rowLayout1;

  @NonNull
  public final RelativeLayout rowLayout2;

  @NonNull
  public final RelativeLayout rowLayout3;

  @NonNull
  public final RelativeLayout rowLayout4;

  @NonNull
  public final RelativeLayout rowLayout5;

  @NonNull
  public final RelativeLayout rowLayout6;

  @NonNull
  public final RelativeLayout rowLayout7;

  @NonNull
  public final RelativeLayout rowLayout8;

  @NonNull
  public final RelativeLayout rowLayout9;

  @NonNull
  public final RelativeLayout rowLayout10;

  @NonNull
  public final RelativeLayout rowLayout11;

  @NonNull
  public final RelativeLayout rowLayout12;

  @NonNull
  public final RelativeLayout rowLayout13;

  @NonNull
  public final RelativeLayout rowLayout14;

  @NonNull
  public final RelativeLayout rowLayout15;

  @NonNull
  public final RelativeLayout rowLayout16;

  @NonNull
  public final RelativeLayout rowLayout17;

  @NonNull
  public final RelativeLayout rowLayout18;

  /**
   * Slot 79, the rl_qa_no_result view.
   */
  @NonNull
  public final RelativeLayout rowLayout19;

  /**
   * rowLayout20 through rowLayout37 hold the rl_qa_item views in the same 1, 10 to 18, 2 to 9
   * order: rowLayout20 is item 1, rowLayout21 is item 10 and rowLayout30 is item 2.
   */
  @NonNull
  public final RelativeLayout rowLayout20;

  @NonNull
  public final RelativeLayout rowLayout21;

  @NonNull
  public final RelativeLayout rowLayout22;

  @NonNull
  public final RelativeLayout rowLayout23;

  @NonNull
  public final RelativeLayout rowLayout24;

  @NonNull
  public final RelativeLayout rowLayout25;

  @NonNull
  public final RelativeLayout rowLayout26;

  @NonNull
  public final RelativeLayout rowLayout27;

  @NonNull
  public final RelativeLayout rowLayout28;

  @NonNull
  public final RelativeLayout rowLayout29;

  @NonNull
  public final RelativeLayout rowLayout30;

  @NonNull
  public final RelativeLayout rowLayout31;

  @NonNull
  public final RelativeLayout rowLayout32;

  @NonNull
  public final RelativeLayout rowLayout33;

  @NonNull
  public final RelativeLayout rowLayout34;

  @NonNull
  public final RelativeLayout rowLayout35;

  @NonNull
  public final RelativeLayout rowLayout36;

  @NonNull
  public final RelativeLayout rowLayout37;

  /**
   * Slot 20; although it is a text view, it receives the shared click listener just like the item
   * layouts.
   */
  @NonNull
  public final TextView headerText;

  /**
   * Written by QABindingImpl.setVariable without any check of variableId; a null here leaves all
   * twenty clickable views without a listener after the next rebind.
   */
  public QAViewModel viewModel;

  /**
   * Arguments must arrive in exactly this order; several share a type, so swapping two
   * LinearLayout or RelativeLayout arguments still compiles but wires the wrong view.
   */
  public QABinding(View view, Banner banner,
      EditText searchInput, ImageView clearImage, LinearLayout itemLayout1,
      LinearLayout itemLayout2, LinearLayout itemLayout3, LinearLayout itemLayout4,
      LinearLayout itemLayout5, LinearLayout itemLayout6, LinearLayout itemLayout7,
      LinearLayout itemLayout8, LinearLayout itemLayout9, LinearLayout itemLayout10,
      LinearLayout itemLayout11, LinearLayout itemLayout12, LinearLayout itemLayout13,
      LinearLayout itemLayout14, LinearLayout itemLayout15, LinearLayout itemLayout16,
      LinearLayout itemLayout17, LinearLayout itemLayout18, RelativeLayout rowLayout1,
      RelativeLayout rowLayout2, RelativeLayout rowLayout3, RelativeLayout rowLayout4,
      RelativeLayout rowLayout5, RelativeLayout rowLayout6, RelativeLayout rowLayout7,
      RelativeLayout rowLayout8, RelativeLayout rowLayout9, RelativeLayout rowLayout10,
      RelativeLayout rowLayout11, RelativeLayout rowLayout12, RelativeLayout rowLayout13,
      RelativeLayout rowLayout14, RelativeLayout rowLayout15, RelativeLayout rowLayout16,
      RelativeLayout rowLayout17, RelativeLayout rowLayout18, RelativeLayout rowLayout19,
      RelativeLayout rowLayout20, RelativeLayout rowLayout21, RelativeLayout rowLayout22,
      RelativeLayout rowLayout23, RelativeLayout rowLayout24, RelativeLayout rowLayout25,
      RelativeLayout rowLayout26, RelativeLayout rowLayout27, RelativeLayout rowLayout28,
      RelativeLayout rowLayout29, RelativeLayout rowLayout30, RelativeLayout rowLayout31,
      RelativeLayout rowLayout32, RelativeLayout rowLayout33, RelativeLayout rowLayout34,
      RelativeLayout rowLayout35, RelativeLayout rowLayout36, RelativeLayout rowLayout37,
      TextView headerText) {
    // No binding component and zero locally observed fields, matching QABindingImpl.onFieldChange,
    // which always returns false.
    super(null, view, 0);
    this.banner = banner;
    this.searchInput = searchInput;
    this.clearImage = clearImage;
    // Assignments follow the field names, not slot order; the mapping from slots to fields lives
    // entirely in the constructor call in QABindingImpl.
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.itemLayout4 = itemLayout4;
    this.itemLayout5 = itemLayout5;
    this.itemLayout6 = itemLayout6;
    this.itemLayout7 = itemLayout7;
    this.itemLayout8 = itemLayout8;
    this.itemLayout9 = itemLayout9;
    this.itemLayout10 = itemLayout10;
    this.itemLayout11 = itemLayout11;
    this.itemLayout12 = itemLayout12;
    this.itemLayout13 = itemLayout13;
    this.itemLayout14 = itemLayout14;
    this.itemLayout15 = itemLayout15;
    this.itemLayout16 = itemLayout16;
    this.itemLayout17 = itemLayout17;
    this.itemLayout18 = itemLayout18;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.rowLayout5 = rowLayout5;
    this.rowLayout6 = rowLayout6;
    this.rowLayout7 = rowLayout7;
    this.rowLayout8 = rowLayout8;
    this.rowLayout9 = rowLayout9;
    this.rowLayout10 = rowLayout10;
    this.rowLayout11 = rowLayout11;
    this.rowLayout12 = rowLayout12;
    this.rowLayout13 = rowLayout13;
    this.rowLayout14 = rowLayout14;
    this.rowLayout15 = rowLayout15;
    this.rowLayout16 = rowLayout16;
    this.rowLayout17 = rowLayout17;
    this.rowLayout18 = rowLayout18;
    this.rowLayout19 = rowLayout19;
    this.rowLayout20 = rowLayout20;
    this.rowLayout21 = rowLayout21;
    this.rowLayout22 = rowLayout22;
    this.rowLayout23 = rowLayout23;
    this.rowLayout24 = rowLayout24;
    this.rowLayout25 = rowLayout25;
    this.rowLayout26 = rowLayout26;
    this.rowLayout27 = rowLayout27;
    this.rowLayout28 = rowLayout28;
    this.rowLayout29 = rowLayout29;
    this.rowLayout30 = rowLayout30;
    this.rowLayout31 = rowLayout31;
    this.rowLayout32 = rowLayout32;
    this.rowLayout33 = rowLayout33;
    this.rowLayout34 = rowLayout34;
    this.rowLayout35 = rowLayout35;
    this.rowLayout36 = rowLayout36;
    this.rowLayout37 = rowLayout37;
    this.headerText = headerText;
  }
}
