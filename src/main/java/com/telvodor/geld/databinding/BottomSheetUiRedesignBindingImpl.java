/*
 * Wires the five views of the ui-redesign sheet into the binding and accepts its four strings.
 * Each setter only stores its value in the protected field, and setVariable routes four numeric
 * property ids to those setters. executeBindings just clears mDirtyFlags. As a result,
 * hasPendingBindings turns false after the first pass that the constructor requests through
 * invalidateAll, and this class sets no view text.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class BottomSheetUiRedesignBindingImpl extends BottomSheetUiRedesignBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every child listed here has an id but no bound expression, so each gets a fixed slot from 1
    // to 5, and slot 0 is the root.
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_description, 3);
    sViewsWithIds.put(R.id.button_positive, 4);
    sViewsWithIds.put(R.id.tv_secondary_button, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BottomSheetUiRedesignBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The six slots cover the root plus the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BottomSheetUiRedesignBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root's tag is reset here.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending flag, so hasPendingBindings stays true until the first executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than these four return false, and a value that is not a String throws
    // ClassCastException at the cast.
    if (62 == variableId) {
      setNegativeButtonText((java.lang.String) variable);
    }
    else if (113 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (95 == variableId) {
      setPositiveButtonText((java.lang.String) variable);
    }
    else if (24 == variableId) {
      setDescription((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNegativeButtonText(@Nullable java.lang.String NegativeButtonText) {
    // Only stores the value: no dirty bit is set and no rebind is requested, so this call does not
    // schedule executeBindings.
    this.mNegativeButtonText = NegativeButtonText;
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
  }
  @Override
  public void setPositiveButtonText(@Nullable java.lang.String PositiveButtonText) {
    this.mPositiveButtonText = PositiveButtonText;
  }
  @Override
  public void setDescription(@Nullable java.lang.String Description) {
    this.mDescription = Description;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under this lock pairs with invalidateAll and hasPendingBindings, which use the same
    // monitor.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): negativeButtonText
      flag 1 (0x2L): title
      flag 2 (0x4L): positiveButtonText
      flag 3 (0x8L): description
      flag 4 (0x10L): null
    flag mapping end*/
}
