/*
 * Collects a six-character OTP and sends it, through onOtpSubmit in a BackgroundTask, to get a
 * Status. Every Status is reported to the constructor's onComplete, and the sheet closes only on
 * Status.OK. The text is set through binding setters. Each press of the button runs, in order:
 * validate, check connectivity, start the animation, submit.
 */
package com.telvodor.geld.common.ui.bottom_sheets;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.common.ui.adapters.AdapterReturnTypes;
import com.telvodor.geld.databinding.BottomSheetOtpBinding;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.BaseBottomSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;

import java.util.function.Function;

@SuppressLint("ViewConstructor")
public class BottomSheetOtp extends BaseBottomSheet<BottomSheetOtpBinding> {

    Function<Option, Void> onComplete;
    AdapterReturnTypes adapterReturnTypes;
    Function<String, Void> onReturnTypeChangeHome;
    Function<Option, Boolean> onSelect;

    private Function<String, Void> onReturnTypeChange = returnType -> {
        dismiss();
        if (onReturnTypeChangeHome != null) {
            onReturnTypeChangeHome.apply(returnType);
        }
        return null;
    };

    /**
     * Closes the sheet, then returns the onSelect result, or true when onSelect is null.
     */
    private Function<Option, Boolean> onSelectInternal = option -> {
        dismiss();
        if (onSelect != null) {
            return onSelect.apply(option);
        }
        return true;
    };

    public BottomSheetOtp(String title,
                          Drawable titleImage,
                          String otpTitle,
                          String description,
                          String buttonText,
                          Function<String, Status> onOtpSubmit,
                          Function<Status, Void> onComplete,
                          BaseActivity context) {
        super(context);
        binding.setTitle(title);
        binding.setOtpTitle(otpTitle);
        binding.setDescription(description);
        binding.setButtonText(buttonText);

        if (titleImage != null) {
            binding.iv.setBackground(titleImage);
        }

        binding.button.setOnClickListener(view -> {
            // Returns null when the input is invalid, and the error has already been shown by
            // then.
            String otp = getValidatedOtp();
            if (StringUtils.isEmpty(otp)) {
                return;
            }

            // When offline, the same OTP error is shown as for bad input, and nothing is submitted
            // or animated.
            if (!CommonUtils.isInternetConnected(context)) {
                binding.otp.showError();
                return;
            }

            binding.button.startAnimation();
            // The task input is null. The lambda ignores it and submits the otp captured from this
            // click, and a null onOtpSubmit counts as Status.OK.
            new BackgroundTask<String, Status>(context, null,
                    input -> {
                        if (onOtpSubmit != null) {
                            return onOtpSubmit.apply(otp);
                        } else {
                            return Status.OK;
                        }
                    },
                    status -> {
                        binding.button.revertAnimation();

                        // Runs for every status, before any dismiss, so the caller also learns of
                        // failures.
                        if (onComplete != null) {
                            onComplete.apply(status);
                        }

                        if (status == Status.OK) {
                            dismiss();
                            return null;
                        }
                        // On any status other than OK, the sheet stays open with the error shown,
                        // so the user can edit and press again.
                        binding.otp.showError();
                        return null;
                    }
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        });
    }

    @Override
    protected BottomSheetOtpBinding inflateBinding() {
        return BottomSheetOtpBinding.inflate(activity.getLayoutInflater());
    }

    /**
     * Accepts only a length of exactly 6. For example, "12345" or an empty value shows the error
     * and yields null.
     */
    private String getValidatedOtp() {
        String otp = binding.otp.getOtp();
        if (StringUtils.isEmpty(otp) || otp.length() != 6) {
            binding.otp.showError();
            return null;
        }
        return otp;
    }

    private void setUpButton(String buttonText) {
        if (StringUtils.isEmpty(buttonText)) {
            return;
        }
    }
}
