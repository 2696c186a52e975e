/*
 * A single state field drives onDraw. IDLE draws nothing. DETERMINATE draws a grey track, a blue
 * arc and the percent text. SUCCESS or FAILURE draw a full coloured ring with a mark that a
 * ValueAnimator grows. Only one mark animator exists at a time, and every state change or detach
 * cancels it first. All geometry is recomputed from the padded size on each draw.
 */
package com.telvodor.geld.ui.compound_views.loading_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress for long imports and restores. startDeterminate shows an empty ring, setPercent
 * fills it clockwise from the top with the percent in the middle, and stopOk or stopFailure
 * closes the ring in green or red and draws a tick or a cross.
 */
public class AnimatedCircleLoadingView extends View {

    private static final int COLOR_TRACK = Color.rgb(224, 224, 224);
    private static final int COLOR_PROGRESS = Color.rgb(33, 150, 243);
    private static final int COLOR_SUCCESS = Color.rgb(67, 160, 71);
    private static final int COLOR_FAILURE = Color.rgb(229, 57, 53);
    /**
     * This is the time for the whole mark: the first stroke is drawn in the first half and the
     * second stroke in the second half.
     */
    private static final long MARK_ANIMATION_MS = 400;

    private enum State {
        IDLE,
        DETERMINATE,
        SUCCESS,
        FAILURE
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private final Path markPath = new Path();

    private State state = State.IDLE;
    /**
     * Stays between 0 and 100 once set through setPercent; startDeterminate resets it to 0.
     */
    private int percent;
    // Share of the tick or cross drawn so far, from 0 to 1.
    private float markFraction;
    /**
     * Null before the first stop and after a cancel. A finished animator stays referenced until
     * the next state change or detach.
     */
    private ValueAnimator markAnimator;

    public AnimatedCircleLoadingView(Context context) {
        this(context, null);
    }

    public AnimatedCircleLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedCircleLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Round caps give rounded ends to the progress arc and the mark strokes. Colours are set
        // on each draw because the same paint serves the track, the progress and the final ring.
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
        markPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(COLOR_PROGRESS);
    }

    public void startDeterminate() {
        // Cancelling first stops a running success or failure animation from redrawing over the
        // new empty ring.
        cancelMarkAnimation();
        state = State.DETERMINATE;
        percent = 0;
        invalidate();
    }

    /**
     * Values outside 0 to 100 are clamped. A view not started yet starts here, since some tasks
     * report progress without calling startDeterminate.
     */
    public void setPercent(int percent) {
        if (state == State.IDLE) {
            state = State.DETERMINATE;
        }
        // For example, 130 becomes 100 and -5 becomes 0, so the arc never sweeps past a full
        // circle and the text never reads over 100%.
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public void stopOk() {
        stop(State.SUCCESS);
    }

    public void stopFailure() {
        stop(State.FAILURE);
    }

    private void stop(State finalState) {
        cancelMarkAnimation();
        // The state is set before the animator starts, so the very next frame draws the full
        // coloured ring with no mark yet.
        state = finalState;
        markAnimator = ValueAnimator.ofFloat(0f, 1f);
        markAnimator.setDuration(MARK_ANIMATION_MS);
        markAnimator.addUpdateListener(animation -> {
            markFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        // Reset here because an earlier stop may have left it at 1, which would flash a complete
        // mark before the first update arrives.
        markFraction = 0f;
        markAnimator.start();
    }

    private void cancelMarkAnimation() {
        if (markAnimator != null) {
            markAnimator.cancel();
            markAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Prevents the update listener from invalidating a view that is no longer attached.
        cancelMarkAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state == State.IDLE) {
            return;
        }
        // The smaller padded side is used, so the ring stays circular in a non-square view. Zero
        // or negative space, before layout or with large padding, draws nothing.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        // The stroke scales with the size. For example, a 160 px area gives a 10 px stroke and a
        // radius of (160 - 10) / 2 = 75, so the stroke's outer edge sits exactly at 80 px from the
        // centre.
        float stroke = size / 16f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = (size - stroke) / 2f;
        ringBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        ringPaint.setStrokeWidth(stroke);

        if (state == State.DETERMINATE) {
            ringPaint.setColor(COLOR_TRACK);
            canvas.drawOval(ringBounds, ringPaint);
            ringPaint.setColor(COLOR_PROGRESS);
            // -90 degrees is the top of the circle and the sweep runs clockwise. For example, 25
            // percent sweeps 90 degrees, ending at the right side.
            canvas.drawArc(ringBounds, -90f, 360f * percent / 100f, false, ringPaint);
            textPaint.setTextSize(radius / 2f);
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down by half the glyph height. This centres the text vertically on centerY.
            float baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(percent + "%", centerX, baseline, textPaint);
            return;
        }

        int color = state == State.SUCCESS ? COLOR_SUCCESS : COLOR_FAILURE;
        ringPaint.setColor(color);
        canvas.drawOval(ringBounds, ringPaint);
        markPaint.setColor(color);
        markPaint.setStrokeWidth(stroke);
        // Each arm reaches half the radius from the centre, which keeps the mark well inside the
        // ring.
        float arm = radius / 2f;
        markPath.reset();
        if (state == State.SUCCESS) {
            // The tick runs from the left arm down to its corner, then up to the right.
            float cornerX = centerX - arm / 4f;
            float cornerY = centerY + arm / 2f;
            // Doubling markFraction splits the animation: 0 to 0.5 draws the first stroke and 0.5
            // to 1 draws the second. For example, at 0.75 the first stroke is complete and the
            // second is half drawn.
            addSegment(centerX - arm, centerY, cornerX, cornerY, Math.min(1f, markFraction * 2f));
            addSegment(cornerX, cornerY, centerX + arm, centerY - arm / 2f, Math.max(0f, markFraction * 2f - 1f));
        } else {
            // The cross draws top-left to bottom-right first, then top-right to bottom-left, with
            // the same half-and-half timing as the tick.
            addSegment(centerX - arm, centerY - arm, centerX + arm, centerY + arm, Math.min(1f, markFraction * 2f));
            addSegment(centerX + arm, centerY - arm, centerX - arm, centerY + arm, Math.max(0f, markFraction * 2f - 1f));
        }
        canvas.drawPath(markPath, markPaint);
    }

    private void addSegment(float startX, float startY, float endX, float endY, float fraction) {
        // With a zero fraction the stroke is left out of the path entirely, so the second stroke
        // adds nothing until its half of the animation begins.
        if (fraction <= 0f) {
            return;
        }
        markPath.moveTo(startX, startY);
        markPath.lineTo(startX + (endX - startX) * fraction, startY + (endY - startY) * fraction);
    }
}
