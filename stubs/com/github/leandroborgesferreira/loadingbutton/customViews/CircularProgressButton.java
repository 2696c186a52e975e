// Stand-in for the loading-button-android library (not served here): a button that spins while its work runs.
package com.github.leandroborgesferreira.loadingbutton.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CircularProgressButton extends AppCompatButton {
    private final Paint spinnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF spinnerBounds = new RectF();
    private boolean loading;
    private CharSequence idleText;

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows a spinner in place of the text and takes no clicks until reverted or stopped. */
    public void startAnimation() {
        if (loading)
            return;
        loading = true;
        idleText = getText();
        setText("");
        setEnabled(false);
        invalidate();
    }

    /** Brings back the text and makes the button usable again. */
    public void revertAnimation() {
        if (!loading)
            return;
        loading = false;
        setText(idleText);
        setEnabled(true);
        invalidate();
    }

    /** Ends the spinner; the button can be pressed again for a retry. */
    public void stopAnimation() {
        revertAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!loading)
            return;
        // Only a spinning arc is drawn over the unchanged button, while the library also morphs
        // the button into a circle.
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        spinnerPaint.setStyle(Paint.Style.STROKE);
        spinnerPaint.setStrokeWidth(radius / 4f);
        spinnerPaint.setColor(getCurrentTextColor());
        spinnerBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float start = (SystemClock.uptimeMillis() % 1000) * 0.36f;
        canvas.drawArc(spinnerBounds, start, 270f, false, spinnerPaint);
        postInvalidateOnAnimation();
    }
}
