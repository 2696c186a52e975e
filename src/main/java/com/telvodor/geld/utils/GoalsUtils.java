/*
 * Removes a deleted goal from the tagged-goal lists kept on TaggedGoals rows. removeGoalFromAssets
 * loads every row, and for each row whose goal portfolio matches the goal's, removeGoal edits its
 * list of (goal ID, value) pairs in place before the row is saved back.
 */
package com.telvodor.geld.utils;

import android.util.Pair;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.TaggedGoals;
import com.telvodor.geld.db.entities.goals.GoalsV2;

import java.util.List;

public class GoalsUtils {

    /**
     * An empty list counts as not containing the goal.
     */
    private static boolean containsGoal(Long goalId, List<Long> taggedGoals) {
        if(CommonUtils.isEmpty(taggedGoals)) {
            return false;
        }

        return taggedGoals.contains(goalId);
    }

    /**
     * Removes only the first pair whose ID equals goalId and changes the given list itself. A list
     * left empty comes back as null, so [(7, 0.5)] with goal 7 removed returns null.
     */
    private static List<Pair<Long, Double>> removeGoal(Long goalId, List<Pair<Long, Double>> taggedGoals) {
        int position = -1;
        for(int i = 0;i < taggedGoals.size();i++) {
            Pair<Long, Double> taggedGoal = taggedGoals.get(i);
            if(taggedGoal.first.equals(goalId)) {
                position = i;
                break;
            }
        }
        if(position != -1) {
            taggedGoals.remove(position);
        }

        if(taggedGoals.isEmpty()) {
            taggedGoals = null;
        }

        return taggedGoals;
    }

    public static void removeGoalFromAssets(GoalsV2 goal, GeldDatabase database) {
        List<TaggedGoals> tgoals = database.getTaggedGoalsDao().list();

        // Each row with the goal's portfolio is written back through insert even when its list did
        // not hold the goal; rows with a null list are skipped.
        for(TaggedGoals tg : tgoals) {
            if(tg.getGoalPortfolioId() == goal.getPortfolioId()) {
                List<Pair<Long, Double>> taggedGoals = tg.getTaggedGoals();

                if(taggedGoals == null) {
                    continue;
                }

                taggedGoals = removeGoal(goal.getId(), taggedGoals);
                tg.setTaggedGoals(taggedGoals);
                database.getTaggedGoalsDao().insert(tg);
            }
        }
    }

}
