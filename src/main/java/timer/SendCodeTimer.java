package timer;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * The minute after a verification code was sent: the send button counts the seconds down and takes
 * no clicks, then shows its own text again and can send another code. A notice, where the screen
 * has one, shows while the countdown runs.
 */
public class SendCodeTimer extends CountDownTimer {

    private final TextView button;
    private final TextView notice;
    private final CharSequence buttonText;

    public SendCodeTimer(TextView button) {
        this(button, null);
    }

    public SendCodeTimer(TextView button, TextView notice) {
        super(60_000L, 1_000L);
        this.button = button;
        this.notice = notice;
        this.buttonText = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText((millisUntilFinished + 999L) / 1000L + "s");
        if (notice != null) {
            notice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(buttonText);
        if (notice != null) {
            notice.setVisibility(View.GONE);
        }
    }
}
