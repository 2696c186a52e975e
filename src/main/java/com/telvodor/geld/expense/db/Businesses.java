/*
 * Maps free-text transaction titles to a fixed set of known merchants, each carrying a display
 * title, a drawable icon, a default category and the phrases that identify it. getBusiness scans
 * the constants in declaration order and returns the first hit, so a merchant earlier in the list
 * wins when two could match. getPrimaryCategory then turns the merchant's default category into a
 * stored expense Category through the database.
 */
package com.telvodor.geld.expense.db;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;

import java.util.Arrays;
import java.util.List;

public enum Businesses {
    AMAZON("Amazon", R.drawable.ic_logo_amazon, DefaultCategory.SHOPPING, Arrays.asList("Amazon")),
    BIGBASKET("Bigbasket", R.drawable.ic_logo_bigbasket, DefaultCategory.FOOD, Arrays.asList("Bigbasket", "big basket")),
    DOMINOS("Dominos", R.drawable.ic_logo_dominos, DefaultCategory.FOOD, Arrays.asList("Dominos")),
    FACEBOOK("Facebook", R.drawable.ic_logo_facebook, DefaultCategory.EXPENSE_OTHERS, Arrays.asList("Facebook")),
    FLIPKART("Flipkart", R.drawable.ic_logo_flipkart, DefaultCategory.SHOPPING, Arrays.asList("flipkart")),
    GOOGLE("Google", R.drawable.ic_logo_google, DefaultCategory.EXPENSE_OTHERS, Arrays.asList("Google")),
    GROFERS("Grofers", R.drawable.ic_logo_grofers, DefaultCategory.FOOD, Arrays.asList("Grofers")),
    MYNTRA("Myntra", R.drawable.ic_logo_myntra, DefaultCategory.APPAREL, Arrays.asList("Myntra")),
    NETFLIX("Netflix", R.drawable.ic_logo_netflix, DefaultCategory.HOUSEHOLD, Arrays.asList("Netflix")),
    OLA("Ola", R.drawable.ic_logo_ola, DefaultCategory.TRANSPORTATION, Arrays.asList("Olacab", "Ola Cab")),
    PAYTM("Paytm", R.drawable.ic_logo_paytm, DefaultCategory.EXPENSE_OTHERS, Arrays.asList("Paytm")),
    SWIGGY("Swiggy", R.drawable.ic_logo_swiggy, DefaultCategory.FOOD, Arrays.asList("Swiggy")),
    STARBUCKS("Starbucks", R.drawable.ic_logo_starbucks, DefaultCategory.FOOD, Arrays.asList("Starbucks")),
    SUBWAY("Subway", R.drawable.ic_logo_subway, DefaultCategory.FOOD, Arrays.asList("Subway")),
    RAPIDO("Rapido", R.drawable.ic_logo_rapido, DefaultCategory.TRANSPORTATION, Arrays.asList("Rapido")),
    UBER("Uber", R.drawable.ic_logo_uber, DefaultCategory.TRANSPORTATION, Arrays.asList("Uber")),
    ZERODHA("Zerodha", R.drawable.ic_kite, DefaultCategory.EXPENSE_OTHERS, Arrays.asList("Zerodha")),
    ZOMATO("Zomato", R.drawable.ic_logo_zomato, DefaultCategory.FOOD, Arrays.asList("Zomato"));

    private String title;
    /**
     * Drawable resource id, or -1 when the constant was built with the single-title constructor.
     */
    private int icon;
    private DefaultCategory primaryDefaultCategory;
    private List<String> titles;

    /**
     * Single-title form: no icon (-1), filed under EXPENSE_OTHERS, and matched only by its own
     * title.
     */
    Businesses(String title) {
        this.title = title;
        this.icon = -1;
        this.primaryDefaultCategory = DefaultCategory.EXPENSE_OTHERS;
        this.titles = Arrays.asList(title);
    }

    Businesses(String title, int iconRef, DefaultCategory primaryDefaultCategory, List<String> titles) {
        this.title = title;
        this.icon = iconRef;
        this.primaryDefaultCategory = primaryDefaultCategory;
        this.titles = titles;
    }

    /**
     * Returns null when nothing matches; title must not be null because it is lower-cased first.
     * Example: "Paid to Big Basket" splits into paid, to, big, basket; AMAZON fails, "bigbasket"
     * is not inside any word, but both words of "big basket" are found, so BIGBASKET is returned.
     */
    public static Businesses getBusiness(String title) {
        List<String> toMatch = Arrays.asList(title.toLowerCase().split(" "));
        for (Businesses businesses : values()) {
            // The constant's own name, ignoring case, is checked before any phrase matching for
            // that constant.
            if (title.equalsIgnoreCase(businesses.name())) {
                return businesses;
            }

            // A business matches when every word of one of its titles occurs in some word of the given title
            for (String business : businesses.titles) {
                boolean allFound = true;
                for (String key : business.toLowerCase().split(" ")) {
                    // Containment, not equality: the key "uber" is found inside a word such as
                    // "ubertrip".
                    if (toMatch.stream().anyMatch(k -> k.contains(key))) {
                        continue;
                    }
                    allFound = false;
                    break;
                }
                if (allFound) {
                    return businesses;
                }
            }
        }
        return null;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return this.icon;
    }

    /**
     * Looks up the EXPENSE category named after the default category; if that row is absent, falls
     * back to the DAO's default expense category.
     */
    public Category getPrimaryCategory(GeldDatabase database) {
        Category category = database.getCategoriesDao().get(this.primaryDefaultCategory.getTitle(), ExpenseType.EXPENSE);
        if (category == null) {
            return database.getCategoriesDao().getDefaultCategory(ExpenseType.EXPENSE);
        }
        return category;
    }
}
