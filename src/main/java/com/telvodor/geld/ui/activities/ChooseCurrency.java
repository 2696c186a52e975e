/*
 * Extends the generic option picker with currency options from CurrencyEnum. The preselection can
 * come from either of two extras, and the result returns both forms of the choice.
 */
package com.telvodor.geld.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telvodor.geld.common.ui.ActivityOptionsV2;
import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.utils.StringUtils;

import java.util.List;

/**
 * Currency picker. Callers send the current currency either as an option title under
 * SELECTED_OPTION or as an enum name under CURRENCY_ENUM_NAME, and read the choice back under
 * either key, so the result carries both.
 */
public class ChooseCurrency extends ActivityOptionsV2 {

    @Override
    protected List<Option> getOptions() {
        return CurrencyEnum.getOptions();
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // The button ends the picker through chooseOption, which this class overrides below.
        binding.button.setOnClickListener(this::chooseOption);
    }

    @Override
    protected Option getDefaultOptionFromIntent() {
        String currencyEnumName = getIntent().getStringExtra(BundleConstants.CURRENCY_ENUM_NAME);
        if (StringUtils.isEmpty(currencyEnumName)) {
            return super.getDefaultOptionFromIntent();
        }
        // valueOf throws IllegalArgumentException for a name that matches no constant.
        return CurrencyEnum.valueOf(currencyEnumName).getOption();
    }

    @Override
    public void chooseOption(View view) {
        Option option = adapter.getSelectedOption();
        Intent intent = new Intent();
        intent.putExtra(BundleConstants.SELECTED_OPTION, option.getTitle());
        // Maps the chosen title back to its enum so the constant's name can be sent beside the
        // title.
        intent.putExtra(BundleConstants.CURRENCY_ENUM_NAME, CurrencyEnum.fromOptionTitle(option.getTitle()).name());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
