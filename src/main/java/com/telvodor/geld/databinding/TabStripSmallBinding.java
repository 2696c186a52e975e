/*
 * Declares the binding for the small tab strip, which holds five child bindings of the small entry
 * layout plus two bindable inputs: a list of titles and a selected tab index. The constructor
 * receives the child bindings and keeps them in public final fields. The setters for the two
 * inputs are abstract, so how titles and the index reach the children is decided by the
 * implementing class. The static factories inflate R.layout.tab_strip_small or bind an existing
 * view of it.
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

public abstract class TabStripSmallBinding extends ViewDataBinding {
    /**
     * Each child is the full small-entry binding, so callers can reach its own setTitle and
     * setIsSelected directly.
     */
    @NonNull
    public final TabStripEntrySmallBinding tabFive;
    @NonNull
    public final TabStripEntrySmallBinding tabFour;
    @NonNull
    public final TabStripEntrySmallBinding tabOne;
    @NonNull
    public final TabStripEntrySmallBinding tabThree;
    @NonNull
    public final TabStripEntrySmallBinding tabTwo;
    
    
    /**
     * Stays null until setTitles is called; getTitles returns the same list reference that was
     * stored.
     */
    @Bindable
    protected List<String> mTitles;
    /**
     * A plain int defaulting to 0 until setSelectedTab runs.
     */
    @Bindable
    protected int mSelectedTab;
    /**
     * The five child parameters all share one type and come in alphabetical order (Five, Four,
     * One, Three, Two), so a caller that passes them in tab order compiles but wires the wrong
     * fields.
     */
    protected TabStripSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabStripEntrySmallBinding tabFive
        , TabStripEntrySmallBinding tabFour
        , TabStripEntrySmallBinding tabOne
        , TabStripEntrySmallBinding tabThree
        , TabStripEntrySmallBinding tabTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    
        this.tabFive = tabFive;
        this.tabFour = tabFour;
        this.tabOne = tabOne;
        this.tabThree = tabThree;
        this.tabTwo = tabTwo;
    }
    /**
     * Abstract so that the implementing class can also mark the binding dirty and schedule a
     * rebind.
     */
    public abstract void setTitles(@Nullable List<String> Titles);
    @Nullable
    public List<String> getTitles() {
        return mTitles;
    }
    public abstract void setSelectedTab(int SelectedTab);
    public int getSelectedTab() {
        return mSelectedTab;
    }
    @NonNull
    public static TabStripSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static TabStripSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, the parent supplies only layout parameters.
        return (TabStripSmallBinding)ViewDataBinding.<TabStripSmallBinding>inflateInternal(inflater, R.layout.tab_strip_small, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TabStripSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static TabStripSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root stays detached and has no container layout
        // parameters.
        return (TabStripSmallBinding)ViewDataBinding.<TabStripSmallBinding>inflateInternal(inflater, R.layout.tab_strip_small, null, false, bindingComponent);
    }
    @NonNull
    public static TabStripSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static TabStripSmallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The tab_strip_small layout id selects which binding class is built for the view.
        return (TabStripSmallBinding)bind(bindingComponent, view, R.layout.tab_strip_small);
    }
}
