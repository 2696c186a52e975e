/*
 * A date field that shows a date as dd.MM.yyyy and opens a bottom-sheet DatePickerDialog when
 * tapped. The constructors only keep the attributes; initialize inflates the layout, seeds the
 * Calendar and builds the picker, so it must run before setTitle, setError, getDate, setDate or
 * show. A picked date goes from onDateSet into the Calendar, then through setDate to the text
 * field and the optional onDateChange callback.
 */
package com.telvodor.geld.ui.compound_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.philliphsu.bottomsheetpickers.date.DatePickerDialog;
import com.telvodor.geld.R;
import com.telvodor.geld.databinding.CompoundDateViewV2Binding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.Calendar;
import java.util.function.Function;

public class CompoundDateViewV3 extends LinearLayout implements DatePickerDialog.OnDateSetListener {

    /**
     * Holds the current date; getDate and setDate both work through its milliseconds.
     */
    Calendar calendar;
    BaseActivity context;
    DatePickerDialog datePicker;
    CompoundDateViewV2Binding binding;
    AttributeSet attributeSet;
    Function<Date, Void> onDateChange;

    public CompoundDateViewV3(Context context) {
        super(context);
        attributeSet = null;
    }

    public CompoundDateViewV3(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        attributeSet = attrs;
    }

    public CompoundDateViewV3(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attributeSet = attrs;
    }

    public CompoundDateViewV3(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        attributeSet = attrs;
    }

    /**
     * Uses the current date with future dates allowed.
     */
    public void initialize(BaseActivity context) {
        initialize(DateTimeUtil.getCurrentDate(), false, context);
    }

    public void initialize(boolean disableFutureDate, BaseActivity context) {
        initialize(DateTimeUtil.getCurrentDate(), disableFutureDate, context);
    }

    public void initialize(Date date, boolean disableFutureDate, BaseActivity context) {
        binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.compound_date_view_v2,
                this,
                true);

        this.context = context;

        calendar = Calendar.getInstance();
        // Copies the given date's milliseconds, so its time of day stays in the Calendar and is
        // kept when only year, month and day change later.
        calendar.setTimeInMillis(date.getTime());

        binding.etDate.setText(DateTimeUtil.getFormattedDate(date, "dd.MM.yyyy"));

        // Calendar.MONTH is zero-based and is passed unchanged, which matches the zero-based
        // monthOfYear that onDateSet receives back.
        datePicker = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.setHeaderColor(this.context.getResources().getColor(R.color.colorPrimary));
        if (disableFutureDate){
            // The upper limit is the moment initialize runs and is not moved later.
            datePicker.setMaxDate(Calendar.getInstance());
        }

        // Non-focusable text keeps the keyboard closed, so taps on the field or its panel open
        // only the picker.
        binding.etDate.setFocusable(false);
        binding.etDate.setOnClickListener(v -> show());
        binding.tfbDate.getPanel().setOnClickListener(v -> show());
    }

    public void setTitle(String title) {
        binding.tfbDate.setLabelText(title);
    }

    public void setError(String error) {
        binding.tfbDate.setError(error, true);
    }

    public Date getDate() {
        // Builds a new java.sql.Date on each call, so changing the returned object does not touch
        // the stored Calendar.
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * Also fires onDateChange, so a date set from code notifies the listener the same way a picked
     * date does.
     */
    public void setDate(Date date) {
        calendar.setTimeInMillis(date.getTime());
        binding.etDate.setText(DateTimeUtil.getFormattedDate(date, "dd.MM.yyyy"));

        if (onDateChange != null) {
            onDateChange.apply(getDate());
        }
    }

    public void setOnDateChange(Function<Date, Void> onDateChange) {
        this.onDateChange = onDateChange;
    }

    public void show() {
        // Does nothing when the view has no activity yet or no fragment manager.
        if (context == null || context.getSupportFragmentManager() == null) {
            return;
        }

        // If a fragment with this tag is already attached, a second tap returns early instead of
        // stacking another picker.
        if (context.getSupportFragmentManager().findFragmentByTag("COMPOUND_DATE_VIEW_V3") != null) {
            return;
        }

        datePicker.show(context.getSupportFragmentManager(), "COMPOUND_DATE_VIEW_V3");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Only the date fields change, so the earlier time of day stays; monthOfYear 2 with
        // dayOfMonth 5 is shown as 05.03 followed by the year.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // Goes through getDate and setDate so the text and the callback are updated by the same
        // path as a date set from code.
        setDate(getDate());
    }
}
