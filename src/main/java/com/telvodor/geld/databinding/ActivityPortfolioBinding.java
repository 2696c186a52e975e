/*
 * Holds typed references to the views of the portfolio layout, including a nested binding for the
 * included header. inflate and bind work as in the other view bindings: children are looked up by
 * id in a fixed order, and the first one not found throws a NullPointerException with its resource
 * name. The header is found as a plain View and then bound on its own, and that binding is what
 * the header field holds.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvodor.geld.R;

public final class ActivityPortfolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final CircularProgressButton buttonSave;

  @NonNull
  public final TextInputEditText etName;

  /**
   * This field holds a binding over the included header's views, not the header view itself.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final LinearLayout llAssetsAdded;

  @NonNull
  public final RecyclerView rvAccountsLinked;

  @NonNull
  public final RecyclerView rvAssetsAdded;

  @NonNull
  public final TextInputLayout textInputPortfolioName;

  @NonNull
  public final TextView tvNetWorth;

  @NonNull
  public final TextView tvTodayChange;

  private ActivityPortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton button, @NonNull CircularProgressButton buttonSave,
      @NonNull TextInputEditText etName, @NonNull AssetTopHeaderBinding header,
      @NonNull LinearLayout llAssetsAdded, @NonNull RecyclerView rvAccountsLinked,
      @NonNull RecyclerView rvAssetsAdded, @NonNull TextInputLayout textInputPortfolioName,
      @NonNull TextView tvNetWorth, @NonNull TextView tvTodayChange) {
    this.rootView = rootView;
    this.button = button;
    this.buttonSave = buttonSave;
    this.etName = etName;
    this.header = header;
    this.llAssetsAdded = llAssetsAdded;
    this.rvAccountsLinked = rvAccountsLinked;
    this.rvAssetsAdded = rvAssetsAdded;
    this.textInputPortfolioName = textInputPortfolioName;
    this.tvNetWorth = tvNetWorth;
    this.tvTodayChange = tvTodayChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching ensures that bind receives the layout root. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortfolioBinding bind(@NonNull View rootView) {
    // id tracks the latest lookup so the exception can name the view that was not found.
    int id;
    missingId: {
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_save;
      CircularProgressButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is first found as a plain View, because only its own binding knows its
      // children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the lookups that follow it. A child missing inside the header
      // therefore throws from there and names that child, before anything later in this method is
      // checked.
      AssetTopHeaderBinding headerBinding = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_assets_added;
      LinearLayout llAssetsAdded = ViewBindings.findChildViewById(rootView, id);
      if (llAssetsAdded == null) {
        break missingId;
      }

      id = R.id.rv_accounts_linked;
      RecyclerView rvAccountsLinked = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountsLinked == null) {
        break missingId;
      }

      id = R.id.rv_assets_added;
      RecyclerView rvAssetsAdded = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetsAdded == null) {
        break missingId;
      }

      id = R.id.text_input_portfolio_name;
      TextInputLayout textInputPortfolioName = ViewBindings.findChildViewById(rootView, id);
      if (textInputPortfolioName == null) {
        break missingId;
      }

      id = R.id.tv_net_worth;
      TextView tvNetWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWorth == null) {
        break missingId;
      }

      id = R.id.tv_today_change;
      TextView tvTodayChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayChange == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have succeeded. A root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ActivityPortfolioBinding((ConstraintLayout) rootView, button, buttonSave, etName,
          headerBinding, llAssetsAdded, rvAccountsLinked, rvAssetsAdded, textInputPortfolioName,
          tvNetWorth, tvTodayChange);
    }
    // The message is built from the resource name of the id held when the labelled block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
