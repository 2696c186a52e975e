/*
 * Builds the option list from a JSON array of (string, boolean) pairs passed in the launching
 * intent, and always allows more than one choice. Each string becomes a StringOptions, so its name
 * and title are the same text.
 */
package com.telvodor.geld.common.ui;

import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.common.EnumOption;
import com.telvodor.geld.common.StringOptions;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.stream.Collectors;

public class ActivityDefaultOptions extends ActivityOptions {
    @Override
    protected List<EnumOption> getOptions() {
        String arrayString = getIntent().getStringExtra(BundleConstants.JSON_STRING);
        // A missing or empty extra yields null instead of an empty list.
        if(StringUtils.isEmpty(arrayString))
            return null;

        // Gson reads each element as an android.util.Pair with a string first component and a
        // boolean second component.
        Type listType = new TypeToken<List<Pair<String, Boolean>>>() {}.getType();
        List<Pair<String, Boolean>> arrayData = new Gson().fromJson(arrayString, listType);
        if(CommonUtils.isEmpty(arrayData))
            return null;

       // Each pair becomes an EnumOption built from its string, with the boolean passed as the
       // second argument, and the input order is kept.
       return arrayData.stream()
               .map(x -> new EnumOption(new StringOptions(x.first), x.second))
               .collect(Collectors.toList());
    }

    @Override
    protected boolean isMultiOption() {
        // This screen always reports multiple selection.
        return true;
    }
}
