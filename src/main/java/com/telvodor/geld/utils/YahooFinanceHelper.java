/*
 * Fetches daily chart data for stocks, funds, ETFs, crypto, indices and currency pairs through a
 * Retrofit quote interface, converts it into price entities and writes them through the database
 * DAOs. Every network call goes through the inherited getResponse, which wraps the call in a
 * StatusOr; each public method passes a non-ok status straight back to its caller. The asset
 * history methods share getAssetPriceHistory, which parses with getAssetPriceHistoryFromResponse.
 * Index and currency history use the simpler populateAssetPricesFromResponse. Failures are logged
 * or posted to a Discord channel, and the method returns a Status.
 */
package com.telvodor.geld.utils;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.amplitude.android.Amplitude;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.backends.common.BaseBackend;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.backends.yahoo.YahooV2;
import com.telvodor.geld.backends.yahoo.entities.Price;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.CurrenciesDao;
import com.telvodor.geld.db.dao.CurrencyRateHistoryDao;
import com.telvodor.geld.db.entities.AssetPrice;
import com.telvodor.geld.db.entities.Currencies;
import com.telvodor.geld.db.entities.CurrencyRateHistory;
import com.telvodor.geld.db.entities.IndexHistory;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.db.entities.asset.AssetSplitsV2;
import com.telvodor.geld.db.entities.crypto.Crypto;
import com.telvodor.geld.db.entities.crypto.CryptoPriceHistory;
import com.telvodor.geld.db.entities.etfs.EtfPriceHistory;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundPriceHistory;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.stocks.StockPriceHistory;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.retrofit.clients.RetrofitYahooFinanceClient;
import com.telvodor.geld.retrofit.entities.yahoo_finance.Quote;
import com.telvodor.geld.retrofit.entities.yahoo_finance.Result;
import com.telvodor.geld.retrofit.entities.yahoo_finance.Splits;
import com.telvodor.geld.retrofit.entities.yahoo_finance.StockQuoteResponse;
import com.telvodor.geld.retrofit.interfaces.YahooFinanceQuoteInterface;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import retrofit2.Response;

/**
 * Builds on BaseBackend, which supplies getResponse and the database and context fields used here;
 * the three overrides give the backend name and the Discord hook that reports go to.
 */
public class YahooFinanceHelper extends BaseBackend {
	private static final String TAG = "YAHOO_FINANCE_HELPER";

	/**
	 * Used only by updateStockQuote, which reads the market cap from a separate quote call.
	 */
	private YahooV2 yahooV2;
	private CurrenciesDao currenciesDao;
	private CurrencyRateHistoryDao currencyRateHistoryDao;
	private FirebaseAnalytics firebaseAnalytics;
	/**
	 * Each constructor creates this from the shared Retrofit instance, so every chart, quote and
	 * corporate-action request goes through it.
	 */
	private YahooFinanceQuoteInterface yahooFinanceQuoteInterface;

	@Override
	public String getBackend() {
		return AmplitudeConstants.BACKEND_YAHOO;
	}

	@Override
	public String getDiscordHookId() {
		return Discord.CHANNEL_YAHOO_ISSUES_HOOK_ID;
	}

	@Override
	public String getDiscordHookToken() {
		return Discord.CHANNEL_YAHOO_ISSUES_HOOK_TOKEN;
	}

	/**
	 * Each constructor calls this after its super call, because the currency methods use these two
	 * DAOs directly.
	 */
	private void initializeDao(GeldDatabase database) {
		currenciesDao = database.getCurrenciesDao();
		currencyRateHistoryDao = database.getCurrencyRateHistoryDao();
	}

	public YahooFinanceHelper(Context context) {
		super(context);
		yahooV2 = new YahooV2(context);
		yahooFinanceQuoteInterface = RetrofitYahooFinanceClient.getRetrofitInstance().create(YahooFinanceQuoteInterface.class);
		// This constructor takes no database, so it passes the database field that the base
		// constructor has already set.
		initializeDao(database);
	}

	public YahooFinanceHelper(Context context, GeldDatabase database, FirebaseAnalytics firebaseAnalytics) {
		super(context, database);
		yahooV2 = new YahooV2(context);
		yahooFinanceQuoteInterface = RetrofitYahooFinanceClient.getRetrofitInstance().create(YahooFinanceQuoteInterface.class);
		initializeDao(database);
	}

