// Stand-in for a class of the Intercom SDK's home screen (see io/intercom/android/sdk/Intercom.java),
// named by app/click/ClickDispatcher: one past conversation in the list.
package io.intercom.android.sdk.homescreen;

import android.view.View;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.models.Conversation;

public class ConversationHistoryViewHolder {

    /** A tap on the conversation opens it in the messenger. */
    public static void a(ConversationHistoryViewHolder holder, Conversation conversation, View view) {
        Intercom.client().displayMessenger();
    }
}
