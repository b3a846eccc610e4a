/*
 * Connects ShareDialog's five annotated text views to the views in a given root and clears them on
 * unbind. ButterKnife.bind(dialog, view) finds this class by name and calls the two-argument
 * constructor, and unbind can run only once.
 */
package com.talvilix.app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvilix.app.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  public ShareDialog_ViewBinding(ShareDialog target) {
    // Without a source view, lookups start from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // a TextView.
    target.tvShareFacebook = Utils.findRequiredViewAsType(source, R.id.tv_share_facebook, "field 'tvShareFacebook'", TextView.class);
    target.tvShareTwitter = Utils.findRequiredViewAsType(source, R.id.tv_share_twitter, "field 'tvShareTwitter'", TextView.class);
    target.tvShareInstagram = Utils.findRequiredViewAsType(source, R.id.tv_share_instagram, "field 'tvShareInstagram'", TextView.class);
    target.tvShareWhatsapp = Utils.findRequiredViewAsType(source, R.id.tv_share_whatsapp, "field 'tvShareWhatsapp'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // A second unbind throws; the target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShareFacebook = null;
    target.tvShareTwitter = null;
    target.tvShareInstagram = null;
    target.tvShareWhatsapp = null;
    target.tvCancel = null;
  }
}
