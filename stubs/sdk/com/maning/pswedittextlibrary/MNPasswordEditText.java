// Stand-in for MNPasswordEditText (com.maning.pswedittextlibrary), which no registry serves: a plain EditText
// (no boxed digits) that tells its listener the text after every change, and whether it has reached the
// maximum length (android:maxLength, or 6 when none is set).
package com.maning.pswedittextlibrary;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

public class MNPasswordEditText extends EditText {
    private static final int DEFAULT_LENGTH = 6;
    private OnTextChangeListener onTextChangeListener;

    public MNPasswordEditText(Context context) {
        super(context);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        onTextChangeListener = listener;
    }

    private int maxLength() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return DEFAULT_LENGTH;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the TextView constructor, before the listener can be set.
        if (onTextChangeListener != null) {
            String value = text.toString();
            onTextChangeListener.onTextChange(value, value.length() >= maxLength());
        }
    }

    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isComplete);
    }
}
