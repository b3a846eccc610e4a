// Stand-in for a class of Intercom's composer gallery (com.intercom:android-composer-gallery, which
// comes with the Intercom SDK; see io/intercom/android/sdk/Intercom.java): told which picture of
// the gallery was tapped. app/click/ClickDispatcher names it.
package com.intercom.input.gallery.adapter;

public interface OnImageClickListener {

    void onImageClicked(ImageViewHolder holder);
}
