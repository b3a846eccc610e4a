/*
 * Holds the container layout and bottom navigation view of a layout's binding. The superclass gets
 * no binding component, the root view and zero observable local fields, so no field changes are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBaseBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNav;
    public final RelativeLayout container;

    public BottomNavBaseBinding(View view, RelativeLayout container, BottomNavigationView bottomNav) {
        super(null, view, 0);
        this.container = container;
        this.bottomNav = bottomNav;
    }

}
