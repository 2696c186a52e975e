/*
 * Connects the shared account-SMS flow of BaseBankSmsParser to Organizations.AXISBANK. That value
 * selects the remote-config sender entry and filters the cash accounts searched. The three
 * constructors only forward their arguments, so every parsing rule lives in the parent.
 */
package com.telvodor.geld.parsers.sms.banks;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.parsers.sms.Sms;

/**
 * Parser for Axis Bank account SMS.
 */
public class AxisSmsParser extends BaseBankSmsParser {
    public AxisSmsParser(Sms sms, Context context) {
        super(sms, context);
    }

    public AxisSmsParser(GeldDatabase database, Context context) {
        super(database, context);
    }

    public AxisSmsParser(Sms sms, GeldDatabase database, Context context) {
        super(sms, database, context);
    }

    @Override
    public Organizations getIssuer() {
        return Organizations.AXISBANK;
    }
}
