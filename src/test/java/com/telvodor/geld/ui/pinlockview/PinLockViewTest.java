/*
 * Feeds key presses into a laid-out PinLockView by clicking the button in the view holder at an
 * adapter position, then checks the filled IndicatorDots and the ordered log of listener
 * callbacks. The logged events show positions 0 to 8 entering digits 1 to 9, position 10 entering
 * 0 and position 11 deleting the last digit, with a four-digit PIN.
 */
package com.telvodor.geld.ui.pinlockview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.telvodor.geld.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PinLockViewTest {

    private static final int KEY_ZERO = 10;
    private static final int KEY_DELETE = 11;

    private PinLockView pinLockView;
    private IndicatorDots indicatorDots;
    /**
     * Each callback appends one line, so the list keeps the exact order of change, complete and
     * empty reports.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        pinLockView = new PinLockView(context);
        indicatorDots = new IndicatorDots(context);
        // Dots are attached before any press so they track every change from the first digit.
        pinLockView.attachIndicatorDots(indicatorDots);
        pinLockView.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String pin) {
                events.add("complete " + pin);
            }

            @Override
            public void onEmpty() {
                events.add("empty");
            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
                events.add("change " + pinLength + " " + intermediatePin);
            }
        });
        // The layout pass creates the key view holders; without it
        // findViewHolderForAdapterPosition has none to return and press would fail.
        pinLockView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        pinLockView.layout(0, 0, 720, 2000);
    }

    @Test
    public void digitsGoToListenerAndDotsFollow() {
        press(0);
        press(KEY_ZERO);
        press(8);
        assertEquals(3, filledDots());
        press(KEY_DELETE);
        assertEquals(2, filledDots());
        press(2);
        press(4);
        // A fifth digit is ignored once the PIN is complete.
        press(6);

        assertEquals(4, indicatorDots.getChildCount());
        assertEquals(4, filledDots());
        // Presses 0, 10 and 8 build 109, delete drops it to 10, then 2 and 4 give 1035; completion
        // follows the fourth-digit change and the ignored fifth press adds nothing.
        assertEquals(List.of("change 1 1", "change 2 10", "change 3 109", "change 2 10",
                "change 3 103", "change 4 1035", "complete 1035"), events);
    }

    @Test
    public void deletingTheLastDigitReportsEmpty() {
        press(4);
        press(KEY_DELETE);
        press(KEY_DELETE);

        assertEquals(0, filledDots());
        // Deleting the only digit reports a zero-length change and then empty; the second delete,
        // on an already empty PIN, reports nothing.
        assertEquals(List.of("change 1 5", "change 0 ", "empty"), events);
    }

    private void press(int position) {
        pinLockView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.button).performClick();
    }

    private int filledDots() {
        int filled = 0;
        for (int i = 0; i < indicatorDots.getChildCount(); i++) {
            if (indicatorDots.getChildAt(i).isSelected()) {
                filled++;
            }
        }
        return filled;
    }
}
