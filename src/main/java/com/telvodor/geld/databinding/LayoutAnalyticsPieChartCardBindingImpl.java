/*
 * Implements the pie chart card binding with three dirty bits: 0x1 for title, 0x2 for description
 * and 0x4 for invalidate-all. Each setter stores its value, ORs in its bit, notifies the property
 * id and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * updates a text view only when its mask matches. For example, after construction the flags are
 * 0x4, which matches both 0x6 and 0x5, so both views are set. A later setTitle alone gives 0x1:
 * 0x1 & 0x6 is 0 and 0x1 & 0x5 is 1, so only tvTitle is rewritten.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class LayoutAnalyticsPieChartCardBindingImpl extends LayoutAnalyticsPieChartCardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only pc and rv are located by id. Slots 0 to 2 are found through the layout's binding tags,
    // which the constructor later clears.
    sViewsWithIds.put(R.id.pc, 3);
    sViewsWithIds.put(R.id.rv, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public LayoutAnalyticsPieChartCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots cover indices 0 to 4; a slot index at or above this count would not fit in the
      // array.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutAnalyticsPieChartCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout has no field in the base class, so it is kept here by itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The bound views' layout tags are cleared so only the binding's own root tag remains.
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x4, which both masks in executeBindings contain, so a full invalidate
        // refreshes both text views.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 113: title, 24: description
      if (113 == variableId) {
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

  public void setTitle(@Nullable String Title) {
     this.mTitle = Title;
      // The lock pairs with the one in executeBindings, so a bit set here is either seen by the
      // pass now running or left for the next one.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Notifies observers of this binding under the title id before the rebind is scheduled.
      notifyPropertyChanged(113);
      super.requestRebind();
  }
  public void setDescription(@Nullable String Description) {
     this.mDescription = Description;
      synchronized(this) {
          // Description uses 0x2, so it is picked up only by the 0x6 mask that guards
          // tvDescription.
          mDirtyFlags |= 0x2L;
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
    synchronized(this) {
        // Snapshotting then zeroing means a setter called during this pass re-marks its bit for
        // the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String description = mDescription;
    // 0x6 is the description bit plus invalidate-all.
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
    }
    // 0x5 is the title bit plus invalidate-all.
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): description
    flag mapping end*/
}
