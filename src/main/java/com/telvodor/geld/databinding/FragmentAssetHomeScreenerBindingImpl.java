/*
 * Wires the views of the screener home layout into the typed fields of its base binding and keeps
 * two included tab bindings in step with it. The constructor maps the inflated tree into nine
 * slots, hands them to the base class, adopts the two included bindings as children and then
 * invalidates everything. After that, invalidation, pending-work checks, lifecycle owner changes
 * and binding passes are handled for this binding's own flags first and then passed on to both
 * children. This binding watches no observable fields, so each pass only clears its flags and runs
 * the children.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class FragmentAssetHomeScreenerBindingImpl extends FragmentAssetHomeScreenerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Only the root in slot 0 owns includes here; the names, slots and layout ids are parallel
        // arrays and must stay aligned index by index.
        sIncludes.setIncludes(0, new String[] {"tab_custom_screen", "tab_saved_screen"},
            new int[] {7, 8},
            new int[] {com.telvodor.geld.R.layout.tab_custom_screen, com.telvodor.geld.R.layout.tab_saved_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tabs, 1);
        sViewsWithIds.put(R.id.tab_strip, 2);
        sViewsWithIds.put(R.id.rv_presets, 3);
        sViewsWithIds.put(R.id.ll_empty, 4);
        sViewsWithIds.put(R.id.button_create_screen, 5);
        sViewsWithIds.put(com.telvodor.geld.R.id.tab_basic_screens, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentAssetHomeScreenerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the five id'd views at 1 to 5, the basic screens tab at 6
        // and the included custom and saved screen tabs at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAssetHomeScreenerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields, which is why onFieldChange can return false
        // for every call.
        super(bindingComponent, root, 0
            , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (bindings[6] != null) ? com.telvodor.geld.databinding.TabBasicScreenBinding.bind((View) bindings[6]) : null
            , (com.telvodor.geld.databinding.TabCustomScreenBinding) bindings[7]
            , (com.telvodor.geld.databinding.TabSavedScreenBinding) bindings[8]
            , (com.telvodor.geld.ui.compound_views.TabStripV2) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root, leaving the tag free.
        this.rootLayout.setTag(null);
        // Adopting the included bindings ties their rebinding to this binding's passes.
        setContainedBinding(this.tabCustomScreen);
        setContainedBinding(this.tabSavedScreens);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report work; executeBindings reruns
                // the children whatever bits are set.
                mDirtyFlags = 0x2L;
        }
        tabCustomScreen.invalidateAll();
        tabSavedScreens.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work on this binding or on either included tab counts, and the first source
        // found returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabCustomScreen.hasPendingBindings()) {
            return true;
        }
        if (tabSavedScreens.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and its value is unboxed into the int setter; any other
        // id returns false.
        if (8 == variableId) {
            setAssetCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssetCount(int AssetCount) {
        this.mAssetCount = AssetCount;
    }

        @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included tabs observe on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tabCustomScreen.setLifecycleOwner(lifecycleOwner);
        tabSavedScreens.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change made during the
        // pass sets them again for the next one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tabCustomScreen);
        executeBindingsOn(tabSavedScreens);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
