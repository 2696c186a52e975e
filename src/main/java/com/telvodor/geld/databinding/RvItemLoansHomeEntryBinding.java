/*
 * Binds the loan-entry list item layout R.layout.rv_item_loans_home_entry to typed view fields so
 * callers can fill in text without repeated id lookups. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and then hand the view to bind. bind looks up every required
 * child under the root and either returns a fully populated binding or throws on the first absent
 * view. As a result, a constructed instance never holds a null field, and getRoot returns the
 * LinearLayout root that bind obtained by casting the view it was given.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class RvItemLoansHomeEntryBinding implements ViewBinding {
  /**
   * The item's top view, cast in bind; if the root is not a LinearLayout, the cast at the return
   * throws ClassCastException, and that happens only after all eighteen child lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView assetCard;

  @NonNull
  public final Guideline guidelineVertical33;

  @NonNull
  public final Guideline guidelineVertical66;

  @NonNull
  public final LinearLayout llInstallment;

  @NonNull
  public final LinearLayout llInstallmentDate;

  @NonNull
  public final LinearLayout llInterestRate;

  @NonNull
  public final LinearLayout llMaturityDate;

  @NonNull
  public final LinearLayout llPrincipal;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInstallment;

  @NonNull
  public final TextView tvInstallmentDate;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvMaturityDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Only bind calls this, after checking each view for null. The parameter order must stay in step
   * with the argument list in bind, because several arguments share a type and a swap would still
   * compile.
   */
  private RvItemLoansHomeEntryBinding(@NonNull LinearLayout rootView, @NonNull CardView assetCard,
      @NonNull Guideline guidelineVertical33, @NonNull Guideline guidelineVertical66,
      @NonNull LinearLayout llInstallment, @NonNull LinearLayout llInstallmentDate,
      @NonNull LinearLayout llInterestRate, @NonNull LinearLayout llMaturityDate,
      @NonNull LinearLayout llPrincipal, @NonNull LinearLayout llStartDate,
      @NonNull TextView tvAmountDue, @NonNull TextView tvDescription,
      @NonNull TextView tvInstallment, @NonNull TextView tvInstallmentDate,
      @NonNull TextView tvInterestRate, @NonNull TextView tvMaturityDate, @NonNull TextView tvName,
      @NonNull TextView tvPrincipal, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.assetCard = assetCard;
    this.guidelineVertical33 = guidelineVertical33;
    this.guidelineVertical66 = guidelineVertical66;
    this.llInstallment = llInstallment;
    this.llInstallmentDate = llInstallmentDate;
    this.llInterestRate = llInterestRate;
    this.llMaturityDate = llMaturityDate;
    this.llPrincipal = llPrincipal;
    this.llStartDate = llStartDate;
    this.tvAmountDue = tvAmountDue;
    this.tvDescription = tvDescription;
    this.tvInstallment = tvInstallment;
    this.tvInstallmentDate = tvInstallmentDate;
    this.tvInterestRate = tvInterestRate;
    this.tvMaturityDate = tvMaturityDate;
    this.tvName = tvName;
    this.tvPrincipal = tvPrincipal;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build LayoutParams for the root.
   * The caller must then supply params or let the list's layout manager assign them.
   */
  @NonNull
  public static RvItemLoansHomeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLoansHomeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build LayoutParams and
    // attaching is done by hand below. If attachToParent is true with a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.rv_item_loans_home_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after the optional attach, so a missing child throws only once the view
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as a recycled item view. The view is
   * not inflated again; only its descendants are searched.
   */
  @NonNull
  public static RvItemLoansHomeEntryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each lookup first assigns its id and then breaks out of the labelled block on null, so id
    // always names the view that failed. For example, if asset_card is found but
    // guideline_vertical_33 is not, id stays R.id.guideline_vertical_33 and the sixteen later
    // lookups are skipped.
    missingId: {
      id = R.id.asset_card;
      CardView assetCard = ViewBindings.findChildViewById(rootView, id);
      if (assetCard == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_33;
      Guideline guidelineVertical33 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical33 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_66;
      Guideline guidelineVertical66 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical66 == null) {
        break missingId;
      }

      id = R.id.ll_installment;
      LinearLayout llInstallment = ViewBindings.findChildViewById(rootView, id);
      if (llInstallment == null) {
        break missingId;
      }

      id = R.id.ll_installment_date;
      LinearLayout llInstallmentDate = ViewBindings.findChildViewById(rootView, id);
      if (llInstallmentDate == null) {
        break missingId;
      }

      id = R.id.ll_interest_rate;
      LinearLayout llInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (llInterestRate == null) {
        break missingId;
      }

      id = R.id.ll_maturity_date;
      LinearLayout llMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (llMaturityDate == null) {
        break missingId;
      }

      id = R.id.ll_principal;
      LinearLayout llPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (llPrincipal == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.tv_amount_due;
      TextView tvAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDue == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_installment;
      TextView tvInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallment == null) {
        break missingId;
      }

      id = R.id.tv_installment_date;
      TextView tvInstallmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentDate == null) {
        break missingId;
      }

      id = R.id.tv_interest_rate;
      TextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_maturity_date;
      TextView tvMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_principal;
      TextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // All eighteen child views were found, so the binding is built in the same order as the
      // lookups. Adding a view to this binding needs a new lookup, field and constructor parameter
      // in matching positions.
      return new RvItemLoansHomeEntryBinding((LinearLayout) rootView, assetCard,
          guidelineVertical33, guidelineVertical66, llInstallment, llInstallmentDate,
          llInterestRate, llMaturityDate, llPrincipal, llStartDate, tvAmountDue, tvDescription,
          tvInstallment, tvInstallmentDate, tvInterestRate, tvMaturityDate, tvName, tvPrincipal,
          tvStartDate);
    }
    // Reached only through a break, so id is the missing view's id. getResourceName gives the
    // "package:type/entry" form, for example "com.telvodor.geld:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a binding with a
    // missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
