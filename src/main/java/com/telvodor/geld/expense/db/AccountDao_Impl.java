/*
 * Implements AccountDao and holds the RoomDatabase it is given. getRequiredConverters returns an
 * empty list, so no type converters have to be supplied for it.
 */
package com.telvodor.geld.expense.db;

import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl extends AccountDao {
  private final RoomDatabase __db;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
