/*
 * Formats doubles as fixed-decimal, comma-grouped and rupee-prefixed strings, and parses numbers
 * back out of comma-grouped, embedded or accounting-style text. All formatting goes through a set
 * of static DecimalFormat instances that every caller shares. The rupee helpers prepend the symbol
 * to the output of the currency formatters, and the percentage helper builds on the two-place
 * formatter. Gson wrappers turn JSON into objects and back, and small helpers cover
 * case-insensitive matching, splitting on a separator and ordinal suffixes.
 */
package com.telvodor.geld.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.Arrays;

public class StringUtils {

    private static String rupeeSymbol = "\u20b9";
    private static DecimalFormat decimalFormatOnePlace = new DecimalFormat("0.0");
    private static DecimalFormat decimalFormatTwoPlaces = new DecimalFormat("0.00");
    private static DecimalFormat decimalFormatFourPlaces = new DecimalFormat("0.0000");
    private static DecimalFormat decimalFormatEightPlaces = new DecimalFormat("0.00000000");
    /**
     * Fraction digits are fixed at two, so 1500.5 formats as "1,500.50".
     */
    private static DecimalFormat decimalFormatIndianCurrenyTwoPlaces = new DecimalFormat("##,##,##,##,###.00");
    private static DecimalFormat decimalFormatIndianCurrenyFourPlaces = new DecimalFormat("##,##,##,##,###.####");
    private static DecimalFormat formatIndianCurrency = new DecimalFormat("##,##,##,##,###");

    public static String getOneDecimalPlaceString(Double value) {
        return decimalFormatOnePlace.format(value);
    }

    public static String getTwoDecimalPlacesString(Double value) {
        return decimalFormatTwoPlaces.format(value);
    }

    public static String getFourDecimalPlacesString(Double value) {
        return decimalFormatFourPlaces.format(value);
    }

    public static String getEightDecimalPlacesString(Double value) {
        return decimalFormatEightPlaces.format(value);
    }

    public static String getIndianCurrencyFormattedString(Double value) {
        // A null value fails here when it is unboxed. Magnitudes below 0.01 short-circuit to "0",
        // so 0.004 and -0.004 both show "0" instead of going through the pattern.
        if(Math.abs(value) < 0.01) {
            return "0";
        }
        return decimalFormatIndianCurrenyTwoPlaces.format(value);
    }

    public static String getIndianCurrencyFormattedStringWithoutDecimal(Double value) {
        // longValue truncates toward zero before formatting, so 1999.99 shows "1,999" and -2.7
        // shows "-2".
        return formatIndianCurrency.format(value.longValue());
    }

    public static String getRupeeFormattedString(Double value) {
        return rupeeSymbol + getIndianCurrencyFormattedString(value);
    }

    public static String getRupeeFormattedStringWithoutDecimal(Double value) {
        return rupeeSymbol + getIndianCurrencyFormattedStringWithoutDecimal(value);
    }

    public static String getRupeeFormattedStringUptoFourPlaces(Double value) {
        // The "####" fraction is optional, so up to four decimals appear and trailing zeros are
        // dropped; 12.5 shows as "₹12.5".
        return rupeeSymbol + decimalFormatIndianCurrenyFourPlaces.format(value);
    }

    public static String getPercentageFormattedString(Double percentage) {
        // Null yields an empty string rather than reaching the formatter; 12.5 yields "12.50%".
        if(percentage == null) {
            return "";
        }
        return getTwoDecimalPlacesString(percentage) + "%";
    }

    public static Double getDoubleFromCommaSeparatedString(String doubleString) {
        // Every comma is stripped before parsing, so "1,23,456.7" gives 123456.7. A null input
        // throws NullPointerException, and non-numeric text throws NumberFormatException.
        return Double.valueOf(doubleString.replace(",", ""));
    }

    public static Double getDoubleValueFromString(int startIndex, String text) {
        // Commas are removed before any indexing, so startIndex counts positions in the comma-free
        // string.
        text = text.replaceAll(",", "");
        // Leading spaces after startIndex are skipped. For example, "Total: 1,234.50 INR" with
        // startIndex 6 skips the space at 6 and starts reading at 7.
        while (startIndex < text.length() && text.charAt(startIndex) == ' ') {
            startIndex++;
        }
        boolean decimalFound = false;
        int endIndex = startIndex;
        // Only digits and the first '.' are taken, so a second dot or a minus sign ends the scan.
        // "1.2.3" gives 1.2, and the example above reads "1234.50", giving 1234.5.
        while (endIndex < text.length() && (((text.charAt(endIndex) >= '0' && text.charAt(endIndex) <= '9') || (!decimalFound && text.charAt(endIndex) == '.')))) {
            if (text.charAt(endIndex) == '.') {
                decimalFound = true;
            }
            endIndex++;
        }
        // If no digit follows, the span is empty and Double.valueOf throws NumberFormatException.
        return Double.valueOf(text.substring(startIndex, endIndex));
    }

