/*
 * Holds a reminder type and its last reminder date, with getters, setters and an all-arguments
 * constructor generated by Lombok.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.enums.ReminderType;

import java.sql.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Getter
@Setter
public class Reminder {
    ReminderType reminderType;
    Date lastReminderDate;

    public Reminder(ReminderType reminderType) {
        this.reminderType = reminderType;
        this.lastReminderDate = null;
    }

    @Override
    public String toString() {
        return "Reminder{" +
                "reminderType=" + reminderType +
                ", lastReminderDate=" + lastReminderDate +
                '}';
    }
}
