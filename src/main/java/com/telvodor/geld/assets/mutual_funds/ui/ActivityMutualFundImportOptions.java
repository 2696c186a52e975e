/*
 * Builds the import options list with one EnumOption for each MutualFundImportOptions constant, in
 * declaration order, each created with the flag false.
 */
package com.telvodor.geld.assets.mutual_funds.ui;

import com.telvodor.geld.assets.mutual_funds.MutualFundImportOptions;
import com.telvodor.geld.common.EnumOption;
import com.telvodor.geld.common.ui.ActivityOptions;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ActivityMutualFundImportOptions extends ActivityOptions {
    @Override
    protected List<EnumOption> getOptions() {
        return Arrays.stream(MutualFundImportOptions.values())
                .map(s -> new EnumOption(s, false))
                .collect(Collectors.toList());
    }
}