	public YahooFinanceHelper(Amplitude amplitude, Context context, GeldDatabase database) {
		super(amplitude, context, database);
		yahooV2 = new YahooV2(context);
		yahooFinanceQuoteInterface = RetrofitYahooFinanceClient.getRetrofitInstance().create(YahooFinanceQuoteInterface.class);
		initializeDao(database);
	}

	/**
	 * Sends the report to this backend's Discord hook and token, passing along the shared database
	 * and context.
	 */
	@Override
	public void postApiIssue(AssetClassEnum assetClass, String assetIsin, String name, String message) {
		Discord.postApiIssue(assetClass, assetIsin, name, message, this.getDiscordHookId(), this.getDiscordHookToken(), database, context);
	}

	/**
	 * Reads only the first chart result and pairs each close price with the timestamp at the same
	 * index. An empty list is returned, rather than null, when the granularity is not one day or
	 * the list sizes differ, so callers loop over nothing and still report OK. For example,
	 * timestamps [t0, t1, t2] with closes [10.0, null, 12.0] give two prices, for t0 and t2.
	 */
	private List<AssetPrice> populateAssetPricesFromResponse(StockQuoteResponse response) {
		List<AssetPrice> assetPriceList = new ArrayList<>();

		List<Result> results = response.getChart().getResult();

		Result result = results.get(0);
		if(!result.getMeta().getDataGranularity().equals("1d")) {
			Log.e(TAG, "Data granularity is not 1 day.");
			return assetPriceList;
		}

		Quote quote = result.getIndicators().getQuote().get(0);
		// The loop below indexes both lists with the same i, so unequal sizes would pair prices
		// with the wrong days or run past the shorter list.
		if(result.getTimestamp().size() != quote.getClose().size()) {
			Log.e(TAG, "Size of timestamps and close lists don't match.");
			return assetPriceList;
		}

		for (int i = 0; i < result.getTimestamp().size(); i++) {
			if(quote.getClose().get(i) == null || result.getTimestamp().get(i) == null) {
				continue;
			}
			assetPriceList.add(new AssetPrice(
					quote.getClose().get(i),
					DateTimeUtil.getDateFromUnixEpoch(result.getTimestamp().get(i))
			));
		}
		return assetPriceList;
	}

	/**
	 * Works like populateAssetPricesFromResponse but builds full history rows for one ISIN. It
	 * takes the currency from the response metadata, and an unrecognised currency code yields an
	 * empty list.
	 */
	private List<AssetPriceHistoryV3> getAssetPriceHistoryFromResponse(String assetIsin, StockQuoteResponse response) {
		List<AssetPriceHistoryV3> priceList = new ArrayList<>();

		List<Result> results = response.getChart().getResult();

		Result result = results.get(0);
		if(!result.getMeta().getDataGranularity().equals("1d")) {
			Log.e(TAG, "Data granularity is not 1 day.");
			return priceList;
		}

		CurrencyEnum currencyEnum = CurrencyEnum.getCurrencyEnumFromCode(result.getMeta().getCurrency());
		if(currencyEnum == null) return priceList;

		Quote quote = result.getIndicators().getQuote().get(0);
		if(result.getTimestamp().size() != quote.getClose().size()) {
			Log.e(TAG, "Size of timestamps and close lists don't match.");
			return priceList;
		}

		// Open, low, high and volume are only used when all of them line up with the timestamps
		boolean hasFullQuote = result.getTimestamp().size() == quote.getOpen().size()
				&& result.getTimestamp().size() == quote.getLow().size()
				&& result.getTimestamp().size() == quote.getHigh().size()
				&& result.getTimestamp().size() == quote.getVolume().size();

		// Rows whose close or timestamp is null are skipped, so the output can be shorter than the
		// timestamp list.
		for (int i = 0; i < result.getTimestamp().size(); i++) {
			if(quote.getClose().get(i) == null || result.getTimestamp().get(i) == null) {
				continue;
			}
			Timestamp timestamp = DateTimeUtil.getTimestampFromUnixEpoch(result.getTimestamp().get(i));
			// The four-value constructor is used only when every series lines up with the
			// timestamps. Otherwise only the close price is stored, and each row is stamped with
			// the current time.
			priceList.add(hasFullQuote ? new AssetPriceHistoryV3(
					assetIsin,
					currencyEnum,
					timestamp,
					TimePeriodsV2.ONE_DAY,
					quote.getOpen().get(i),
					quote.getLow().get(i),
					quote.getHigh().get(i),
					quote.getClose().get(i),
					quote.getVolume().get(i).doubleValue(),
					DateTimeUtil.getCurrentTimestamp()
					) :
					new AssetPriceHistoryV3(
							assetIsin,
							currencyEnum,
							timestamp,
							TimePeriodsV2.ONE_DAY,
							quote.getClose().get(i),
							DateTimeUtil.getCurrentTimestamp()
				)
			);
		}
		return priceList;
	}

