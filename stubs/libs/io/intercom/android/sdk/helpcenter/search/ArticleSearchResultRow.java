// Stand-in for a class of the Intercom SDK's help center (see io/intercom/android/sdk/Intercom.java),
// named by app/click/ClickDispatcher.
package io.intercom.android.sdk.helpcenter.search;

public class ArticleSearchResultRow {

    /** An article found by a help center search. */
    public static class ArticleResultRow {
    }
}