    // Accounting notation: a lone dash means zero, parentheses mark a negative value.
    public static Double getDoubleValueFromAccountingNumberString(String numberString) {
        // Any failure, including a null input that throws at trim, is logged and returns null, so
        // callers must handle a null result.
        try {
            numberString = numberString.trim();
            if (numberString.equals("-")) {
                return 0.0;
            }
            boolean isNegative = false;
            // "(1,250.00)" loses its brackets here, becomes 1250.0 after comma removal and is
            // returned as -1250.0.
            if (numberString.startsWith("(") && numberString.endsWith(")")) {
                numberString = numberString.substring(1, numberString.length() - 1);
                isNegative = true;
            }
            numberString = numberString.replaceAll(",", "");
            // Double.valueOf accepts its own leading sign, so "-5" also parses without the
            // brackets.
            Double value = Double.valueOf(numberString);
            return isNegative ? -value : value;
        }
        catch (Exception e) {
            Log.e("STRING_UTILS", "Could not parse double value from string: " + numberString);
            return null;
        }
    }

    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }

    public static <T> T getObjectFromJsonString(String objectString) {
        // Null or empty input returns null without invoking Gson.
        if (StringUtils.isEmpty(objectString)) {
            return null;
        }
        try {
            Gson gson = new GsonBuilder().create();
            // The token is built from the type variable T rather than from a concrete class named
            // by the caller.
            T data = gson.fromJson(objectString, new TypeToken<T>() {}.getType());
            return data;
        }
        catch (Exception e) {
            // Parse failures are reported through AnalyticsUtils and turned into a null result.
            AnalyticsUtils.logException("STRING_UTILS",  e);
            return (T)null;
        }
    }

    public static <T> String getJsonStringFromObject(T object) {
        try {
            // Any serialization exception is swallowed and yields an empty string.
            return new Gson().toJson(object);
        }
        catch (Exception e) {
            return "";
        }
    }

    public static boolean isCaseInsensitiveStringInArray(String[] array, String text) {
        for (String arrayText : array) {
            // Both sides are lowercased before comparing. An empty array returns false, and a null
            // text or entry throws.
            if (text.toLowerCase().equals(arrayText.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isCaseInsensitiveSubstringFromArray(String[] array, String text) {
        for (String arrayText : array) {
            // Matches when the text contains any entry, ignoring case, so an empty entry matches
            // every text.
            if (text.toLowerCase().contains(arrayText.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasWords(String name, String inputText) {
        // Splitting is on single spaces, so runs of spaces produce empty pieces, which are
        // skipped. Every remaining word must appear in name: "HDFC Bank Ltd" with "bank  hdfc"
        // returns true, and a blank input returns true.
        String[] texts = inputText.split(" ");
        for (String text : texts) {
            if(StringUtils.isEmpty(text)) {
                continue;
            }
            if(!name.toLowerCase().contains(text.toLowerCase())) {
                return false;
            }
        }
        return true;
    }

    public static String removeFirstSplit(String text, String split) {
        // split treats the separator as a regex while String.join uses it literally, so characters
        // such as "." or "|" behave differently on the two sides. "a-b-c" with "-" returns "b-c",
        // and text without the separator returns "".
        String[] texts = text.split(split);
        if(texts.length < 2) {
            return "";
        }
        return String.join(split, Arrays.copyOfRange(texts, 1, texts.length));
    }

    public static String getRankString(int rank) {
        int lastTwoDigits = rank % 100;
        // The 11–13 check runs before the last-digit rules, so 112 gives "112th" while 101 gives
        // "101st" and 22 gives "22nd".
        if(lastTwoDigits >= 11 && lastTwoDigits <= 13) {
            return rank + "th";
        }
        int lastDigit = rank % 10;
        if(lastDigit == 1) {
            return rank + "st";
        }
        if(lastDigit == 2) {
            return rank + "nd";
        }else if(lastDigit == 3) {
            return rank + "rd";
        }else {
            return rank + "th";
        }
    }

}
