// Stand-in for the BottomSheetPickers library (not served here): base of the time picker dialogs.
package com.philliphsu.bottomsheetpickers.time;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public abstract class BottomSheetTimePickerDialog extends DialogFragment {

    public interface OnTimeSetListener {
        void onTimeSet(ViewGroup viewGroup, int hourOfDay, int minute);
    }
}
