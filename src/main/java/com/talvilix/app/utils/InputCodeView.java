/*
 * A numeric edit text capped at CODE_LENGTH characters that reports to one listener: onCodeChanged
 * on every text change, then onCodeComplete with the text whenever the change leaves exactly that
 * many characters. Nothing is reported until a listener is set.
 */
package com.talvilix.app.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The field a 6-digit verification code is typed into: every change is reported, and the code
 * once its last digit is in.
 */
public class InputCodeView extends AppCompatEditText {

    public static final int CODE_LENGTH = 6;

    public OnCodeCompleteListener listener;

    public interface OnCodeCompleteListener {
        void onCodeComplete(String code);

        /**
         * Has an empty default, so a listener may implement onCodeComplete alone.
         */
        default void onCodeChanged() {
        }
    }

    public InputCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
    }

    public void setOnCodeCompleteListener(OnCodeCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener != null) {
            listener.onCodeChanged();
            // The length filter stops input at six, so this equality fires when the sixth digit
            // goes in; deleting one digit and typing it again reports the code a second time.
            if (text.length() == CODE_LENGTH) {
                listener.onCodeComplete(text.toString());
            }
        }
    }
}
