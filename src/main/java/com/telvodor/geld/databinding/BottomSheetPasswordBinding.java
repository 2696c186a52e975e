/*
 * View binding for the bottom_sheet_password layout. inflate builds the layout without attaching
 * it, adds it to the parent if asked, and passes the root to bind. bind looks up four required
 * children by id and wraps them together with the LinearLayout root. If any child is absent,
 * construction stops with an exception that names the missing id.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class BottomSheetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvChooserTitle;

  @NonNull
  public final TextView tvMessage;

  private BottomSheetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText etPassword, @NonNull TextView tvChooserTitle, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.button = button;
    this.etPassword = etPassword;
    this.tvChooserTitle = tvChooserTitle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then calling addView, lets the parent supply layout
    // params while still returning the layout's own root. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // pointing at the first view not found. For example, if et_password is absent, id is
    // R.id.et_password and the error message names it.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      TextView tvChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new BottomSheetPasswordBinding((LinearLayout) rootView, button, etPassword,
          tvChooserTitle, tvMessage);
    }
    // getResourceName gives the full package:type/entry name, which makes the message name the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