	/**
	 * Requests daily bars over ten years for the asset's Yahoo code. A missing asset or code fails
	 * before any request is made. An unsuccessful HTTP reply is parsed for a delisting notice,
	 * giving SYMBOL_DELISTED or FAILURE, and any exception becomes FAILURE after it is logged.
	 */
	private StatusOr<List<AssetPriceHistoryV3>> getAssetPriceHistory(Asset asset) {
		if(asset == null || StringUtils.isEmpty(asset.getEntityCode(DataEntitiesEnum.YAHOO))) {
			return new StatusOr<>(Status.FAILURE);
		}
		StatusOr<Response<StockQuoteResponse>> response = getResponse(
				yahooFinanceQuoteInterface.getStockQuote(
						asset.getEntityCode(DataEntitiesEnum.YAHOO),
						"1d", "10y"),
				AmplitudeConstants.ENDPOINT_PRICE_HISTORY);
		// Failures from getResponse itself keep their own status, for example a network error, so
		// callers can tell them apart from a Yahoo error reply.
		if(!response.isOk()) {
			return new StatusOr<>(response.getStatus());
		}
		try {
			Response<StockQuoteResponse> quoteResponse = response.getValue();
			if (!quoteResponse.isSuccessful()) {
				Gson gson = new Gson();
				// The error body has the same chart shape as a normal reply, with the error under
				// chart.error, so it is parsed into the same response class.
				StockQuoteResponse yahooError = gson.fromJson(response.getErrorMessage(), StockQuoteResponse.class);
				if(yahooError == null) {
					// Thrown so that the catch below logs it and returns FAILURE.
					throw new NullPointerException("Failed to fetch price history for: " + asset.getName());
				}
				if(yahooError.getChart() != null && yahooError.getChart().getError() != null
						&& yahooError.getChart().getError().getDescription() != null
						&& yahooError.getChart().getError().getDescription().toLowerCase().contains("symbol may be delisted")) {
					// The report is always filed under STOCKS, whatever class the asset has.
					Discord.postApiIssue(AssetClassEnum.STOCKS, asset.getEntityCode(DataEntitiesEnum.YAHOO),
							"YahooFinanceHelper_getAssetPriceHistory",
							"Symbol Delisted for ISIN: " + asset.getIsin(),
							Discord.CHANNEL_YAHOO_ISSUES_HOOK_ID, Discord.CHANNEL_YAHOO_ISSUES_HOOK_TOKEN, database, context);
					return new StatusOr<>(Status.SYMBOL_DELISTED);
				}
				return new StatusOr<>(Status.FAILURE);
			}

			Log.e(TAG, "Price history updated for " + asset.getName());
			// An empty list here still counts as OK, so the update methods then insert nothing.
			return new StatusOr<>(getAssetPriceHistoryFromResponse(asset.getIsin(), quoteResponse.body()));
		} catch (Exception e) {
			AnalyticsUtils.logException(TAG, e);
			return new StatusOr<>(Status.FAILURE);
		}
	}

	/**
	 * Converts each generic history row into the stock entity and inserts the whole list in one
	 * DAO call; a non-ok status is returned without touching the database.
	 */
	public Status updateStockPriceHistory(Stocks stock) {
		StatusOr<List<AssetPriceHistoryV3>> status = getAssetPriceHistory(stock);
		if(!status.isOk()) {
			return status.getStatus();
		}
		database.getStockPriceHistoryV3Dao().insert(status.getValue().stream().map(StockPriceHistory::new).collect(Collectors.toList()));
		return Status.OK;
	}

	public Status updateMutualFundPriceHistory(MutualFunds mutualFunds) {
		StatusOr<List<AssetPriceHistoryV3>> status = getAssetPriceHistory(mutualFunds);
		if(!status.isOk()) {
			return status.getStatus();
		}
		database.getMutualFundPriceHistoryV2Dao().insert(status.getValue().stream().map(MutualFundPriceHistory::new).collect(Collectors.toList()));
		return Status.OK;
	}

