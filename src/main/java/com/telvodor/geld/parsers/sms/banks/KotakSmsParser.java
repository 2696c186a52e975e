/*
 * Runs the parent's account-SMS parsing for Organizations.KOTAK_MAHINDRA_BANK. Its enum name must
 * equal a config entry's organization code for any SMS to be accepted, and the constructors add
 * nothing beyond forwarding to BaseBankSmsParser.
 */
package com.telvodor.geld.parsers.sms.banks;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.parsers.sms.Sms;

/**
 * Parser for Kotak Mahindra Bank account SMS.
 */
public class KotakSmsParser extends BaseBankSmsParser {
    public KotakSmsParser(Sms sms, Context context) {
        super(sms, context);
    }

    public KotakSmsParser(GeldDatabase database, Context context) {
        super(database, context);
    }

    public KotakSmsParser(Sms sms, GeldDatabase database, Context context) {
        super(sms, database, context);
    }

    @Override
    public Organizations getIssuer() {
        return Organizations.KOTAK_MAHINDRA_BANK;
    }
}
