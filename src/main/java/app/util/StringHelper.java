package app.util;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

/**
 * Small string builders, and the click relay every view model's click(View) uses.
 */
public final class StringHelper {

    /** Hands the clicked view's id to the screen's click observer. */
    public static void pushViewId(View view, MutableLiveData<Integer> target) {
        target.setValue(view.getId());
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder buildStringPair(Object first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder buildStringTriple(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }
}
