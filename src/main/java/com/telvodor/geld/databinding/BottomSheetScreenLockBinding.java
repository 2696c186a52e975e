/*
 * Binds the bottom_sheet_screen_lock layout: three CompoundBottomSheetSelectionView entries and a
 * title TextView under a LinearLayout root. The inflate methods build the layout and pass its root
 * to bind, which looks up each view once and stores it in a final field. Callers then read the
 * fields directly; if a view is absent, bind throws and no binding is returned.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundBottomSheetSelectionView;

public final class BottomSheetScreenLockBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssFingerprint;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssPin;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssUnlock;

  @NonNull
  public final TextView tvChooserTitle;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private BottomSheetScreenLockBinding(@NonNull LinearLayout rootView,
      @NonNull CompoundBottomSheetSelectionView cbssFingerprint,
      @NonNull CompoundBottomSheetSelectionView cbssPin,
      @NonNull CompoundBottomSheetSelectionView cbssUnlock, @NonNull TextView tvChooserTitle) {
    this.rootView = rootView;
    this.cbssFingerprint = cbssFingerprint;
    this.cbssPin = cbssPin;
    this.cbssUnlock = cbssUnlock;
    this.tvChooserTitle = tvChooserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetScreenLockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetScreenLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind receives the layout root, which LayoutInflater
    // would not return if attaching were true.
    View root = inflater.inflate(R.layout.bottom_sheet_screen_lock, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetScreenLockBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      // Checks run in field order; with cbssPin and cbssUnlock both absent, the message names
      // cbssPin.
      id = R.id.cbss_fingerprint;
      missingName = "cbssFingerprint";
      CompoundBottomSheetSelectionView cbssFingerprint = rootView.findViewById(id);
      if (cbssFingerprint == null) {
        break missingId;
      }

      id = R.id.cbss_pin;
      missingName = "cbssPin";
      CompoundBottomSheetSelectionView cbssPin = rootView.findViewById(id);
      if (cbssPin == null) {
        break missingId;
      }

      id = R.id.cbss_unlock;
      missingName = "cbssUnlock";
      CompoundBottomSheetSelectionView cbssUnlock = rootView.findViewById(id);
      if (cbssUnlock == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      missingName = "tvChooserTitle";
      TextView tvChooserTitle = rootView.findViewById(id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the cast fails if the root is not a
      // LinearLayout.
      return new BottomSheetScreenLockBinding((LinearLayout) rootView, cbssFingerprint, cbssPin,
          cbssUnlock, tvChooserTitle);
    }
    // Entered only by a break, so missingName names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
