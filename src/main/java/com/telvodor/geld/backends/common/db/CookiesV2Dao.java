/*
 * Stores one cookie set per website. New cookies are merged with the stored ones, and each write
 * refreshes the row's timestamp. Writes go through insert, which drops empty sets.
 */
package com.telvodor.geld.backends.common.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

@Dao
public abstract class CookiesV2Dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    public abstract void insertCookie(CookiesV2 cookiesV2);

    @Query("SELECT * FROM cookies_v2 WHERE website = :website")
    public abstract CookiesV2 get(String website);

    @Query("DELETE FROM cookies_v2 WHERE website = :website")
    public abstract void delete(String website);

    // Merges the given cookies with the stored ones; stored cookies whose title is not
    // among the new ones are kept.
    @Transaction
    public void updateCookies(String website, List<Cookie> cookies){
        // The crumb is passed as null and not copied from the stored row, so a replaced row ends
        // up with a null crumb.
        CookiesV2 cookiesV2 = new CookiesV2(website, cookies, null, DateTimeUtil.getCurrentTimestamp());
        CookiesV2 oldCookiesV2 = get(website);
        if(oldCookiesV2 != null){
            // Example: stored A and B, new B and C; B is found by title, A is not, so the saved
            // list is B, C, A.
            for(Cookie oldCookie : oldCookiesV2.getCookies()){
                boolean found = false;
                for(Cookie newCookie : cookiesV2.getCookies()){
                    if(newCookie.getTitle().equals(oldCookie.getTitle())){
                        found = true;
                        break;
                    }
                }

                // If the new list is empty but a row exists, every stored cookie is added back, so
                // the row is kept rather than skipped by insert.
                if(!found){
                    cookiesV2.getCookies().add(oldCookie);
                }
            }
        }

        insert(cookiesV2);
    }

    // Empty cookie sets are not stored.
    public void insert(CookiesV2 cookiesV2){
        if(cookiesV2.getCookies().isEmpty()){
            return;
        }

        // This overwrites the timestamp set in the constructor, so the stored time is taken just
        // before the write.
        cookiesV2.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertCookie(cookiesV2);
    }
}
