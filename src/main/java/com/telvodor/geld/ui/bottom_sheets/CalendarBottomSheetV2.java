/*
 * Bottom sheet that only inflates its calendar layout and adds no listeners, fields or callbacks
 * of its own.
 */
package com.telvodor.geld.ui.bottom_sheets;

import com.telvodor.geld.databinding.BottomSheetCalendarV3Binding;
import com.telvodor.geld.ui.activities.BaseActivity;

public class CalendarBottomSheetV2 extends BaseBottomSheet<BottomSheetCalendarV3Binding> {
    public CalendarBottomSheetV2(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected BottomSheetCalendarV3Binding inflateBinding() {
        return BottomSheetCalendarV3Binding.inflate(activity.getLayoutInflater());
    }
}
