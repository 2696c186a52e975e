/*
 * Shows a sheet with a title image, a title and up to six options in fixed slots. populateOptions
 * passes the count to the binding and binds each option to its slot. With fewer than three
 * options, the first two use the small views; otherwise they use the regular ones. A slot's click
 * runs the option's callback and dismisses the sheet only when it returns true.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.telvodor.geld.databinding.BottomSheetOptionsBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.CommonUtils;

import java.util.List;

public class OptionsSheet extends BaseBottomSheet<BottomSheetOptionsBinding> {
    /**
     * An option with no callback gets no click listener, so its slot does nothing when tapped. A
     * callback returning null would fail when unboxed.
     */
    private void populateOptionOnClick(View view, OptionsSheetOption option) {
        if(option.getOnClick()==null) {
            return;
        }
        view.setOnClickListener(v -> {
            if(option.getOnClick().apply(null)) {
                dismiss();
            }

        });
    }

    private void populateOptions(List<OptionsSheetOption> options) {
        // When CommonUtils.isEmpty reports no options, the count is set to 0 and no slot is bound.
        if(CommonUtils.isEmpty(options)) {
            binding.setOptionsSize(0);
            return;
        }
        binding.setOptionsSize(options.size());
        if(options.size() > 0) {
            binding.setOptionOne(options.get(0));
            // Example: with 2 options the listeners go on optionOneSmall and optionTwoSmall. With
            // 3 options they go on optionOne, optionTwo and optionThree.
            populateOptionOnClick(options.size() < 3 ? binding.optionOneSmall : binding.optionOne, options.get(0));
        }
        if(options.size() > 1) {
            binding.setOptionTwo(options.get(1));
            populateOptionOnClick(options.size() < 3 ? binding.optionTwoSmall : binding.optionTwo, options.get(1));
        }
        if(options.size() > 2) {
            binding.setOptionThree(options.get(2));
            populateOptionOnClick(binding.optionThree, options.get(2));
        }
        if(options.size() > 3) {
            binding.setOptionFour(options.get(3));
            populateOptionOnClick(binding.optionFour, options.get(3));
        }
        if(options.size() > 4) {
            binding.setOptionFive(options.get(4));
            populateOptionOnClick(binding.optionFive, options.get(4));
        }
        // Options past the sixth are never bound, although setOptionsSize still receives the full
        // size. With 8 options, the binding is told 8.
        if(options.size() > 5) {
            binding.setOptionSix(options.get(5));
            populateOptionOnClick(binding.optionSix, options.get(5));
        }
    }

    public OptionsSheet(BaseActivity activity, Drawable titleImage, String title, List<OptionsSheetOption> options) {
        super(activity);
        binding.setTitleImage(titleImage);
        binding.setTitle(title);
        populateOptions(options);
        binding.ivDismiss.setOnClickListener(v -> dismiss());
    }

    @Override
    protected BottomSheetOptionsBinding inflateBinding() {
        return BottomSheetOptionsBinding.inflate(activity.getLayoutInflater());
    }
}
