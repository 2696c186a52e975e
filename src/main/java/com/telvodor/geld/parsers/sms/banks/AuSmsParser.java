/*
 * Specialises BaseBankSmsParser for one bank by returning Organizations.AUBANK from getIssuer. The
 * three constructors pass an Sms, a GeldDatabase or both, together with the Context, to the base
 * class.
 */
package com.telvodor.geld.parsers.sms.banks;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.parsers.sms.Sms;

/**
 * Parser for AU Bank account SMS.
 */
public class AuSmsParser extends BaseBankSmsParser {
    public AuSmsParser(Sms sms, Context context) {
        super(sms, context);
    }

    public AuSmsParser(GeldDatabase database, Context context) {
        super(database, context);
    }

    public AuSmsParser(Sms sms, GeldDatabase database, Context context) {
        super(sms, database, context);
    }

    @Override
    public Organizations getIssuer() {
        return Organizations.AUBANK;
    }
}
