/*
 * Declares the data binding for the backup selection layout: the included header binding, the list
 * view and an asset count that the concrete subclass sets. The static inflate and bind overloads
 * turn the layout into a binding through ViewDataBinding, and they use the default component when
 * the caller gives none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;

public abstract class ActivityChooseBackupBinding extends ViewDataBinding {
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final RecyclerView rv;

  /**
   * Marked bindable so a layout expression can refer to it; the getter below returns it, and
   * writing it is left to the abstract setter.
   */
  @Bindable
  protected int mAssetCount;

  protected ActivityChooseBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AssetTopHeaderBinding header, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rv = rv;
  }

  public abstract void setAssetCount(int assetCount);

  public int getAssetCount() {
    return mAssetCount;
  }

  @NonNull
  public static ActivityChooseBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot is passed unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseBackupBinding>inflateInternal(inflater, R.layout.activity_choose_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityChooseBackupBinding>inflateInternal(inflater, R.layout.activity_choose_backup, null, false, component);
  }

  public static ActivityChooseBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against this layout id and casts the result to this
    // type.
    return (ActivityChooseBackupBinding)bind(component, view, R.layout.activity_choose_backup);
  }
}
