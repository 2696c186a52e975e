/*
 * Base for fragments built on a view binding. It gives subclasses the database, analytics, display
 * metrics and the screen size in dp, and it fixes the order of the setup hooks. onCreate fills the
 * shared fields. onViewCreated marks the view as created, makes sure the database and analytics
 * are set, then calls preInitialization, initializeUiElements, setUpUiDimensions, populateContent
 * and setUpViewModels in that order. onDestroyView clears the created flag and the binding, so
 * subclasses must not touch binding after it. isViewSelected is set from outside, for example by
 * BaseTabbedActivity when its pager changes page.
 */
package com.telvodor.geld.common.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.UiUtils;

public abstract class BaseFragment<Binding extends ViewBinding> extends Fragment {

    protected Binding binding;
    protected GeldDatabase database;
    protected DisplayMetrics displayMetrics;
    protected FirebaseAnalytics firebaseAnalytics;
    protected float deviceHeightDp;
    protected float devicewidthDp;
    protected boolean isViewCreated;
    protected boolean isViewSelected;

    public boolean isViewCreated() {
        return isViewCreated;
    }

    public boolean isViewSelected() {
        return isViewSelected;
    }

    public void setViewSelected(boolean viewSelected) {
        isViewSelected = viewSelected;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = GeldDatabase.getDatabase(getContext());
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        displayMetrics = getActivity().getResources().getDisplayMetrics();
        // Dividing pixels by density gives dp: 2400 px at density 3.0 is 800 dp.
        this.deviceHeightDp = displayMetrics.heightPixels / displayMetrics.density;
        this.devicewidthDp = displayMetrics.widthPixels / displayMetrics.density;
    }

    public Portfolio getPortfolio() {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity != null) {
            Portfolio portfolio = baseActivity.getPortfolio();
            if (portfolio != null) {
                return portfolio;
            }
        }
        // Used when there is no host activity or the activity has no portfolio. The id comes from
        // shared preferences, defaulting to 0 when none is saved; a host that is not a
        // BaseActivity makes the cast throw.
        return database.getPotfolioDao()
                .get(SharedPreferencesUtils.getLong(getContext(), SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, 0));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.isViewCreated = true;
        // Ensures both fields are set before the hooks below run.
        if (database == null) {
            database = GeldDatabase.getDatabase(getContext());
        }
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        }
        preInitialization();
        initializeUiElements();
        setUpUiDimensions();
        populateContent();
        setUpViewModels();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        binding = null;
    }

    protected void preInitialization() {}

    protected void initializeUiElements() {}

    protected void setUpUiDimensions() {}

    protected void setUpUiDimensionsForScreen() {
        // Not called by onViewCreated; a subclass calls it to scale the text sizes in its root
        // view by the device's height and width in dp.
        UiUtils.scaleTextViewSizes(getView(), deviceHeightDp, devicewidthDp);
    }


    protected void populateContent() {}

    protected void setUpViewModels() {}

}
