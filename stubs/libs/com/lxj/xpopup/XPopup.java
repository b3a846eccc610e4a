// Stand-in for XPopup (com.lxj:xpopup, not served by any registry here): the builder the app's
// XPopupUtil goes through to show its popups. Written from the app's callers.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {

        /** The popup carries its own context (the activity it shows over). */
        public Builder(Context context) {
        }

        /** Returns the popup, ready to show(). */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
