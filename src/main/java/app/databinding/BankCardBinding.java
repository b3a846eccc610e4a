/*
 * Keeps references to an image, a list and three text views of one layout, plus an assignable
 * BankCardViewModel; the constructor passes the root to ViewDataBinding and then only stores the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.other.wallet.BankCardViewModel;

public abstract class BankCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  public BankCardViewModel viewModel;

  public BankCardBinding(View view, ImageView imageView, RecyclerView recyclerView,
      TextView titleText, TextView subtitleText, TextView amountText) {
    // A null binding component and zero locally observed fields, so no field of the view model is
    // watched for changes.
    super(null, view, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
  }
}
