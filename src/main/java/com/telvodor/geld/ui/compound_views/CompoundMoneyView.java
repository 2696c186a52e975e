/*
 * An amount input with a title and a currency icon, set up from XML attributes when built. The
 * current CurrencyEnum drives the icon and the currency code in getMoney, and the amount is parsed
 * from the text field. setUpCurrencyChange wires the icon: with a subscription it starts a
 * currency chooser for a result, otherwise it shows a donation bottom sheet. setCurrencyEnum is
 * how a new currency is applied to the view.
 */
package com.telvodor.geld.ui.compound_views;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.ChooseCurrency;
import com.telvodor.geld.ui.activities.Donate;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;

public class CompoundMoneyView extends LinearLayout {

    AttributeSet attributeSet;
    TextView textViewTitle;
    EditText editTextMoney;
    ImageView imageViewCurrency;

    CurrencyEnum currencyEnum;

    public CompoundMoneyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompoundMoneyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CompoundMoneyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        attributeSet = attrs;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompoundMoneyView, defStyleAttr, defStyleRes);
        String title = typedArray.getString(1);
        // Index 1 of the styleable holds the title and index 0 the starting currency code.
        String startingCurrency = typedArray.getString(0);
        typedArray.recycle();

        inflate(getContext(), R.layout.compound_money_view, this);

        textViewTitle = findViewById(R.id.tv_title);
        imageViewCurrency = findViewById(R.id.iv_currency);
        editTextMoney = findViewById(R.id.et_money);

        // Without a currency attribute the view starts in USD; otherwise the code is looked up
        // with getCurrencyEnumFromCode.
        CurrencyEnum startingCurrencyEnum = startingCurrency == null
                ? CurrencyEnum.USD
                : CurrencyEnum.getCurrencyEnumFromCode(startingCurrency);
        setCurrencyEnum(startingCurrencyEnum);

        textViewTitle.setText(title);
    }

    public void setUpCurrencyChange(BaseActivity activity, String callingActivity) {
        // A one-element array lets the lambdas below reach the dialog, which is built once here
        // and reused on every tap.
        final BottomSheetDialog[] bottomSheetDialog = {new BottomSheetDialog(activity)};
        // Inflated with no parent because the dialog becomes its parent through setContentView.
        View donateView = activity.getLayoutInflater().inflate(R.layout.bottom_sheet_donate, null);
        donateView.findViewById(R.id.button).setOnClickListener(v -> {
            bottomSheetDialog[0].dismiss();

            // Donate receives the calling activity name and Currency as the location.
            Intent intent = new Intent(activity, Donate.class);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, callingActivity);
            intent.putExtra(BundleConstants.LOCATION, "Currency");
            activity.startActivity(intent);
        });
        bottomSheetDialog[0].setContentView(donateView);
        // Finds the Material bottom-sheet container inside the dialog; the expanded state and zero
        // peek height make it open at full height rather than at a peek.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheetDialog[0].findViewById(R.id.design_bottom_sheet));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setPeekHeight(0);

        imageViewCurrency.setOnClickListener((View view) -> {
            // Checked on each tap, so a subscription that starts after this setup takes effect
            // without calling it again.
            if (SubscriptionUtils.isSubscriptionEnabled(activity)) {
                Intent intent = new Intent(activity, ChooseCurrency.class);
                // The chooser gets the current currency's option title as the preselected entry;
                // its result returns to the activity's onActivityResult under
                // CHOOSE_CURRENCY_CODE.
                intent.putExtra(BundleConstants.SELECTED_OPTION, currencyEnum.getOption().getTitle());
                activity.startActivityForResult(intent, CommonConstants.CHOOSE_CURRENCY_CODE);
            }
            else {
                bottomSheetDialog[0].show();
            }
        });
    }

    public Money getMoney() {
        // Double.valueOf parses the raw text, so an empty field throws NumberFormatException here,
        // while 12.5 gives 12.5 with the current currency's code.
        return new Money(currencyEnum.getCode(), Double.valueOf(editTextMoney.getText().toString()));
    }

    public CurrencyEnum getCurrencyEnum() {
        return currencyEnum;
    }

    public void setCurrencyEnum(CurrencyEnum currencyEnum) {
        this.currencyEnum = currencyEnum;
        // Updates the field and the icon together, so the icon shown always matches
        // getCurrencyEnum.
        imageViewCurrency.setBackground(getContext().getResources().getDrawable(currencyEnum.getIcon()));
    }

    public void setMoneyValue(Double value) {
        // Writes the value formatted by StringUtils.getTwoDecimalPlacesString, and getMoney later
        // parses that same text.
        editTextMoney.setText(StringUtils.getTwoDecimalPlacesString(value));
    }

    /**
     * Returns the field itself, so callers can attach listeners or read its text directly.
     */
    public EditText getEditTextMoney() {
        return editTextMoney;
    }

    public void setTitle(String title) {
        textViewTitle.setText(title);
    }
}
