/*
 * Base fragment for screens that use a ButterKnife Unbinder. onCreate gets the database and
 * Firebase Analytics and works out the screen size in dp. onViewCreated marks the view as created
 * and fetches either dependency again if it is still null. onDestroyView clears the flag and
 * unbinds only when a subclass has set unbinder.
 */
package com.telvodor.geld.ui.fragments;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.amplitude.android.Amplitude;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.UiUtils;

public class BaseFragment extends Fragment {

  protected GeldDatabase database;
  protected FirebaseAnalytics firebaseAnalytics;
  protected float deviceHeightDp;
  protected float devicewidthDp;
  protected DisplayMetrics displayMetrics;
  protected boolean isViewCreated;
  protected Unbinder unbinder;
  protected boolean isViewSelected;

  public Amplitude getAmplitude() {
    // Works only while the fragment is attached to a BaseActivity; when detached, getActivity() is
    // null and the call throws.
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
    // Pixels divided by density give dp; for example 1080x2400 px at density 2.75 gives about
    // 392.7 wide by 872.7 high.
    deviceHeightDp = displayMetrics.heightPixels / displayMetrics.density;
    devicewidthDp = displayMetrics.widthPixels / displayMetrics.density;
  }

  protected void setUpUiDimensionsForScreen() {
    // Needs a created view, so call it from onViewCreated or later.
    UiUtils.scaleTextViewSizes(this.getView(), deviceHeightDp, devicewidthDp);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    isViewCreated = true;
    if(database == null) {
      database = GeldDatabase.getDatabase(getContext());
    }
    if(firebaseAnalytics == null) {
      firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    isViewCreated = false;
    // unbinder is set only by subclasses, so fragments without ButterKnife skip the unbind.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }
}
