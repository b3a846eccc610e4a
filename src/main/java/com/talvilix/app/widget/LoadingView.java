package com.talvilix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talvilix.app.R;

import app.click.ClickDispatcher;

/**
 * Covers a list that has nothing to show: the empty text after an empty first page, or after a
 * failed first load a text that loads again when tapped. Hidden otherwise.
 */
public class LoadingView extends FrameLayout {

    public final TextView textView;
    public View.OnClickListener retryListener;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void showEmpty(String text) {
        textView.setText(text == null || text.isEmpty() ? getContext().getString(R.string.loading_empty_text) : text);
        textView.setOnClickListener(null);
        setVisibility(VISIBLE);
    }

    public void showError() {
        textView.setText(R.string.loading_error_text);
        textView.setOnClickListener(new ClickDispatcher(this, textView, 1));
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /** The retry text was tapped: the view hides and the list loads again. */
    public static void onTextClick(LoadingView loadingView, TextView textView, View view) {
        loadingView.hide();
        if (loadingView.retryListener != null) {
            loadingView.retryListener.onClick(view);
        }
    }
}
