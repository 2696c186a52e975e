/*
 * A horizontal progress bar whose filled part is sized as a percentage of the background's width,
 * with a percentage label beside it. The constructor inflates the layout and starts at 0%.
 * updateProgress clamps the input to 0–100 and resizes the filled part.
 */
package com.telvodor.geld.ui.compound_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.telvodor.geld.R;
import com.telvodor.geld.databinding.CompoundProgressBarBinding;
import com.telvodor.geld.ui.activities.BaseActivity;

public class CompoundProgressBar extends LinearLayout {
    CompoundProgressBarBinding binding;
    BaseActivity activity;
    long progress;

    public void initialize(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    public CompoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CompoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.compound_progress_bar, this, true);
        progress = 0;
        binding.tvProgressPercentage.setText("0%");
        // Posted so it runs after layout, when the background has a real width; run immediately,
        // the width would still be 0.
        binding.llProgressBackground.post(this::updateProgressBarWidth);
    }

    private void updateProgressBarWidth() {
        ConstraintLayout.LayoutParams layoutParamsProgressBackground = (ConstraintLayout.LayoutParams) binding.llProgressBackground.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParamsProgressBar = (ConstraintLayout.LayoutParams) binding.llProgressBar.getLayoutParams();
        // The width is a share of the background's pixel width. For example, a 300 px background
        // at 40 gives 300 × 40 / 100 = 120 px. Multiplying by 1.0 makes the division floating
        // point before it is cut to an int.
        layoutParamsProgressBar.width = (int) (binding.llProgressBackground.getWidth() * 1.0 * progress / 100);
        binding.llProgressBar.setLayoutParams(layoutParamsProgressBar);
        binding.tvProgressPercentage.setText(String.valueOf(progress) + "%");
    }

    /**
     * Out-of-range values are clamped, so -5 becomes 0 and 150 becomes 100.
     */
    public void updateProgress(long progressPercentage) {
        if (progressPercentage < 0)
            progressPercentage = 0;
        progress = progressPercentage > 100 ? 100 : progressPercentage;
        updateProgressBarWidth();
    }
}
