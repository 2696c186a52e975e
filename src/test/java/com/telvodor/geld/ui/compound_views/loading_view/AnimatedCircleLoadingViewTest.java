/*
 * Draws the loading view into a 200-pixel square ARGB bitmap and reads pixel colours where the
 * ring should lie, 6 pixels in from the top edge and from the left edge. Every test starts from
 * the state built in setUp, a laid-out determinate ring at 40 percent. The stop tests then call
 * stopOk or stopFailure before rendering and check the left point, which is still grey before
 * either call.
 */
package com.telvodor.geld.ui.compound_views.loading_view;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimatedCircleLoadingViewTest {

    private static final int SIZE = 200;

    private AnimatedCircleLoadingView view;

    @Before
    public void setUp() {
        view = new AnimatedCircleLoadingView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, SIZE, SIZE);
        view.startDeterminate();
        view.setPercent(40);
    }

    @Test
    public void progressFillsTheRingFromTheTop() {
        Bitmap bitmap = render();
        int top = bitmap.getPixel(SIZE / 2, 6);
        int left = bitmap.getPixel(6, SIZE / 2);
        // A grey track has equal red, green and blue, so blue above red shows the progress colour
        // at the top.
        assertTrue(Color.blue(top) > Color.red(top));
        // 40% has not reached the left side yet, so it still shows the grey track.
        assertTrue(Color.red(left) == Color.green(left) && Color.green(left) == Color.blue(left));
    }

    @Test
    public void stopOkClosesTheRingInGreen() {
        view.stopOk();
        int pixel = render().getPixel(6, SIZE / 2);
        assertTrue(Color.green(pixel) > Color.red(pixel));
    }

    @Test
    public void stopFailureClosesTheRingInRed() {
        view.stopFailure();
        int pixel = render().getPixel(6, SIZE / 2);
        assertTrue(Color.red(pixel) > Color.green(pixel));
    }

    private Bitmap render() {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
