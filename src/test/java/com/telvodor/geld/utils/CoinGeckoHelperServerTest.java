/*
 * Writes a two-day bitcoin USD price file and a symbol list to the local TestServer, then asks
 * CoinGeckoHelper for the price of a Crypto whose COIN_GECKO code is bitcoin, the same id that
 * names the price file. Of the 90000 and 99000 rows, the later date's 99000 must come back.
 */
package com.telvodor.geld.utils;

import static org.junit.Assert.assertEquals;

import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.crypto.Crypto;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;

import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A coin's price is CoinGecko's current USD price. */
@RunWith(RobolectricTestRunner.class)
public class CoinGeckoHelperServerTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @Test
    public void priceIsTheLatestUsdPrice() throws Exception {
        TestServer.write("prices/bitcoin_USD.csv", "2026-12-10,90000", "2026-12-11,99000");
        TestServer.write("symbols.tsv", "symbol\tname\tmarketCap", "bitcoin\tBitcoin\t1900000000000");
        Crypto bitcoin = new Crypto("BTC", AssetType.CRYPTO, "Bitcoin", true,
                new ArrayList<>(List.of(new AssetExternalCode(DataEntitiesEnum.COIN_GECKO, "bitcoin"))),
                List.of(CountriesEnum.USA), CurrencyEnum.USD, null, null, null, null, false, false, null, "BTC", null);

        // updatePrice returns a StatusOr, and getValue gives the Money whose own getValue is the
        // amount.
        StatusOr<Money> price = new CoinGeckoHelper(RuntimeEnvironment.getApplication()).updatePrice(bitcoin);

        assertEquals(99000.0, price.getValue().getValue(), 1e-9);
    }
}
