// Stand-in for the BottomSheetPickers library (not served here): a date picker dialog on the platform DatePicker.
package com.philliphsu.bottomsheetpickers.date;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        /** monthOfYear is 0-based, as in Calendar. */
        void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private Calendar maxDate;
    private int headerColor;

    public DatePickerDialog() {
    }

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.monthOfYear = monthOfYear;
        dialog.dayOfMonth = dayOfMonth;
        return dialog;
    }

    public void setHeaderColor(int color) {
        // The color is kept but never applied, unlike the library, whose dialog header takes it;
        // the platform dialog built below keeps its theme colors.
        headerColor = color;
    }

    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(requireContext(), (view, y, m, d) -> {
            year = y;
            monthOfYear = m;
            dayOfMonth = d;
            if (listener != null)
                listener.onDateSet(this, y, m, d);
        }, year, monthOfYear, dayOfMonth);
        if (maxDate != null)
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        return dialog;
    }
}
