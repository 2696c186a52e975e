package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

/**
 * A view binding class for the layout rv_item_backup.xml.
 * <p>
 * Provides compile-time safe access to its views, while also ensuring that
 * all required ones are present in the inflated layout.
 * </p>
 */
public final class RvItemBackupBinding implements ViewBinding {
  /**
   * Root of rv_item_backup. getRoot returns it, and it is the view passed to bind, cast to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final View border;

  public final TextView tvBackupDate;

  public final TextView tvBackupDateTitle;

  public final TextView tvNetWorth;

  private RvItemBackupBinding(LinearLayout rootView, View border, TextView tvBackupDate,
      TextView tvBackupDateTitle, TextView tvNetWorth) {
    this.rootView = rootView;
    this.border = border;
    this.tvBackupDate = tvBackupDate;
    this.tvBackupDateTitle = tvBackupDateTitle;
    this.tvNetWorth = tvNetWorth;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource and returns
   * the corresponding ViewBinding instance.
   * @param inflater The LayoutInflater used to inflate the view
   *
   * @param parent Optional view to be the parent of the generated hierarchy.
   *
   * @param attachToParent Whether the inflated hierarchy should be attached to
   *     the parent.
   * @return A ViewBinding instance corresponding to the inflated layout.
   */
  public static RvItemBackupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false, so the item root is returned and bound rather than
    // the parent. Attaching is done by hand below. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.rv_item_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method used to inflate bindings.
   */
  public static RvItemBackupBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be this layout's LinearLayout root, or the cast below throws ClassCastException.
   * Lookups run in field order and stop at the first missing child.
   */
  public static RvItemBackupBinding bind(@NonNull View view) {
    // Each id is recorded before its lookup so that a missing view can be reported.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(view, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.tv_backup_date;
      TextView tvBackupDate = ViewBindings.findChildViewById(view, id);
      if (tvBackupDate == null) {
        break missingId;
      }

      id = R.id.tv_backup_date_title;
      TextView tvBackupDateTitle = ViewBindings.findChildViewById(view, id);
      if (tvBackupDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_net_worth;
      TextView tvNetWorth = ViewBindings.findChildViewById(view, id);
      if (tvNetWorth == null) {
        break missingId;
      }

      return new RvItemBackupBinding((LinearLayout) view, border, tvBackupDate, tvBackupDateTitle,
          tvNetWorth);
    }
    // At this point id holds the first id whose lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
