/*
 * A single click listener that serves several screens. The kind code given at construction selects
 * a branch, and the two stored objects are cast to that branch's types before the click is
 * forwarded. Most branches pass both objects and the view to a static handler. Kind 3 opens an
 * image preview, and kind 4 re-sends the click to a holder's item view.
 */
package app.click;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.intercom.input.gallery.adapter.ImageViewHolder;
import com.intercom.input.gallery.adapter.OnImageClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.talvilix.app.widget.LoadingView;
import com.talvilix.app.widget.popup.CenterPayPasswordPopupView;
import com.youth.banner.adapter.BannerAdapter;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.helpcenter.component.TeammateHelpKt;
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow;
import io.intercom.android.sdk.helpcenter.search.SearchResultAdapter;
import io.intercom.android.sdk.homescreen.ConversationHistoryViewHolder;
import io.intercom.android.sdk.models.Conversation;

import java.util.Objects;

import app.picker.PreviewEventListener;
import picker.PickerSelectionListener;

import selector.ImageGridAdapter;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value outside 0 to 6 runs the default
     * conversation-history branch.
     */
    public final int kind;
    /**
     * first and second carry the branch's arguments. Their runtime types must match the casts for
     * kind, or onClick throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Arguments arrive as first, second, kind, which is not the field order.
     */
    public ClickDispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ImageViewHolder.a((OnImageClickListener) this.first, (ImageViewHolder) this.second, view);
                return;
            case 1:
                LoadingView.onTextClick((LoadingView) this.first, (TextView) this.second, view);
                return;
            case 2:
                CenterPayPasswordPopupView.onLayoutClick((LinearLayout) this.first, (LinearLayout) this.second, view);
                return;
            case 3:
                ImageGridAdapter imageGridAdapter = (ImageGridAdapter) this.first;
                RecyclerView.ViewHolder holder = (ImageGridAdapter.ImageHolder) this.second;
                // A null adapter fails here with NullPointerException before any position is read.
                Objects.requireNonNull(imageGridAdapter);
                // Absolute position counts every item in the adapter, and it is NO_POSITION (-1)
                // if the holder is no longer bound when the click runs.
                final int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                // The listener's host supplies the context, image engine, UI style and data list
                // used to build the preview.
                final PickerSelectionListener pickerSelectionListener = imageGridAdapter.selectionListener;
                // The position is the start index into host.adapter.data, so the grid order
                // must match that list's order.
                PictureSelector.create(pickerSelectionListener.host.context).openPreview().setImageEngine(pickerSelectionListener.host.imageEngine).setSelectorUIStyle(pickerSelectionListener.host.selectorStyle).setLanguage(2).isPreviewFullScreenMode(false).setExternalPreviewEventListener(new PreviewEventListener(pickerSelectionListener)).startActivityPreview(absoluteAdapterPosition, true, pickerSelectionListener.host.adapter.data);
                return;
            case 4:
                // The banner adapter's own listener on the item view tells its OnBannerListener.
                ((RecyclerView.ViewHolder) this.second).itemView.performClick();
                return;
            case 5:
                TeammateHelpKt.a((ArticleViewState.TeamPresenceState) this.first, (MaterialButton) this.second, view);
                return;
            case 6:
                SearchResultAdapter.SearchResultViewHolder.a((SearchResultAdapter) this.first, (ArticleSearchResultRow.ArticleResultRow) this.second, view);
                return;
            default:
                ConversationHistoryViewHolder.a((ConversationHistoryViewHolder) this.first, (Conversation) this.second, view);
                return;
        }
    }
}
