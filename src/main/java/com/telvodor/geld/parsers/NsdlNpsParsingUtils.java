/*
 * Shared helpers for the NSDL NPS statement parsers: they recognise tier headings, map a heading
 * to its tier, turn a scheme description into a scheme or a stored Nps record, and parse
 * dash-separated dates. Failed lookups throw NullPointerException carrying the offending text,
 * while getDateFromString returns null only for a malformed shape.
 */
package com.telvodor.geld.parsers;

import com.telvodor.geld.db.dao.nps.NpsDao;
import com.telvodor.geld.db.entities.NpsScheme;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsFunds;
import com.telvodor.geld.db.entities.nps.NpsSchemeTypes;
import com.telvodor.geld.db.entities.nps.NpsTiers;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.Objects;

public class NsdlNpsParsingUtils {
    /**
     * Matches any of three spellings of a tier heading, case-sensitively.
     */
    public static boolean isNewTierLine(String line) {
        if(line.contains("Transaction Statement - Tier")) {
            return true;
        }

        if(line.contains("Transaction Statement-Tier")) {
            return true;
        }

        if(line.contains("NPS Transaction Statement for Tier")) {
            return true;
        }

        return false;
    }

    public static NpsTiers getTransactionTier(String line) throws Exception {
        // Tier II is tested first because any text containing "Tier II" also contains "Tier I";
        // with the checks reversed, every Tier II heading would be labelled Tier I.
        if(line.contains("Tier II") || line.contains("TIER II")) {
            return NpsTiers.TIER_II;
        }

        if(line.contains("Tier I") || line.contains("TIER I")) {
            return NpsTiers.TIER_I;
        }

        // Text that names neither tier throws instead of returning null.
        throw new NullPointerException("Could not parse tier from transaction line: " + line);
    }

    /**
     * Builds a scheme value from the description alone, without touching the database; the scheme
     * type and the fund must both be recognisable in the same line.
     */
    public static NpsScheme getSchemeFromLine(String line, NpsTiers tier) throws Exception {
        NpsSchemeTypes npsSchemeType = NpsSchemeTypes.getForLine(line);
        if(npsSchemeType == null) {
            throw new NullPointerException("Could not find scheme type for scheme line: " + line);
        }

        NpsFunds fund = NpsFunds.getFundForLine(line);
        if(fund == null) {
            throw new NullPointerException("Could not find fund for scheme line: " + line);
        }

        return new NpsScheme(
                npsSchemeType,
                tier,
                fund
        );
    }

    public static Nps getFundFromLine(String line, NpsTiers tier, NpsDao npsDao) {
        NpsSchemeTypes npsSchemeType = NpsSchemeTypes.getForLine(line);
        if(npsSchemeType == null) {
            throw new NullPointerException("Could not find scheme type for scheme line: " + line);
        }

        NpsFunds fund = NpsFunds.getFundForLine(line);
        if(fund == null) {
            throw new NullPointerException("Could not find fund for scheme line: " + line);
        }

        // Unlike getSchemeFromLine, this needs a record already stored for this tier, fund and
        // scheme type, and throws otherwise.
        Nps result = npsDao.get(tier, fund, npsSchemeType);
        if(result == null) {
            throw new NullPointerException("Could not find fund for scheme line: " + line);
        }

        return result;
    }

    public static Date getDateFromString(String input) {
        Date result = null;

        /*
         * Example input: 30-APR-22 etc.
         * */

        String[] tokens = input.split("-");
        // Only input with exactly three dash-separated parts is accepted; any other shape returns
        // null instead of throwing.
        if(tokens.length != 3) {
            return null;
        }

        try {
            // The month name is converted with getMonthStringFromName and the parts are joined as
            // day/month/year; two parsers are tried in turn, and the second one's result replaces
            // the first whenever it succeeds.
            result = DateTimeUtil.getSqlDateFromDateString(tokens[0] + "/" + DateTimeUtil.getMonthStringFromName(tokens[1]) + "/" + tokens[2]);
        } catch (Exception ignored) { }

        try {
            result = DateTimeUtil.getSqlDateFromFormttedString(tokens[0] + "/" + DateTimeUtil.getMonthStringFromName(tokens[1]) + "/" + tokens[2], "dd/MM/yy");
        } catch (Exception ignored) { }

        // If neither parser succeeded, this throws NullPointerException, so callers see null only
        // for the wrong-shape case above.
        return Objects.requireNonNull(result, "Could not parse date for transaction.");
    }
}
