/*
 * Sorts lists of pairs in place with Collections.sort: asset pairs by the asset's name, date pairs
 * by the date.
 */
package com.telvodor.geld.utils;

import android.util.Pair;

import com.telvodor.geld.assets.common.db.Asset;

import java.sql.Date;
import java.util.Collections;
import java.util.List;

public class SortingUtils {

    public static <F extends Asset, S> void sortAssetsByName(List<Pair<F, S>> assets) {
        // String.compareTo makes the order case-sensitive and lexicographic; a null name throws
        // NullPointerException.
        Collections.sort(assets, (o1, o2) -> (o1.first.getName().compareTo(o2.first.getName())));
    }

    public static <T> void sortDatePairList(List<Pair<Date, T>> datePairList) {
        // Sorts ascending by date. Dates neither before nor after each other compare equal, and
        // the stable Collections.sort keeps their order.
        Collections.sort(datePairList, (o1, o2) -> {
            if (DateTimeUtil.isDateBefore(o1.first, o2.first))
                return -1;
            if (DateTimeUtil.isDateBefore(o2.first, o1.first))
                return 1;
            return 0;
        });
    }
}
