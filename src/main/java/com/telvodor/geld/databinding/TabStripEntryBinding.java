/*
 * Declares the binding for one entry of the tab strip, with two bindable variables: whether the
 * entry is selected and its title text. The setters are abstract, so the concrete binding decides
 * how a change is applied to the views, and the getters return the stored fields. The strip
 * binding writes both values into each of its three entries on every pass that changes them. The
 * static factories inflate or bind the tab_strip_entry layout through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed in explicitly.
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

public abstract class TabStripEntryBinding extends ViewDataBinding {
    /**
     * True for at most one entry at a time in the strip, because each entry compares the selected
     * index against a different value.
     */
    @Bindable
    protected boolean mIsSelected;
    /**
     * Receives an empty string, not null, from the strip when the strip's list has no title for
     * this position.
     */
    @Bindable
    protected String mTitle;
    /**
     * Unlike the strip and summary bindings, this one receives no child view references; only the
     * field count is passed on.
     */
    protected TabStripEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setIsSelected(boolean isSelected);
    public boolean getIsSelected() {
        return mIsSelected;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static TabStripEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabStripEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates tab_strip_entry into the parent, attaching it only when attachToRoot is true.
        return ViewDataBinding.<TabStripEntryBinding>inflateInternal(inflater, R.layout.tab_strip_entry, root, attachToRoot, component);
    }
    @NonNull
    public static TabStripEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabStripEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached entry view, since the parent is null and attachToRoot is false.
        return ViewDataBinding.<TabStripEntryBinding>inflateInternal(inflater, R.layout.tab_strip_entry, null, false, component);
    }
    public static TabStripEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabStripEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from tab_strip_entry.
        return (TabStripEntryBinding)bind(component, view, R.layout.tab_strip_entry);
    }
}
