/*
 * Bottom-navigation Tools screen whose single card opens the mutual fund overlap tool.
 */
package com.telvodor.geld.ui.activities.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.UiConstants;
import com.telvodor.geld.ui.activities.BaseBottomNavigationActivity;

public class Tools extends BaseBottomNavigationActivity {

    private CardView cardViewFundOverlap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools);
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Home", "Tools");
    }

    @Override
    protected void initializeUiElements() {
        // Passes the Tools tab index to the bottom-navigation setup in the base class before this
        // screen's own views are looked up.
        super.initializeUiElements(UiConstants.BOTTOM_NAVIGATION_TOOLS_INDEX);
        cardViewFundOverlap = findViewById(R.id.cv_fund_overlap);
        cardViewFundOverlap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without expecting a result; the overlap screen manages its own fund
                // selections.
                Intent myIntent = new Intent(getApplicationContext(), MutualFundOverlap.class);
                startActivity(myIntent);
            }
        });
    }
}
