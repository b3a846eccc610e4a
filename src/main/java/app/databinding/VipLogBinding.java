/*
 * Keeps a clickable image and a RecyclerView from one layout, with a VipLogViewModel slot that
 * VipLogBindingImpl assigns in setVariable and reads when it sets the image's click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvilix.app.ui.other.account.VipLogViewModel;

public abstract class VipLogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public VipLogViewModel viewModel;

  public VipLogBinding(View view, ImageView imageView, RecyclerView recyclerView) {
    super(null, view, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
