/*
 * Range-entry sheet for a screener filter. It prefills the low and high fields from an existing
 * FilterValue. On Update Filter it calls the caller's onCompleteTask and dismisses only when that
 * returns true. The caller reads the inputs through getLow and getHigh and reports problems
 * through setError or setMessage while the sheet stays open, so validation lives in the callback.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.telvodor.geld.databinding.BottomSheetNumericRangeBinding;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterValue;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.StringUtils;

import java.util.function.Function;

public class NumericRangeBottomSheet extends BaseButtonBottomSheet<BottomSheetNumericRangeBinding, Void> {
    @Override
    public Button getButton() {
        return this.binding.button;
    }

    @Override
    public ImageView getDismissImageView() {
        return this.binding.ivDismiss;
    }

    @Override
    protected BottomSheetNumericRangeBinding inflateBinding() {
        return BottomSheetNumericRangeBinding.inflate(activity.getLayoutInflater());
    }

    public NumericRangeBottomSheet(Pair<Filter, FilterValue> filterValuePair, Function<Void, Boolean> onCompleteTask, BaseActivity activity) {
        // The base gets no callback. The button's behavior is the listener set below.
        super(null, activity);
        binding.tvTitle.setText(filterValuePair.first.getDisplayTitle("IN"));
        binding.tvMessage.setText("Select the range for the filter.");
        // A null FilterValue leaves both fields empty. Otherwise both range bounds must be
        // non-null, or toString throws. The cursor goes to the end of each field; for example, a
        // low of 10.5 gives the text "10.5" with the cursor at 4.
        if (filterValuePair.second != null) {
            binding.etRangeLow.setText(filterValuePair.second.getRangeLow().toString());
            binding.etRangeLow.setSelection(filterValuePair.second.getRangeLow().toString().length());
            binding.etRangeHigh.setText(filterValuePair.second.getRangeHigh().toString());
            binding.etRangeHigh.setSelection(filterValuePair.second.getRangeHigh().toString().length());
        }
        binding.button.setText("Update Filter");
        getButton().setOnClickListener(v -> {
            // The callback must return a non-null Boolean, because it is unboxed here. False keeps
            // the sheet open.
            if (onCompleteTask.apply(null)) {
                dismiss();
            }
        });
    }

    /**
     * Any parse failure returns null instead of throwing. Empty text or "abc" gives null, while
     * "1e3" gives 1000.0.
     */
    public Double getLow() {
        try {
            return Double.valueOf(binding.etRangeLow.getText().toString());
        } catch (Exception e) {
            return null;
        }
    }

    public Double getHigh() {
        try {
            return Double.valueOf(binding.etRangeHigh.getText().toString());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null or empty message hides the error row. The text is still assigned either way.
     */
    public void setError(String message) {
        binding.llError.setVisibility(StringUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        binding.tvError.setText(message);
    }

    public void setMessage(String message) {
        binding.tvMessage.setText(message);
    }
}
