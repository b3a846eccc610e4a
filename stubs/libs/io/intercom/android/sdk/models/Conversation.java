// Stand-in for a class of the Intercom SDK (see io/intercom/android/sdk/Intercom.java), named by
// app/click/ClickDispatcher: a conversation with the team.
package io.intercom.android.sdk.models;

public class Conversation {
}
