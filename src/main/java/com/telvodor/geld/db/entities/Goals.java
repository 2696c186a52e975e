/*
 * A financial goal with a type, a due date, an amount saved as of a recorded date, an inflation
 * rate, a target amount, and the time it was last stamped. The shorter constructor is for a goal
 * without an id: it leaves the id at 0 and stamps the current time. The longer one restores every
 * field, including id and timestamp. No calculation on amounts or inflation happens here; the
 * values are only held and exposed through accessors.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.enums.GoalTypes;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;

public class Goals {
    /**
     * Stays 0 when the shorter constructor is used; setId assigns it later.
     */
    long id;

    String name;

    GoalTypes goalType;

    Date dueDate;

    /**
     * Set alongside currentDate in both constructors, but either one can also be changed alone
     * through its setter.
     */
    Money currentAmount;

    Date currentDate;

    /**
     * Stored exactly as given; this class enforces no range or unit for it.
     */
    Double inflation;

    Money targetAmount;

    /**
     * Unlike the other fields this one is private, so code in the same package must use its
     * accessors.
     */
    private Timestamp lastUpdatedTimestamp;

    /**
     * The id is not assigned and stays at its default of 0, and the last updated timestamp is set
     * to the current time.
     */
    public Goals(String name, GoalTypes goalType, Date dueDate, Money currentAmount, Date currentDate, Double inflation, Money targetAmount) {
        this.name = name;
        this.goalType = goalType;
        this.dueDate = dueDate;
        this.currentAmount = currentAmount;
        this.currentDate = currentDate;
        this.inflation = inflation;
        this.targetAmount = targetAmount;
        this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    /**
     * Every field, including id and timestamp, is taken from the arguments without any defaults.
     */
    public Goals(long id, String name, GoalTypes goalType, Date dueDate, Money currentAmount, Date currentDate, Double inflation, Money targetAmount, Timestamp lastUpdatedTimestamp) {
        this.id = id;
        this.name = name;
        this.goalType = goalType;
        this.dueDate = dueDate;
        this.currentAmount = currentAmount;
        this.currentDate = currentDate;
        this.inflation = inflation;
        this.targetAmount = targetAmount;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GoalTypes getGoalType() {
        return goalType;
    }

    public void setGoalType(GoalTypes goalType) {
        this.goalType = goalType;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public Money getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(Money currentAmount) {
        this.currentAmount = currentAmount;
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(Date currentDate) {
        this.currentDate = currentDate;
    }

    public Double getInflation() {
        return inflation;
    }

    public void setInflation(Double inflation) {
        this.inflation = inflation;
    }

    public Money getTargetAmount() {
        return targetAmount;
    }

    public void setTargetAmount(Money targetAmount) {
        this.targetAmount = targetAmount;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    /**
     * Includes every field; Money values are printed through their own toString.
     */
    @Override
    public String toString() {
        return "Goals{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", goalType=" + goalType +
                ", dueDate=" + dueDate +
                ", currentAmount=" + currentAmount +
                ", currentDate=" + currentDate +
                ", inflation=" + inflation +
                ", targetAmount=" + targetAmount +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }
}