	public Status updateEtfPriceHistory(Etfs etf) {
		StatusOr<List<AssetPriceHistoryV3>> status = getAssetPriceHistory(etf);
		if(!status.isOk()) {
			return status.getStatus();
		}
		database.getEtfPriceHistoryDao().insert(status.getValue().stream().map(EtfPriceHistory::new).collect(Collectors.toList()));
		return Status.OK;
	}

	/**
	 * Fetches history like the other asset classes but leaves out the row dated today. For
	 * example, in a fetch made midday, the bar stamped with today's date is dropped and every
	 * earlier day is kept.
	 */
	public Status updateCryptoPriceHistory(Crypto crypto) {
		StatusOr<List<AssetPriceHistoryV3>> status = getAssetPriceHistory(crypto);
		if(!status.isOk()) {
			return status.getStatus();
		}
		// Today's price is not saved, so only whole days are kept.
		List<CryptoPriceHistory> cryptoPriceHistoryList = status.getValue().stream()
				.filter(priceHistory -> !DateTimeUtil.isDateEqual(
					DateTimeUtil.getCurrentDate(),
					DateTimeUtil.getDateFromTimestamp(priceHistory.getOpenTimestamp().getTime())
				))
				.map(CryptoPriceHistory::new)
				.collect(Collectors.toList());
		database.getCryptoPriceHistoryDao().insert(cryptoPriceHistoryList);
		return Status.OK;
	}

	/**
	 * Pairs the last close in the series with the chart's previous close. For example, closes
	 * [99.0, 101.5] with previous close 100.0 give (101.5, 100.0). An empty close list gives index
	 * -1, so get throws and the caller's catch handles it.
	 */
	private Pair<Double, Double> getCurrentAndPreviousQuote(Result result) {
		int timestampIndex = result.getIndicators().getQuote().get(0).getClose().size() - 1;
		Double currentQuote = result.getIndicators().getQuote().get(0).getClose().get(timestampIndex);
		Double previousQuote = result.getMeta().getChartPreviousClose();
		return new Pair<>(currentQuote, previousQuote);
	}

	/**
	 * Requests a one-day range and takes the last close as the current price. The price is
	 * labelled with the stock's default currency rather than the currency in the response. Any
	 * exception is posted as an API issue, logged, and returns FAILURE.
	 */
	public StatusOr<Money> updateStockPrice(Stocks stock) {
		// Reuse the stored price if it was updated less than 15 seconds ago
		if(stock.getLastTradedPriceUpdateTimestamp() != null
				&& DateTimeUtil.getSecondsSinceTimestamp(stock.getLastTradedPriceUpdateTimestamp()) < 15) {
			return new StatusOr<>(stock.getLastTradedPriceV2());
		}
		StatusOr<Response<StockQuoteResponse>> response = getResponse(yahooFinanceQuoteInterface.getStockQuote(stock.getEntityCode(DataEntitiesEnum.YAHOO), "1d", "1d"), AmplitudeConstants.ENDPOINT_PRICE);
		if (!response.isOk()) {
			return new StatusOr<>(response.getStatus());
		}
		try {
			Result result = response.getValue().body().getChart().getResult().get(0);
			int i = result.getIndicators().getQuote().get(0).getClose().size() - 1;
			CurrencyEnum currency = stock.getDefaultCurrency();
			Money price = new Money(currency.getCode(), result.getIndicators().getQuote().get(0).getClose().get(i));
			Money prevPrice = new Money(currency.getCode(), result.getMeta().getChartPreviousClose());
			long timestamp = result.getTimestamp().get(i).longValue();
			// Percent move against the previous close; for example, a price of 105 after 100 gives
			// (105 - 100) / 100 * 100 = 5.0.
			Double percentChange = (price.getValue() - prevPrice.getValue())/prevPrice.getValue() * 100.0;
			// Math.toIntExact throws if the epoch seconds do not fit in an int, and the catch
			// below then handles it.
			database.getStocksV3Dao().updatePriceInDb(stock.getIsin(), price, percentChange , DateTimeUtil.getTimestampFromUnixEpoch(Math.toIntExact(timestamp)), database);
			return new StatusOr<>(price);
		} catch (Exception e) {
			// Falls back to a fixed message when the exception carries none.
			postApiIssue(AssetClassEnum.STOCKS, stock.getIsin(), "YahooFinanceHelper_updateStockPrice", StringUtils.isEmpty(e.getMessage()) ? "Failed to fetch stock quote." : e.getMessage());
			AnalyticsUtils.logException(TAG, e);
		}
		return new StatusOr<>(Status.FAILURE);
	}

