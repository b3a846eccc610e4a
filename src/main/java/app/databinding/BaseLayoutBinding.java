/*
 * Abstract data-binding base around a root view that registers no observable fields and holds no
 * bound views.
 */
package app.databinding;

import android.view.View;

public abstract class BaseLayoutBinding extends androidx.databinding.ViewDataBinding {

    public BaseLayoutBinding(View _root) {
        super(null, _root, 0);
    }
}
