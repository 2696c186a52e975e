/*
 * Declares the binding for the asset_switch_setting layout: two view references fixed at
 * construction, two bindable text values, and static factories that either inflate the layout or
 * attach to an existing view. Every factory ends in either ViewDataBinding.inflateInternal or the
 * inherited bind call, always with the same layout id. The concrete subclass that comes back
 * supplies the setters that push title and message into the views.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.suke.widget.SwitchButton;

public abstract class AssetSwitchSettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llSwitchSetting;

    @NonNull
    public final SwitchButton switchButton;

    /**
     * Holds the last title given to setTitle; getTitle reads this field directly, so it shows the
     * newest value even before a rebind has run.
     */
    @Bindable
    protected String mTitle;

    @Bindable
    protected String mMessage;

    protected AssetSwitchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llSwitchSetting, SwitchButton switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSwitchSetting = llSwitchSetting;
        this.switchButton = switchButton;
    }

    /**
     * Abstract so the concrete subclass can record which value changed and schedule a rebind; a
     * null title is accepted.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setMessage(@Nullable String Message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @NonNull
    public static AssetSwitchSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component, which makes this the overload to
        // use when no custom component exists; the four-argument one is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssetSwitchSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AssetSwitchSettingBinding>inflateInternal(inflater, R.layout.asset_switch_setting, root, attachToRoot, component);
    }

    @NonNull
    public static AssetSwitchSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssetSwitchSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the root view comes back unattached and without parent
        // layout parameters.
        return ViewDataBinding.<AssetSwitchSettingBinding>inflateInternal(inflater, R.layout.asset_switch_setting, null, false, component);
    }

    @NonNull
    public static AssetSwitchSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssetSwitchSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands over the asset_switch_setting layout id so an existing view from that layout is
        // wrapped without inflating it again.
        return (AssetSwitchSettingBinding)bind(component, view, R.layout.asset_switch_setting);
    }
}
