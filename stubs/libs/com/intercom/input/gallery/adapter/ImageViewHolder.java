// Stand-in for a class of Intercom's composer gallery (com.intercom:android-composer-gallery, which
// comes with the Intercom SDK; see io/intercom/android/sdk/Intercom.java): one picture of the
// gallery. app/click/ClickDispatcher names its click handler.
package com.intercom.input.gallery.adapter;

import android.view.View;

public class ImageViewHolder {

    /** A tap on the picture of {@code holder}. */
    public static void a(OnImageClickListener listener, ImageViewHolder holder, View view) {
        listener.onImageClicked(holder);
    }
}
