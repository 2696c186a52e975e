/*
 * A checkable row whose checked state lives in its data binding and starts as false. Tapping an
 * unchecked row checks it, while tapping a checked row does nothing, so unchecking only happens
 * from code. An optional callback can veto a change: setChecked consults it first and applies the
 * value only if it returns Status.OK.
 */
package com.telvodor.geld.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.telvodor.geld.R;
import com.telvodor.geld.databinding.CustomViewRadioButtonBinding;
import com.telvodor.geld.enums.Status;

import java.util.function.Function;

public class RadioButton extends LinearLayout {

    CustomViewRadioButtonBinding binding;
    private Function<Boolean, Status> onCheckChange;

    public RadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.custom_view_radio_button, this, true);
        binding.setChecked(false);
        // The listener is set on the inflated root, so taps on the row's content trigger it.
        binding.getRoot().setOnClickListener(view -> {
            if (!binding.getChecked())
                setChecked(true);
        });
    }

    public void setOnCheckChange(Function<Boolean, Status> onCheckChange) {
        this.onCheckChange = onCheckChange;
    }

    public void setChecked(boolean value) {
        setChecked(value, true);
    }

    /**
     * With changeState false the callback is skipped and the value is always applied, for example
     * to clear the row without notifying anyone.
     */
    public void setChecked(boolean value, boolean changeState) {
        var status = Status.OK;
        if (changeState && onCheckChange != null) {
            // Any result other than Status.OK, including null, leaves the checked state unchanged.
            status = onCheckChange.apply(value);
        }
        if (status == Status.OK) {
            binding.setChecked(value);
        }
    }

    public boolean getChecked() {
        return binding.getChecked();
    }
}
