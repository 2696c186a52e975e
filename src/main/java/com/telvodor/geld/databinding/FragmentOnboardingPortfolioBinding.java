/*
 * Holds typed references to the views of the fragment_onboarding_portfolio layout, so screens can
 * reach them without looking them up by ID. Callers get an instance either from inflate, which
 * creates the layout and can attach it to a parent, or from bind, given a root that is already
 * inflated. Both paths end in bind, which finds every view by ID and hands them to the private
 * constructor. The fields are final after that, and getRoot returns the top ConstraintLayout. If
 * any ID is absent, bind throws rather than returning a binding with some views missing.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.telvodor.geld.R;

/**
 * Instances can only be built through bind, because the constructor is private, so every non-null
 * field has passed the lookup checks.
 */
public final class FragmentOnboardingPortfolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressButton button;

  /**
   * Each guideline field pairs with an ID of the form guideline_horizontal_NN or
   * guideline_vertical_NN, with the underscores dropped and the word after each camel-cased.
   */
  @NonNull
  public final Guideline guidelineHorizontal05;

  @NonNull
  public final Guideline guidelineHorizontal30;

  @NonNull
  public final Guideline guidelineHorizontal80;

  @NonNull
  public final Guideline guidelineHorizontal89;

  @NonNull
  public final Guideline guidelineHorizontal97;

  @NonNull
  public final Guideline guidelineVertical08;

  @NonNull
  public final Guideline guidelineVertical15;

  @NonNull
  public final Guideline guidelineVertical47;

  @NonNull
  public final Guideline guidelineVertical53;

  @NonNull
  public final Guideline guidelineVertical85;

  @NonNull
  public final Guideline guidelineVertical92;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVertical;

  /**
   * This field and rbVertical are separate fields; nothing in this class ties their checked states
   * together.
   */
  @NonNull
  public final RadioButton rbHorizontal;

  @NonNull
  public final RadioButton rbVertical;

  /**
   * Arguments are positional and must follow the same order as bind's return call; a swap between
   * two views of the same type would compile but wire the wrong view.
   */
  private FragmentOnboardingPortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton button, @NonNull Guideline guidelineHorizontal05,
      @NonNull Guideline guidelineHorizontal30, @NonNull Guideline guidelineHorizontal80,
      @NonNull Guideline guidelineHorizontal89, @NonNull Guideline guidelineHorizontal97,
      @NonNull Guideline guidelineVertical08, @NonNull Guideline guidelineVertical15,
      @NonNull Guideline guidelineVertical47, @NonNull Guideline guidelineVertical53,
      @NonNull Guideline guidelineVertical85, @NonNull Guideline guidelineVertical92,
      @NonNull ImageView ivCurrency, @NonNull LinearLayout llCurrency,
      @NonNull LinearLayout llHorizontal, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llVertical,
      @NonNull RadioButton rbHorizontal, @NonNull RadioButton rbVertical) {
    this.rootView = rootView;
    this.button = button;
    this.guidelineHorizontal05 = guidelineHorizontal05;
    this.guidelineHorizontal30 = guidelineHorizontal30;
    this.guidelineHorizontal80 = guidelineHorizontal80;
    this.guidelineHorizontal89 = guidelineHorizontal89;
    this.guidelineHorizontal97 = guidelineHorizontal97;
    this.guidelineVertical08 = guidelineVertical08;
    this.guidelineVertical15 = guidelineVertical15;
    this.guidelineVertical47 = guidelineVertical47;
    this.guidelineVertical53 = guidelineVertical53;
    this.guidelineVertical85 = guidelineVertical85;
    this.guidelineVertical92 = guidelineVertical92;
    this.ivCurrency = ivCurrency;
    this.llCurrency = llCurrency;
    this.llHorizontal = llHorizontal;
    this.llLayout = llLayout;
    this.llTop = llTop;
    this.llVertical = llVertical;
    this.rbHorizontal = rbHorizontal;
    this.rbVertical = rbVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call, which is the view a fragment would hand back as
    // its content.
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes get no parent to resolve against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root's layout parameters come from
    // that parent; the attach, if wanted, happens on the next lines. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads share bind, so lookup and failure behaviour are the same whatever
    // path creates the view.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPortfolioBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name so a missing view can be reported by name.
    int id;
    String name;
    // Any failed lookup breaks out of this labelled block to the throw below, carrying the id and
    // name set just before it. Lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.button;
      name = "button";
      // findViewById searches the root and its descendants. A view found under the ID but of
      // another type fails at this assignment with ClassCastException, not with the missing-view
      // error.
      CircularProgressButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_05;
      name = "guidelineHorizontal05";
      Guideline guidelineHorizontal05 = rootView.findViewById(id);
      if (guidelineHorizontal05 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_30;
      name = "guidelineHorizontal30";
      Guideline guidelineHorizontal30 = rootView.findViewById(id);
      if (guidelineHorizontal30 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_80;
      name = "guidelineHorizontal80";
      Guideline guidelineHorizontal80 = rootView.findViewById(id);
      if (guidelineHorizontal80 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_89;
      name = "guidelineHorizontal89";
      Guideline guidelineHorizontal89 = rootView.findViewById(id);
      if (guidelineHorizontal89 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_97;
      name = "guidelineHorizontal97";
      Guideline guidelineHorizontal97 = rootView.findViewById(id);
      if (guidelineHorizontal97 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_08;
      name = "guidelineVertical08";
      Guideline guidelineVertical08 = rootView.findViewById(id);
      if (guidelineVertical08 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_15;
      name = "guidelineVertical15";
      Guideline guidelineVertical15 = rootView.findViewById(id);
      if (guidelineVertical15 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_47;
      name = "guidelineVertical47";
      Guideline guidelineVertical47 = rootView.findViewById(id);
      if (guidelineVertical47 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_53;
      name = "guidelineVertical53";
      Guideline guidelineVertical53 = rootView.findViewById(id);
      if (guidelineVertical53 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_85;
      name = "guidelineVertical85";
      Guideline guidelineVertical85 = rootView.findViewById(id);
      if (guidelineVertical85 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_92;
      name = "guidelineVertical92";
      Guideline guidelineVertical92 = rootView.findViewById(id);
      if (guidelineVertical92 == null) {
        break missingId;
      }

      id = R.id.iv_currency;
      name = "ivCurrency";
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.ll_currency;
      name = "llCurrency";
      LinearLayout llCurrency = rootView.findViewById(id);
      if (llCurrency == null) {
        break missingId;
      }

      id = R.id.ll_horizontal;
      name = "llHorizontal";
      LinearLayout llHorizontal = rootView.findViewById(id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      name = "llLayout";
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      name = "llTop";
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_vertical;
      name = "llVertical";
      LinearLayout llVertical = rootView.findViewById(id);
      if (llVertical == null) {
        break missingId;
      }

      id = R.id.rb_horizontal;
      name = "rbHorizontal";
      RadioButton rbHorizontal = rootView.findViewById(id);
      if (rbHorizontal == null) {
        break missingId;
      }

      // Last lookup; when it succeeds, control falls through to the constructor call instead of
      // the throw.
      id = R.id.rb_vertical;
      name = "rbVertical";
      RadioButton rbVertical = rootView.findViewById(id);
      if (rbVertical == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout surfaces here as ClassCastException.
      return new FragmentOnboardingPortfolioBinding((ConstraintLayout) rootView, button,
          guidelineHorizontal05, guidelineHorizontal30, guidelineHorizontal80,
          guidelineHorizontal89, guidelineHorizontal97, guidelineVertical08, guidelineVertical15,
          guidelineVertical47, guidelineVertical53, guidelineVertical85, guidelineVertical92,
          ivCurrency, llCurrency, llHorizontal, llLayout, llTop, llVertical, rbHorizontal,
          rbVertical);
    }
    // Reached only through a break. For example, if ll_top were absent, name would hold "llTop"
    // and the message would read "Missing required view with ID: llTop". It names the binding
    // field, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
