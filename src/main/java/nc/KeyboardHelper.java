/*
 * Installs a touch listener on a root view that hides the soft keyboard on each touch-down while
 * some view of the activity holds focus; attach, bind, setup and setupHideKeyboard only forward to
 * hideKeyboardOnTouch. Installing it replaces any touch listener the root already had.
 */
package nc;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard when the user touches the screen's root view outside a text field.
 * The five names are the same call.
 */
public final class KeyboardHelper {

    public static void hideKeyboardOnTouch(Activity activity, View root) {
        root.setOnTouchListener((view, event) -> {
            // Only ACTION_DOWN acts, so one tap hides the keyboard once rather than on every move
            // event; with no focused view there is no window token to hide from.
            if (event.getAction() == MotionEvent.ACTION_DOWN && activity.getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
            // Returning false leaves the event unconsumed, so the root and its children still
            // handle the touch as usual.
            return false;
        });
    }

    public static void attach(Activity activity, View root) {
        hideKeyboardOnTouch(activity, root);
    }

    public static void bind(Activity activity, View root) {
        hideKeyboardOnTouch(activity, root);
    }

    public static void setup(Activity activity, View root) {
        hideKeyboardOnTouch(activity, root);
    }

    public static void setupHideKeyboard(Activity activity, View root) {
        hideKeyboardOnTouch(activity, root);
    }
}
