/*
 * Overrides touch handling of the library switch. Until setRequireSubscription supplies an
 * activity, every touch goes to the library. After that, SubscriptionUtils is asked on each touch,
 * so a subscription taken later unlocks the switch without any reset.
 */
package com.telvodor.geld.ui.custom_views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.utils.SubscriptionUtils;

/**
 * The library switch that can be limited to subscribers. Once setRequireSubscription has run, a
 * tap by a user without a subscription leaves the switch as it is and shows the premium sheet.
 */
public class SwitchButton extends com.suke.widget.SwitchButton {

    private String location;
    private BaseActivity activity;

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRequireSubscription(String location, BaseActivity activity) {
        this.location = location;
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (activity == null || SubscriptionUtils.isSubscriptionEnabled(activity)) {
            return super.onTouchEvent(event);
        }
        // Only ACTION_UP opens the sheet, so one tap shows it once. Returning true consumes every
        // event of the gesture, so the library never sees the tap or a drag and the checked state
        // stays as it was.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // The sheet is told the simple class name of the host activity and the location string
            // given in setRequireSubscription.
            new PremiumBottomSheet(activity.getClass().getSimpleName(), location, activity).show();
        }
        return true;
    }
}
