/*
 * Header views are found once by id and kept in fields. setUpUiDimensionsForScreen then resizes
 * the back, add and sort icons into squares scaled to the screen width. populateHeader sets the
 * texts and shows or hides the totals block. Because the scaling reads fields filled by
 * initializeUiElements, that method must run first, or the image views are null and scaling
 * throws.
 */
package com.telvodor.geld.ui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.UiConstants;
import com.telvodor.geld.utils.UiUtils;

/**
 * Base for screens whose layout includes the asset_top_header (AssetTopHeaderBinding). Subclasses
 * call initializeUiElements after setContentView, then populateHeader.
 */
public class BaseHeaderActivity extends BaseActivity {

    /**
     * Protected so subclasses can show, hide or attach handlers to sort, add, today and the total
     * value.
     */
    protected ImageView imageViewSort;
    protected ImageView imageViewAdd;
    protected LinearLayout linearLayoutToday;
    protected TextView textViewTotalValue;
    private ImageView imageViewBackButton;
    private View backButton;
    private TextView textViewBackButtonName;
    private TextView textViewTitle;
    private LinearLayout linearLayoutTotal;

    protected void initializeUiElements() {
        backButton = findViewById(R.id.asset_top_header_ll_back_button);
        imageViewBackButton = findViewById(R.id.iv_back_button);
        textViewBackButtonName = findViewById(R.id.tv_back_button_name);
        textViewTitle = findViewById(R.id.tv_asset_name);
        imageViewSort = findViewById(R.id.iv_sort);
        imageViewAdd = findViewById(R.id.iv_add);
        linearLayoutTotal = findViewById(R.id.asset_top_header_ll_total);
        linearLayoutToday = findViewById(R.id.asset_top_header_ll_today);
        textViewTotalValue = findViewById(R.id.tv_total);
        // A back tap goes through onHeaderBackButtonClick, which finishes the screen unless a
        // subclass overrides it.
        backButton.setOnClickListener(this::onHeaderBackButtonClick);
    }

    @Override
    protected void setUpUiDimensionsForScreen() {
        super.setUpUiDimensionsForScreen();
        // Each icon has its own base width constant in dp.
        scaleImageView(imageViewBackButton, UiConstants.HEADER_BACK_BUTTON_IMAGE_WIDTH_DP);
        scaleImageView(imageViewAdd, UiConstants.HEADER_ADD_IMAGE_WIDTH_DP);
        scaleImageView(imageViewSort, UiConstants.HEADER_SORT_IMAGE_WIDTH_DP);
    }

    private void scaleImageView(ImageView imageView, float widthDp) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // UiUtils derives the width in pixels from the dp constant and this device's width in dp.
        // The height then copies it so the icon stays square.
        layoutParams.width = UiUtils.getScaledWidthMeasurementPx(widthDp, devicewidthDp, this);
        layoutParams.height = layoutParams.width;
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Same as the three-argument form with the zero-state flag set: only the back label and title
     * are shown.
     */
    protected void populateHeader(String backButtonName, String title) {
        populateHeader(backButtonName, title, true);
    }

    /**
     * With zeroState the total and today block is hidden. Otherwise it is shown for the caller to
     * fill.
     */
    protected void populateHeader(String backButtonName, String title, boolean zeroState) {
        textViewBackButtonName.setText(backButtonName);
        textViewTitle.setText(title);
        // The total and today rows share one flag. GONE also removes the space they take up.
        linearLayoutTotal.setVisibility(zeroState ? View.GONE : View.VISIBLE);
        linearLayoutToday.setVisibility(zeroState ? View.GONE : View.VISIBLE);
    }
}
