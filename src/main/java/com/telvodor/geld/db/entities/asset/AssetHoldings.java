/*
 * Records how many units of one asset a portfolio holds, with a current value and a
 * portfolio-currency current value. The asset class decides which transaction DAO and which asset
 * DAO of GeldDatabase serve this holding. getUnitsForDisplay reads units fresh through the
 * transaction DAO and formats them. haveHoldingsChanged compares two holding lists by ISIN to
 * decide whether anything relevant changed. Both constructors clamp tiny or negative unit counts
 * to zero.
 */
package com.telvodor.geld.db.entities.asset;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.BaseDbEntity;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetHoldings extends BaseDbEntity {

  long portfolioId;
  String isin;
  String name;
  AssetClassEnum assetClass;
  Double units;
  Money currentValue;
  Money portfolioCurrencyCurrentValue;

  /**
   * Selects the DAO by asset class. The cast is unchecked, so the Dao type the caller assigns to
   * is not verified here. Any asset class outside the seven listed returns null.
   */
  public <Dao extends AssetTransactionsDao<? extends AssetTransactionV3>> Dao getTransactionsDao(
    GeldDatabase database
  ) {
    if (assetClass == AssetClassEnum.STOCKS) {
      return (Dao) database.getStockTransactionsV2Dao();
    } else if (assetClass == AssetClassEnum.MUTUAL_FUNDS) {
      return (Dao) database.getMutualFundTransactionsV2Dao();
    } else if (assetClass == AssetClassEnum.ETFS) {
      return (Dao) database.getEtfTransactionsDao();
    } else if (assetClass == AssetClassEnum.CRYPTO) {
      return (Dao) database.getCryptoTransactionsDao();
    } else if (assetClass == AssetClassEnum.NPS) {
      return (Dao) database.getNpsTransactionsDao();
    } else if (assetClass == AssetClassEnum.GOLD) {
      return (Dao) database.getGoldTransactionsDao();
    } else if (assetClass == AssetClassEnum.ULIPS) {
      return (Dao) database.getUlipTransactionsDao();
    }
    return null;
  }

  /**
   * Dispatches over the same seven asset classes as getTransactionsDao, but returns the asset DAO
   * instead. Other classes give null.
   */
  public <Dao extends BaseAssetV3Dao> Dao getAssetDao(
    GeldDatabase database
  ) {
    if (assetClass == AssetClassEnum.STOCKS) {
      return (Dao) database.getStocksV3Dao();
    } else if (assetClass == AssetClassEnum.MUTUAL_FUNDS) {
      return (Dao) database.getMutualFundsV3Dao();
    } else if (assetClass == AssetClassEnum.ETFS) {
      return (Dao) database.getEtfsDao();
    } else if (assetClass == AssetClassEnum.CRYPTO) {
      return (Dao) database.getCryptoDao();
    } else if (assetClass == AssetClassEnum.NPS) {
      return (Dao) database.getNpsDao();
    } else if (assetClass == AssetClassEnum.GOLD) {
      return (Dao) database.getGoldV2Dao();
    } else if (assetClass == AssetClassEnum.ULIPS) {
      return (Dao) database.getUlipsDao();
    }
    return null;
  }

  /**
   * Returns true at the first difference found: differing sizes, an updated ISIN missing from
   * existing, a different unit count, or an existing value of exactly 0.0 that is now positive.
   * Any other value change is ignored. Example: existing A with 10 units worth 500, updated A with
   * 10 units worth 400, gives false. Existing A worth 0, updated worth 400, gives true.
   */
  public static boolean haveHoldingsChanged(
    List<AssetHoldings> existing, List<AssetHoldings> updated
  ) {
    if (existing.size() != updated.size()) {
      return true;
    }
    // Keyed by ISIN, so if existing holds duplicate ISINs, only the last one is compared.
    Map<String, AssetHoldings> map = new HashMap<>();
    for (AssetHoldings assetHoldings : existing) {
      map.put(assetHoldings.getIsin(), assetHoldings);
    }
    for (AssetHoldings assetHoldings : updated) {
      if (
        !map.containsKey(assetHoldings.getIsin())
        || map.get(assetHoldings.getIsin()).getUnits().compareTo(assetHoldings.getUnits()) != 0
        || (map.get(assetHoldings.getIsin()).getCurrentValue().getValue()
          .compareTo(0.0) == 0
          && assetHoldings.getCurrentValue().getValue() > 0.0)
      ) {
        return true;
      }
    }

    return false;
  }

  public AssetHoldings(
    long portfolioId, String isin, String name, AssetClassEnum assetClass,
    Double units, Money currentValue, Money portfolioCurrencyCurrentValue
  ) {
    this.portfolioId = portfolioId;
    this.isin = isin;
    this.name = name;
    this.assetClass = assetClass;
    // Values below 0.00001, including negatives, are stored as 0.0. For example, 0.000004 becomes
    // 0.0, while 0.00001 is kept.
    this.units = units < 0.00001 ? 0.0 : units;
    this.currentValue = currentValue;
    this.portfolioCurrencyCurrentValue = portfolioCurrencyCurrentValue;
  }

  /**
   * Ignores the stored units field and asks the transaction DAO for the units under the
   * portfolioId argument, which need not equal this holding's own portfolioId. Crypto shows four
   * decimal places and all other classes show two.
   */
  public String getUnitsForDisplay(long portfolioId, GeldDatabase database) {
    Double units = getTransactionsDao(database).getUnits(portfolioId, getIsin());
    if (assetClass == AssetClassEnum.CRYPTO) {
      return StringUtils.getFourDecimalPlacesString(units);
    } else {
      return StringUtils.getTwoDecimalPlacesString(units);
    }
  }

  /**
   * Applies the same unit clamp as the other constructor and hands the timestamps to BaseDbEntity.
   */
  public AssetHoldings(
    Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, String isin,
    String name, AssetClassEnum assetClass, Double units, Money currentValue,
    Money portfolioCurrencyCurrentValue
  ) {
    super(creationTimestamp, lastUpdatedTimestamp);
    this.portfolioId = portfolioId;
    this.isin = isin;
    this.name = name;
    this.assetClass = assetClass;
    this.units = units < 0.00001 ? 0.0 : units;
    this.currentValue = currentValue;
    this.portfolioCurrencyCurrentValue = portfolioCurrencyCurrentValue;
  }

  public long getPortfolioId() {
    return portfolioId;
  }

  public void setPortfolioId(long portfolioId) {
    this.portfolioId = portfolioId;
  }

  public String getIsin() {
    return isin;
  }

  public void setIsin(String isin) {
    this.isin = isin;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public AssetClassEnum getAssetClass() {
    return assetClass;
  }

  public void setAssetClass(AssetClassEnum assetClass) {
    this.assetClass = assetClass;
  }

  public Double getUnits() {
    return units;
  }

  /**
   * Stores the value as given, without the constructors' clamp to zero.
   */
  public void setUnits(Double units) {
    this.units = units;
  }

  public Money getCurrentValue() {
    return currentValue;
  }

  public void setCurrentValue(Money currentValue) {
    this.currentValue = currentValue;
  }

  public Money getPortfolioCurrencyCurrentValue() {
    return portfolioCurrencyCurrentValue;
  }

  public void setPortfolioCurrencyCurrentValue(Money portfolioCurrencyCurrentValue) {
    this.portfolioCurrencyCurrentValue = portfolioCurrencyCurrentValue;
  }

  @Override
  public String toString() {
    return "AssetHoldings{"
        + "portfolioId="
        + portfolioId
        + ", isin='"
        + isin
        + '\''
        + ", name='"
        + name
        + '\''
        + ", assetClass="
        + assetClass
        + ", units="
        + units
        + ", currentValue="
        + currentValue
        + ", portfolioCurrencyCurrentValue="
        + portfolioCurrencyCurrentValue
        + '}';
  }
}
