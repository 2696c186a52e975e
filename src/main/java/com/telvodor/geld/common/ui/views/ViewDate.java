/*
 * A date field that shows the selected date as text and opens a date picker dialog when tapped.
 * initialize must run first: it creates the binding and the calendar, then sets the starting date,
 * then builds the dialog from that date. A picked date goes from onDateSet into the calendar and
 * then through setDate, which updates the text and calls the optional onDateChange callback. The
 * future-date limit can only be set during initialization.
 */
package com.telvodor.geld.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.philliphsu.bottomsheetpickers.date.DatePickerDialog;
import com.telvodor.geld.R;
import com.telvodor.geld.databinding.CompoundDateViewV3Binding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.Calendar;
import java.util.function.Function;

public class ViewDate extends LinearLayout implements DatePickerDialog.OnDateSetListener {
    AttributeSet attributeSet;
    CompoundDateViewV3Binding binding;
    DatePickerDialog datePicker;
    BaseActivity context;
    Calendar calendar;
    Function<Date, Void> onDateChange;

    public void initialize(BaseActivity activity){
        // Starts at today's date, as given by DateTimeUtil, with no cap on future dates.
        initialize(DateTimeUtil.getCurrentDate(), false, activity);
    }

    public void initialize(boolean disableFutureDate, BaseActivity activity) {
        initialize(DateTimeUtil.getCurrentDate(), disableFutureDate, activity);
    }

    public void initialize(Date selectedDate, boolean disableFutureDate, BaseActivity activity){
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.compound_date_view_v3, this, true);
        this.context = activity;
        // The calendar has to exist before setDate runs, because setDate writes into it.
        calendar = Calendar.getInstance();
        // This call also fires onDateChange if a callback was registered before initialize.
        setDate(selectedDate);
        // The dialog is built after setDate, so it opens on the selected date. The month passed in
        // is the zero-based Calendar.MONTH value.
        datePicker = DatePickerDialog.newInstance(this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.setHeaderColor(context.getResources().getColor(R.color.colorPrimary));
        if(disableFutureDate){
            // The cap is the moment of initialization; it does not move forward later.
            datePicker.setMaxDate(Calendar.getInstance());
        }
        binding.etDate.setFocusable(false);
        binding.etDate.setOnClickListener(v -> this.show());
    }

    public ViewDate(Context context) {
        super(context);
        this.attributeSet = null;
    }

    public ViewDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attributeSet = attrs;
    }

    public ViewDate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attributeSet = attrs;
    }

    public ViewDate(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.attributeSet = attrs;
    }

    /**
     * Built from the calendar's milliseconds, so the value still carries the calendar's time of
     * day.
     */
    public Date getDate() {
        return new Date(calendar.getTimeInMillis());
    }

    public void setDate(Date date){
        calendar.setTimeInMillis(date.getTime());
        // The text uses the "dd MMM yyyy" pattern, for example "05 Mar 2021".
        binding.etDate.setText(DateTimeUtil.getFormattedDate(date, "dd MMM yyyy"));
        if(onDateChange!=null){
            onDateChange.apply(getDate());
        }
    }

    public void setOnDateChange(Function<Date, Void> onDateChange) {
        this.onDateChange = onDateChange;
    }

    public void show(){
        if(context!=null && context.getSupportFragmentManager()!=null){
            String key = "COMPOUND_DATE_VIEW_V3";
            // The tag marks an open date dialog, so a second tap while it is showing does not
            // stack another copy.
            if (context.getSupportFragmentManager().findFragmentByTag(key) != null) {
                // The picker is already showing and its result is still
                // pending. Do not show the dialog again.
                return;
            }
            datePicker.show(context.getSupportFragmentManager(), key);
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        // Writes monthOfYear straight into Calendar.MONTH, the same zero-based field that was
        // given to the dialog.
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Sends the updated calendar value through setDate, so the text is refreshed and the
        // callback is notified in one place.
        setDate(getDate());
    }
}
