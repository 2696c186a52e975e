/*
 * A text field for entering an amount, paired with a currency icon, that turns the typed text into
 * a Money value in the selected currency. The constructor keeps the styled attributes, and
 * initialize must run next: it inflates the binding that every other method reads, sets the title
 * and starting currency, and wires the icon. Tapping the icon opens the currency chooser for
 * subscribers and the premium sheet for everyone else. The icon's bottom margin is pushed to 22 dp
 * while the field has focus or shows an error, and drops to 0 when focus leaves.
 */
package com.telvodor.geld.ui.compound_views;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.CompoundMoneyViewV2Binding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.ChooseCurrency;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;

public class CompoundMoneyViewV2 extends LinearLayout {
    BaseActivity activity;
    /**
     * Obtained in the constructor and read later in initialize, so it must stay alive until then.
     */
    TypedArray attributes;

    CurrencyEnum currencyEnum;
    CompoundMoneyViewV2Binding binding;

    /**
     * The dp value is scaled against the activity's device height, so activity must be set before
     * this runs.
     */
    private void updateImageViewMargin(int marginDp) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivCurrency.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, UiUtils.getScaledHeightMeasurementPx(marginDp, activity.getDeviceHeightDp(), activity));
    }

    /**
     * Must be called once before any other method, since the binding it inflates is null until
     * then.
     */
    public void initialize(CurrencyEnum currencyEnum, String callingActivity, BaseActivity baseActivity) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.compound_money_view_v2, this, true);
        activity = baseActivity;

        // Index 1 of the CompoundMoneyView styleable holds the title
        String title = attributes.getString(1);
        // With no title attribute, the label from the layout is kept.
        if (!StringUtils.isEmpty(title)) {
            binding.tfbAmount.setLabelText(title);
        }
        // Focused gives 22 dp of margin and unfocused gives 0; setError also uses 22.
        binding.tfbAmount.setSimpleTextChangeWatcher((text, hasFocus) -> {
            updateImageViewMargin(hasFocus ? 22 : 0);
        });
        // Runs after inflation because setCurrencyEnum writes the icon into the binding.
        setCurrencyEnum(currencyEnum);
        setUpCurrencyChange(baseActivity, callingActivity);
    }

    public CompoundMoneyViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompoundMoneyViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CompoundMoneyViewV2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        attributes = context.obtainStyledAttributes(attrs, R.styleable.CompoundMoneyView, defStyleAttr, defStyleRes);
    }

    /**
     * The listener reads the currencyEnum field when it is clicked, so the chooser gets whatever
     * currency was last set, not the one present when the listener was attached.
     */
    public void setUpCurrencyChange(BaseActivity activity, String callingActivity) {
        binding.ivCurrency.setOnClickListener(v -> {
            if (SubscriptionUtils.isSubscriptionEnabled(activity)) {
                Intent intent = new Intent(activity, ChooseCurrency.class);

                intent.putExtra(BundleConstants.SELECTED_OPTION, currencyEnum.getOption().getTitle());
                intent.putExtra(BundleConstants.CALLING_ACTIVITY, callingActivity);

                // The chosen currency comes back to the activity's result handler under
                // CHOOSE_CURRENCY_CODE, not to this view.
                activity.startActivityForResult(intent, CommonConstants.CHOOSE_CURRENCY_CODE);
            } else
                new PremiumBottomSheet(callingActivity, "Currency", activity).show();
        });
    }

    /**
     * Replaces the chooser listener, so a tap only shows the error sheet from then on.
     */
    public void disableCurrencyChange(String errorMessage, BaseActivity activity) {
        binding.ivCurrency.setOnClickListener((v) -> {
            new ErrorBottomSheet(errorMessage, null, activity).show();
        });
    }

    /**
     * Returns null in two cases: the field is empty, or its text won't parse as a double (for
     * example "1,5"). In the second case it also shows a long toast.
     */
    public Money getMoney() {
        if (StringUtils.isEmpty(binding.etAmount.getText().toString()))
            return null;
        try {
            return new Money(currencyEnum.getCode(), Double.valueOf(binding.etAmount.getText().toString()));
        } catch (Exception ex) {
            Toast.makeText(activity, "Incorrectly formatted price/amount.", Toast.LENGTH_LONG).show();
            return null;
        }
    }

    public CurrencyEnum getCurrencyEnum() {
        return currencyEnum;
    }

    /**
     * Stores the currency and swaps the icon drawable together, so the icon always matches what
     * getMoney will use.
     */
    public void setCurrencyEnum(CurrencyEnum currencyEnum) {
        this.currencyEnum = currencyEnum;
        binding.ivCurrency.setBackground(getContext().getResources().getDrawable(currencyEnum.getIcon()));
    }

    public void setMoneyValue(Double money) {
        setMoneyValue(money, true);
    }

    /**
     * True formats to two decimal places and false to eight, so 3.5 could appear as "3.50" or with
     * eight decimals.
     */
    public void setMoneyValue(Double money, boolean decimalPlaces) {
        String moneytTwoDecimal;
        if (decimalPlaces)
            moneytTwoDecimal = StringUtils.getTwoDecimalPlacesString(money);
        else
            moneytTwoDecimal = StringUtils.getEightDecimalPlacesString(money);
        binding.etAmount.setText(moneytTwoDecimal);
        // Puts the cursor after the last character so the user continues typing at the end.
        binding.etAmount.setSelection(moneytTwoDecimal.length());
    }

    public ExtendedEditText getEditTextMoney() {
        return binding.etAmount;
    }

    public void setTitle(String title) {
        binding.tfbAmount.setLabelText(title);
    }

    public void setError(String errorTest) {
        binding.tfbAmount.setError(errorTest, true);
        updateImageViewMargin(22);
    }
}
