// Stand-in for a class of the Intercom SDK's help center (see io/intercom/android/sdk/Intercom.java),
// named by app/click/ClickDispatcher: the list of help center search results.
package io.intercom.android.sdk.helpcenter.search;

import android.view.View;

import io.intercom.android.sdk.Intercom;

public class SearchResultAdapter {

    public static class SearchResultViewHolder {

        /** A tap on a found article opens it in the messenger. */
        public static void a(SearchResultAdapter adapter, ArticleSearchResultRow.ArticleResultRow row, View view) {
            Intercom.client().displayMessenger();
        }
    }
}
