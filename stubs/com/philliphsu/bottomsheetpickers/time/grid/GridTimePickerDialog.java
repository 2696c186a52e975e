// Stand-in for the BottomSheetPickers library (not served here): a time picker dialog on the platform TimePicker.
package com.philliphsu.bottomsheetpickers.time.grid;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import com.philliphsu.bottomsheetpickers.time.BottomSheetTimePickerDialog;

public class GridTimePickerDialog extends BottomSheetTimePickerDialog {
    private OnTimeSetListener listener;
    private int hourOfDay;
    private int minute;
    private boolean is24Hour;
    private int headerColor;

    public GridTimePickerDialog() {
    }

    public static GridTimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24Hour) {
        GridTimePickerDialog dialog = new GridTimePickerDialog();
        dialog.listener = listener;
        dialog.hourOfDay = hourOfDay;
        dialog.minute = minute;
        dialog.is24Hour = is24Hour;
        return dialog;
    }

    public void setHeaderColor(int color) {
        // The color is stored only; the platform TimePickerDialog built below never gets it,
        // whereas the library colors its header with it.
        headerColor = color;
    }

    public void setStartTime(int hourOfDay, int minute) {
        this.hourOfDay = hourOfDay;
        this.minute = minute;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new TimePickerDialog(requireContext(), (view, h, m) -> {
            hourOfDay = h;
            minute = m;
            if (listener != null)
                listener.onTimeSet(view, h, m);
        }, hourOfDay, minute, is24Hour);
    }
}
