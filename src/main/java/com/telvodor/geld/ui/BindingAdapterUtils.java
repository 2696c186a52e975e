/*
 * Two static setters called from data-binding layout expressions, each writing straight to the
 * view it receives.
 */
package com.telvodor.geld.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

/**
 * Static helpers that generated bindings call for layout expressions.
 */
public class BindingAdapterUtils {

    /**
     * Height in pixels, truncated toward zero.
     */
    public static void setLayoutHeight(View view, float height) {
        // The view must already have layout params. setLayoutParams is called again so the changed
        // height triggers a new layout pass.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * A selected card is raised by 4dp, an unselected one lies flat.
     */
    public static void setCardElevation(CardView cardView, boolean isSelected) {
        // Utils.getPxFromDP converts 4 dp to pixels, while 0 needs no conversion.
        cardView.setCardElevation(isSelected ? Utils.getPxFromDP(cardView.getResources(), 4) : 0);
    }
}
