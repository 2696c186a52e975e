/*
 * Declares the bindable state for the small tab-strip entry layout, a title string and a selected
 * flag, and the static entry points that inflate that layout or attach to an existing view of it.
 * The fields live here so the getters can read them directly. The setters, which must also mark
 * the binding for rebind, are left to the implementing class.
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

public abstract class TabStripEntrySmallBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    @Bindable
    protected boolean mIsSelected;
    protected TabStripEntrySmallBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static TabStripEntrySmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default binding component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static TabStripEntrySmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.tab_strip_entry_small and returns the binding built for its root; when
        // attachToRoot is false, the parent only supplies layout parameters and the view is not
        // added to it.
        return (TabStripEntrySmallBinding)ViewDataBinding.<TabStripEntrySmallBinding>inflateInternal(inflater, R.layout.tab_strip_entry_small, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TabStripEntrySmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static TabStripEntrySmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent, so the inflated root gets no layout parameters from a container and
        // stays detached.
        return (TabStripEntrySmallBinding)ViewDataBinding.<TabStripEntrySmallBinding>inflateInternal(inflater, R.layout.tab_strip_entry_small, null, false, bindingComponent);
    }
    @NonNull
    public static TabStripEntrySmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static TabStripEntrySmallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which binding class to build for the given view.
        return (TabStripEntrySmallBinding)bind(bindingComponent, view, R.layout.tab_strip_entry_small);
    }
}
