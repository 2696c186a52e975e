/*
 * Declares the binding for a strip of three tabs: three included entry bindings plus two bindable
 * variables, the selected tab index and the list of titles. The setters are abstract, so the
 * concrete binding decides how a new value is marked dirty and applied. The getters simply return
 * the stored fields. The static factories inflate or bind the tab_strip layout through
 * ViewDataBinding, using DataBindingUtil's default component unless a component is passed to the
 * deprecated overloads.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

import java.util.List;

public abstract class TabStripBinding extends ViewDataBinding {
    @NonNull
    public final TabStripEntryBinding tabOne;
    @NonNull
    public final TabStripEntryBinding tabThree;
    @NonNull
    public final TabStripEntryBinding tabTwo;
    /**
     * Index of the highlighted tab: 0 selects tabOne, 1 selects tabTwo and 2 selects tabThree,
     * while any other value selects none.
     */
    @Bindable
    protected int mSelectedTab;
    /**
     * Tab n is shown only when the list holds more than n items, so a null or empty list hides all
     * three tabs.
     */
    @Bindable
    protected List<String> mTitles;
    /**
     * The tab parameters come as one, three, two, and the concrete constructor casts its slots to
     * match that order.
     */
    protected TabStripBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabStripEntryBinding tabOne, TabStripEntryBinding tabThree, TabStripEntryBinding tabTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabOne = tabOne;
        this.tabThree = tabThree;
        this.tabTwo = tabTwo;
    }
    /**
     * The concrete setter marks the selection dirty and requests a rebind, so the entries update
     * on the next pass.
     */
    public abstract void setSelectedTab(int selectedTab);
    public int getSelectedTab() {
        return mSelectedTab;
    }
    /**
     * Null is accepted and is treated like an empty list.
     */
    public abstract void setTitles(@Nullable List<String> titles);
    @Nullable
    public List<String> getTitles() {
        return mTitles;
    }
    @NonNull
    public static TabStripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabStripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates tab_strip into the parent, attaching it only when attachToRoot is true, and
        // returns the binding created for that layout id.
        return ViewDataBinding.<TabStripBinding>inflateInternal(inflater, R.layout.tab_strip, root, attachToRoot, component);
    }
    @NonNull
    public static TabStripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabStripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot false, so the caller must attach the returned view
        // itself.
        return ViewDataBinding.<TabStripBinding>inflateInternal(inflater, R.layout.tab_strip, null, false, component);
    }
    public static TabStripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabStripBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from tab_strip.
        return (TabStripBinding)bind(component, view, R.layout.tab_strip);
    }
}
