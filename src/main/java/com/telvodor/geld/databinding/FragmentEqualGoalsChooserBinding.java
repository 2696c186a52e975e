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

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Indices;

/**
* LayoutBinding for {@code R.layout.fragment_equal_goals_chooser}.
*/
public abstract class FragmentEqualGoalsChooserBinding extends ViewDataBinding {

  /**
   * Non-null once construction finishes, like rv below.
   */
  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final RecyclerView rv;

  /**
   * Backing field for the index variable. Only setIndex writes it, and it stays null until set.
   */
  @Bindable
  protected Indices mIndex;

  /**
   * _localFieldCount is the number of observable fields tracked; the concrete subclass passes 0.
   */
  protected FragmentEqualGoalsChooserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressButton button, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.rv = rv;
  }

  /**
   * The only binding variable in this layout. Subclasses decide whether setting it triggers a
   * rebind.
   */
  public abstract void setIndex(@Nullable Indices index);

  @Nullable
  public Indices getIndex() {
    // Returns the last value given to setIndex, or null if none was set.
    return mIndex;
  }

  @NonNull
  public static FragmentEqualGoalsChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
  * Inflates the layout and creates its binding.
  *
  * @param inflater the LayoutInflater
  * @param root parent view the new view may be attached to, may be null
  * @param attachToRoot if true, attaches the inflated view to the root view
  * @param component the binding component to use, may be null
  */
  @Deprecated
  @NonNull
  public static FragmentEqualGoalsChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEqualGoalsChooserBinding>inflateInternal(inflater, R.layout.fragment_equal_goals_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEqualGoalsChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEqualGoalsChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<FragmentEqualGoalsChooserBinding>inflateInternal(inflater, R.layout.fragment_equal_goals_chooser, null, false, component);
  }

  @NonNull
  public static FragmentEqualGoalsChooserBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  * Binds an already inflated view.
  *
  * @param view the inflated root view to bind
  * @param component the binding component to use, may be null
  */
  @Deprecated
  @NonNull
  public static FragmentEqualGoalsChooserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEqualGoalsChooserBinding)bind(component, view, R.layout.fragment_equal_goals_chooser);
  }
}
