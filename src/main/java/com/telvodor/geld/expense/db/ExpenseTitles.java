/*
 * Keyword lists used as the titles of several DefaultCategory constants. Entries are lowercase
 * words and short phrases. The fields are public, static and not final, and each list comes from
 * Arrays.asList: elements can be replaced, but add or remove throw UnsupportedOperationException.
 * A replaced element changes the keywords of the matching category everywhere in the process. The
 * entries are not strictly alphabetical ("food" comes before "flour", "kitchen" before
 * "internet"), so the lists should not be searched as sorted.
 */
package com.telvodor.geld.expense.db;

import java.util.Arrays;
import java.util.List;

public class ExpenseTitles {
  public static List<String> EXPENSE_APPAREL_TITLES =
      Arrays.asList("dress", "jacket", "pant", "saree", "shirt", "shoes", "skirt");
  public static List<String> EXPENSE_FOOD_TITLES =
      Arrays.asList(
          "aata",
          "beverage",
          "biscuits",
          "breakfast",
          "canteen",
          "coffee",
          "cold drink",
          "dinner",
          "drinks",
          "food",
          "flour",
          "fruits",
          "groceries",
          "grocery",
          "juice",
          "lunch",
          "restaurant",
          "rice",
          "snack",
          "tea",
          "vegetables");
  public static List<String> EXPENSE_HEALTH_TITLES =
      Arrays.asList(
          "check up", "consultation", "doctor", "health", "hospital", "medical", "medicine", "test");
  public static List<String> EXPENSE_HOUSEHOLD_TITLES =
      Arrays.asList(
          "bai",
          "bedroom",
          "bill",
          "broadband",
          "cook",
          "dhobi",
          "electricity",
          "gas",
          "house hold",
          "kitchen",
          "internet",
          "living room",
          "maid",
          "rent",
          "washroom");
  public static List<String> EXPENSE_INVESTMENT_TITLES =
      Arrays.asList(
          "etf", "deposit", "gold", "investment", "mutual fund", "ppf", "sip", "stock");
  public static List<String> EXPENSE_TRANSPORTATION_TITLES =
      Arrays.asList("aeroplane", "bus", "car", "driver", "flight", "metro", "petrol", "taxi", "train");
  public static List<String> EXPENSE_SHOPPING_TITLES =
          Arrays.asList("exhibition");
}
