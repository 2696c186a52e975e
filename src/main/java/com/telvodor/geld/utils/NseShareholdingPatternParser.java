/*
 * Downloads an NSE shareholding-pattern XBRL document and reduces it to a percentage for each
 * ShareholderCategory. getShareHoldingPattern opens the URL, feeds the stream to the instance's
 * pull parser and closes the stream when done. parseShareholdingPattern walks every element, keeps
 * those whose name contains the percentage-of-shares marker, and maps each one's contextRef to a
 * category. The parser is a field, so one instance must not parse two documents at once.
 */
package com.telvodor.geld.utils;

import android.util.Xml;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.telvodor.geld.enums.ShareholderCategory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class NseShareholdingPatternParser {
    XmlPullParser parser;

    public NseShareholdingPatternParser() throws Exception {
        parser = Xml.newPullParser();
        // With namespace processing off, getName returns prefixed tag names, which is why matching
        // uses contains rather than equals.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
    }

    /**
     * Uses 5-second connect and read timeouts. For HTTP error statuses getInputStream throws, so
     * failures reach the caller as exceptions. The connection is wrapped by Firebase Performance
     * for request tracing.
     */
    private InputStream getXbrlFile(String xbrlUrl) throws Exception {
        URL url = new URL(xbrlUrl);
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        connection.setReadTimeout(5 * 1000);
        connection.setConnectTimeout(5 * 1000);
        connection.setRequestMethod("GET");
        connection.setDoInput(true);
        connection.connect();
        return connection.getInputStream();
    }

    private Map<ShareholderCategory, Double> parseShareholdingPattern(String xbrlUrl) throws Exception {
        Map<ShareholderCategory, Double> shareholdingPattern = new HashMap<>();
        Double totalShareHolding = 0.0;

        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            String tagName = parser.getName();
            if (tagName != null && tagName.contains("ShareholdingAsAPercentageOfTotalNumberOfShares")) {
                // Elements without a contextRef are skipped before their text is read.
                String attributeValue = parser.getAttributeValue("", "contextRef");
                if (attributeValue == null) {
                    continue;
                }
                // nextText moves the parser to the end tag. A non-numeric value throws
                // NumberFormatException and aborts the whole parse.
                Double currentCategoryShareholding = Double.valueOf(parser.nextText());
                for (ShareholderCategory shareholderCategory : ShareholderCategory.values()) {
                    if (attributeValue.equals(shareholderCategory.getXbrlAttributeName())) {
                        // A second value for the same category aborts the parse instead of
                        // overwriting the first. Contexts that match no category are read but
                        // ignored.
                        if (shareholdingPattern.containsKey(shareholderCategory)) {
                            throw new Exception("Shareholding category: " + shareholderCategory + " already exists.");
                        } else {
                            totalShareHolding += currentCategoryShareholding;
                            shareholdingPattern.put(shareholderCategory, currentCategoryShareholding);
                        }
                    }
                }
            }
        }

        // If the total shareholding determined by parsing the XBRL document adds up to less than 90.0%, send an alert to Firebase Crashlytics
        if (totalShareHolding < 90.0) {
            // Example: categories summing to 85.5 are recorded to Crashlytics and then thrown,
            // while a sum of 90.0 or more passes. Only the lower bound is checked.
            Exception e = new Exception("Total categorised shareholding less than 90%. XBRL link: " + xbrlUrl);
            FirebaseCrashlytics.getInstance().recordException(e);
            throw e;
        }

        return shareholdingPattern;
    }

    /**
     * The stream is closed in finally, so it is released even when parsing throws.
     */
    public Map<ShareholderCategory, Double> getShareHoldingPattern(String xbrlUrl) throws Exception {
        InputStream in = getXbrlFile(xbrlUrl);
        try {
            parser.setInput(in, null);
            return parseShareholdingPattern(xbrlUrl);
        } finally {
            in.close();
        }
    }
}
