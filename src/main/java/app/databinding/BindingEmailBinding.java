/*
 * Abstract holder for the email-binding screen's views, each passed to the constructor and stored
 * in a final field. BindingEmailBindingImpl fills these from its mapped bindings array and
 * attaches the view model's click to five of them. mViewModel stays unset here; the subclass's
 * setVariable assigns it and schedules a rebind, so clicks reach the view model only after that
 * call.
 */
package app.databinding;

import android.view.View;

import com.talvilix.app.ui.other.account.BindingEmailViewModel;

public abstract class BindingEmailBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView submitText;
    public final android.widget.EditText emailInput;
    public final android.widget.EditText codeInput;
    public final com.talvilix.app.utils.InputCodeView codeView;
    public final android.widget.ImageView clearEmailButton;
    public final android.widget.ImageView clearCodeButton;
    public final android.widget.ImageView eyeButton;
    public final android.widget.LinearLayout firstLayout;
    public final android.widget.LinearLayout secondLayout;
    public final android.widget.LinearLayout thirdLayout;
    public final android.widget.LinearLayout fourthLayout;
    public final android.widget.LinearLayout fifthLayout;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView hintText;
    public final android.widget.TextView sendButton;
    public final android.widget.TextView nextButton;
    public final android.widget.TextView timerText;
    public final android.widget.TextView errorText;
    public final android.widget.TextView noticeText;
    public final android.widget.ImageView resultIcon;
    /**
     * Public and mutable; the subclass reads it only while a rebind runs, so assigning it directly
     * sets no dirty bit and the listeners keep their old target until some later pass.
     */
    public BindingEmailViewModel mViewModel;

    /**
     * Parameter order must match the casts in the subclass's super call, where each position takes
     * a fixed bindings slot; for example submitText takes slot 3 and resultIcon slot 22.
     */
    public BindingEmailBinding(View _root,
                               android.widget.TextView submitText, android.widget.EditText emailInput,
                               android.widget.EditText codeInput,
                               com.talvilix.app.utils.InputCodeView codeView,
                               android.widget.ImageView clearEmailButton, android.widget.ImageView clearCodeButton,
                               android.widget.ImageView eyeButton, android.widget.LinearLayout firstLayout,
                               android.widget.LinearLayout secondLayout, android.widget.LinearLayout thirdLayout,
                               android.widget.LinearLayout fourthLayout, android.widget.LinearLayout fifthLayout,
                               android.widget.RelativeLayout rootLayout, android.widget.TextView titleText,
                               android.widget.TextView hintText, android.widget.TextView sendButton,
                               android.widget.TextView nextButton, android.widget.TextView timerText,
                               android.widget.TextView errorText, android.widget.TextView noticeText,
                               android.widget.ImageView resultIcon) {
        // A null binding component and zero observable fields mean that field changes never
        // schedule a rebind; only the subclass's setVariable and invalidateAll do.
        super(null, _root, 0);
        this.submitText = submitText;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.codeView = codeView;
        this.clearEmailButton = clearEmailButton;
        this.clearCodeButton = clearCodeButton;
        this.eyeButton = eyeButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.hintText = hintText;
        this.sendButton = sendButton;
        this.nextButton = nextButton;
        this.timerText = timerText;
        this.errorText = errorText;
        this.noticeText = noticeText;
        this.resultIcon = resultIcon;
    }
}
