/*
 * Fills the generic options screen with one EnumOption for each LoanTypes constant, in declaration
 * order, each created with false.
 */
package com.telvodor.geld.assets.loans.ui;

import com.telvodor.geld.common.EnumOption;
import com.telvodor.geld.common.ui.ActivityOptions;
import com.telvodor.geld.enums.liabilities.LoanTypes;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ActivityLoanTypeOptions extends ActivityOptions {
    @Override
    protected List<EnumOption> getOptions() {
        return Arrays.stream(LoanTypes.values()).map(e -> new EnumOption(e, false)).collect(Collectors.toList());
    }
}
