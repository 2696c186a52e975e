/*
 * Abstract data binding for the long-running-operation list item, holding eight views from
 * R.layout.rv_item_lro and one bindable LongRunningOperations variable. The static inflate and
 * bind overloads pass that layout id to ViewDataBinding's inflateInternal or bind and cast the
 * binding the library returns to this type. setLro is left to a subclass, which stores the value
 * in mLro and schedules a rebind, while getLro only reads the stored field.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;

public abstract class RvItemLroBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLro;

  @NonNull
  public final LinearLayout llProgressBackground;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProgressPercentage;

  @NonNull
  public final TextView tvSyncDate;

  @NonNull
  public final TextView tvSyncDateTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setLro and may be null; getLro returns it unchanged.
   */
  @Bindable
  protected LongRunningOperations mLro;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the concrete
   * subclass passes 0. The view arguments are assigned in declaration order.
   */
  protected RvItemLroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvLro, LinearLayout llProgressBackground, LinearLayout llProgressBar,
      TextView tvMessage, TextView tvProgressPercentage, TextView tvSyncDate,
      TextView tvSyncDateTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLro = cvLro;
    this.llProgressBackground = llProgressBackground;
    this.llProgressBar = llProgressBar;
    this.tvMessage = tvMessage;
    this.tvProgressPercentage = tvProgressPercentage;
    this.tvSyncDate = tvSyncDate;
    this.tvSyncDateTitle = tvSyncDateTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setLro(@Nullable LongRunningOperations lro);

  @Nullable
  public LongRunningOperations getLro() {
    return mLro;
  }

  /**
   * Uses the library's default binding component; root and attachToRoot are passed through
   * unchanged to inflateInternal.
   */
  @NonNull
  public static RvItemLroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemLroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemLroBinding>inflateInternal(inflater, R.layout.rv_item_lro, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, under the default component.
   */
  @NonNull
  public static RvItemLroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemLroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemLroBinding>inflateInternal(inflater, R.layout.rv_item_lro, null, false, component);
  }

  /**
   * The view must come from rv_item_lro, because the layout id is what the library uses to pick
   * the binding class to create.
   */
  @NonNull
  public static RvItemLroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemLroBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, which is narrowed to this type.
    return (RvItemLroBinding)bind(component, view, R.layout.rv_item_lro);
  }
}
