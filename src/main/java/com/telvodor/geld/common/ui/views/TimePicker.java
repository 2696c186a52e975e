/*
 * A time-of-day field that shows the chosen time as text and opens a grid time picker dialog when
 * the text or its panel is tapped. initialize must run first because it creates the binding, the
 * calendar and the dialog that every other method uses. A chosen time goes from onTimeSet into the
 * shared calendar, then through setTime, which rewrites the text and calls the optional
 * onTimeChange callback. show copies the calendar's hour and minute back into the dialog before
 * opening it, so the dialog and the field stay in step.
 */
package com.telvodor.geld.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.philliphsu.bottomsheetpickers.time.BottomSheetTimePickerDialog;
import com.philliphsu.bottomsheetpickers.time.grid.GridTimePickerDialog;
import com.telvodor.geld.R;
import com.telvodor.geld.databinding.CompoundTimeViewBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.function.Function;

public class TimePicker extends LinearLayout implements BottomSheetTimePickerDialog.OnTimeSetListener {
    /**
     * Set by each constructor, either to the inflation attributes or to null for the code-only
     * constructor.
     */
    AttributeSet attributeSet;
    CompoundTimeViewBinding binding;
    /**
     * The hosting activity, stored in initialize; show needs its fragment manager and does nothing
     * while this is null.
     */
    BaseActivity context;
    /**
     * Holds the full timestamp, date included; onTimeSet changes only the hour and minute fields.
     */
    Calendar calendar;
    GridTimePickerDialog timePicker;
    Function<Timestamp, Void> onTimeChange;
    /**
     * Starts the picker at the current moment, as given by DateTimeUtil.
     */
    public void initialize(BaseActivity activity){
        initialize(DateTimeUtil.getCurrentTimestamp(), activity);
    }
    public void initialize(Timestamp startTime, BaseActivity activity) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout to this view, so the field shows up inside the picker's own
        // layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.compound_time_view, this, true);
        this.context = activity;
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime.getTime());
        // The pattern gives a 12-hour clock with an AM/PM marker; 14:30 displays as "02:30 PM".
        binding.etTime.setText(new SimpleDateFormat("hh:mm a").format(startTime));
        timePicker = GridTimePickerDialog.newInstance(this,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                false);
        timePicker.setHeaderColor(context.getResources().getColor(R.color.colorPrimary));
        // Making the field non-focusable keeps the keyboard from opening, so a tap only opens the
        // dialog.
        binding.etTime.setFocusable(false);
        binding.etTime.setOnClickListener(v -> this.show());
        binding.tfbTime.getPanel().setOnClickListener(v -> this.show());
    }


    public TimePicker(Context context) {
        super(context);
        this.attributeSet = null;
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attributeSet = attrs;
    }

    public TimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attributeSet = attrs;
    }

    public TimePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.attributeSet = attrs;
    }

    public void setTitle(String title) { binding.tfbTime.setLabelText(title); }

    public void setError(String error) {
        binding.tfbTime.setError(error,true);
    }

    public Timestamp getTime() {
        return new Timestamp(calendar.getTimeInMillis());
    }

    public void setTime(Timestamp time){
        // Replaces the whole calendar value, date included, and not just the time of day.
        calendar.setTimeInMillis(time.getTime());
        binding.etTime.setText(new SimpleDateFormat("hh:mm a").format(time));
        // Runs on every call, including the one made from onTimeSet, so the callback sees both
        // programmatic changes and user picks.
        if(onTimeChange!=null){
            onTimeChange.apply(time);
        }
    }

    public void setOnTimeChange(Function<Timestamp, Void> onTimeChange){
        this.onTimeChange = onTimeChange;
    }

    public void show(){
        if(context!=null && context.getSupportFragmentManager()!=null){
            String key = "COMPOUND_TIME_VIEW";
            if (context.getSupportFragmentManager().findFragmentByTag(key) != null) {
                // The picker is already showing and its result is still
                // pending. Do not show the dialog again.
                return;
            }

            // Without this the dialog would reopen at the time it was created with and not at the
            // latest value set.
            timePicker.setStartTime(calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE));
            timePicker.show(context.getSupportFragmentManager(),key);
        }
    }

    @Override
    public void onTimeSet(ViewGroup viewGroup, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Rebuilds a Timestamp from the updated calendar and routes it through setTime to refresh
        // the text and notify the callback. For example, if the calendar holds 2:30 PM and 9 and 5
        // are picked, the text becomes "09:05 AM" and the date and seconds stay unchanged.
        setTime(getTime());
    }
}
