/*
 * Makes BaseBankSmsParser work for Organizations.ICICIBANK. The issuer decides which remote-config
 * sender entry applies and which cash accounts may receive the parsed balance or expense, while
 * the constructors pass their arguments straight up.
 */
package com.telvodor.geld.parsers.sms.banks;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.parsers.sms.Sms;

/**
 * Parser for ICICI Bank account SMS.
 */
public class IciciSmsParser extends BaseBankSmsParser {
    public IciciSmsParser(Sms sms, Context context) {
        super(sms, context);
    }

    public IciciSmsParser(GeldDatabase database, Context context) {
        super(database, context);
    }

    public IciciSmsParser(Sms sms, GeldDatabase database, Context context) {
        super(sms, database, context);
    }

    @Override
    public Organizations getIssuer() {
        return Organizations.ICICIBANK;
    }
}
