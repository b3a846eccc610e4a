package helper;

import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.yihua.common.core.exception.ApiException;

import nc.ToastUtils;

/**
 * The typed text of a field, and the usual end of a failed request: loading off, error shown.
 */
public final class TextHelper {

    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String getInputText(EditText editText) {
        return getText(editText);
    }

    public static String getTrimmedText(EditText editText) {
        return getText(editText);
    }

    public static String getPassword(EditText editText) {
        return getText(editText);
    }

    public static void handleError(MutableLiveData<Boolean> loading, boolean value, ApiException e) {
        loading.setValue(value);
        ToastUtils.showToast(e.getDisplayMessage());
    }

    public static void showError(MutableLiveData<Boolean> loading, boolean value, ApiException e) {
        handleError(loading, value, e);
    }

    public static void postAndToast(MutableLiveData<Boolean> loading, boolean value, ApiException e) {
        handleError(loading, value, e);
    }
}
