/*
 * Holds direct references to the views of the currency picker layout, with a CoordinatorLayout as
 * the root and the included header wrapped in its own binding. inflate builds the view tree and
 * passes it to bind. bind finds each required child by id, in field order, and either returns a
 * complete binding or throws naming the first id it could not find.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;

public final class ActivityChooseCurrencyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CircularProgressButton button;

  /**
   * The included header is kept as its binding rather than as a bare view, so its children are
   * reached through it.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final ConstraintLayout llEmptyCashAccount;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCta;

  private ActivityChooseCurrencyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CircularProgressButton button,
      @NonNull AssetTopHeaderBinding header, @NonNull ConstraintLayout llEmptyCashAccount,
      @NonNull RecyclerView rv, @NonNull TextView tvCta) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.button = button;
    this.header = header;
    this.llEmptyCashAccount = llEmptyCashAccount;
    this.rv = rv;
    this.tvCta = tvCta;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view that bind was given and cast.
    return rootView;
  }

  @NonNull
  public static ActivityChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are resolved, and attaching is done by hand
    // below; with attachToParent true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_choose_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCurrencyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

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
      // The header child is bound on its own as soon as it is found, before the later ids are
      // checked.
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_empty_cash_account;
      ConstraintLayout llEmptyCashAccount = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyCashAccount == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cta;
      TextView tvCta = ViewBindings.findChildViewById(rootView, id);
      if (tvCta == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChooseCurrencyBinding((CoordinatorLayout) rootView, animationView, button,
          binding_header, llEmptyCashAccount, rv, tvCta);
    }
    // The id is turned into its resource name for the message, which is thrown as an unchecked
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
