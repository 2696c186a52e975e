/*
 * An amount field with a currency icon, used to produce a Money value from the typed text and the
 * chosen currency. The constructor reads styled attributes; initialize then inflates the layout,
 * stores the activity, sets the currency and wires the icon's click handler, in that order,
 * because setCurrencyEnum and the handler both need the binding. Tapping the icon either starts
 * currency selection for a result or shows an upsell sheet, depending on subscription state.
 * disableCurrencyChange replaces that handler with an error sheet. getMoney parses the text on
 * each call and returns null for both empty and unparsable input.
 */
package com.telvodor.geld.common.ui.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.CompoundMoneyViewV3Binding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.ChooseCurrency;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;

public class ViewMoney extends LinearLayout {
    CurrencyEnum currencyEnum;
    TypedArray attributes;
    CompoundMoneyViewV3Binding binding;
    BaseActivity activity;

    public void initialize(CurrencyEnum currencyEnum, String callingActivity, BaseActivity activity){
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.compound_money_view_v3,
                this, true);
        this.activity = activity;
        // Must come after the binding is created, since it sets the icon's background.
        setCurrencyEnum(currencyEnum);
        setUpCurrencyChange(activity, callingActivity);
    }

    public ViewMoney(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewMoney(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public ViewMoney(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        int[] set = R.styleable.CompoundMoneyView;
        // Reads the CompoundMoneyView attributes, using the style values passed in; both shorter
        // constructors reach this one with zeros for the missing ones.
        attributes = context.obtainStyledAttributes(attrs,
                set, defStyleAttr, defStyleRes);
    }

    public void setUpCurrencyChange(BaseActivity activity, String callingActivity) {
        binding.ivCurrency.setOnClickListener(v -> {
            if (SubscriptionUtils.isSubscriptionEnabled(activity)) {
                Intent i = new Intent(activity, ChooseCurrency.class);
                // Passes the current currency's option title so the chooser can mark it. The
                // chosen currency returns through the activity's result callback under
                // CHOOSE_CURRENCY_CODE, not to this view.
                i.putExtra(BundleConstants.SELECTED_OPTION, currencyEnum.getOption().getTitle());
                i.putExtra(BundleConstants.CALLING_ACTIVITY, callingActivity);
                activity.startActivityForResult(i, CommonConstants.CHOOSE_CURRENCY_CODE);
            } else {
                new PremiumBottomSheet(callingActivity, "Currency", activity).show();
            }
        });
    }

    public void disableCurrencyChange(String message, BaseActivity activity){
        // Overwrites the listener set in initialize, so after this call the icon only shows the
        // given message.
        binding.ivCurrency.setOnClickListener(v ->{
            new ErrorBottomSheet(message,null, activity).show();
        });
    }

    public Money getMoney() {
        // Empty input returns null before any parsing is attempted.
        if (StringUtils.isEmpty(binding.etAmount.getText().toString())) {
            return null;
        } else {
            try {
                // Double.valueOf turns "12.5" into 12.5, while "12,5" throws and falls into the
                // catch below.
                return new Money(currencyEnum.getCode(),
                        Double.valueOf(binding.etAmount.getText().toString()));
            } catch (Exception e) {
                // The user sees a toast, but the caller only gets null, the same result as for
                // empty input.
                Toast.makeText(activity,
                        "Incorrectly formatted price/amount.",
                        Toast.LENGTH_LONG).show();
                return null;
            }
        }
    }

    public CurrencyEnum getCurrencyEnum() {
        return currencyEnum;
    }

    public void setCurrencyEnum(CurrencyEnum currencyEnum) {
        this.currencyEnum = currencyEnum;
        // The icon is taken from currencyEnum.getIcon, a drawable resource id.
        binding.ivCurrency.setBackground(
                getContext().getResources().getDrawable(currencyEnum.getIcon()));
    }

    public void setMoneyValue(Double moneyValue) {
        // The one-argument form always formats with two decimal places.
        setMoneyValue(moneyValue, true);
    }

    public void setMoneyValue(Double moneyValue, boolean twoDecimalPlaces) {
        String moneyString;
        if(twoDecimalPlaces){
            moneyString = StringUtils.getTwoDecimalPlacesString(moneyValue);
        } else {
            moneyString = StringUtils.getEightDecimalPlacesString(moneyValue);
        }
        binding.etAmount.setText(moneyString);
        // Puts the cursor at the end of the new text; with "12.50" the selection index is 5.
        binding.etAmount.setSelection(moneyString.length());
    }

    /**
     * Exposes the underlying field so callers can attach listeners or change input settings
     * directly.
     */
    public EditText getEditTextMoney() {
        return binding.etAmount;
    }
}
