/*
 * Holds the splash screen's banner, skip button and view model, which SplashBinding fills and
 * reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talvilix.app.ui.splash.mv.SplashViewModel;
import com.youth.banner.Banner;

public abstract class SplashBindingBase extends ViewDataBinding {

    public final Banner splashBanner;
    public final TextView skipButton;
    public SplashViewModel viewModel;

    public SplashBindingBase(
        View view,
        Banner splashBanner, TextView skipButton
    ) {
        // Zero observed fields are registered.
        super(null, view, 0);
        this.splashBanner = splashBanner;
        this.skipButton = skipButton;
    }

}
