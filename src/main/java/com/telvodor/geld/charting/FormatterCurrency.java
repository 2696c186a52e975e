/*
 * Formats chart point labels and axis labels as money amounts in one currency, taken as whole
 * units.
 */
package com.telvodor.geld.charting;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.enums.CurrencyEnum;

public class FormatterCurrency extends ValueFormatter {

    CurrencyEnum currency;
    public FormatterCurrency(CurrencyEnum currency) {
        this.currency = currency;
    }

    @Override
    public String getPointLabel(Entry entry) {
        // Casting to int drops the fraction before formatting, so 12.9 shows as 12 and −3.7 as −3.
        return new Money(currency,  Double.valueOf((int) entry.getY())).getDisplayString();
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // Axis values are cut to whole units in the same way as point labels.
        return new Money(currency, Double.valueOf((int) value)).getDisplayString();
    }

}
