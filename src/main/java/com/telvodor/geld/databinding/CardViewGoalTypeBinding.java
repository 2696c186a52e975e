/*
 * Holds typed references to the icon and two text lines of the card_view_goal_type layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which looks up each child by id and
 * builds the holder only when all three are found. A missing child ends in a NullPointerException
 * naming that resource, so a layout edit that drops or renames one of these ids fails as soon as
 * the card is bound rather than later on first use.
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
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class CardViewGoalTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFirstLine;

  @NonNull
  public final TextView tvSecondLine;

  private CardViewGoalTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvFirstLine, @NonNull TextView tvSecondLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvFirstLine = tvFirstLine;
    this.tvSecondLine = tvSecondLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewGoalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the returned root carries no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewGoalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added at most once, by the
    // explicit addView below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.card_view_goal_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewGoalTypeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_first_line;
      TextView tvFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLine == null) {
        break missingId;
      }

      id = R.id.tv_second_line;
      TextView tvSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLine == null) {
        break missingId;
      }

      return new CardViewGoalTypeBinding((LinearLayout) rootView, ivIcon, tvFirstLine,
          tvSecondLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
