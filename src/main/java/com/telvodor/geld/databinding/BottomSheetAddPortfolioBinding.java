/*
 * Binds the views of the bottom_sheet_add_portfolio layout: a progress button, a name field and
 * its boxed container, a currency row with its icon, a dismiss icon and a title. The inflate
 * methods build the layout and pass its root to bind, or a caller can run bind on a view tree it
 * already holds. bind finds each view once, so later code reads the final public fields instead of
 * searching the tree again.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.telvodor.geld.R;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public final class BottomSheetAddPortfolioBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the root it receives to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final ExtendedEditText etName;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final TextFieldBoxes tfbName;

  @NonNull
  public final TextView tvChooserTitle;

  private BottomSheetAddPortfolioBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton button, @NonNull ExtendedEditText etName,
      @NonNull ImageView ivCurrency, @NonNull ImageView ivDismiss,
      @NonNull LinearLayout llCurrency, @NonNull TextFieldBoxes tfbName,
      @NonNull TextView tvChooserTitle) {
    this.rootView = rootView;
    this.button = button;
    this.etName = etName;
    this.ivCurrency = ivCurrency;
    this.ivDismiss = ivDismiss;
    this.llCurrency = llCurrency;
    this.tfbName = tfbName;
    this.tvChooserTitle = tvChooserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout without a parent, so the root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static BottomSheetAddPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params that suit it; attaching
    // stays false because LayoutInflater would then return the parent, while bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_add_portfolio, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddPortfolioBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.button;
      missingName = "button";
      CircularProgressButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_name;
      missingName = "etName";
      ExtendedEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_currency;
      missingName = "ivCurrency";
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      missingName = "ivDismiss";
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ll_currency;
      missingName = "llCurrency";
      LinearLayout llCurrency = rootView.findViewById(id);
      if (llCurrency == null) {
        break missingId;
      }

      id = R.id.tfb_name;
      missingName = "tfbName";
      TextFieldBoxes tfbName = rootView.findViewById(id);
      if (tfbName == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      missingName = "tvChooserTitle";
      TextView tvChooserTitle = rootView.findViewById(id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new BottomSheetAddPortfolioBinding((LinearLayout) rootView, button, etName,
          ivCurrency, ivDismiss, llCurrency, tfbName, tvChooserTitle);
    }
    // Reached only through a break, so missingName still holds the name set just before the lookup
    // that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
