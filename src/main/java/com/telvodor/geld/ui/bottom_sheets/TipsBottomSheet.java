/*
 * Shows one pro tip with its call to action, and marks the tip as seen whenever the sheet is
 * closed through dismiss. The button closes the sheet first, then runs the tip's action against
 * the activity and records usage in Firebase Analytics. A non-OK Status or a thrown exception is
 * reported through an ErrorBottomSheet, and an exception is also posted to Discord.
 */
package com.telvodor.geld.ui.bottom_sheets;

import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.databinding.BottomSheetTipsBinding;
import com.telvodor.geld.enums.ProTips;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;

public class TipsBottomSheet extends BaseBottomSheet<BottomSheetTipsBinding> {

    /**
     * Fallback text used when the action fails without a display message, or throws.
     */
    public static String BASIC_ERROR_MESSAGE = "Failed to complete operation. Please try again.";
    ProTips tip;

    private void showErrorSheet(String message) {
        new ErrorBottomSheet(message, null, activity).show();
    }

    public TipsBottomSheet(ProTips tip, BaseActivity activity) {
        super(activity);

        this.tip = tip;

        binding.ivDismiss.setOnClickListener(view -> dismiss());
        binding.tvMessage.setText(tip.getMessage());
        binding.button.setText(tip.getButtonText());
        binding.button.setOnClickListener(view -> {
            dismiss();
            // A tip without an action acts as a plain close button; dismiss has already stored the
            // seen flag.
            if (tip.getOnContinue() == null) {
                return;
            }
            try {
                Status operationStatus = tip.getOnContinue().apply(activity);
                // Usage is logged only when the action returns, whatever its Status; a thrown
                // exception skips this line.
                AnalyticsUtils.updateFeatureUsage("pro_tip_clicked", "pro_tips_clicked_" + tip.name().toLowerCase(),
                        activity.getFirebaseAnalytics());
                if (!operationStatus.isOk()) {
                    showErrorSheet(StringUtils.isEmpty(operationStatus.getDisplayMessage()) ?
                            BASIC_ERROR_MESSAGE :
                            operationStatus.getDisplayMessage());
                }
            } catch (Exception e) {
                // The failure report is handed to CommonUtils.runInBackground, and the error sheet
                // is shown right after without waiting for it.
                CommonUtils.runInBackground(v -> {
                    Discord.postTipFailure(tip.name(), e.getMessage(),
                            activity.getDatabase(), activity);
                    return null;
                }, activity);
                showErrorSheet(BASIC_ERROR_MESSAGE);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Each call logs one shown event keyed by the tip's lowercased enum name appended to
        // pro_tips_shown_.
        AnalyticsUtils.updateFeatureUsage("pro_tips_shown", "pro_tips_shown_" + tip.name().toLowerCase(),
                activity.getFirebaseAnalytics());
    }

    @Override
    public void dismiss() {
        // Writing the flag before super.dismiss covers every close path that goes through this
        // method, including the icon and the button; because the button dismisses before running
        // its action, the flag is set even when the action fails.
        SharedPreferencesUtils.writeBoolean(activity, tip.getSharedPreferencesConstant(),
                true);
        super.dismiss();
    }

    @Override
    protected BottomSheetTipsBinding inflateBinding() {
        return BottomSheetTipsBinding.inflate(activity.getLayoutInflater());
    }
}
