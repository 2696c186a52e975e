/*
 * Keeps the stocks table in step with a stock sheet and loads per-stock dividend history from a
 * second sheet. updateInDb takes one row keyed by column name and skips it when the ISIN is blank
 * or getStockFromData returns null. Otherwise it inserts a new stock or refreshes a stored one.
 * Optional numbers go through getDoubleOrNull and are applied only when present, so blank cells
 * never erase stored values. updateDividends is a separate pass that downloads a tab through Sheet
 * and replaces each known stock's dividend rows with the JSON list in that row.
 */
package com.telvodor.geld.backends.google;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.assets.common.db.Change;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.backends.google.entities.DividendEntry;
import com.telvodor.geld.db.entities.AssetDividends;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.DividendDistributionType;
import com.telvodor.geld.enums.Sectors;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.remote_config.GoogleSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class StocksTickerSheet extends BaseAssetTickerSheet<Stocks> {

    private static String COLUMN_KEY_SECTOR = "sector";
    private static String COLUMN_KEY_DIVIDEND_YIELD = "dividend_yield";
    private static String COLUMN_KEY_MARKET_CAP = "market_cap";
    private static String COLUMN_KEY_PE = "pe";
    private static String COLUMN_KEY_PB = "pb";
    private static String COLUMN_KEY_ONE_YEAR_RETURN = "1y_return";
    private static String COLUMN_KEY_DIVIDENDS = "dividends";

    public StocksTickerSheet(List<CountriesEnum> assetCountries, Context context) {
        super(assetCountries, context);
        columnKeys.addAll(Arrays.asList(
            COLUMN_KEY_SECTOR,
            COLUMN_KEY_DIVIDEND_YIELD,
            COLUMN_KEY_MARKET_CAP,
            COLUMN_KEY_ONE_YEAR_RETURN,
            COLUMN_KEY_PE,
            COLUMN_KEY_PB
        ));
    }

    @Override
    protected void updateInDb(Map<String, Object> currentData, CountriesEnum country) {
        // A missing ISIN cell throws on trim and is not caught here; only a present but empty ISIN
        // returns quietly.
        String isin = ((String) currentData.get(COLUMN_KEY_ISIN)).trim();
        if (StringUtils.isEmpty(isin))
            return;

        Stocks stocks = getStockFromData(isin, country, currentData);
        if (stocks == null) return;

        Stocks stocksDb = database.getStocksV3Dao().get(isin);
        if (stocksDb == null) {
            database.getStocksV3Dao().insert(stocks);
        } else {
            // Name, sector, ticker and codes always follow the sheet, so a sector cell that fails
            // to parse overwrites the stored sector with MISC.
            stocksDb.setName(stocks.getName());
            stocksDb.setSector(stocks.getSector());
            stocksDb.setTicker(stocks.getTicker());
            stocksDb.setExternalCodes(stocks.getExternalCodes());
            if (stocks.getPe() != null)
                stocksDb.setPe(stocks.getPe());
            if (stocks.getPb() != null)
                stocksDb.setPb(stocks.getPb());
            if (stocks.getDivYield() != null)
                stocksDb.setDivYield(stocks.getDivYield());
            if (stocks.getMarketCap() != null)
                stocksDb.setMarketCap(stocks.getMarketCap());
            // Only the one-year value is taken from the sheet; any stored three- or five-year
            // change is kept.
            if (stocks.getChangeYears() != null) {
                if (stocksDb.getChangeYears() == null)
                    stocksDb.setChangeYears(stocks.getChangeYears());
                else
                    stocksDb.getChangeYears().setOneYear(getDoubleOrNull(COLUMN_KEY_ONE_YEAR_RETURN, currentData));
            }
            database.getStocksV3Dao().update(stocksDb);
        }
    }

    /**
     * Expects column 0 to hold an ISIN and column 1 a JSON list of dividend entries, and skips row
     * 0 as a header. Rows whose ISIN is not in the stocks table are ignored. A failed fetch
     * returns FAILURE before any write, and any exception while parsing or writing also returns
     * FAILURE.
     */
    public Status updateDividends(GoogleSheet googleSheet) {
        try {
            Sheet sheet = new Sheet(context);
            StatusOr<List<List<String>>> sheetResponse = sheet.getSheetAsCsv(googleSheet.getSpreadsheetId(), googleSheet.getSheetId());
            if (!sheetResponse.isOk())
                return Status.FAILURE;
            List<List<String>> sheetValues = sheetResponse.getValue();
            for (int i = 1; i < sheetValues.size(); i++) {
                // A row with no cells throws. That ends the whole run with FAILURE, and rows
                // already written stay written. A row without a dividend cell is skipped.
                String isin = sheetValues.get(i).get(0);
                Stocks stock = database.getStocksV3Dao().get(isin);
                if (stock == null)
                    continue;
                if (sheetValues.get(i).size() < 2)
                    continue;
                // The cell text passes through getSanitizedJson before Gson parses it as a list of
                // DividendEntry. A null or empty list leaves the stored dividends untouched.
                Gson gson = new Gson();
                Type listType = new TypeToken<List<DividendEntry>>(){}.getType();
                List<DividendEntry> dividendsEntries = gson.fromJson(getSanitizedJson(sheetValues.get(i).get(1)), listType);
                if (CommonUtils.isEmpty(dividendsEntries))
                    continue;
                // The delete and the inserts share one transaction, so the sheet's list replaces
                // the stored one as a whole rather than being merged with it. Every entry is
                // stored as a cash distribution for the STOCKS asset class.
                CommonUtils.runInTransaction(database, () -> {
                    database.getAssetDividendsDao().delete(isin);
                    for (DividendEntry dividendsEntry : dividendsEntries) {
                        database.getAssetDividendsDao().insert(new AssetDividends(
                            isin,
                            AssetClassEnum.STOCKS,
                            dividendsEntry.getExDate(),
                            dividendsEntry.getType(),
                            DividendDistributionType.CASH,
                            dividendsEntry.getDividendValue()
                        ));
                    }
                    return new StatusOr<>(Status.OK);
                });
            }
            return Status.OK;
        } catch (Exception exception) {
            return Status.FAILURE;
        }
    }

    private Sectors getSector(Map<String, Object> currentData) {
        // The cell must equal a Sectors constant name exactly, with no trimming; any mismatch or
        // missing cell yields MISC.
        try {
            return Sectors.valueOf((String) currentData.get(COLUMN_KEY_SECTOR));
        } catch (Exception exception) {
            return Sectors.MISC;
        }
    }

    private Stocks getStockFromData(String isin, CountriesEnum country, Map<String, Object> currentData) {
        // Returns null, which makes updateInDb skip the row, when the name is blank or any step
        // throws; a throw is also posted to the Discord error log. The codes cell must be a JSON
        // object of string to string, which AssetExternalCode.getCodes turns into codes, and
        // getTicker picks the ticker from those codes.
        try {
            String name = getStringOrNull(COLUMN_KEY_NAME, currentData);
            if (StringUtils.isEmpty(name)) return null;
            Sectors sector = getSector(currentData);
            Gson gson = new Gson();
            Type mapType = new TypeToken<Map<String, String>>(){}.getType();
            Map<String, String> externalCodesMap = gson.fromJson((String) currentData.get(COLUMN_KEY_CODES), mapType);
            List<AssetExternalCode> externalCodes = AssetExternalCode.getCodes(externalCodesMap);
            Stocks stocks = new Stocks(
                isin,
                name,
                getTicker(externalCodes),
                externalCodes,
                Arrays.asList(country),
                country.getDefaultCurrency(),
                sector
            );
            if (getDoubleOrNull(COLUMN_KEY_DIVIDEND_YIELD, currentData) != null)
                stocks.setDivYield(getDoubleOrNull(COLUMN_KEY_DIVIDEND_YIELD, currentData));
            // Market cap is given in crores in the sheet and stored in base units, so a cell of
            // 1500 becomes 1500 × Money.CRORE.
            if (getDoubleOrNull(COLUMN_KEY_MARKET_CAP, currentData) != null)
                stocks.setMarketCap(getDoubleOrNull(COLUMN_KEY_MARKET_CAP, currentData) * Money.CRORE); // in Cr.
            // The change object is created only when a one-year value exists, and only its
            // one-year slot is filled; the three- and five-year slots stay null.
            if (getDoubleOrNull(COLUMN_KEY_ONE_YEAR_RETURN, currentData) != null) {
                if (stocks.getChangeYears() == null)
                    stocks.setChangeYears(new Change(null, null, null));
                stocks.getChangeYears().setOneYear(getDoubleOrNull(COLUMN_KEY_ONE_YEAR_RETURN, currentData));
            }
            if (getDoubleOrNull(COLUMN_KEY_PE, currentData) != null)
                stocks.setPe(getDoubleOrNull(COLUMN_KEY_PE, currentData));
            if (getDoubleOrNull(COLUMN_KEY_PB, currentData) != null)
                stocks.setPb(getDoubleOrNull(COLUMN_KEY_PB, currentData));
            return stocks;
        } catch (Exception ex) {
            Discord.postErrorLogs("Failed to parse stock from sheet.", "StocksTickerSheet_getStockFromData", ex, database, context);
            return null;
        }
    }

    private String getTicker(List<AssetExternalCode> externalCodes) {
        // Exchanges are tried in a fixed order: NSE, BSE, NASDAQ, then NYSE. Within one exchange,
        // the first code in list order wins. Example: codes for BSE and NYSE give the BSE code. If
        // none of the four is present, the ticker is null.
        Optional<AssetExternalCode> nseTicker = externalCodes.stream().filter(externalCode -> externalCode.getEntity() == DataEntitiesEnum.NSE).findFirst();
        if (nseTicker.isPresent())
            return nseTicker.get().getCode();

        Optional<AssetExternalCode> bseTicker = externalCodes.stream().filter(externalCode -> externalCode.getEntity() == DataEntitiesEnum.BSE).findFirst();
        if (bseTicker.isPresent())
            return bseTicker.get().getCode();

        Optional<AssetExternalCode> nasdaqTicker = externalCodes.stream().filter(externalCode -> externalCode.getEntity() == DataEntitiesEnum.NASDAQ).findFirst();
        if (nasdaqTicker.isPresent())
            return nasdaqTicker.get().getCode();

        Optional<AssetExternalCode> nyseTicker = externalCodes.stream().filter(externalCode -> externalCode.getEntity() == DataEntitiesEnum.NYSE).findFirst();
        if (nyseTicker.isPresent())
            return nyseTicker.get().getCode();

        return null;
    }

    @Override
    public String getLogTag() {
        return "SHEET_STOCKS";
    }
}
