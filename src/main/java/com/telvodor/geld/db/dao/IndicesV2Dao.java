/*
 * Room access to indices_v2: insert writes a row and replaces any row it clashes with on a key,
 * and list returns every row unfiltered.
 */
package com.telvodor.geld.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telvodor.geld.db.entities.IndicesV2;

import java.util.List;

@Dao
public abstract class IndicesV2Dao {

    @Insert(onConflict = REPLACE)
    public abstract void insert(IndicesV2 index);

    @Query("SELECT * FROM indices_v2")
    public abstract List<IndicesV2> list();
}