	/**
	 * Only the market cap is taken from the YahooV2 quote and saved on the stock row. An ok status
	 * with a null price is reported and treated as FAILURE.
	 */
	public Status updateStockQuote(Stocks stock) {
		StatusOr<Price> priceStatus = yahooV2.getQuoteResponse(stock);
		if (!priceStatus.isOk()) {
			return priceStatus.getStatus();
		}
		if (priceStatus.getValue() == null) {
			postApiIssue(AssetClassEnum.STOCKS, stock.getEntityCode(DataEntitiesEnum.YAHOO), "updateStockQuote", "Price result not found.");
			return Status.FAILURE;
		}
		stock.setMarketCap(priceStatus.getValue().getMarketCap().getRaw());
		database.getStocksV3Dao().update(stock);
		return Status.OK;
	}

	/**
	 * Stores the latest close and the previous close for the index. The timestamp is taken at the
	 * same last index that getCurrentAndPreviousQuote reads the close from.
	 */
	public Status updateIndex(IndicesV3 index) {
		String yahooCode = index.getEntityCode(DataEntitiesEnum.YAHOO);
		if(StringUtils.isEmpty(yahooCode)) {
			return Status.FAILURE;
		}
		StatusOr<Response<StockQuoteResponse>> response = getResponse(yahooFinanceQuoteInterface.getStockQuote(yahooCode, "1d", "1d"), AmplitudeConstants.ENDPOINT_PRICE_HISTORY);
		if(!response.isOk()) {
			return response.getStatus();
		}
		try {
			Result result = response.getValue().body().getChart().getResult().get(0);
			Pair<Double, Double> prices = getCurrentAndPreviousQuote(result);
			int timestampIndex = result.getIndicators().getQuote().get(0).getClose().size() - 1;
			database.getIndicesV3Dao().updateValueInDb(
					prices.first,
					prices.second,
					DateTimeUtil.getTimestampFromUnixEpoch(result.getTimestamp().get(timestampIndex)),
					index
			);
			return Status.OK;
		} catch (Exception e) {
			AnalyticsUtils.logException(TAG, e);
		}
		return Status.FAILURE;
	}

	/**
	 * Looks up each daily value by ticker and date, updating the existing row or creating a new
	 * one, and calls insert in both cases. An exception is posted to the Discord channel, not
	 * logged, and returns FAILURE.
	 */
	public Status updateIndexHistory(IndicesV3 index) {
		String yahooCode = index.getEntityCode(DataEntitiesEnum.YAHOO);
		if(StringUtils.isEmpty(yahooCode)) {
			return Status.FAILURE;
		}
		StatusOr<Response<StockQuoteResponse>> response = getResponse(yahooFinanceQuoteInterface.getStockQuote(yahooCode, "1d", "10y"), AmplitudeConstants.ENDPOINT_PRICE_HISTORY);
		if(!response.isOk()) {
			return response.getStatus();
		}
		try {
			List<AssetPrice> priceHistory = populateAssetPricesFromResponse(response.getValue().body());
			for(AssetPrice assetPrice : priceHistory) {
				IndexHistory indexHistory = database.getIndexHistoryDao().get(index.getTicker(), assetPrice.getDate());
				if(indexHistory == null) {
					indexHistory = new IndexHistory(index.getTicker(), index.getName(), assetPrice.getDate(), assetPrice.getPrice(), null, null, null, DateTimeUtil.getCurrentTimestamp());
				} else {
					indexHistory.setValue(assetPrice.getPrice());
				}
				database.getIndexHistoryDao().insert(indexHistory);
			}
			Log.e(TAG, "Index history updated for " + yahooCode);
			return Status.OK;
		} catch (Exception e) {
			Discord.postApiIssue(AssetClassEnum.STOCKS, yahooCode, "YahooFinanceHelper_updateIndexHistory",
					"Failed to update index history: " + (StringUtils.isEmpty(e.getMessage()) ? "" : e.getMessage()),
					Discord.CHANNEL_YAHOO_ISSUES_HOOK_ID, Discord.CHANNEL_YAHOO_ISSUES_HOOK_TOKEN, database, context);
		}
		return Status.FAILURE;
	}

