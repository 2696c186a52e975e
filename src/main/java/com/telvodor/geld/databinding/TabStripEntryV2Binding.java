/*
 * Declares the bindable title and selected flag for the V2 tab-strip entry layout, along with the
 * static factories that inflate R.layout.tab_strip_entry_v2 or bind an existing view of it. The
 * getters read the protected fields directly. The abstract setters are left to the implementing
 * class, which also schedules the view update.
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

public abstract class TabStripEntryV2Binding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    @Bindable
    protected boolean mIsSelected;
    protected TabStripEntryV2Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setIsSelected(boolean IsSelected);
    public boolean getIsSelected() {
        return mIsSelected;
    }
    @NonNull
    public static TabStripEntryV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static TabStripEntryV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, the parent only provides layout parameters and the inflated
        // root is not added to it.
        return (TabStripEntryV2Binding)ViewDataBinding.<TabStripEntryV2Binding>inflateInternal(inflater, R.layout.tab_strip_entry_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TabStripEntryV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static TabStripEntryV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root is inflated without container layout parameters and stays
        // detached.
        return (TabStripEntryV2Binding)ViewDataBinding.<TabStripEntryV2Binding>inflateInternal(inflater, R.layout.tab_strip_entry_v2, null, false, bindingComponent);
    }
    @NonNull
    public static TabStripEntryV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static TabStripEntryV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the V2 layout id so the binding lookup builds this binding type for the view.
        return (TabStripEntryV2Binding)bind(bindingComponent, view, R.layout.tab_strip_entry_v2);
    }
}
