/*
 * Runs the WazirX backend against local fixtures: a balance check signed with the API key and
 * secret, then order sync into crypto transactions. setUp starts the test server and installs the
 * fake keystore. It then creates portfolio 14 and the "btc" crypto row, and writes the symbol,
 * account, funds, order and price fixtures. The account stores the API key in its password slot
 * and the secret as a SECRET_KEY second factor, both encrypted.
 */
package com.telvodor.geld.backends.wazirx;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.TwoFA;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.crypto.Crypto;
import com.telvodor.geld.db.entities.crypto.CryptoTransactions;
import com.telvodor.geld.enums.AccountStatusEnum;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TwoFATypes;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.FakeAndroidKeyStore;
import com.telvodor.geld.utils.KeyStoreUtils;

import com.google.firebase.FirebaseApp;

import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/** A WazirX account is checked with its signed balance call and syncs its done orders into crypto transactions. */
@RunWith(RobolectricTestRunner.class)
public class WazirXServerTest {

    private Context context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        FakeAndroidKeyStore.install();
        context = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(context);
        database = GeldDatabase.getDatabase(context);
        // Inserted only when missing, so running setUp again never adds a second portfolio with id
        // 14.
        if (database.getPotfolioDao().get(14L) == null) {
            database.getPotfolioDao().insert(new Portfolio(14L, "Me", 30, (Bitmap) null, CurrencyEnum.INR), database);
        }
        String yesterday = DateTimeUtil.getFormattedDate(DateTimeUtil.getDateBeforeDays(1L), "yyyy-MM-dd");
        // Market symbols mapped to base and quote assets. "btcinr" resolves to base "btc", the id
        // of the crypto row inserted below.
        TestServer.write("wazirx/symbols.tsv", "symbol\tbaseAsset\tquoteAsset", "btcinr\tbtc\tinr", "btcusdt\tbtc\tusdt");
        TestServer.write("wazirx/accounts.tsv", "api_key\tsecret", "KEY1\tSECRET1");
        // INR holds 1500.5 free and 250 locked. The btc row does not count toward the cash balance
        // asserted in the test.
        TestServer.write("wazirx/funds/KEY1.tsv", "asset\tfree\tlocked\treservedFee", "inr\t1500.5\t250\t0", "btc\t0.01\t0\t0");
        // A completed buy of 0.01 and a cancelled sell of 0.5. Only the completed order is
        // expected to become a transaction.
        TestServer.write("wazirx/orders/KEY1.tsv", "symbol\tside\tprice\torigQty\tstatus\ttime",
                "btcinr\tbuy\t2500000\t0.01\tdone\t" + yesterday + " 10:00",
                "btcinr\tsell\t2600000\t0.5\tcancel\t" + yesterday + " 11:00");
        TestServer.write("prices/BTC-USD.csv", yesterday + ",30000,30500,29500,30000,10");
        // Guarded so the "btc" row is inserted only once.
        if (database.getCryptoDao().get("btc") == null) {
            List<AssetExternalCode> codes = new ArrayList<>();
            codes.add(new AssetExternalCode(DataEntitiesEnum.COIN_GECKO, "bitcoin"));
            database.getCryptoDao().insert(new Crypto("btc", AssetType.CRYPTO, "Bitcoin", true, codes, List.of(CountriesEnum.INDIA),
                    CurrencyEnum.INR, null, null, null, null, false, false, null, "btc", null));
        }
    }

    @Test
    public void linkedAccountSyncsItsOrders() throws Exception {
        WazirX wazirX = new WazirX(context);
        // The cash balance is the INR free plus locked amounts: 1500.5 + 250 = 1750.5.
        assertEquals(1750.5, wazirX.getCashBalance("KEY1", "SECRET1").getValue().getValue(), 1e-9);
        // The API key goes in the encrypted password slot and the secret in the SECRET_KEY second
        // factor. Portfolio 14 receives the transactions.
        Accounts account = new Accounts(DataEntitiesEnum.WAZIRX, "Me", "Me", null, KeyStoreUtils.encrypt("KEY1"),
                new TwoFA(KeyStoreUtils.encrypt("SECRET1"), TwoFATypes.SECRET_KEY), null, AccountStatusEnum.LINKED, 14L);
        database.getAccountsDao().insert(account);

        assertEquals(Status.OK, wazirX.syncOrders(DateTimeUtil.getDateBeforeDays(1L), account, Optional.empty()));

        List<CryptoTransactions> transactions = database.getCryptoTransactionsDao().list(14L);
        // One BUY of 0.01 shows that the cancelled 0.5 sell was skipped.
        assertEquals(1, transactions.size());
        assertEquals(AssetTransactionTypes.BUY, transactions.get(0).getType());
        assertEquals(0.01, transactions.get(0).getUnits(), 1e-9);
    }

    @Test
    public void wrongSecretIsRefused() {
        // A secret other than SECRET1 is expected to be refused with INVALID_PIN, not with a
        // password status.
        assertEquals(Status.INVALID_PIN, new WazirX(context).getCashBalance("KEY1", "WRONG").getStatus());
    }
}
