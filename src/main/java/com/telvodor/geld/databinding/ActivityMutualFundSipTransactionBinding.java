/*
 * View-binding holder for the mutual fund SIP transaction layout. It follows the same
 * inflate-then-bind flow, and lookups stop at the first missing view. The activity field is the
 * root itself cast to CoordinatorLayout, so activity and getRoot return the same view. The header
 * and the transaction card are include tags. They are found as plain Views and then wrapped by
 * their own binding classes, whose bind runs its own lookups inside the included layout.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityMutualFundSipTransactionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final Button button;

  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final RelativeLayout llLoadingView;

  @NonNull
  public final LinearLayout llTransaction;

  @NonNull
  public final AVLoadingIndicatorView progressView;

  @NonNull
  public final ScrollView svTransaction;

  @NonNull
  public final SipTransactionCardBinding transactionCard;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so only bind creates an instance, once every required view and nested binding exists.
   */
  private ActivityMutualFundSipTransactionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull LinearLayout adViewContainer,
      @NonNull Button button, @NonNull AssetTopHeaderBinding header,
      @NonNull RelativeLayout llLoadingView, @NonNull LinearLayout llTransaction,
      @NonNull AVLoadingIndicatorView progressView, @NonNull ScrollView svTransaction,
      @NonNull SipTransactionCardBinding transactionCard, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.activity = activity;
    this.adViewContainer = adViewContainer;
    this.button = button;
    this.header = header;
    this.llLoadingView = llLoadingView;
    this.llTransaction = llTransaction;
    this.progressView = progressView;
    this.svTransaction = svTransaction;
    this.transactionCard = transactionCard;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMutualFundSipTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMutualFundSipTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_mutual_fund_sip_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMutualFundSipTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made here, so this step cannot reach the missing-view path. A root that is
      // not a CoordinatorLayout fails with a ClassCastException before any lookup.
      CoordinatorLayout activity = (CoordinatorLayout) rootView;
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is looked up as a plain View, because its typed contents belong to the
      // header's own binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // AssetTopHeaderBinding.bind resolves the views inside the header; a failure there comes
      // from that class, not from the labeled block below.
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_loading_view;
      RelativeLayout llLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingView == null) {
        break missingId;
      }

      id = R.id.ll_transaction;
      LinearLayout llTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llTransaction == null) {
        break missingId;
      }

      id = R.id.progress_view;
      AVLoadingIndicatorView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.sv_transaction;
      ScrollView svTransaction = ViewBindings.findChildViewById(rootView, id);
      if (svTransaction == null) {
        break missingId;
      }

      id = R.id.transaction_card;
      // Like the header, the card include is found as a View and then wrapped.
      View transactionCard = ViewBindings.findChildViewById(rootView, id);
      if (transactionCard == null) {
        break missingId;
      }
      SipTransactionCardBinding binding_transactionCard = SipTransactionCardBinding.bind(transactionCard);

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once as the public activity field.
      return new ActivityMutualFundSipTransactionBinding((CoordinatorLayout) rootView, activity,
          adViewContainer, button, binding_header, llLoadingView, llTransaction, progressView,
          svTransaction, binding_transactionCard, tvMessage);
    }
    // For example, "com.telvodor.geld:id/tv_message" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
