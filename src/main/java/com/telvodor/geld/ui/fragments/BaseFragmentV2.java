/*
 * Generic base fragment for ViewBinding screens; each subclass assigns binding in onCreateView.
 * onCreate gets the database and analytics and works out the screen size in dp, and onViewCreated
 * fetches either again if it is still null. getPortfolio prefers the host activity's portfolio and
 * falls back to the stored selected id. onDestroyView sets binding to null, so asynchronous
 * callbacks must check for null before touching views.
 */
package com.telvodor.geld.ui.fragments;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.amplitude.android.Amplitude;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.UiUtils;

public abstract class BaseFragmentV2<Binding extends ViewBinding> extends Fragment {

  protected Binding binding;
  protected GeldDatabase database;
  protected FirebaseAnalytics firebaseAnalytics;
  protected float deviceHeightDp;
  protected float devicewidthDp;
  protected DisplayMetrics displayMetrics;
  protected boolean isViewCreated;
  protected boolean isViewSelected;

  /**
   * Works only while attached to a BaseActivity; when detached, getActivity() is null and the call
   * throws.
   */
  public Amplitude getAmplitude() {
    return ((BaseActivity) getActivity()).getAmplitude();
  }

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
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    database = GeldDatabase.getDatabase(getContext());
    firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());


    displayMetrics =
        getActivity().getResources().getDisplayMetrics();
    deviceHeightDp = displayMetrics.heightPixels / displayMetrics.density;
    devicewidthDp = displayMetrics.widthPixels / displayMetrics.density;
  }

  /**
   * The host activity's portfolio wins. Without an activity or portfolio, the fragment looks up
   * SELECTED_PORTFOLIO_ID from shared preferences and passes 0 when nothing is stored.
   */
  public Portfolio getPortfolio() {
    BaseActivity activity = (BaseActivity) getActivity();
    if (activity != null) {
      Portfolio portfolio = activity.getPortfolio();
      if (portfolio != null) {
        return portfolio;
      }
    }

    return database.getPotfolioDao().get(
        SharedPreferencesUtils
            .getLong(getContext(), SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, 0L));
  }

  protected void setUpUiDimensionsForScreen() {
    UiUtils.scaleTextViewSizes(this.getView(), deviceHeightDp, devicewidthDp);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    isViewCreated = true;
    if (database == null) {
      database = GeldDatabase.getDatabase(getContext());
    }
    if (firebaseAnalytics == null) {
      firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    isViewCreated = false;
    // Drops the binding so the destroyed views are not held; callbacks that finish later find null
    // here and stop.
    binding = null;
  }
}
