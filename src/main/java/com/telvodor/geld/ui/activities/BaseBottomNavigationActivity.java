/*
 * Adds bottom navigation wiring to the header setup, so a subclass needs only one initialization
 * call.
 */
package com.telvodor.geld.ui.activities;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.custom_views.BottomNavigation;

/**
 * Base for header screens that also show the bottom navigation bar (id navigation). Subclasses
 * pass their own navigation index, so the bar marks them as the current screen.
 */
public class BaseBottomNavigationActivity extends BaseHeaderActivity {

    protected void initializeUiElements(int navigationIndex) {
        // Header views are looked up first. The layout must also contain R.id.navigation, or
        // findViewById returns null and the next line throws.
        super.initializeUiElements();
        BottomNavigation navigation = findViewById(R.id.navigation);
        navigation.setActivity(this);
        navigation.initialze(navigationIndex);
    }
}
