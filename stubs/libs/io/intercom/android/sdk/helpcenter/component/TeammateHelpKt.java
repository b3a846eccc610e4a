// Stand-in for a class of the Intercom SDK's help center (see io/intercom/android/sdk/Intercom.java),
// named by app/click/ClickDispatcher: the button under an article that asks the team for help.
package io.intercom.android.sdk.helpcenter.component;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;

public class TeammateHelpKt {

    /** A tap on the button opens the messenger. */
    public static void a(ArticleViewState.TeamPresenceState state, MaterialButton button, View view) {
        Intercom.client().displayMessenger();
    }
}
