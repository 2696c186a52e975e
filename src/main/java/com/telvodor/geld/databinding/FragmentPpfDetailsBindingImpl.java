/*
 * Concrete binding for the PPF details layout: it maps six slots from the inflated tree, three of
 * them included-layout bindings, and forwards the four variables into the included summary
 * binding. Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and pushes
 * only the variables whose own bit or the invalidate-all bit is set. It then runs pending work on
 * the three children, and mDirtyFlags is guarded by synchronizing on this.
 */
package com.telvodor.geld.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.fixed_income.Ppf;

@SuppressWarnings("unused")
public class FragmentPpfDetailsBindingImpl extends FragmentPpfDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the asset row, holds the sip and transactions cards at slots 4 and 5; slot 2 holds
    // the PPF summary at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"sip_card", "transactions_card"},
        new int[] {4, 5},
        new int[] {com.telvodor.geld.R.layout.sip_card, com.telvodor.geld.R.layout.transactions_card});
    sIncludes.setIncludes(2, 
        new String[] {"ppf_summary"},
        new int[] {3},
        new int[] {com.telvodor.geld.R.layout.ppf_summary});
    // No extra views are mapped by id; every slot comes from layout tags or includes.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView2;

  @NonNull
  private final PpfSummaryBinding mboundView21;

  // Bits 0x1-0x2: included layouts, 0x4-0x20: variables, 0x40: invalidate all
  private long mDirtyFlags = -1;

  public FragmentPpfDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPpfDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // A local field count of 2 covers the two cards watched through onFieldChange; the summary is
    // contained but not watched.
    super(bindingComponent, root, 2
      , (android.widget.LinearLayout) bindings[1]
      , (com.telvodor.geld.databinding.SipCardBinding) bindings[4]
      , (com.telvodor.geld.databinding.TransactionsCardBinding) bindings[5]
      );
    this.asset.setTag(null);
    setContainedBinding(this.layoutSips);
    setContainedBinding(this.layoutTransactions);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (com.telvodor.geld.databinding.PpfSummaryBinding) bindings[3];
    setContainedBinding(this.mboundView21);
    // Stores this binding on the root so that a later lookup or bind on the same view finds it.
    setRootTag(root);
    // Marks everything dirty so that the first pass pushes even null variables into the summary.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bits with 0x40, which every mask in
        // executeBindings includes.
        mDirtyFlags = 0x40L;
    }
    mboundView21.invalidateAll();
    layoutSips.invalidateAll();
    layoutTransactions.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any pending child counts as pending work for this binding too.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView21.hasPendingBindings()) {
        return true;
    }
    if (layoutSips.hasPendingBindings()) {
        return true;
    }
    if (layoutTransactions.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this layout has no such variable; a value of
    // the wrong type throws ClassCastException.
    if (96 == variableId) {
      setPpf((com.telvodor.geld.db.entities.fixed_income.Ppf) variable);
    }
    else if (88 == variableId) {
      setPortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
    }
    else if (21 == variableId) {
      setDatabase((com.telvodor.geld.db.GeldDatabase) variable);
    }
    else if (16 == variableId) {
      setContext((android.content.Context) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPpf(@Nullable Ppf Ppf) {
    this.mPpf = Ppf;
    synchronized(this) {
      // ppf is bit 0x4, portfolio 0x8, database 0x10 and context 0x20; each executeBindings mask
      // is one of these plus 0x40.
      mDirtyFlags |= 0x4L;
    }
    // The rebind is only scheduled, so the views change on the next executeBindings, not here.
    notifyPropertyChanged(96);
    super.requestRebind();
  }

  @Override
  public void setPortfolio(@Nullable Portfolio Portfolio) {
    this.mPortfolio = Portfolio;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  public void setDatabase(@Nullable GeldDatabase Database) {
    this.mDatabase = Database;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setContext(@Nullable Context Context) {
    this.mContext = Context;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children share the owner, so anything they observe follows the same lifecycle.
    mboundView21.setLifecycleOwner(lifecycleOwner);
    layoutSips.setLifecycleOwner(lifecycleOwner);
    layoutTransactions.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTransactions((com.telvodor.geld.databinding.TransactionsCardBinding) object, fieldId);
      case 1 :
        return onChangeLayoutSips((com.telvodor.geld.databinding.SipCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTransactions(TransactionsCardBinding LayoutTransactions, int fieldId) {
    // A whole-object change on the transactions card sets bit 0x1, which makes hasPendingBindings
    // true; executeBindings tests no mask for that bit and simply runs the child.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutSips(SipCardBinding LayoutSips, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together under the lock means a setter running after this point
      // leaves its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telvodor.geld.db.entities.fixed_income.Ppf ppf = mPpf;
    com.telvodor.geld.db.entities.Portfolio portfolio = mPortfolio;
    com.telvodor.geld.db.GeldDatabase database = mDatabase;
    android.content.Context context = mContext;

    // Example: after only setPortfolio, dirtyFlags is 0x8, so 0x48 matches and 0x44, 0x50 and 0x60
    // do not; after invalidateAll, 0x40 matches all four.
    if ((dirtyFlags & 0x48L) != 0) {
      this.mboundView21.setPortfolio(portfolio);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      this.mboundView21.setPpf(ppf);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      this.mboundView21.setDb(database);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      this.mboundView21.setContext(context);
    }
    // The summary's pending work runs after it has received its variables, so those values reach
    // its views in this same pass.
    executeBindingsOn(mboundView21);
    executeBindingsOn(layoutSips);
    executeBindingsOn(layoutTransactions);
  }
}
