package com.telvodor.geld.analytics;

import com.telvodor.geld.R;

/**
 * This class places one financial asset (like a mutual fund or stock) among a group of compared assets.
 * <p>
 * The comparison returns:
 * The rank (the asset's position counted from the end of the sorted group)
 * <p>
 * The score (where the asset's value lies between the group's extremes, on a scale of 0 - 10)
 * <p>
 * The total (how many assets are being compared).
 */
public class ComparisonStatistic {
    private int rank;

    private double score;

    private int total;

    /**
     * Scores of 7.5 and above show green, 2.5 and below red, and anything between orange. A NaN
     * score fails both tests and shows orange.
     */
    public int getCardViewColor() {
        if (score >= 7.5) {
            return R.color.cardViewBackgroundGreen;
        } else if (score <= 2.5) {
            return R.color.cardViewBackgroundRed;
        } else {
            return R.color.cardViewBackgroundOrange;
        }
    }

    public int getTextColor() {
        if (score >= 7.5) {
            return R.color.colorGreen;
        } else if (score <= 2.5) {
            return R.color.iconRedPrimary;
        } else {
            return R.color.cardViewTextOrange;
        }
    }

    public ComparisonStatistic(int rank, double score, int total) {
        this.rank = rank;
        this.score = score;
        this.total = total;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "ComparisonStatistic{" +
                "rank=" + rank +
                ", score=" + score +
                ", total=" + total +
                '}';
    }

    /**
     * For example, curr 3 and total 10 give 7.0.
     */
    public static double compute_rank_score(double curr, double total) {
        return 10.0 * (total - curr)/total;
    }

    /**
     * Places curr on a 0-10 scale between min and max. For example, max 2.0, min 0.5 and curr 1.25
     * give 5.0. When max, min and curr are all equal, 0/0 yields NaN.
     */
    public static double compute_score(double max, double min, double curr) {
        return 10.0 * (curr - min)/(max - min);
    }
}
