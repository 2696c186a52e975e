/*
 * Builds raw SMS PDUs by hand and delivers them in one SMS_RECEIVED broadcast, the way a message
 * split into two parts arrives. pdu assembles each part's header, and pack7 packs its text into
 * 7-bit septets. The test adds an account whose number ends in the digits the message names, then
 * waits for the supported-banks config to load. It sends the broadcast and runs the main looper so
 * the receiver handles it. It then expects the balance to equal the message's available-balance
 * figure.
 */
package com.telvodor.geld.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvodor.geld.AppStart;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.RemoteConfigUtils;
import com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;

/**
 * An incoming bank SMS, in two parts, reaches SmsReceiver through the SMS_RECEIVED broadcast and
 * sets the balance of the account it names, with the bundled supported-banks config.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsJobsTest {

    /** A GSM SMS-DELIVER PDU from an alphanumeric sender with a 7-bit text (letters, digits, plain punctuation). */
    private static byte[] pdu(String sender, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00); // no service centre
        out.write(0x04); // SMS-DELIVER
        // Each character takes 7 bits and a semi-octet is 4 bits, rounded up; for the 9-character
        // sender this gives (63 + 3) / 4 = 16.
        out.write((sender.length() * 7 + 3) / 4); // address length in semi-octets
        out.write(0xD0); // alphanumeric address
        out.writeBytes(pack7(sender));
        out.write(0x00); // protocol
        out.write(0x00); // 7-bit default alphabet
        out.writeBytes(new byte[]{0x42, 0x60, 0x50, 0x01, 0x00, 0x00, 0x00}); // sent 05-06-24 10:00:00
        // The user-data length counts characters (septets), not packed bytes.
        out.write(text.length());
        out.writeBytes(pack7(text));
        return out.toByteArray();
    }

    private static byte[] pack7(String text) {
        // Rounds 7 bits per character up to whole bytes: 9 characters take (63 + 7) / 8 = 8 bytes.
        byte[] packed = new byte[(text.length() * 7 + 7) / 8];
        for (int i = 0; i < text.length(); i++) {
            int bit = i * 7, c = text.charAt(i) & 0x7f;
            // The character's low bits go into the byte that holds its first bit, shifted to its
            // offset; the byte cast drops the bits that belong to the next byte.
            packed[bit / 8] |= (byte) (c << (bit % 8));
            // At offset 0 or 1 all 7 bits fit in one byte; from offset 2 the top bits spill over.
            // For example, character 1 starts at bit 7, puts 1 bit in byte 0 and its other 6 bits
            // in byte 1 via c >> 1.
            if (bit % 8 > 1) packed[bit / 8 + 1] |= (byte) (c >> (8 - bit % 8));
        }
        return packed;
    }

    @Test
    public void bankSmsUpdatesAccountBalance() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        GeldDatabase database = AccountJobsHost.start(context);
        // The remote-config defaults a screen sets on start
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigUtils.getDefaults(context));
        // Polls until the supported-banks key has a non-empty value, because setDefaultsAsync
        // returns before the defaults are applied.
        AppStart.waitFor(() -> !FirebaseRemoteConfig.getInstance().getString(RemoteConfigConstants.SUPPORTED_BANKS_CONFIG).isEmpty());
        // The account number ends in 9012, which matches XX9012 in the message, and the balance
        // starts at 1000 so that a change is visible.
        CashAccounts account = new CashAccounts(0L, "Salary", CashAccountTypes.BANK, Organizations.HDFCBANK, "50100012349012",
                false, true, false, new Money(CurrencyEnum.INR, 1000.0), new Timestamp(1000L));
        database.getCashAccountsDao().insert(account, database);

        Intent received = new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("format", "3gpp")
                .putExtra("pdus", new Object[]{pdu("VM-HDFCBK", "Update! INR 5,000.00 deposited in HDFC Bank A/c XX9012 "),
                        pdu("VM-HDFCBK", "on 05-JUN-24 for NEFT Cr-ACME LTD. Avl bal INR 45,678.90.")});
        context.sendBroadcast(received);
        // The receiver's work runs on the main looper; idling it lets that work finish before the
        // assert.
        shadowOf(Looper.getMainLooper()).idle();

        // The account is named only in the first part and the available balance only in the
        // second, so this value requires both parts to be read as one message.
        assertEquals(45678.90, database.getCashAccountsDao().get(0L, account.getId()).getBalance().getValue(), 0.001);
    }
}
