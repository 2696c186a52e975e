/*
 * A selectable bottom-sheet row with an optional icon, a title, a description and a selection
 * mark, all taken from XML attributes when the view is built. The mark's visibility then follows
 * the isSelected field, which switchSelection and setSelection change together with the mark and
 * which isSelected reports.
 */
package com.telvodor.geld.ui.compound_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class CompoundBottomSheetSelectionDetailedView extends LinearLayout {

    AttributeSet attributeSet;
    ImageView imageViewSelected;

    /**
     * Kept apart from View's built-in selected state: the isSelected override returns this field,
     * but View.setSelected does not change it.
     */
    boolean isSelected;

    public CompoundBottomSheetSelectionDetailedView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompoundBottomSheetSelectionDetailedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CompoundBottomSheetSelectionDetailedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        attributeSet = attrs;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompoundBottomSheetSelectionDetailedView, defStyleAttr, defStyleRes);
        Drawable image = typedArray.getDrawable(3);
        String title = typedArray.getString(2);
        String description = typedArray.getString(0);
        // Attributes are read by styleable index: 3 icon, 2 title, 0 description and 1 selected,
        // which defaults to true, so a row declared without it starts marked.
        isSelected = typedArray.getBoolean(1, true);
        // Recycled before inflating because every needed value has already been copied out.
        typedArray.recycle();

        inflate(getContext(), R.layout.compound_bottom_sheet_selection_detailed_view, this);

        ImageView imageView = findViewById(R.id.iv_title);

        // With no icon the image view is set to GONE and takes no space; otherwise the drawable
        // becomes its background, not its source image.
        if (image == null) {
            imageView.setVisibility(GONE);
        }
        else {
            imageView.setVisibility(VISIBLE);
            imageView.setBackground(image);
        }

        TextView textView = findViewById(R.id.tv_title);
        textView.setText(title);

        TextView textViewDescription = findViewById(R.id.tv_description);
        textViewDescription.setText(description);

        imageViewSelected = findViewById(R.id.iv_selection);

        imageViewSelected.setVisibility(isSelected ? VISIBLE : GONE);
    }

    public void switchSelection() {
        setSelection(!isSelected);
    }

    /**
     * Flag and mark change together; passing the current value just reapplies the same visibility.
     */
    public void setSelection(boolean isSelected) {
        this.isSelected = isSelected;
        imageViewSelected.setVisibility(this.isSelected ? VISIBLE : GONE);
    }

    @Override
    public boolean isSelected() {
        return this.isSelected;
    }

    public void setTitle(String title) {
        // Looks the title view up again on each call because no reference to it is kept.
        TextView textView = findViewById(R.id.tv_title);
        textView.setText(title);
    }
}
