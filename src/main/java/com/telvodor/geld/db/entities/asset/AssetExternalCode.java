/*
 * Pairs a DataEntitiesEnum value with the string code used for an asset under that entity. It also
 * builds a list of such pairs from a map of entity names to codes. Equality and hashing use both
 * entity and code, so equal pairs collapse in sets and map keys.
 */
package com.telvodor.geld.db.entities.asset;

import com.telvodor.geld.enums.DataEntitiesEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AssetExternalCode {

  DataEntitiesEnum entity;
  String code;

  /**
   * Each key must exactly match a DataEntitiesEnum constant name. Keys that don't make valueOf
   * throw, and the entry is skipped silently. List order follows the map's key iteration order,
   * and an empty map gives an empty list.
   */
  public static List<AssetExternalCode> getCodes(Map<String, String> codes) {
    List<AssetExternalCode> list = new ArrayList<>();
    for (String s : codes.keySet()) {
      try {
        DataEntitiesEnum dee = DataEntitiesEnum.valueOf(s);
        list.add(new AssetExternalCode(dee, codes.get(s)));
      } catch (Exception ignored) {}
    }
    return list;
  }

  public AssetExternalCode(DataEntitiesEnum entity, String code) {
    this.entity = entity;
    this.code = code;
  }

  public DataEntitiesEnum getEntity() {
    return entity;
  }

  public void setEntity(DataEntitiesEnum entity) {
    this.entity = entity;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssetExternalCode assetExternalCode = (AssetExternalCode) o;
    return (entity == assetExternalCode.entity && code.equals(assetExternalCode.code));
  }

  @Override
  public int hashCode() {
    return Objects.hash(entity, code);
  }

  @Override
  public String toString() {
    return "AssetExternalCode{" + "entity=" + entity + ", code='" + code + '\'' + '}';
  }
}
