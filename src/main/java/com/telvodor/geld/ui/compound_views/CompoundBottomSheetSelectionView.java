/*
 * A selectable bottom-sheet row with an optional icon, a title and a selection mark, configured
 * from XML attributes at construction. The mark's visibility mirrors the isViewSelected flag,
 * which switchSelection and setViewSelected change and isSelected reports.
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

public class CompoundBottomSheetSelectionView extends LinearLayout {

    AttributeSet attributeSet;
    ImageView imageViewSelected;

    /**
     * Selection flag separate from View's own selected state; only setViewSelected and
     * switchSelection update it, not View.setSelected.
     */
    boolean isViewSelected;

    public CompoundBottomSheetSelectionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompoundBottomSheetSelectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CompoundBottomSheetSelectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        attributeSet = attrs;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompoundBottomSheetSelectionView, defStyleAttr, defStyleRes);
        Drawable image = typedArray.getDrawable(1);
        String title = typedArray.getString(0);
        // Styleable indices are 1 icon, 0 title and 2 selected; selection defaults to true, so a
        // row declared without the attribute starts marked.
        isViewSelected = typedArray.getBoolean(2, true);
        typedArray.recycle();

        inflate(getContext(), R.layout.compound_bottom_sheet_selection_view, this);

        ImageView imageView = findViewById(R.id.iv_title);

        // A missing icon hides the image view with GONE so it takes no space; a present one is set
        // as its background.
        if (image == null) {
            imageView.setVisibility(GONE);
        }
        else {
            imageView.setVisibility(VISIBLE);
            imageView.setBackground(image);
        }

        TextView textView = findViewById(R.id.tv_title);
        textView.setText(title);

        imageViewSelected = findViewById(R.id.iv_selection);

        imageViewSelected.setVisibility(isViewSelected ? VISIBLE : GONE);
    }

    public void switchSelection() {
        setViewSelected(!isViewSelected);
    }

    public void setViewSelected(boolean isViewSelected) {
        this.isViewSelected = isViewSelected;
        imageViewSelected.setVisibility(this.isViewSelected ? VISIBLE : GONE);
    }

    /**
     * Reports this view's own flag, so anyone asking for selection sees the mark's state rather
     * than the framework's selected state.
     */
    @Override
    public boolean isSelected() {
        return this.isViewSelected;
    }

    public void setTitle(String title) {
        TextView textView = findViewById(R.id.tv_title);
        textView.setText(title);
    }
}
