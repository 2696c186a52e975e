/*
 * A read-only field that shows a compounding period and lets the user pick one of four from a
 * bottom sheet. The constructor reads the title and the starting period from XML attributes.
 * initialize inflates the layout, fills the field and builds the sheet. Taps on either the field
 * or its box open the sheet, and choosing a row stores the period, updates the text and closes the
 * sheet. Because initialize reads the stored period and title, it must run after construction and
 * before any tap.
 */
package com.telvodor.geld.ui.compound_views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvodor.geld.R;
import com.telvodor.geld.databinding.BottomSheetPeriodsBinding;
import com.telvodor.geld.enums.CompoundingPeriods;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public class CompoundPeriodView extends LinearLayout {
    CompoundingPeriods compoundingPeriod;
    String title;
    ExtendedEditText editTextPeriod;
    AttributeSet attributeSet;
    BottomSheetDialog bottomSheetPeriod;

    /**
     * Only stores the value; the field text is filled from it during initialize.
     */
    public void setCompoundingPeriod(CompoundingPeriods compoundingPeriod) {
        this.compoundingPeriod = compoundingPeriod;
    }

    /**
     * Each row writes both the stored period and the shown text, so the two stay in step after a
     * choice.
     */
    private void setOnClickListenerForPeriod(View view, CompoundingPeriods compoundingPeriods) {
        view.setOnClickListener((v) -> {
            compoundingPeriod = compoundingPeriods;
            editTextPeriod.setText(compoundingPeriods.getDisplayName());
            bottomSheetPeriod.dismiss();
        });
    }

    public CompoundingPeriods getCompoundingPeriod() {
        return compoundingPeriod;
    }

    public void initialize(Activity activity) {
        inflate(getContext(), R.layout.compound_period_view, this);

        editTextPeriod = findViewById(R.id.et_period);
        // Shows whichever period the constructor or setCompoundingPeriod stored.
        editTextPeriod.setText(compoundingPeriod.getDisplayName());
        // Turning off focus keeps the keyboard from opening, so a tap goes to the click listener
        // and opens the sheet.
        editTextPeriod.setFocusable(false);
        editTextPeriod.setFocusableInTouchMode(false);
        // The lambda reads bottomSheetPeriod when tapped, so it works even though the sheet is
        // created further down.
        editTextPeriod.setOnClickListener(v -> bottomSheetPeriod.show());

        // Add onClick action for the text field box
        TextFieldBoxes textFieldBoxes = findViewById(R.id.tf_box_period);
        UiUtils.disableClick(textFieldBoxes.getPanel());
        textFieldBoxes.setLabelText(title);
        textFieldBoxes.setOnClickListener(v -> bottomSheetPeriod.show());

        // Bottom sheets

        BottomSheetPeriodsBinding sheetPeriodsBinding = BottomSheetPeriodsBinding.inflate(activity.getLayoutInflater());
        sheetPeriodsBinding.tvChooserTitle.setText(title);

        setOnClickListenerForPeriod(sheetPeriodsBinding.cbssMonthly, CompoundingPeriods.MONTHLY);
        setOnClickListenerForPeriod(sheetPeriodsBinding.cbssQuarterly, CompoundingPeriods.QUARTERLY);
        setOnClickListenerForPeriod(sheetPeriodsBinding.cbssHalfYearly, CompoundingPeriods.HALF_YEARLY);
        setOnClickListenerForPeriod(sheetPeriodsBinding.cbssAnnualy, CompoundingPeriods.YEARLY);

        // Built after the rows are wired; the row listeners reach it through the field when
        // clicked.
        bottomSheetPeriod = new BottomSheetDialog(activity);

        bottomSheetPeriod.setContentView(sheetPeriodsBinding.getRoot());
    }

    public CompoundPeriodView(Context context) {
        this(context, null);
    }

    public CompoundPeriodView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompoundPeriodView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every other constructor delegates here, so the attributes are always read once.
     */
    public CompoundPeriodView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        attributeSet = attrs;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompoundPeriodView, defStyleAttr, defStyleRes);

        // Index 1 holds the title, index 0 the period enum name
        title = typedArray.getString(1);
        String periodEnumName = typedArray.getString(0);
        // An empty or missing period name falls back to the first constant of the enum.
        if (!StringUtils.isEmpty(periodEnumName) && CompoundingPeriods.valueOf(periodEnumName) != null)
            compoundingPeriod = CompoundingPeriods.valueOf(periodEnumName);
        else
            compoundingPeriod = CompoundingPeriods.values()[0];
        // The values are copied into fields first, so the TypedArray can be recycled right away.
        typedArray.recycle();
    }
}
