/*
 * Data-binding base for a FAQ list row: it holds the row's five views and two bindable strings,
 * title and answer, and leaves to a subclass how a new value reaches the views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.rv_item_faq, and the bind
 * overloads wrap a view that has already been inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The getters return the fields directly, so they report
 * the last value given to a setter, even before the views have been rebound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class RvItemFaqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass setter and read in its executeBindings, so it is protected rather
   * than private.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mAnswer;

  protected RvItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDropdown, LinearLayout llAnswer, ConstraintLayout llTitle, TextView tvAnswer,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDropdown = ivDropdown;
    this.llAnswer = llAnswer;
    this.llTitle = llTitle;
    this.tvAnswer = tvAnswer;
    this.tvTitle = tvTitle;
  }

  /**
   * In RvItemFaqBindingImpl this stores the value, marks the title as dirty and schedules a
   * rebind, so the TextView changes on a later pass rather than at once.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAnswer(@Nullable String answer);

  @Nullable
  public String getAnswer() {
    return mAnswer;
  }

  @NonNull
  public static RvItemFaqBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root is still passed to LayoutInflater, which uses it only to
    // build layout params for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemFaqBinding>inflateInternal(inflater, R.layout.rv_item_faq, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row gets no layout params from a container until it is added to one.
    return ViewDataBinding.<RvItemFaqBinding>inflateInternal(inflater, R.layout.rv_item_faq, null, false, component);
  }

  @NonNull
  public static RvItemFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.rv_item_faq being this class or a
    // subclass.
    return (RvItemFaqBinding)bind(component, view, R.layout.rv_item_faq);
  }
}
