/*
 * Holds one restore request: the backup file name, a local-backup flag, the asset selection as a
 * JSON string and a read counter starting at zero. Lombok generates accessors, and get rebuilds an
 * instance from JSON with Gson, returning null when parsing throws.
 */
package com.telvodor.geld.backup_restore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RestoreData {

  private String backupFileName;
  private boolean isLocalBackup;
  private String assetMapString;
  private int numReads;

  public static RestoreData get(String jsonString) {
    try {
      Gson gson = new GsonBuilder().create();
      RestoreData restoreData = gson.fromJson(jsonString, new TypeToken<RestoreData>() {}.getType());
      return restoreData;
    } catch (Exception e) {
      return null;
    }
  }

  public RestoreData(String backupFileName, boolean isLocalBackup, String assetMapString) {
    this.backupFileName = backupFileName;
    this.isLocalBackup = isLocalBackup;
    this.assetMapString = assetMapString;
    this.numReads = 0;
  }
}
