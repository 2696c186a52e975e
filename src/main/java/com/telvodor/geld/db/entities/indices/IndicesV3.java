/*
 * A market index record holding its last traded value, percent change, per-source external codes
 * and constituent list. The static setupIndices refreshes indices from a sheet named in remote
 * config. updateIndex refreshes this index's quote from NSE, with Yahoo as the fallback source.
 * getPreviousValue and getChange derive figures from the last value and the percentage. The
 * constituent helpers resolve ISINs to stored stocks, and updateIndexConstituents refreshes their
 * prices with the stalest first. Through EnumBaseOption it exposes its name, ticker and the
 * exchange's currency icon as a selectable option.
 */
package com.telvodor.geld.db.entities.indices;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.backends.google.IndicesSheet;
import com.telvodor.geld.backends.nse.Nse;
import com.telvodor.geld.common.EnumBaseOption;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.BaseDbEntity;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.remote_config.OthersConfig;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.RemoteConfigUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.YahooFinanceHelper;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class IndicesV3 extends BaseDbEntity implements EnumBaseOption {
    private String name;

    private String ticker;

    private ExchangesEnum exchange;
    private Double lastTradedValue;
    private Timestamp lastTradedTimestamp;

    private Double changePercentage;
    private List<AssetExternalCode> externalCodes;

    private List<IndexConstituent> constituents;

    private Double pe;
    private Double divYield;

    /**
     * Parses the others config JSON from Firebase Remote Config. If that parse gives null or lacks
     * an indices sheet, it retries with the bundled default for the same key. It returns FAILURE
     * when neither yields a sheet, otherwise the status of IndicesSheet.update.
     */
    public static Status setupIndices(Context context) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        Gson gson = new Gson();

        OthersConfig others = gson.fromJson(mFirebaseRemoteConfig.getString(RemoteConfigConstants.OTHERS_CONFIG_KEY), new TypeToken<OthersConfig>() {
        }.getType());
        if (others == null || others.getIndicesSheet() == null) {
            others = gson.fromJson(RemoteConfigUtils.getDefault(RemoteConfigConstants.OTHERS_CONFIG_KEY, context),
                    new TypeToken<OthersConfig>() {
                    }.getType());
        }

        if (others != null && others.getIndicesSheet() != null) {
            IndicesSheet indicesSheet = new IndicesSheet(context);
            return indicesSheet.update(others.getIndicesSheet());
        }

        return Status.FAILURE;
    }

    /**
     * Looks up each constituent ISIN in the stocks DAO and drops ISINs with no stored stock. The
     * constituent order is kept.
     */
    public List<Stocks> getStockConstituents(GeldDatabase database) {
        return getConstituents().stream()
                .map(indexConstituent -> database.getStocksV3Dao().get(indexConstituent.getIsin()))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * Returns the code of the first external code whose entity matches, or null when none matches.
     * updateIndex uses this to decide which sources to try.
     */
    public String getEntityCode(DataEntitiesEnum dataEntity) {
        for (AssetExternalCode code : getExternalCodes()) {
            if (code.getEntity().equals(dataEntity)) {
                return code.getCode();
            }
        }

        return null;
    }

    /**
     * Inverts the percent change: previous = last / (1 + pct/100). Example: last 110 with change
     * 10 gives 110 / 1.1 = 100. It returns 0.0 when either input is missing, when the last value
     * is below 0.01, or when the change is below -99.99. Near -100 the divisor approaches zero.
     */
    public Double getPreviousValue() {
        if (getChangePercentage() == null || lastTradedValue == null || lastTradedValue < 0.01 || getChangePercentage() < -99.99) {
            return 0.0;
        }

        return (getLastTradedValue() / ((getChangePercentage() / 100) + 1));
    }

    /**
     * Same guard as getPreviousValue, so it returns 0.0 rather than the full last value when the
     * inputs are unusable. Example: 110 - 100 = 10.
     */
    public Double getChange() {
        if (getChangePercentage() == null || lastTradedValue == null || lastTradedValue < 0.01 || getChangePercentage() < -99.99) {
            return 0.0;
        }

        return lastTradedValue - getPreviousValue();
    }

    /**
     * Linear scan that returns the weight of the first matching ISIN, or null when the ISIN is not
     * a constituent.
     */
    public Double getWeightage(String isin) {
        for (IndexConstituent indexConstituent : getConstituents()) {
            if (indexConstituent.getIsin().equals(isin)) {
                return indexConstituent.getWeightage();
            }
        }

        return null;
    }

    /**
     * NSE is tried only when an NSE code is present, and MARKET_CLOSED counts as success there.
     * Yahoo is tried only when a Yahoo code exists and NSE did not succeed, and its status is
     * returned as is. Otherwise the result is OK after an NSE success and FAILURE in every other
     * case, including when neither code is present.
     */
    public Status updateIndex(Context context) {
        boolean status = false;
        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.NSE))) {
            Nse nse = new Nse(context);
            Status nseStatus = nse.updateIndex(this);
            status = status || nseStatus.isOk() || nseStatus.equals(Status.MARKET_CLOSED);
        }

        if (!StringUtils.isEmpty(getEntityCode(DataEntitiesEnum.YAHOO)) && !status) {
            YahooFinanceHelper yh = new YahooFinanceHelper(context);
            return yh.updateIndex(this);
        }

        return status ? Status.OK : Status.FAILURE;
    }

    /**
     * Resolves constituents to stored stocks the same way as getStockConstituents. It then sorts
     * them and calls updatePrice on each in sorted order, so the stalest prices are refreshed
     * first.
     */
    public void updateIndexConstituents(GeldDatabase database, Context context) {
        List<Stocks> stocksList = getConstituents()
                .stream()
                .map(indexConstituent -> database.getStocksV3Dao().get(indexConstituent.getIsin()))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        // Stocks never price-updated sort first, ordered by name among themselves. The rest sort
        // by oldest update timestamp.
        Collections.sort(stocksList, (s1, s2) -> {
            if (s1.getLastTradedPriceUpdateTimestamp() == null && s2.getLastTradedPriceUpdateTimestamp() == null) {
                return s1.getName().compareTo(s2.getName());
            }
            if (s1.getLastTradedPriceUpdateTimestamp() == null) {
                return -1;
            }
            if (s2.getLastTradedPriceUpdateTimestamp() == null) {
                return 1;
            }
            return s1.getLastTradedPriceUpdateTimestamp().compareTo(s2.getLastTradedPriceUpdateTimestamp());
        });
        for (Stocks stocks : stocksList) {
            stocks.updatePrice(database, context);
        }
    }

    @Override
    public String getDisplayTitle() {
        return name;
    }

    @Override
    public String getEnumName() {
        return ticker;
    }

    /**
     * The icon comes from the currency of the index's exchange.
     */
    @Override
    public int getIcon() {
        return this.exchange.getCurrencyEnum().getIcon();
    }


    /**
     * Leaves lastTradedValue, lastTradedTimestamp and changePercentage null, so getPreviousValue
     * and getChange return 0.0 until a quote is set.
     */
    public IndicesV3(String name, String ticker, ExchangesEnum exchange, List<AssetExternalCode> externalCodes,List<IndexConstituent> constituents, Double pe, Double divYield) {
        this.name = name;
        this.ticker = ticker;
        this.exchange = exchange;
        this.externalCodes = externalCodes;
        this.constituents = constituents;
        this.pe = pe;
        this.divYield = divYield;
    }

    public IndicesV3(Timestamp creationTimestamp, Timestamp lastUpdateTimestamp, String name, String ticker, ExchangesEnum exchange, Double lastTradedValue, Timestamp lastTradedTimestamp, Double changePercentage, List<AssetExternalCode> externalCodes, List<IndexConstituent> constituents, Double pe, Double divYield) {
        super(creationTimestamp, lastUpdateTimestamp);
        this.name = name;
        this.ticker = ticker;
        this.exchange = exchange;
        this.lastTradedValue = lastTradedValue;
        this.lastTradedTimestamp = lastTradedTimestamp;
        this.changePercentage = changePercentage;
        this.externalCodes = externalCodes;
        this.constituents = constituents;
        this.pe = pe;
        this.divYield = divYield;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public ExchangesEnum getExchange() {
        return exchange;
    }

    public void setExchange(ExchangesEnum exchange) {
        this.exchange = exchange;
    }

    public Double getLastTradedValue() {
        return lastTradedValue;
    }

    public void setLastTradedValue(Double lastTradedValue) {
        this.lastTradedValue = lastTradedValue;
    }

    public Timestamp getLastTradedTimestamp() {
        return lastTradedTimestamp;
    }

    public void setLastTradedTimestamp(Timestamp lastTradedTimestamp) {
        this.lastTradedTimestamp = lastTradedTimestamp;
    }

    public Double getChangePercentage() {
        return changePercentage;
    }

    public void setChangePercentage(Double changePercentage) {
        this.changePercentage = changePercentage;
    }

    public List<AssetExternalCode> getExternalCodes() {
        return externalCodes;
    }

    public void setExternalCodes(List<AssetExternalCode> externalCodes) {
        this.externalCodes = externalCodes;
    }

    public List<IndexConstituent> getConstituents() {
        return constituents;
    }

    public void setConstituents(List<IndexConstituent> constituents) {
        this.constituents = constituents;
    }

    public Double getPe() {
        return pe;
    }

    public void setPe(Double pe) {
        this.pe = pe;
    }

    public Double getDivYield() {
        return divYield;
    }

    public void setDivYield(Double divYield) {
        this.divYield = divYield;
    }

    /**
     * Returns only the name; toStringV2 gives every field.
     */
    @Override
    public String toString() {
        return name;
    }

    public String toStringV2() {
        return "IndicesV3{" +
                "name='" + name + '\'' +
                ", ticker='" + ticker + '\'' +
                ", exchange=" + exchange +
                ", lastTradedValue=" + lastTradedValue +
                ", lastTradedTimestamp=" + lastTradedTimestamp +
                ", changePercentage=" + changePercentage +
                ", externalCodes=" + externalCodes +
                ", constituents=" + constituents +
                ", pe=" + pe +
                ", divYield=" + divYield +
                '}';
    }
}
