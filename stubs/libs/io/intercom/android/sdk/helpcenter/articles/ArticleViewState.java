// Stand-in for a class of the Intercom SDK's help center (see io/intercom/android/sdk/Intercom.java),
// named by app/click/ClickDispatcher.
package io.intercom.android.sdk.helpcenter.articles;

public class ArticleViewState {

    /** Whether the team is around to answer, shown under an article. */
    public static class TeamPresenceState {
    }
}
