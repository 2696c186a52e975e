/*
 * Like the older header base, it caches header views, but searches only inside the header view,
 * and it offers a title with an optional description. Which populateHeader overload is called
 * decides whether the description shows. initializeUiElements must run first, or the text views
 * are null.
 */
package com.telvodor.geld.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvodor.geld.R;

/**
 * Base for screens whose layout includes layout_header_v2 (LayoutHeaderV2Binding) under the id
 * header. Subclasses call initializeUiElements after setContentView, then populateHeader.
 */
public class BaseHeaderActivityV2 extends BaseActivity {

    protected View header;
    protected View back;
    protected ImageView imageViewSort;
    protected ImageView imageViewFilter;
    protected ImageView imageViewDelete;
    protected ImageView imageViewGoal;
    private TextView textViewTitle;
    private TextView textViewDescription;

    protected void initializeUiElements() {
        header = findViewById(R.id.header);
        // Lookups are scoped to header, so a view with the same id elsewhere in the layout, such
        // as another iv_sort, is never matched.
        back = header.findViewById(R.id.cv_back);
        imageViewSort = header.findViewById(R.id.iv_sort);
        imageViewFilter = header.findViewById(R.id.iv_filter);
        imageViewDelete = header.findViewById(R.id.iv_delete);
        imageViewGoal = header.findViewById(R.id.iv_goals);
        textViewTitle = header.findViewById(R.id.tv_activity_name);
        textViewDescription = header.findViewById(R.id.tv_description);
        back.setOnClickListener(this::onHeaderBackButtonClick);
    }

    protected void populateHeader(String title) {
        textViewTitle.setText(title);
        // Hidden rather than emptied, so a description from an earlier call neither lingers nor
        // takes space.
        textViewDescription.setVisibility(View.GONE);
    }

    protected void populateHeader(String title, String description) {
        textViewTitle.setText(title);
        textViewDescription.setText(description);
        textViewDescription.setVisibility(View.VISIBLE);
    }

    public ImageView getImageViewSort() {
        return imageViewSort;
    }

    public ImageView getImageViewDelete() {
        return imageViewDelete;
    }
}
