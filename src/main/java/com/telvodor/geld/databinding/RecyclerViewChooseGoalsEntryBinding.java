/*
 * Wraps one choose-goals list row. It inflates the row layout, or takes an existing row view,
 * finds six child views by ID and keeps them as final fields next to the LinearLayout root. Both
 * inflate overloads end in bind, so every lookup, and the failure when a child is missing, happens
 * in one place. Callers then read the fields or getRoot without further lookups.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.suke.widget.SwitchButton;

public final class RecyclerViewChooseGoalsEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPercentage;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llPercentage;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvTitle;

  private RecyclerViewChooseGoalsEntryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPercentage, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llPercentage, @NonNull SwitchButton switchButton,
      @NonNull TextView tvPercentage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPercentage = etPercentage;
    this.ivTitle = ivTitle;
    this.llPercentage = llPercentage;
    this.switchButton = switchButton;
    this.tvPercentage = tvPercentage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewChooseGoalsEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's own layout attributes are not resolved against a container
    // and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewChooseGoalsEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row itself rather than the parent, while
    // the parent still supplies layout parameters. The row is then added by hand only when asked.
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.recycler_view_choose_goals_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewChooseGoalsEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup. When a lookup returns null and breaks out
    // of this block, id still names the absent view for the exception message.
    missingId: {
      id = R.id.et_percentage;
      EditText etPercentage = ViewBindings.findChildViewById(rootView, id);
      if (etPercentage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_percentage;
      LinearLayout llPercentage = ViewBindings.findChildViewById(rootView, id);
      if (llPercentage == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerViewChooseGoalsEntryBinding((LinearLayout) rootView, etPercentage, ivTitle,
          llPercentage, switchButton, tvPercentage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
