/*
 * Implements the insider trades card binding. A static table gives each id-bearing view a slot,
 * and mapBindings fills a nine-slot array from the view tree, with slot 0 as the root. The
 * constructor hands the slots to the base class and marks the binding dirty through invalidateAll.
 * setVariable routes variable id 75 to setNumTrades. executeBindings only clears the dirty flags
 * and writes nothing to any view.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class InsiderTradesCardBindingImpl extends InsiderTradesCardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 8 are found by view id; slot 0 is the root and is taken from the view passed in.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_chart_period, 1);
    sViewsWithIds.put(R.id.tv_chart_period, 2);
    sViewsWithIds.put(R.id.tv_last_trade_date, 3);
    sViewsWithIds.put(R.id.ll_no_trades, 4);
    sViewsWithIds.put(R.id.tv_empty_message, 5);
    sViewsWithIds.put(R.id.ll_insider_trades_non_empty, 6);
    sViewsWithIds.put(R.id.pc, 7);
    sViewsWithIds.put(R.id.rv, 8);
  }

  /**
   * Starting at -1 makes every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;
  public InsiderTradesCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The count of 9 must exceed the largest slot index, 8, or mapBindings would have no room
      // for the rv entry.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private InsiderTradesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindings[0], the root, is passed as llInsiderTrades, the second LinearLayout parameter,
      // not the first.
      super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's layout tag before setRootTag records this binding on it.
        this.llInsiderTrades.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit used; hasPendingBindings reports true until executeBindings resets
        // the flags to 0.
        mDirtyFlags = 0x2L;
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
      // 75: numTrades
      if (75 == variableId) {
          // The (int) cast unboxes an Integer, so a null variable throws NullPointerException and
          // a non-Integer throws ClassCastException.
          setNumTrades((int) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setNumTrades(int NumTrades) {
     // Only stores the value: no dirty bit is set and no change is notified, so hasPendingBindings
     // is unaffected by this call.
     this.mNumTrades = NumTrades;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
