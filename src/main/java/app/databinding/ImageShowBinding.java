/*
 * Stores a clickable image, a second image and a text view from one layout, with an
 * ImageShowViewModel slot that ImageShowBindingImpl fills and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.other.order.ImageShowViewModel;

public abstract class ImageShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  /**
   * Null until ImageShowBindingImpl.setVariable assigns it; executeBindings there reads it on each
   * rebind.
   */
  public ImageShowViewModel viewModel;

  public ImageShowBinding(View view, ImageView imageView, ImageView thumbnailImage,
      TextView titleText) {
    super(null, view, 0);
    this.imageView = imageView;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
  }
}
