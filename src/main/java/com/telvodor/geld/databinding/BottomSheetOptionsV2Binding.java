/*
 * Declares the data binding contract for the second version of the options bottom sheet layout. It
 * exposes a progress button, an image, the title text and a ViewBottomSheetOptions view, plus
 * bindable variables for a portfolio list, the selected option index, a title and a title image.
 * The getters read protected fields that the concrete subclass's setters fill in. Each static
 * inflate and bind overload ends in ViewDataBinding with the bottom_sheet_options_v2 layout, using
 * the default DataBindingComponent when none is passed.
 */
package com.telvodor.geld.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.telvodor.geld.common.ui.views.ViewBottomSheetOptions;
import com.telvodor.geld.db.entities.Portfolio;

import java.util.List;

public abstract class BottomSheetOptionsV2Binding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewBottomSheetOptions viewOptions;

  /**
   * Starts null, so getPortfolios returns null until a list is set.
   */
  @Bindable
  protected List<Portfolio> mPortfolios;

  /**
   * A plain int, so getSelectedOption returns 0 until a setter stores a value.
   */
  @Bindable
  protected int mSelectedOption;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mTitleImage;

  /**
   * The four views arrive in declaration order; the subclass picks each from its bindings array,
   * and the root stays with ViewDataBinding through _root.
   */
  protected BottomSheetOptionsV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressButton button, ImageView iv, TextView tvTitle,
      ViewBottomSheetOptions viewOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.iv = iv;
    this.tvTitle = tvTitle;
    this.viewOptions = viewOptions;
  }

  public abstract void setPortfolios(@Nullable List<Portfolio> portfolios);

  @Nullable
  public List<Portfolio> getPortfolios() {
    return mPortfolios;
  }

  public abstract void setSelectedOption(int selectedOption);

  public int getSelectedOption() {
    return mSelectedOption;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleImage(@Nullable Drawable titleImage);

  @Nullable
  public Drawable getTitleImage() {
    return mTitleImage;
  }

  @NonNull
  public static BottomSheetOptionsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetOptionsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_options_v2 and binds it in one step; with attachToRoot true, root
    // receives the inflated view.
    return ViewDataBinding.<BottomSheetOptionsV2Binding>inflateInternal(inflater, R.layout.bottom_sheet_options_v2, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetOptionsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetOptionsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot itself.
    return ViewDataBinding.<BottomSheetOptionsV2Binding>inflateInternal(inflater, R.layout.bottom_sheet_options_v2, null, false, component);
  }

  public static BottomSheetOptionsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetOptionsV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding type for the layout id, hence the cast.
    return (BottomSheetOptionsV2Binding)bind(component, view, R.layout.bottom_sheet_options_v2);
  }
}