	/**
	 * Takes the first close in a one-day series as the conversion rate. The rate is saved on the
	 * currency row, and a history entry dated today is also written.
	 */
	public Status updateCurrencyRate(Currencies currency) {
		StatusOr<Response<StockQuoteResponse>> response = getResponse(yahooFinanceQuoteInterface.getStockQuote(currency.getYahooFinanceCodeForInr(), "1d", "1d"), AmplitudeConstants.ENDPOINT_PRICE_HISTORY);
		if(!response.isOk()) {
			return response.getStatus();
		}
		try {
			StockQuoteResponse quoteResponse = response.getValue().body();
			if(quoteResponse == null) {
				return Status.FAILURE;
			}
			Double rate = quoteResponse.getChart().getResult().get(0).getIndicators().getQuote().get(0).getClose().get(0);
			currency.setInrConversionRate(rate);
			currenciesDao.insert(currency);
			currencyRateHistoryDao.insert(new CurrencyRateHistory(currency.getCode(), new AssetPrice(rate, DateTimeUtil.getCurrentDate())));
			return Status.OK;
		} catch (Exception e) {
			AnalyticsUtils.logException("CTEST", e);
		}
		return Status.FAILURE;
	}

	/**
	 * The getResponse call sits inside the try, so an exception while building or sending the
	 * request also ends in FAILURE. Each parsed daily price becomes its own history row.
	 */
	public Status updateCurrencyRateHistory(Currencies currency) {
		try {
			StatusOr<Response<StockQuoteResponse>> response = getResponse(yahooFinanceQuoteInterface.getStockQuote(currency.getYahooFinanceCodeForInr(), "1d", "10y"), AmplitudeConstants.ENDPOINT_PRICE_HISTORY);
			if (!response.isOk()) {
				return response.getStatus();
			}
			List<AssetPrice> prices = populateAssetPricesFromResponse(response.getValue().body());
			for (AssetPrice price : prices) {
				CurrencyRateHistory currencyRateHistory = new CurrencyRateHistory(currency.getCode(), price);
				currencyRateHistoryDao.insert(currencyRateHistory);
			}
			Log.e(TAG, "Currency rate history updated for " + currency.getCode());
			return Status.OK;
		} catch (Exception e) {
			AnalyticsUtils.updateAppError(AnalyticsConstants.YAHOO_FINANCE_HELPER_UPDATE_CURRENCY_RATE_HISTORY, currency.getCode(), firebaseAnalytics);
			Log.e(TAG,"Error while updating currency rate history for : " + currency.getCode() + "with message: " + e.getMessage());
		}
		return Status.FAILURE;
	}

	/**
	 * Asks for split events over the 3650 days before now. Both window bounds are sent as epoch
	 * seconds, hence the division by 1000. A reply with no events or no splits counts as OK with
	 * nothing stored.
	 */
	public Status updateSplits(Asset asset) {
		try {
			StatusOr<Response<StockQuoteResponse>> response = getResponse(yahooFinanceQuoteInterface.getCorporateAction(
					asset.getEntityCode(DataEntitiesEnum.YAHOO),
					DateTimeUtil.getDateBeforeDays(3650L).getTime()/1000L,
					DateTimeUtil.getCurrentTimestamp().getTime() / 1000L, "split"),
					AmplitudeConstants.ENDPOINT_CORPORATE_ACTION);
			if(!response.isOk()) {
				return response.getStatus();
			}
			StockQuoteResponse quoteResponse = response.getValue().body();
			if(quoteResponse.getChart().getResult().get(0).getEvents() == null
					|| quoteResponse.getChart().getResult().get(0).getEvents().getSplits() == null) {
				return Status.OK;
			}
			for(Map.Entry<String, Splits> entry : quoteResponse.getChart().getResult().get(0).getEvents().getSplits().entrySet()) {
				Date date = new Date(entry.getValue().getDate() * 1000L);
				// Event dates arrive in seconds and are multiplied by 1000 for java.sql.Date. The
				// ratio is numerator over denominator; for example, 2 and 1 give 2.
				AssetSplitsV2 asset_split = new AssetSplitsV2(asset.getIsin(), asset.getAssetClass(), date, DateTimeUtil.getNextDate(date), entry.getValue().getNumerator() / entry.getValue().getDenominator());
				database.getAssetSplitsV2Dao().insert(asset_split);
			}
		} catch (Exception e) {
			// Any exception, including a missing body, returns FAILURE without being logged.
			return Status.FAILURE;
		}
		return Status.OK;
	}
}
