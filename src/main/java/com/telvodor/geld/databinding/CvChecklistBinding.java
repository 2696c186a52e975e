/*
 * Declares the checklist card layout as a data-binding class that holds its five Checklist rows, a
 * premium image and the mutual fund container as final fields. Static helpers inflate the
 * cv_checklist layout or bind an existing view. The short forms add the default binding component
 * and delegate to the deprecated forms, which pass the layout id to the shared routine. The fields
 * are filled only by the constructor, which the layout's concrete binding calls with the views it
 * has located.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.Checklist;

public abstract class CvChecklistBinding extends ViewDataBinding {
  @NonNull
  public final Checklist checklistDivYield;

  @NonNull
  public final Checklist checklistExpenseRatio;

  @NonNull
  public final Checklist checklistPbRatio;

  @NonNull
  public final Checklist checklistReturn;

  @NonNull
  public final Checklist checklistReturnVsFd;

  @NonNull
  public final ImageView ivPremiumChecklist;

  @NonNull
  public final LinearLayout llChecklistMutualFund;

  /**
   * Takes the views in alphabetical field order, so a subclass must pass each view in that
   * position; swapping two Checklist arguments would still compile and bind the wrong row.
   */
  protected CvChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Checklist checklistDivYield, Checklist checklistExpenseRatio, Checklist checklistPbRatio,
      Checklist checklistReturn, Checklist checklistReturnVsFd, ImageView ivPremiumChecklist,
      LinearLayout llChecklistMutualFund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checklistDivYield = checklistDivYield;
    this.checklistExpenseRatio = checklistExpenseRatio;
    this.checklistPbRatio = checklistPbRatio;
    this.checklistReturn = checklistReturn;
    this.checklistReturnVsFd = checklistReturnVsFd;
    this.ivPremiumChecklist = ivPremiumChecklist;
    this.llChecklistMutualFund = llChecklistMutualFund;
  }

  @NonNull
  public static CvChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the inflater instance that is used to inflate the layout. It is a
   * convenience method for the inflate method.
   *
   * @param inflater inflater used to inflate the layout
   * @return CvChecklistBinding
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static CvChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CvChecklistBinding>inflateInternal(inflater, R.layout.cv_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static CvChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CvChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<CvChecklistBinding>inflateInternal(inflater, R.layout.cv_checklist, null, false, component);
  }

  /**
   * Binds a view that was already inflated from cv_checklist, using the default component.
   */
  public static CvChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CvChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type for the cv_checklist layout id.
    return (CvChecklistBinding)bind(component, view, R.layout.cv_checklist);
  }
}
