// Stand-in for the OTP view library (not served here): a digit field holding the typed code.
package com.otpview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

public class OTPTextView extends LinearLayout {
    private final EditText digits;
    private final ColorStateList normalTextColors;

    public OTPTextView(Context context) {
        this(context, null);
    }

    public OTPTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The number of digits may be given in a layout as android:maxLength; a code has 6.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLength});
        int length = a.getInt(0, 6);
        a.recycle();
        // One EditText holds the whole code, and showError only turns its text red, where the
        // library lays out one box per digit.
        digits = new EditText(context);
        digits.setInputType(InputType.TYPE_CLASS_NUMBER);
        digits.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        digits.setGravity(Gravity.CENTER);
        digits.setLetterSpacing(0.5f);
        normalTextColors = digits.getTextColors();
        addView(digits, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getOtp() {
        return digits.getText().toString();
    }

    /** Marks the typed code as wrong. */
    public void showError() {
        digits.setTextColor(Color.RED);
    }

    /** Clears the error mark. */
    public void resetState() {
        digits.setTextColor(normalTextColors);
    }
}
