/*
 * Acts as a Glide target for a downloaded image file. When the file is ready, it starts a second
 * Glide load of that file into the held ImageView, using the held context.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * Receives a downloaded image file and shows it in the image view.
 */
public class ImageFileTarget extends CustomTarget<File> {

    public final Context context;
    public final ImageView imageView;

    public ImageFileTarget(Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        Glide.with(context).load(resource).into(imageView);
    }

    /**
     * Nothing here holds the file or a drawable, so there is nothing to release when the load is
     * cleared.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
