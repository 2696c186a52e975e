/*
 * Binds the manage portfolio screen's layout to typed fields for a progress button, a RecyclerView
 * and an included header. inflate loads the layout and passes the root to bind. bind looks up the
 * children in field order and wraps the header in its own binding. The first missing id is named
 * in a NullPointerException.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;

public final class ActivityManagePortfolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressButton button;

  /**
   * Nested binding of the included header layout, not a View, so header children are reached
   * through it.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final RecyclerView rv;

  private ActivityManagePortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton button, @NonNull AssetTopHeaderBinding header,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.button = button;
    this.header = header;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagePortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_manage_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagePortfolioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id left at the missing view's id, so
    // only the first absent view is reported.
    missingId: {
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      AssetTopHeaderBinding headerBinding = AssetTopHeaderBinding.bind(header);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass, so a root of the wrong type ends in
      // ClassCastException rather than the missing-view error.
      return new ActivityManagePortfolioBinding((ConstraintLayout) rootView, button, headerBinding,
          rv);
    }
    // getResourceName converts the failing int id into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
