/*
 * Puts the four sheet strings into their views only when they change. Each setter stores its
 * value, marks one bit in mDirtyFlags, reports the change under a numeric property id and asks for
 * a rebind. executeBindings later takes and clears all bits at once. It then writes only the
 * strings whose own bit, or the shared refresh bit 0x10, is set. setVariable is the untyped entry
 * point that maps the same ids to the setters.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class BottomSheetTryAgainBindingImpl extends BottomSheetTryAgainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have an id but no bound expression get fixed array slots 5 to 7, while slots 0 to
    // 4 hold the root and the four bound views.
    sViewsWithIds.put(R.id.iv_icon, 5);
    sViewsWithIds.put(R.id.button_later, 6);
    sViewsWithIds.put(R.id.button_now, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BottomSheetTryAgainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The eight slots match indexes 0 to 7, which the private constructor below reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BottomSheetTryAgainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[6]
      , (com.google.android.material.card.MaterialCardView) bindings[7]
      , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[4]
      , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    // Resets the tag on each view that carries a bound expression, now that mapBindings has placed
    // it in the array.
    this.buttonPrimary.setTag(null);
    this.buttonSecondary.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDescription.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Marks everything for the first pass, so all four texts are written on the first
    // executeBindings even while they are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of ORing them: 0x10 alone is enough, because every mask in
        // executeBindings includes it.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit set by a setter or by invalidateAll has not yet been consumed by
      // executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false with no side effects, and a value that is not a String fails at the
    // cast with ClassCastException.
    if (103 == variableId) {
      setSecondaryButtonText((String) variable);
    }
    else if (98 == variableId) {
      setPrimaryButtonText((String) variable);
    }
    else if (113 == variableId) {
      setTitle((String) variable);
    }
    else if (24 == variableId) {
      setDescription((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSecondaryButtonText(@Nullable String SecondaryButtonText) {
    this.mSecondaryButtonText = SecondaryButtonText;
    synchronized(this) {
      // Bit 0x1 selects the buttonSecondary update, through mask 0x11 in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // This is the same id that setVariable maps to this setter.
    notifyPropertyChanged(103);
    super.requestRebind();
  }
  @Override
  public void setPrimaryButtonText(@Nullable String PrimaryButtonText) {
    this.mPrimaryButtonText = PrimaryButtonText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }
  @Override
  public void setDescription(@Nullable String Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under one lock means a setter running meanwhile either lands in this
    // pass or leaves its bit for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String secondaryButtonText = mSecondaryButtonText;
    java.lang.String primaryButtonText = mPrimaryButtonText;
    java.lang.String title = mTitle;
    java.lang.String description = mDescription;
    // Example: after only setTitle, dirtyFlags is 0x4, and 0x4 & 0x12 is 0, so this button is
    // skipped. Meanwhile 0x4 & 0x14 below is nonzero, so only tvTitle is written.
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPrimary, primaryButtonText);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSecondary, secondaryButtonText);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): secondaryButtonText
      flag 1 (0x2L): primaryButtonText
      flag 2 (0x4L): title
      flag 3 (0x8L): description
      flag 4 (0x10L): null
    flag mapping end*/
}
