/*
 * Provides view helpers shared across screens: proportional sizing against a base device,
 * scroll-driven FAB hiding, and RecyclerView wiring. It also colours gain/loss money and
 * percentage text, builds bottom-sheet dialogs, file-chooser intents and profile pictures, and
 * wires card expansion, snackbars, switches and click listeners. Every scaling method funnels into
 * getScaledMeasurement, which multiplies a measurement by the ratio of the device dimension to the
 * base device dimension. The change helpers apply the success colour only to values above zero and
 * the error colour otherwise. No state is kept between calls; each listener captures the views and
 * callbacks passed in.
 */
package com.telvodor.geld.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.UiConstants;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.custom_views.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.concurrent.Callable;
import java.util.function.Function;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public class UiUtils {

    public static float getScaledHeightMeasurement(float base_device_view_measurement_dp, float devide_height_dp) {
        // Scales against the base device height, so a device twice that height doubles the
        // measurement.
        return getScaledMeasurement(UiConstants.BASE_DEVICE_HEIGHT_DP, base_device_view_measurement_dp, devide_height_dp);
    }

    public static int getScaledHeightMeasurementPx(float base_device_view_measurement_dp, float devide_height_dp, Context context) {
        // applyDimension converts the scaled dp to pixels using the display density, and the int
        // cast truncates, so 10.7px becomes 10.
        int scaled_measurement_px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getScaledHeightMeasurement(base_device_view_measurement_dp, devide_height_dp), context.getResources().getDisplayMetrics());
        return scaled_measurement_px;
    }

    public static int getScaledWidthMeasurementPx(float base_device_view_measurement_dp, float devide_width_dp, Context context) {
        int scaled_measurement_px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, getScaledWidthMeasurement(base_device_view_measurement_dp, devide_width_dp), context.getResources().getDisplayMetrics());
        return scaled_measurement_px;
    }

    public static float getScaledWidthMeasurement(float base_device_view_measurement_dp, float devide_width_dp) {
        return getScaledMeasurement(UiConstants.BASE_DEVICE_WIDTH_DP, base_device_view_measurement_dp, devide_width_dp);
    }

    public static float getScaledDeviceHeightWidthMeasurementDp(float base_device_view_measurement_dp, float devide_height_dp, float device_width_dp) {
        // Both ratios are applied and the larger result wins. With a height ratio of 1.2 and a
        // width ratio of 0.9, a 20dp measurement becomes 24.
        float height_scaled_measurement = getScaledMeasurement(UiConstants.BASE_DEVICE_HEIGHT_DP, base_device_view_measurement_dp, devide_height_dp);
        float width_scaled_measurement = getScaledMeasurement(UiConstants.BASE_DEVICE_WIDTH_DP, base_device_view_measurement_dp, device_width_dp);
        return Math.max(height_scaled_measurement, width_scaled_measurement);
    }

    public static void scaleTextViewSize(TextView textView, float devide_height_dp, float devicewidthDp) {
        // getTextSize returns pixels, which pass through the pure ratio and are set back as
        // pixels. Each call scales the current size again, so applying it twice to the same view
        // compounds the scaling.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getScaledDeviceHeightWidthMeasurementDp(textView.getTextSize(), devide_height_dp, devicewidthDp));
    }

    public static void scaleTextViewSizes(View view, float devide_height_dp, float devicewidthDp) {
        try {
            // Groups are checked before TextView, and children are visited depth-first. Each
            // recursive call has its own try, so an exception on one view is recorded to
            // Crashlytics while its siblings are still scaled.
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;

                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    scaleTextViewSizes(viewGroup.getChildAt(i), devide_height_dp, devicewidthDp);
                }
            }
            else if (view instanceof TextView) {
                UiUtils.scaleTextViewSize((TextView) view, devide_height_dp, devicewidthDp);
            }
        }
        catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void hideFabOnRecyclerViewScroll(RecyclerView recyclerView, FloatingActionButton fab) {
        // Uses addOnScrollListener, so calling this twice on one list attaches two listeners.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Positive dy hides the FAB and negative dy shows it again. The visibility checks
                // avoid redundant setVisibility calls on every scroll frame.
                if (dy > 0 && fab.getVisibility() == View.VISIBLE) {
                    fab.setVisibility(View.GONE);
                }
                else if (dy < 0 && fab.getVisibility() == View.GONE) {
                    fab.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static void hideFabOnViewScroll(NestedScrollView scrollView, View fab) {
        // setOnScrollChangeListener replaces any listener already on the scroll view. Scrolling
        // further down hides the FAB and scrolling back up shows it.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollx, scrolly, oldScrollX, oldScrollY) -> {
            if (scrolly > oldScrollY && fab.getVisibility() == View.VISIBLE) {
                fab.setVisibility(View.GONE);
            } else if (scrolly < oldScrollY && fab.getVisibility() == View.GONE) {
                fab.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void setUpRecyclerView(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager, RecyclerView recyclerView, boolean fixed_size, Context context) {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize(true) tells RecyclerView that adapter content changes do not alter the
        // view's own size.
        recyclerView.setHasFixedSize(fixed_size);
    }

    public static void setUpRecyclerView(RecyclerView.Adapter adapter, RecyclerView recyclerView, boolean fixed_size, Context context) {
        // Defaults to a vertical LinearLayoutManager.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        setUpRecyclerView(adapter, layoutManager, recyclerView, fixed_size, context);
    }

    public static void setUpHorizontalRecyclerView(RecyclerView.Adapter adapter, RecyclerView recyclerView, Context context) {
        // Horizontal, not reversed, and always marked fixed size.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    public static void setUpRecyclerView(RecyclerView.Adapter adapter, RecyclerView recyclerView, Context context) {
        // Defaults fixed_size to true.
        setUpRecyclerView(adapter, recyclerView, true, context);
    }

    public static void setChange(TextView textView, Money change, boolean absolute, Context context) {
        // Zero counts as a loss, because only values above zero get the success colour.
        if (change.getValue() > 0) {
            textView.setTextColor(context.getResources().getColor(R.color.success));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.error));
        }

        if(absolute) {
            // A new Money holding the magnitude drops the sign from the text, while the colour
            // still follows the original sign; -250 shows as 250 in the error colour.
            Money absChange = new Money(change.getCurrency(), Math.abs(change.getValue()));
            textView.setText(absChange.getDisplayString());
        }else {
            textView.setText(change.getDisplayString());
        }
    }

    public static void setChange(TextView textView, Double change, Context context) {
        // A null change leaves the text view untouched.
        if(change == null) {
            return;
        }
        // Goes through the two-place currency format, so a change of 0.004 displays "0" and, not
        // being above zero, gets the error colour.
        textView.setText(StringUtils.getIndianCurrencyFormattedString(change));
        if (change > 0) {
            textView.setTextColor(context.getResources().getColor(R.color.success));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.error));
        }
    }

    public static void setChangeBackground(MaterialCardView cardView, Double changePercentage, Context context) {
        // A null percentage leaves the card background unchanged.
        if(changePercentage == null) {
            return;
        }
        if (changePercentage > 0) {
            cardView.setCardBackgroundColor(context.getResources().getColor(R.color.successBackground));
        } else {
            cardView.setCardBackgroundColor(context.getResources().getColor(R.color.errorBackground));
        }
    }

    public static void setChangePercentage(TextView textView, Double changePercentage, boolean absolute, boolean addBrackets, Context context) {
        if(changePercentage == null) {
            return;
        }
        if (changePercentage > 0) {
            textView.setTextColor(context.getResources().getColor(R.color.success));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.error));
        }
        // The colour is chosen from the signed value before the magnitude is taken. -3.456 with
        // absolute and addBrackets shows "(3.46%)" in the error colour.
        Double percentage = absolute ? Math.abs(changePercentage) : changePercentage;
        textView.setText((addBrackets ? "(" : "") + StringUtils.getPercentageFormattedString(percentage) + (addBrackets ? ")" : ""));
    }

    public static void setChangePercentage(TextView textView, Double changePercentage, boolean addBrackets, Context context) {
        // Keeps the sign in the text.
        setChangePercentage(textView, changePercentage, false, addBrackets, context);
    }

    public static void hideInput(Activity activity) {
        try {
            InputMethodManager inputMethodManager
                    = (InputMethodManager)
                    activity.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            // With no focused view, getCurrentFocus returns null; the resulting exception is
            // caught and logged, and the keyboard is left as is.
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
        }
        catch (Exception e) {
            AnalyticsUtils.logException("UI_UTILS", e);
        }
    }

    public static BottomSheetDialog getLoadingDialog(String message, Activity activity) {
        // The dialog is returned without being shown, so the caller must call show().
        BottomSheetDialog bottomSheetLoading = new BottomSheetDialog(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_loading_view, null);
        TextView messageTextView = view.findViewById(R.id.tv_message);
        messageTextView.setText(message);
        bottomSheetLoading.setContentView(view);
        return bottomSheetLoading;
    }

    public static BottomSheetDialog getConfirmationDialog(String message, Activity activity, Callable<Void> callable) {
        BottomSheetDialog bottomSheetLoading = new BottomSheetDialog(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_confirmation_v2, null);
        ((TextView)view.findViewById(R.id.tv_message)).setText(message);
        ((Button)view.findViewById(R.id.button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the callback runs, and any exception the callback
                // throws is discarded.
                bottomSheetLoading.dismiss();
                try {
                    callable.call();
                } catch (Exception e) {}
            }
        });
        bottomSheetLoading.setContentView(view);
        return bottomSheetLoading;
    }

    public static void disableClick(View view) {
        // Turning off clickability and both focus modes stops the view from taking input or focus
        // directly.
        view.setClickable(false);
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
    }

    public static void makeTextFieldBoxClickable(TextFieldBoxes textFieldBoxes, ExtendedEditText editText, View.OnClickListener onClickListener) {
        // With the edit text and its panel made non-focusable, taps on the field reach the
        // listener instead of starting text entry.
        disableClick(editText);
        disableClick(textFieldBoxes.getPanel());
        editText.setOnClickListener(onClickListener);
        textFieldBoxes.setOnClickListener(onClickListener);
    }

    /**
     * The Void return type lets a lambda such as () -> startActivity(cls, ctx) serve as the
     * Callable<Void> that getConfirmationDialog takes.
     */
    public static Void startActivity(Class newClass, Context context) {
        Intent intent = new Intent(context, newClass);
        context.startActivity(intent);
        return null;
    }

    private static Intent getIntentForFileChooser(String fileTypes) {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits results to documents that can be
        // opened as streams, and setType filters them by MIME type.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType(fileTypes);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    public static Intent getIntentForPdfFileChooser() {
        // Wraps the PDF-only picker in a system chooser with this title.
        return Intent.createChooser(getIntentForFileChooser("application/pdf"), "Select PDF file (.pdf)");
    }

    public static Intent getIntentForFileChooser() {
        return Intent.createChooser(getIntentForFileChooser("*/*"), "Select your file.");
    }

    public static void populateProfilePicture(CircleImageView profilePicture, Portfolio portfolio, Context context) {
        // There are three fallbacks to the default avatar: no portfolio, no stored image string,
        // or a string that does not decode to a bitmap.
        if(portfolio == null) {
            profilePicture.setImageDrawable(context.getDrawable(R.drawable.ic_default_avatar));
            return;
        }
        // Each portfolio's image is stored under the prefix key followed by that portfolio's id.
        String imageEncodedString = SharedPreferencesUtils.getString(context, SharedPreferencesConstants.PROFILE_PICTURE_PREFIX + portfolio.getId(), "");
        if(StringUtils.isEmpty(imageEncodedString)) {
            profilePicture.setImageDrawable(context.getDrawable(R.drawable.ic_default_avatar));
            return;
        }
        Bitmap bitmap = ImageUtils.getBitmapFromEncodedString(imageEncodedString);
        if (bitmap == null) {
            profilePicture.setImageDrawable(context.getDrawable(R.drawable.ic_default_avatar));
        } else {
            profilePicture.setImageBitmap(bitmap);
        }
    }

    public static void setUpCardExpansion(ViewGroup holder, ViewGroup lyt_expand, View button) {
        holder.setOnClickListener((view) -> {
            // beginDelayedTransition must run before the visibility change so that the change
            // animates. The button turns 180 degrees when the section opens and back to 0 when it
            // closes.
            TransitionManager.beginDelayedTransition(lyt_expand, new AutoTransition());
            if (lyt_expand.getVisibility() == View.GONE) {
                button.animate().rotation(180).start();
                lyt_expand.setVisibility(View.VISIBLE);
            } else {
                button.animate().rotation(0).start();
                lyt_expand.setVisibility(View.GONE);
            }
        });
    }

    public static void showSnackBar(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        // Looks up the snackbar's message view by id to turn off its font padding before showing
        // it.
        TextView textView = snackbar.getView().findViewById(com.telvodor.geld.R.id.snackbar_text);
        textView.setIncludeFontPadding(false);
        snackbar.show();
    }

    public static void initializeSwitch(SwitchButton switchButton, Function<Void, Boolean> getCurrentValue, Function<Boolean, Void> onCheckChange) {
        // The initial state is set before the listener is attached, so it does not trigger
        // onCheckChange.
        switchButton.setChecked(getCurrentValue.apply(null));
        switchButton.setOnCheckedChangeListener((view, checked) -> {
            // Change events where the checked state already equals the stored value are ignored,
            // so mirroring the stored state onto the switch does not fire the callback again.
            if(getCurrentValue.apply(null) == checked) {
                return;
            }
            if(onCheckChange != null) {
                onCheckChange.apply(checked);
            }
        });
    }

    /**
     * Recurses children-first and gives every descendant and the view itself the same listener,
     * which also makes each of them clickable. A null onClick still installs a listener, which
     * only logs.
     */
    public static void setAllChildClickable(View view, Function<Void, Void> onClick) {
        Log.e("CTEST", "In all child clickable");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                Log.e("CTEST", "Calling for child");
                setAllChildClickable (child, onClick);
            }
        }
        Log.e("CTEST", "Setting for parent");
        view.setOnClickListener(view1 -> {
            if(onClick != null) {
                Log.e("CTEST", "Setting click listener");
                onClick.apply(null);
            } else {
                Log.e("CTEST", "on click in null");
            }
        });
    }

    public static float getScaledMeasurement(float base_device_measurement, float base_device_view_measurement, float device_measurement) {
        // Multiplies the view measurement by the ratio of device to base dimension: base 400, view
        // 20 and device 600 gives 30. A base measurement of zero produces an infinite or NaN
        // float.
        return (base_device_view_measurement * device_measurement) / base_device_measurement;
    }

}
