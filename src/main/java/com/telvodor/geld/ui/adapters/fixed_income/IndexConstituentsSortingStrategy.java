/*
 * Orders index constituent assets by name, by change percentage descending (top gainers) or by
 * change percentage ascending (top losers); only these three strategies are offered. In both
 * percentage orders, assets without a percentage go last, and two such assets are ordered by name.
 */
package com.telvodor.geld.ui.adapters.fixed_income;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.ui.adapters.common.SortingStrategy;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IndexConstituentsSortingStrategy<A extends Asset> extends SortingStrategy<A> {
    public IndexConstituentsSortingStrategy(Strategy defaultStrategy) {
        super(defaultStrategy);
    }

    @Override
    public List<Strategy> getApplicableStrategies() {
        return Arrays.asList(Strategy.ALPHABETICAL, Strategy.TOP_GAINERS, Strategy.TOP_LOSERS);
    }

    @Override
    protected void sortAlphabetical(List<A> list, GeldDatabase database) {
        // This is a plain String comparison, so it is case-sensitive and uppercase letters sort
        // before lowercase ones.
        Collections.sort(list, (o1, o2) -> o1.getName().compareTo(o2.getName()));
    }

    /**
     * Sort in descending order according to change percentage
     *
     * @param list
     */
    @Override
    protected void sortTopGainers(List<A> list, GeldDatabase database) {
        Collections.sort(list, (o1, o2) -> {
            // Example: percentages 2.5, null and -1.0 sort to 2.5, -1.0, null, because a null
            // loses to any value regardless of the direction of the final comparison.
            if (o1.getChangePercentage() == null && o2.getChangePercentage() != null)
                return 1;
            else if (o2.getChangePercentage() == null && o1.getChangePercentage() != null)
                return -1;
            else if (o1.getChangePercentage() == null && o2.getChangePercentage() == null)
                return o1.getName().compareTo(o2.getName());
            else
                return o2.getChangePercentage().compareTo(o1.getChangePercentage());
        });
    }

    /**
     * Sort in Ascending order according to change percentage
     *
     * @param list
     */
    @Override
    protected void sortTopLosers(List<A> list, GeldDatabase database) {
        // The null handling matches top gainers and only the final comparison is flipped: 2.5,
        // null and -1.0 become -1.0, 2.5, null.
        Collections.sort(list, (o1, o2) -> {
            if (o1.getChangePercentage() == null && o2.getChangePercentage() != null)
                return 1;
            else if (o2.getChangePercentage() == null && o1.getChangePercentage() != null)
                return -1;
            else if (o1.getChangePercentage() == null && o2.getChangePercentage() == null)
                return o1.getName().compareTo(o2.getName());
            else
                return o1.getChangePercentage().compareTo(o2.getChangePercentage());
        });
    }
}
