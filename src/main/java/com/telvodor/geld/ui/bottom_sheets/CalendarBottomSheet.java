/*
 * Lets the user pick a date by tapping the calendar or typing dd.MM.yyyy. The text field is what
 * gets submitted; the calendar only rewrites it. On the choose button the text is parsed and
 * checked against the future limit and a 1950 floor. The callback receives the date only if both
 * checks pass.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.widget.Toast;

import com.telvodor.geld.databinding.BottomSheetCalendarV2Binding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.function.Function;

public class CalendarBottomSheet extends BaseBottomSheet<BottomSheetCalendarV2Binding> {

    /**
     * initialDate is dereferenced immediately, so it must be non-null.
     */
    public CalendarBottomSheet(Date initialDate, boolean disableFutureDate, Function<Date, Void> onDateSet, BaseActivity activity) {
        super(activity);
        binding.calendar.setDate(initialDate.getTime());
        binding.etDate.setText(DateTimeUtil.getFormattedDate(initialDate, "dd.MM.yyyy"));
        // The calendar cap only limits tapping; typed text is checked again on submit.
        if(disableFutureDate){
            binding.calendar.setMaxDate(DateTimeUtil.getCurrentDate().getTime());
        }

        binding.calendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            // A formatting failure is swallowed, leaving the previous text in the field.
            try {
                binding.etDate.setText(DateTimeUtil.getFormattedDate(dayOfMonth, month, year, "dd.MM.yyyy"));
            } catch (Exception e){}

        });
        binding.buttonChooseDate.setOnClickListener(v -> {
            try{
                Date selectedDate = DateTimeUtil.getSqlDateFromFormttedString(binding.etDate.getText().toString(), "dd.MM.yyyy");
                // The future check runs first, and only when disableFutureDate is set. A typed
                // 05.03.1949 passes it, then fails the 1950 floor, so that toast is shown and the
                // sheet stays open.
                if(disableFutureDate && DateTimeUtil.isDateAfter(selectedDate, DateTimeUtil.getCurrentDate())){
                    Toast.makeText(getContext(), "The date cannot be in the future.", Toast.LENGTH_LONG).show();
                    return;
                }
                if(DateTimeUtil.getYear(selectedDate) < 1950){
                    Toast.makeText(getContext(), "The date cannot be before 1950. Are you sure you are using the right format?", Toast.LENGTH_LONG).show();
                    return;
                }
                if (onDateSet != null) {
                    onDateSet.apply(selectedDate);
                }
                dismiss();
            } catch (Exception e){
                Toast.makeText(getContext(), "Please enter the date in valid format (dd.mm.yyyy).", Toast.LENGTH_LONG).show();

            }
        });
    }

    @Override
    protected BottomSheetCalendarV2Binding inflateBinding() {
        return BottomSheetCalendarV2Binding.inflate(activity.getLayoutInflater());
    }
}
