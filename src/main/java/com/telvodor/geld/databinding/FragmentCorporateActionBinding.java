/*
 * Wraps the fragment_corporate_action layout in a typed binding so callers reach its views without
 * repeated lookups. The inflate methods build the view tree and hand it to bind. bind finds four
 * required children by ID and passes them to the private constructor. The bonus, dividends and
 * splits sections are each bound as a nested DividendsCardBinding, and the scroll view is exposed
 * directly. If any ID is absent, bind throws, so a binding exists only when every view is present.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class FragmentCorporateActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DividendsCardBinding layoutBonus;

  @NonNull
  public final DividendsCardBinding layoutDividends;

  @NonNull
  public final DividendsCardBinding layoutSplits;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so instances come only from bind, which has already found every child.
   */
  private FragmentCorporateActionBinding(@NonNull FrameLayout rootView,
      @NonNull DividendsCardBinding layoutBonus, @NonNull DividendsCardBinding layoutDividends,
      @NonNull DividendsCardBinding layoutSplits, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.layoutBonus = layoutBonus;
    this.layoutDividends = layoutDividends;
    this.layoutSplits = layoutSplits;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // bind casts the given view to FrameLayout, so the root of any view passed to bind must be
    // one.
    return rootView;
  }

  @NonNull
  public static FragmentCorporateActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards; when attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_corporate_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateActionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so on break id names the first missing
    // view. For example, if layout_dividends is absent, the message names that ID and
    // layout_splits is never searched.
    missingId: {
      id = R.id.layout_bonus;
      View layoutBonus = ViewBindings.findChildViewById(rootView, id);
      if (layoutBonus == null) {
        break missingId;
      }
      DividendsCardBinding binding_layoutBonus = DividendsCardBinding.bind(layoutBonus);

      id = R.id.layout_dividends;
      View layoutDividends = ViewBindings.findChildViewById(rootView, id);
      if (layoutDividends == null) {
        break missingId;
      }
      DividendsCardBinding binding_layoutDividends = DividendsCardBinding.bind(layoutDividends);

      id = R.id.layout_splits;
      View layoutSplits = ViewBindings.findChildViewById(rootView, id);
      if (layoutSplits == null) {
        break missingId;
      }
      DividendsCardBinding binding_layoutSplits = DividendsCardBinding.bind(layoutSplits);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentCorporateActionBinding((FrameLayout) rootView, binding_layoutBonus,
          binding_layoutDividends, binding_layoutSplits, scrollView);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
