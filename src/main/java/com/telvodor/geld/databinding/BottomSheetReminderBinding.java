/*
 * Abstract data-binding base for bottom_sheet_reminder, which holds four selection views and a
 * message text. Its one bindable variable, the reminder type, is stored in mReminderType and read
 * through getReminderType. The value is written only by the abstract setter that the subclass
 * implements to mark it dirty. The static inflate and bind overloads go through ViewDataBinding
 * for this layout id, and the ones without a component argument use DataBindingUtil's default
 * component.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.ui.compound_views.CompoundBottomSheetSelectionView;

public abstract class BottomSheetReminderBinding extends ViewDataBinding {
  @NonNull
  public final CompoundBottomSheetSelectionView cbssNone;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssPreviousDay;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssPreviusWeek;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssSameDay;

  @NonNull
  public final TextView tvMessage;

  /**
   * Written only by the subclass setter; the implementation uses variable id 101 for it.
   */
  @Bindable
  protected ReminderType mReminderType;

  /**
   * The four selection views and the message arrive already cast by the subclass, in this
   * parameter order.
   */
  protected BottomSheetReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompoundBottomSheetSelectionView cbssNone, CompoundBottomSheetSelectionView cbssPreviousDay,
      CompoundBottomSheetSelectionView cbssPreviusWeek,
      CompoundBottomSheetSelectionView cbssSameDay, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbssNone = cbssNone;
    this.cbssPreviousDay = cbssPreviousDay;
    this.cbssPreviusWeek = cbssPreviusWeek;
    this.cbssSameDay = cbssSameDay;
    this.tvMessage = tvMessage;
  }

  /**
   * The implementation stores the value, flags it dirty, notifies id 101 and requests a rebind.
   */
  public abstract void setReminderType(@Nullable ReminderType reminderType);

  @Nullable
  public ReminderType getReminderType() {
    return mReminderType;
  }

  @NonNull
  public static BottomSheetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_reminder into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetReminderBinding>inflateInternal(inflater, R.layout.bottom_sheet_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<BottomSheetReminderBinding>inflateInternal(inflater, R.layout.bottom_sheet_reminder, null, false, component);
  }

  @NonNull
  public static BottomSheetReminderBinding bind(@NonNull View view) {
    // Supplies the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_sheet_reminder.
    return (BottomSheetReminderBinding)bind(component, view, R.layout.bottom_sheet_reminder);
  }
}
