/*
 * Feeds the options screen one entry per GoalTypes value, in declaration order, each built with
 * false as its second argument.
 */
package com.telvodor.geld.goals.ui;

import com.telvodor.geld.common.EnumOption;
import com.telvodor.geld.common.ui.ActivityOptions;
import com.telvodor.geld.enums.GoalTypes;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ActivityGoalTypeOptions extends ActivityOptions {

    @Override
    protected List<EnumOption> getOptions() {
        return Arrays.stream(GoalTypes.values()).map(g -> new EnumOption(g, false)).collect(Collectors.toList());
    }

}
