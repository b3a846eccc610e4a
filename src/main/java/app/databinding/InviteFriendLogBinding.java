/*
 * Abstract holder for the invite log screen's image and list views plus a view model slot;
 * InviteFriendLogBindingImpl fills the fields from its mapped bindings and wires the image's click
 * to the view model.
 */
package app.databinding;

import android.view.View;

import com.talvilix.app.ui.other.account.InviteFriendLogViewModel;

public abstract class InviteFriendLogBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public InviteFriendLogViewModel mViewModel;

    public InviteFriendLogBinding(View _root,
                                  android.widget.ImageView imageView,
                                  androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(null, _root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
