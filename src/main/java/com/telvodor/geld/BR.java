/*
 * Gives each binding name a fixed int id, with 0 for _all and the named ids after it. Code passes
 * these constants instead of the names as strings, so each value must stay unique and keep its
 * number once it is in use. The class holds only constants and has no behaviour of its own.
 */
package com.telvodor.geld;

/**
 * Everything here is static and final, so the ids are read straight off the class and an instance
 * would carry nothing.
 */
public class BR {
  /**
   * Zero sorts ahead of every named entry and is the only id not tied to a property name; the
   * named ids run from 1 to 124 without gaps.
   */
  public static final int _all = 0;

  /**
   * From account at 1 up to value at 121 the numbers follow the alphabetical order of the names,
   * so a name's id is its sort position: account is 1 and accountsCount is 2 because it sorts
   * right after account.
   */
  public static final int account = 1;

  public static final int accountsCount = 2;

  public static final int accountsValue = 3;

  public static final int activePortfolio = 4;

  public static final int adapter = 5;

  public static final int answer = 6;

  public static final int asset = 7;

  public static final int assetCount = 8;

  public static final int binding = 9;

  public static final int bottomSheetMaxHeight = 10;

  public static final int buttonText = 11;

  public static final int card = 12;

  public static final int cashValue = 13;

  public static final int change = 14;

  public static final int checked = 15;

  public static final int context = 16;

  public static final int creditCardsValue = 17;

  public static final int cryptoChange = 18;

  /**
   * The is names take 47 to 54 in sort order, which puts isGoogleSignedIn at 50, between isCurrent
   * and isPreset.
   */
  public static final int cryptoValue = 19;

  public static final int currentFilter = 20;

  public static final int database = 21;

  /**
   * database at 21 and db at 22 are two separate ids, so a variable set under one is not reachable
   * through the other.
   */
  public static final int db = 22;

  public static final int deposit = 23;

  public static final int description = 24;

  public static final int descriptionList = 25;

  public static final int dividends = 26;

  public static final int etfsChange = 27;

  public static final int etfsValue = 28;

  public static final int expanded = 29;

  public static final int exposureDescription = 30;

  public static final int exposureTitle = 31;

  public static final int filter = 32;

  public static final int fixedIncomeChange = 33;

  public static final int fixedIncomeValue = 34;

  public static final int goal = 35;

  public static final int goldChange = 36;

  public static final int goldValue = 37;

  public static final int hideBottomBorder = 38;

  public static final int hideFieldsForBonus = 39;

  public static final int hideImage = 40;

  public static final int homeActivity = 41;

  /**
   * portfolio is 88 but portfolios is 93, because the four portfolioCard names sort between them
   * and take 89 to 92.
   */
  public static final int icon_width = 42;

  public static final int index = 43;

  public static final int infoText = 44;

  public static final int instructions = 45;

  public static final int investmentValue = 46;

  public static final int isBuy = 47;

  public static final int isChartLoading = 48;

  public static final int isCurrent = 49;

  public static final int isGoogleSignedIn = 50;

  public static final int isPreset = 51;

  public static final int isSelected = 52;

  public static final int isSplitChecked = 53;

  public static final int isWatchListed = 54;

  public static final int liabilitiesValue = 55;

  public static final int loan = 56;

  public static final int loansValue = 57;

  public static final int lro = 58;

  public static final int message = 59;

  public static final int mfChange = 60;

  public static final int mfValue = 61;

  public static final int negativeButtonText = 62;

  public static final int netWorthChartMarginBottom = 63;

  public static final int netWorthString = 64;

  public static final int npsChange = 65;

  public static final int npsValue = 66;

  public static final int numAccountsItems = 67;

  public static final int numBuySell = 68;

  public static final int numFilters = 69;

  public static final int numInvestmentItems = 70;

  public static final int numItems = 71;

  public static final int numLiabilitiesItems = 72;

  public static final int numTopBuyers = 73;

  public static final int numTopSellers = 74;

  public static final int numTrades = 75;

  /**
   * The option ids go by spelling, not by option number: optionFive is 76, optionOne 78, optionSix
   * 79 and optionTwo 81, so one option's id cannot be reached from another's by adding an offset.
   */
  public static final int optionFive = 76;

  public static final int optionFour = 77;

  public static final int optionOne = 78;

  public static final int optionSix = 79;

  public static final int optionThree = 80;

  public static final int optionTwo = 81;

  public static final int options = 82;

  public static final int optionsSize = 83;

  public static final int othersChange = 84;

  public static final int othersValue = 85;

  public static final int otpTitle = 86;

  public static final int overrideValueString = 87;

  public static final int portfolio = 88;

  public static final int portfolioCardCornerRadius = 89;

  public static final int portfolioCardPadding = 90;

  public static final int portfolioCardsHeight = 91;

  public static final int portfolioCardsWidth = 92;

  public static final int portfolios = 93;

  public static final int position = 94;

  public static final int positiveButtonText = 95;

  public static final int ppf = 96;

  public static final int priceText = 97;

  public static final int primaryButtonText = 98;

  public static final int quote = 99;

  public static final int reminder = 100;

  public static final int reminderType = 101;

  public static final int scheme = 102;

  public static final int secondaryButtonText = 103;

  public static final int selectedOption = 104;

  public static final int selectedTab = 105;

  public static final int showBonusNote = 106;

  public static final int showChart = 107;

  public static final int showSplitNote = 108;

  public static final int size = 109;

  public static final int ssy = 110;

  public static final int stocksChange = 111;

  public static final int stocksValue = 112;

  public static final int title = 113;

  public static final int titleImage = 114;

  public static final int titles = 115;

  public static final int toggleViewSelection = 116;

  public static final int totalAccountCount = 117;

  public static final int totalDepositCount = 118;

  public static final int ulipsChange = 119;

  public static final int ulipsValue = 120;

  /**
   * value at 121 ends the alphabetical run, and from 122 on the numbers follow the order of
   * addition. So currentPage, which would sort between creditCardsValue and cryptoChange, still
   * sits after value.
   */
  public static final int value = 121;

  /**
   * The screener tab variables come after value instead of in alphabetical order, so that every id
   * above keeps its number.
   */
  public static final int currentPage = 122;

  /**
   * resultCount and savedScreensSize continue the appended block, making savedScreensSize at 124
   * the highest id in the class.
   */
  public static final int resultCount = 123;

  public static final int savedScreensSize = 124;
}
