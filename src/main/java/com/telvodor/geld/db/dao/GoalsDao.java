/*
 * Room DAO that lists every row of the goals table, in no set order.
 */
package com.telvodor.geld.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.telvodor.geld.db.entities.Goals;

import java.util.List;

@Dao
abstract public class GoalsDao {
    @Query("SELECT * FROM goals")
    abstract public List<Goals> list();
}
