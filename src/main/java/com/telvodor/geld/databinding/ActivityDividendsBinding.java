/*
 * Holds references to the dividends screen views: a CoordinatorLayout root, an included header, a
 * LinearLayout and four cards that each reuse the same dividends home card layout. bind checks
 * each required child in turn and binds an included view into its own binding as soon as it is
 * found. It throws with the resource name of the first id that is missing. The inflate overloads
 * only inflate and attach, then delegate to bind.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class ActivityDividendsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The four card fields share one binding type, so they differ only by the view id they were
   * found under.
   */
  @NonNull
  public final DividendsHomeCardBinding allTimeDividends;

  @NonNull
  public final DividendsHomeCardBinding currentFyDividends;

  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final DividendsHomeCardBinding previousFyDividends;

  @NonNull
  public final DividendsHomeCardBinding upcomingDividends;

  private ActivityDividendsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DividendsHomeCardBinding allTimeDividends,
      @NonNull DividendsHomeCardBinding currentFyDividends, @NonNull AssetTopHeaderBinding header,
      @NonNull LinearLayout llActivity, @NonNull DividendsHomeCardBinding previousFyDividends,
      @NonNull DividendsHomeCardBinding upcomingDividends) {
    this.rootView = rootView;
    this.allTimeDividends = allTimeDividends;
    this.currentFyDividends = currentFyDividends;
    this.header = header;
    this.llActivity = llActivity;
    this.previousFyDividends = previousFyDividends;
    this.upcomingDividends = upcomingDividends;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDividendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDividendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root, then attaches manually when asked;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dividends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDividendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Checked in this order: all_time, current_fy, header, ll_activity, previous_fy, upcoming.
      // If current_fy_dividends is missing, the all-time card has already been bound and is
      // dropped, and the exception names current_fy_dividends.
      id = R.id.all_time_dividends;
      View allTimeDividends = ViewBindings.findChildViewById(rootView, id);
      if (allTimeDividends == null) {
        break missingId;
      }
      // Each card is bound right after its lookup, so an error inside a card's own layout surfaces
      // before the remaining ids are checked.
      DividendsHomeCardBinding binding_allTimeDividends = DividendsHomeCardBinding.bind(allTimeDividends);

      id = R.id.current_fy_dividends;
      View currentFyDividends = ViewBindings.findChildViewById(rootView, id);
      if (currentFyDividends == null) {
        break missingId;
      }
      DividendsHomeCardBinding binding_currentFyDividends = DividendsHomeCardBinding.bind(currentFyDividends);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.previous_fy_dividends;
      View previousFyDividends = ViewBindings.findChildViewById(rootView, id);
      if (previousFyDividends == null) {
        break missingId;
      }
      DividendsHomeCardBinding binding_previousFyDividends = DividendsHomeCardBinding.bind(previousFyDividends);

      id = R.id.upcoming_dividends;
      View upcomingDividends = ViewBindings.findChildViewById(rootView, id);
      if (upcomingDividends == null) {
        break missingId;
      }
      DividendsHomeCardBinding binding_upcomingDividends = DividendsHomeCardBinding.bind(upcomingDividends);

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new ActivityDividendsBinding((CoordinatorLayout) rootView, binding_allTimeDividends,
          binding_currentFyDividends, binding_header, llActivity, binding_previousFyDividends,
          binding_upcomingDividends);
    }
    // id still holds the value assigned just before the failed lookup, which is why each step sets
    // id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
