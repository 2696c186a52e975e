/*
 * Wraps the activity_asset_home_v3 layout: a ConstraintLayout root holding a floating action
 * button, an included header and a ViewPager. inflate produces the tree, and bind resolves the
 * three children in order, wrapping the header in LayoutHeaderV2Binding, so a returned binding has
 * no null field. The first missing child stops the process with a NullPointerException.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvodor.geld.R;

public final class ActivityAssetHomeV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, duplicated from rootView by bind.
   */
  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAssetHomeV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activity, @NonNull FloatingActionButton fab,
      @NonNull LayoutHeaderV2Binding header, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activity = activity;
    this.fab = fab;
    this.header = header;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, when requested, is done below and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_asset_home_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetHomeV3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // A root of any type other than ConstraintLayout throws ClassCastException here, before the
      // lookups.
      ConstraintLayout activity = (ConstraintLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built only after the header view is known to exist, and exceptions from the nested bind
      // pass straight through.
      LayoutHeaderV2Binding binding_header = LayoutHeaderV2Binding.bind(header);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAssetHomeV3Binding((ConstraintLayout) rootView, activity, fab,
          binding_header, viewPager);
    }
    // For example, a layout lacking view_pager leaves id at R.id.view_pager, so the message ends
    // with id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
