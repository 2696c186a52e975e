/*
 * Gives BaseBankSmsParser the issuer Organizations.SBI, which drives sender matching against the
 * remote config and the choice of cash account. No extraction rule is overridden, so these
 * messages follow the parent's patterns as written.
 */
package com.telvodor.geld.parsers.sms.banks;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.parsers.sms.Sms;

/**
 * Parser for SBI account SMS.
 */
public class SbiSmsParser extends BaseBankSmsParser {
    public SbiSmsParser(Sms sms, Context context) {
        super(sms, context);
    }

    public SbiSmsParser(GeldDatabase database, Context context) {
        super(database, context);
    }

    public SbiSmsParser(Sms sms, GeldDatabase database, Context context) {
        super(sms, database, context);
    }

    @Override
    public Organizations getIssuer() {
        return Organizations.SBI;
    }
}
