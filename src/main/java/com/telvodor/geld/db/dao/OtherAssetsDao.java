/*
 * Declares the Room query returning every other_assets row, with no ordering specified.
 */
package com.telvodor.geld.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.telvodor.geld.db.entities.other_assets.OtherAssets;

import java.util.List;

@Dao
public abstract class OtherAssetsDao {
  @Query("SELECT * FROM other_assets")
  public abstract List<OtherAssets> list();

}
