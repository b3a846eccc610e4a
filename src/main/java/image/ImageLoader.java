/*
 * Wraps Glide so a screen loads a URL into an ImageView in one call, optionally with placeholder
 * and error drawables, and reports whether an activity is destroyed or finishing.
 */
package image;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture from its address into an image view with Glide.
 */
public final class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholder, int error) {
        // Both drawables are resource ids: placeholder shows while the request runs, and error
        // shows if it fails.
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    public static boolean isActivityDestroyed(Activity activity) {
        // This is true as soon as the activity is finishing, before its destruction completes.
        return activity.isDestroyed() || activity.isFinishing();
    }
}
