/*
 * Builds the generated binding object for a data-bound layout, and answers the reverse and name
 * lookups a DataBinderMapper must provide. A call to getDataBinder with one view goes through
 * three steps. It turns the R.layout id into a dense internal id through the static
 * SparseIntArray, insists that the view carries a tag, and picks one of five private switch
 * methods by id range. That method compares the tag with the single string the layout's case
 * accepts, then constructs the binding. getLayoutId and convertBrIdToString read tables held by
 * two nested classes, each filled once by its static block. collectDependencies hands back the
 * base adapters mapper from the library.
 */
package com.telvodor.geld;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.databinding.ActivityAddCashAccountBindingImpl;
import com.telvodor.geld.databinding.ActivityAddCreditCardBindingImpl;
import com.telvodor.geld.databinding.ActivityAssetTransactionV2BindingImpl;
import com.telvodor.geld.databinding.ActivityAssetTransactionV3BindingImpl;
import com.telvodor.geld.databinding.ActivityCashAccountBindingImpl;
import com.telvodor.geld.databinding.ActivityCashAccountsHomeBindingImpl;
import com.telvodor.geld.databinding.ActivityChooseBackupBindingImpl;
import com.telvodor.geld.databinding.ActivityChooseListBindingImpl;
import com.telvodor.geld.databinding.ActivityCreditCardBindingImpl;
import com.telvodor.geld.databinding.ActivityDonateBindingImpl;
import com.telvodor.geld.databinding.ActivityExpensesBindingImpl;
import com.telvodor.geld.databinding.ActivityGeneralSettingsBindingImpl;
import com.telvodor.geld.databinding.ActivityGoalBindingImpl;
import com.telvodor.geld.databinding.ActivityGoalsChooserBindingImpl;
import com.telvodor.geld.databinding.ActivityHomeBindingImpl;
import com.telvodor.geld.databinding.ActivityMarketWatchBindingImpl;
import com.telvodor.geld.databinding.ActivityOtherAssetBindingImpl;
import com.telvodor.geld.databinding.ActivityPriceAlertsBindingImpl;
import com.telvodor.geld.databinding.ActivitySettingsAccountsBindingImpl;
import com.telvodor.geld.databinding.ActivitySettingsBackupRestoreBindingImpl;
import com.telvodor.geld.databinding.ActivitySettingsBindingImpl;
import com.telvodor.geld.databinding.ActivitySettingsContactUsBindingImpl;
import com.telvodor.geld.databinding.ActivitySettingsNotificationsBindingImpl;
import com.telvodor.geld.databinding.ActivitySettingsPrivacyBindingImpl;
import com.telvodor.geld.databinding.ActivitySettingsRestoreBindingImpl;
import com.telvodor.geld.databinding.ActivityThirdPartyAccountsBindingImpl;
import com.telvodor.geld.databinding.AssetHomeSummaryCardBindingImpl;
import com.telvodor.geld.databinding.AssetOverviewMutualFundStatisticsBindingImpl;
import com.telvodor.geld.databinding.AssetOverviewStockStatisticsBindingImpl;
import com.telvodor.geld.databinding.AssetSettingsBindingImpl;
import com.telvodor.geld.databinding.AssetSwitchSettingBindingImpl;
import com.telvodor.geld.databinding.AssetTopHeaderBindingImpl;
import com.telvodor.geld.databinding.AssetTransactionCardV2BindingImpl;
import com.telvodor.geld.databinding.AssetTransactionCardV3BindingImpl;
import com.telvodor.geld.databinding.BottomSheetChartSettingsBindingImpl;
import com.telvodor.geld.databinding.BottomSheetConfirmationNegativeBindingImpl;
import com.telvodor.geld.databinding.BottomSheetConfirmationNeutralBindingImpl;
import com.telvodor.geld.databinding.BottomSheetConfirmationPositiveBindingImpl;
import com.telvodor.geld.databinding.BottomSheetConfirmationTransactionBindingImpl;
import com.telvodor.geld.databinding.BottomSheetConfirmationV5BindingImpl;
import com.telvodor.geld.databinding.BottomSheetCurrentPortfolioBindingImpl;
import com.telvodor.geld.databinding.BottomSheetDoneBindingImpl;
import com.telvodor.geld.databinding.BottomSheetEditPortfolioBindingImpl;
import com.telvodor.geld.databinding.BottomSheetEditTextBindingImpl;
import com.telvodor.geld.databinding.BottomSheetHomeChartSettingsBindingImpl;
import com.telvodor.geld.databinding.BottomSheetInstructionsBindingImpl;
import com.telvodor.geld.databinding.BottomSheetInstructionsV2BindingImpl;
import com.telvodor.geld.databinding.BottomSheetOptionsBindingImpl;
import com.telvodor.geld.databinding.BottomSheetOptionsSimpleBindingImpl;
import com.telvodor.geld.databinding.BottomSheetOptionsV2BindingImpl;
import com.telvodor.geld.databinding.BottomSheetOtpBindingImpl;
import com.telvodor.geld.databinding.BottomSheetPhysicalGoldOptionsBindingImpl;
import com.telvodor.geld.databinding.BottomSheetPriceAlertBindingImpl;
import com.telvodor.geld.databinding.BottomSheetReminderBindingImpl;
import com.telvodor.geld.databinding.BottomSheetScreenerFiltersBindingImpl;
import com.telvodor.geld.databinding.BottomSheetSelectionBindingImpl;
import com.telvodor.geld.databinding.BottomSheetSelectionOptionBindingImpl;
import com.telvodor.geld.databinding.BottomSheetSortBindingImpl;
import com.telvodor.geld.databinding.BottomSheetSwitchPortfolioBindingImpl;
import com.telvodor.geld.databinding.BottomSheetTodayChangeBindingImpl;
import com.telvodor.geld.databinding.BottomSheetTransactionAmountBindingImpl;
import com.telvodor.geld.databinding.BottomSheetTryAgainBindingImpl;
import com.telvodor.geld.databinding.BottomSheetUiRedesignBindingImpl;
import com.telvodor.geld.databinding.BottomSheetVerticalOptionsBindingImpl;
import com.telvodor.geld.databinding.CardDepositBreakupBindingImpl;
import com.telvodor.geld.databinding.CardViewCreditCardBindingImpl;
import com.telvodor.geld.databinding.ChartPriceHistoryBindingImpl;
import com.telvodor.geld.databinding.CompoundDateViewV2BindingImpl;
import com.telvodor.geld.databinding.CompoundDateViewV3BindingImpl;
import com.telvodor.geld.databinding.CompoundDropDownButtonBindingImpl;
import com.telvodor.geld.databinding.CompoundMoneyViewV2BindingImpl;
import com.telvodor.geld.databinding.CompoundMoneyViewV3BindingImpl;
import com.telvodor.geld.databinding.CompoundPeriodViewBindingImpl;
import com.telvodor.geld.databinding.CompoundProgressBarBindingImpl;
import com.telvodor.geld.databinding.CompoundSelectionEditTextViewBindingImpl;
import com.telvodor.geld.databinding.CompoundSixColorPieChartViewBindingImpl;
import com.telvodor.geld.databinding.CompoundTimeViewBindingImpl;
import com.telvodor.geld.databinding.CustomViewRadioButtonBindingImpl;
import com.telvodor.geld.databinding.CvAssetSummaryGraphBindingImpl;
import com.telvodor.geld.databinding.CvBalanceHistoryBindingImpl;
import com.telvodor.geld.databinding.CvChecklistBindingImpl;
import com.telvodor.geld.databinding.CvMarketWatchIndexConstituentsBindingImpl;
import com.telvodor.geld.databinding.CvMarketWatchIndexHeaderBindingImpl;
import com.telvodor.geld.databinding.CvPieChartBindingImpl;
import com.telvodor.geld.databinding.DepositSummaryBindingImpl;
import com.telvodor.geld.databinding.DonateCardBindingImpl;
import com.telvodor.geld.databinding.DonationEntryCardV2BindingImpl;
import com.telvodor.geld.databinding.FragmentAssetHomeLinkedAccountsBindingImpl;
import com.telvodor.geld.databinding.FragmentAssetHomePortfolioBindingImpl;
import com.telvodor.geld.databinding.FragmentAssetHomeScreenerBindingImpl;
import com.telvodor.geld.databinding.FragmentAssetHomeSummaryBindingImpl;
import com.telvodor.geld.databinding.FragmentAssetHomeWatchlistBindingImpl;
import com.telvodor.geld.databinding.FragmentAssetOverviewBindingImpl;
import com.telvodor.geld.databinding.FragmentAssetOverviewV2BindingImpl;
import com.telvodor.geld.databinding.FragmentCashAccountSummaryBindingImpl;
import com.telvodor.geld.databinding.FragmentCreditCardSummaryBindingImpl;
import com.telvodor.geld.databinding.FragmentDepositDetailsBindingImpl;
import com.telvodor.geld.databinding.FragmentDepositOverviewBindingImpl;
import com.telvodor.geld.databinding.FragmentDepositsHomeBindingImpl;
import com.telvodor.geld.databinding.FragmentEmiCalculatorBindingImpl;
import com.telvodor.geld.databinding.FragmentEqualGoalsChooserBindingImpl;
import com.telvodor.geld.databinding.FragmentExpenseStatsBindingImpl;
import com.telvodor.geld.databinding.FragmentExpenseTransactionsBindingImpl;
import com.telvodor.geld.databinding.FragmentGoalAllocationBindingImpl;
import com.telvodor.geld.databinding.FragmentGoalOverviewBindingImpl;
import com.telvodor.geld.databinding.FragmentInsiderTradingBindingImpl;
import com.telvodor.geld.databinding.FragmentLoanOverviewBindingImpl;
import com.telvodor.geld.databinding.FragmentLoanScheduleBindingImpl;
import com.telvodor.geld.databinding.FragmentLoansHomePortfolioBindingImpl;
import com.telvodor.geld.databinding.FragmentMarketIndicesBindingImpl;
import com.telvodor.geld.databinding.FragmentMarketPortfolioBindingImpl;
import com.telvodor.geld.databinding.FragmentMarketStocksBindingImpl;
import com.telvodor.geld.databinding.FragmentPpfDetailsBindingImpl;
import com.telvodor.geld.databinding.FragmentPpfOverviewBindingImpl;
import com.telvodor.geld.databinding.FragmentRecurringExpensesBindingImpl;
import com.telvodor.geld.databinding.FragmentSavingsSchemeDetailsBindingImpl;
import com.telvodor.geld.databinding.FragmentSavingsSchemeOverviewBindingImpl;
import com.telvodor.geld.databinding.HomePortfolioCardBindingImpl;
import com.telvodor.geld.databinding.InsiderTradeTopBuyerSellerEntryBindingImpl;
import com.telvodor.geld.databinding.InsiderTradesBuySellCardBindingImpl;
import com.telvodor.geld.databinding.InsiderTradesCardBindingImpl;
import com.telvodor.geld.databinding.InsiderTradesRowEntryBindingImpl;
import com.telvodor.geld.databinding.LayoutAnalyticsPieChartCardBindingImpl;
import com.telvodor.geld.databinding.LayoutChecklistEntryBindingImpl;
import com.telvodor.geld.databinding.LayoutChipsBindingImpl;
import com.telvodor.geld.databinding.LayoutComparisonLegendBindingImpl;
import com.telvodor.geld.databinding.LayoutFaqsBindingImpl;
import com.telvodor.geld.databinding.LayoutHeaderAssetBindingImpl;
import com.telvodor.geld.databinding.LayoutHeaderBindingImpl;
import com.telvodor.geld.databinding.LayoutHeaderV2BindingImpl;
import com.telvodor.geld.databinding.LayoutHomeAssetEntryBindingImpl;
import com.telvodor.geld.databinding.LayoutHomeAssetHeaderBindingImpl;
import com.telvodor.geld.databinding.LayoutHomeBottomSheetBindingImpl;
import com.telvodor.geld.databinding.LayoutHomeLinearAssetBindingImpl;
import com.telvodor.geld.databinding.LayoutHomePageChartFooterBindingImpl;
import com.telvodor.geld.databinding.LayoutNoHoldingsBindingImpl;
import com.telvodor.geld.databinding.LayoutTodayChangeBindingImpl;
import com.telvodor.geld.databinding.LoanOverviewDetailsBindingImpl;
import com.telvodor.geld.databinding.MutualFundTopHoldingsCardBindingImpl;
import com.telvodor.geld.databinding.PpfSummaryBindingImpl;
import com.telvodor.geld.databinding.PriceChartButtonsLayoutBindingImpl;
import com.telvodor.geld.databinding.PriceChartInfoBindingImpl;
import com.telvodor.geld.databinding.PriceHistoryChartBindingImpl;
import com.telvodor.geld.databinding.RvAssetHomeEntryBindingImpl;
import com.telvodor.geld.databinding.RvItemAccountBindingImpl;
import com.telvodor.geld.databinding.RvItemAppliedFilterBindingImpl;
import com.telvodor.geld.databinding.RvItemAssetAddToWatchlistBindingImpl;
import com.telvodor.geld.databinding.RvItemAssetAutocompleteBindingImpl;
import com.telvodor.geld.databinding.RvItemBottomSheetHorizontalOptionBindingImpl;
import com.telvodor.geld.databinding.RvItemBottomSheetOptionSimpleBindingImpl;
import com.telvodor.geld.databinding.RvItemBottomSheetOptionSimpleWithIconBindingImpl;
import com.telvodor.geld.databinding.RvItemBubbleBindingImpl;
import com.telvodor.geld.databinding.RvItemChartPeriodBindingImpl;
import com.telvodor.geld.databinding.RvItemChooseScreenerFilterBindingImpl;
import com.telvodor.geld.databinding.RvItemDepositsHomeEntryBindingImpl;
import com.telvodor.geld.databinding.RvItemExpenseStatsBindingImpl;
import com.telvodor.geld.databinding.RvItemFaqBindingImpl;
import com.telvodor.geld.databinding.RvItemGoalsHomeBindingImpl;
import com.telvodor.geld.databinding.RvItemLroBindingImpl;
import com.telvodor.geld.databinding.RvItemManagePortfolioBindingImpl;
import com.telvodor.geld.databinding.RvItemOptionHorizontalNoBorderBindingImpl;
import com.telvodor.geld.databinding.RvItemOptionRadioButtonBindingImpl;
import com.telvodor.geld.databinding.RvItemPieChartBindingImpl;
import com.telvodor.geld.databinding.RvItemPortfolioBindingImpl;
import com.telvodor.geld.databinding.RvItemPpfHomeEntryBindingImpl;
import com.telvodor.geld.databinding.RvItemScreenerV2BindingImpl;
import com.telvodor.geld.databinding.RvItemSsyHomeEntryBindingImpl;
import com.telvodor.geld.databinding.RvItemWatchlistBindingImpl;
import com.telvodor.geld.databinding.SearchBarBindingImpl;
import com.telvodor.geld.databinding.ShimmerAssetHomeCardDetailedBindingImpl;
import com.telvodor.geld.databinding.ShimmerMarketWatchBindingImpl;
import com.telvodor.geld.databinding.SipCardBindingImpl;
import com.telvodor.geld.databinding.SsySummaryBindingImpl;
import com.telvodor.geld.databinding.TabAssetHomeBindingImpl;
import com.telvodor.geld.databinding.TabDepositHomeSummaryBindingImpl;
import com.telvodor.geld.databinding.TabDepositPortfolioBindingImpl;
import com.telvodor.geld.databinding.TabDepositToolsBindingImpl;
import com.telvodor.geld.databinding.TabEpfHomePortfolioBindingImpl;
import com.telvodor.geld.databinding.TabEpfHomeSummaryBindingImpl;
import com.telvodor.geld.databinding.TabStripBindingImpl;
import com.telvodor.geld.databinding.TabStripEntryBindingImpl;
import com.telvodor.geld.databinding.TabStripEntrySmallBindingImpl;
import com.telvodor.geld.databinding.TabStripEntryV2BindingImpl;
import com.telvodor.geld.databinding.TabStripSmallBindingImpl;
import com.telvodor.geld.databinding.TabStripV2BindingImpl;
import com.telvodor.geld.databinding.TabUnderlinedBindingImpl;
import com.telvodor.geld.databinding.TableCellBindingImpl;
import com.telvodor.geld.databinding.TableColumnHeaderBindingImpl;
import com.telvodor.geld.databinding.TableRowHeaderBindingImpl;
import com.telvodor.geld.databinding.TableViewBindingImpl;
import com.telvodor.geld.databinding.LayoutHomeHorizonalBottomSheetBindingImpl;
import com.telvodor.geld.databinding.LayoutHomeVerticalBottomSheetBindingImpl;
import com.telvodor.geld.databinding.RvItemLoanScheduleBindingImpl;
import com.telvodor.geld.databinding.SettingsAboutBindingImpl;
import com.telvodor.geld.databinding.SettingsBackupRestoreBindingImpl;
import com.telvodor.geld.databinding.SettingsPortfolioBindingImpl;
import com.telvodor.geld.databinding.SettingsUiBindingImpl;
import com.telvodor.geld.databinding.TabCustomScreenBindingImpl;
import com.telvodor.geld.databinding.TabSavedScreenBindingImpl;
import com.telvodor.geld.databinding.TransactionsCardBindingImpl;
import com.telvodor.geld.databinding.ViewBottomSheetOptionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-bound layout of this module to its generated binding class. It works in two
 * steps. The R.layout resource id is first turned into a dense internal id from 1 to 201 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The internal id then picks one of five switch methods by range, and
 * one case inside that method. Each layout appears in five places that must agree: its constant,
 * its put in the static block, its case in the switch method for its range, the tag string in that
 * case, and its key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 201 without gaps, one per layout. Zero is never assigned, because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not a
   * layout of this module". The value also decides which switch method handles the layout (1–50,
   * 51–100, 101–150, 151–200, 201). Renumbering a constant can therefore move it into a method that has
   * no case for it, and that method returns null.
   */
  private static final int LAYOUT_ACTIVITYADDCASHACCOUNT = 1;

  /**
   * Each constant is a compile-time int, which lets it serve as a case label. The range test in
   * getDataBinder works on the value, so two constants with equal values would always land in the
   * same switch method, where javac rejects a duplicate label. That check only covers constants
   * that actually have a case.
   */
  private static final int LAYOUT_ACTIVITYADDCREDITCARD = 2;

  /**
   * The name is the layout name upper-cased with its underscores dropped, so
   * activity_asset_transaction_v2 becomes ACTIVITYASSETTRANSACTIONV2. Its v3 sibling below differs
   * in one character and takes the next id, 4.
   */
  private static final int LAYOUT_ACTIVITYASSETTRANSACTIONV2 = 3;

  private static final int LAYOUT_ACTIVITYASSETTRANSACTIONV3 = 4;

  private static final int LAYOUT_ACTIVITYCASHACCOUNT = 5;

  private static final int LAYOUT_ACTIVITYCASHACCOUNTSHOME = 6;

  private static final int LAYOUT_ACTIVITYCHOOSEBACKUP = 7;

  private static final int LAYOUT_ACTIVITYCHOOSELIST = 8;

  private static final int LAYOUT_ACTIVITYCREDITCARD = 9;

  private static final int LAYOUT_ACTIVITYDONATE = 10;

  private static final int LAYOUT_ACTIVITYEXPENSES = 11;

  private static final int LAYOUT_ACTIVITYGENERALSETTINGS = 12;

  private static final int LAYOUT_ACTIVITYGOAL = 13;

  private static final int LAYOUT_ACTIVITYGOALSCHOOSER = 14;

  /**
   * Worked path for id 15: the static block maps R.layout.activity_home to 15. getDataBinder finds
   * 15 <= 50 and calls internalGetViewDataBinding0, whose case 15 accepts only the tag
   * layout/activity_home_0.
   */
  private static final int LAYOUT_ACTIVITYHOME = 15;

  private static final int LAYOUT_ACTIVITYMARKETWATCH = 16;

  private static final int LAYOUT_ACTIVITYOTHERASSET = 17;

  private static final int LAYOUT_ACTIVITYPRICEALERTS = 18;

  /**
   * activity_settings (19) and activity_settings_accounts (20) are separate layouts with separate
   * ids, even though one name is a prefix of the other.
   */
  private static final int LAYOUT_ACTIVITYSETTINGS = 19;

  private static final int LAYOUT_ACTIVITYSETTINGSACCOUNTS = 20;

  /**
   * Not the same layout as LAYOUT_SETTINGSBACKUPRESTORE (197). This one is
   * activity_settings_backup_restore, the other is settings_backup_restore, and each has its own
   * tag string, binding class and table entries.
   */
  private static final int LAYOUT_ACTIVITYSETTINGSBACKUPRESTORE = 21;

  private static final int LAYOUT_ACTIVITYSETTINGSCONTACTUS = 22;

  private static final int LAYOUT_ACTIVITYSETTINGSNOTIFICATIONS = 23;

  private static final int LAYOUT_ACTIVITYSETTINGSPRIVACY = 24;

  private static final int LAYOUT_ACTIVITYSETTINGSRESTORE = 25;

  /**
   * 26 ends the activity_ layouts, and the asset_ layouts follow from 27, in the same order as
   * their puts in the static block.
   */
  private static final int LAYOUT_ACTIVITYTHIRDPARTYACCOUNTS = 26;

  private static final int LAYOUT_ASSETHOMESUMMARYCARD = 27;

  private static final int LAYOUT_ASSETOVERVIEWMUTUALFUNDSTATISTICS = 28;

  private static final int LAYOUT_ASSETOVERVIEWSTOCKSTATISTICS = 29;

  private static final int LAYOUT_ASSETSETTINGS = 30;

  private static final int LAYOUT_ASSETSWITCHSETTING = 31;

  private static final int LAYOUT_ASSETTOPHEADER = 32;

  private static final int LAYOUT_ASSETTRANSACTIONCARDV2 = 33;

  private static final int LAYOUT_ASSETTRANSACTIONCARDV3 = 34;

  /**
   * First of the bottom_sheet_ layouts. They run from 35 to 64, so they straddle the 50/51
   * boundary and are split between internalGetViewDataBinding0 and internalGetViewDataBinding1.
   */
  private static final int LAYOUT_BOTTOMSHEETCHARTSETTINGS = 35;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMATIONNEGATIVE = 36;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMATIONNEUTRAL = 37;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMATIONPOSITIVE = 38;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMATIONTRANSACTION = 39;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMATIONV5 = 40;

  private static final int LAYOUT_BOTTOMSHEETCURRENTPORTFOLIO = 41;

  private static final int LAYOUT_BOTTOMSHEETDONE = 42;

  private static final int LAYOUT_BOTTOMSHEETEDITPORTFOLIO = 43;

  private static final int LAYOUT_BOTTOMSHEETEDITTEXT = 44;

  private static final int LAYOUT_BOTTOMSHEETHOMECHARTSETTINGS = 45;

  private static final int LAYOUT_BOTTOMSHEETINSTRUCTIONS = 46;

  private static final int LAYOUT_BOTTOMSHEETINSTRUCTIONSV2 = 47;

  private static final int LAYOUT_BOTTOMSHEETOPTIONS = 48;

  private static final int LAYOUT_BOTTOMSHEETOPTIONSSIMPLE = 49;

  /**
   * Highest id of the first block. getDataBinder's first test, 50 <= 0 + 50, still sends it to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_BOTTOMSHEETOPTIONSV2 = 50;

  /**
   * Lowest id of the second block. 51 fails the first test (51 > 50) and passes the second (51 <=
   * 100), so internalGetViewDataBinding1 handles it.
   */
  private static final int LAYOUT_BOTTOMSHEETOTP = 51;

  private static final int LAYOUT_BOTTOMSHEETPHYSICALGOLDOPTIONS = 52;

  private static final int LAYOUT_BOTTOMSHEETPRICEALERT = 53;

  private static final int LAYOUT_BOTTOMSHEETREMINDER = 54;

  private static final int LAYOUT_BOTTOMSHEETSCREENERFILTERS = 55;

  private static final int LAYOUT_BOTTOMSHEETSELECTION = 56;

  private static final int LAYOUT_BOTTOMSHEETSELECTIONOPTION = 57;

  private static final int LAYOUT_BOTTOMSHEETSORT = 58;

  private static final int LAYOUT_BOTTOMSHEETSWITCHPORTFOLIO = 59;

  private static final int LAYOUT_BOTTOMSHEETTODAYCHANGE = 60;

  private static final int LAYOUT_BOTTOMSHEETTRANSACTIONAMOUNT = 61;

  private static final int LAYOUT_BOTTOMSHEETTRYAGAIN = 62;

  private static final int LAYOUT_BOTTOMSHEETUIREDESIGN = 63;

  private static final int LAYOUT_BOTTOMSHEETVERTICALOPTIONS = 64;

  private static final int LAYOUT_CARDDEPOSITBREAKUP = 65;

  private static final int LAYOUT_CARDVIEWCREDITCARD = 66;

  private static final int LAYOUT_CHARTPRICEHISTORY = 67;

  private static final int LAYOUT_COMPOUNDDATEVIEWV2 = 68;

  private static final int LAYOUT_COMPOUNDDATEVIEWV3 = 69;

  private static final int LAYOUT_COMPOUNDDROPDOWNBUTTON = 70;

  private static final int LAYOUT_COMPOUNDMONEYVIEWV2 = 71;

  private static final int LAYOUT_COMPOUNDMONEYVIEWV3 = 72;

  private static final int LAYOUT_COMPOUNDPERIODVIEW = 73;

  /**
   * Worked path for id 74: 74 > 50 and 74 <= 100, so compound_progress_bar is built in
   * internalGetViewDataBinding1 once its view carries layout/compound_progress_bar_0.
   */
  private static final int LAYOUT_COMPOUNDPROGRESSBAR = 74;

  private static final int LAYOUT_COMPOUNDSELECTIONEDITTEXTVIEW = 75;

  private static final int LAYOUT_COMPOUNDSIXCOLORPIECHARTVIEW = 76;

  private static final int LAYOUT_COMPOUNDTIMEVIEW = 77;

  private static final int LAYOUT_CUSTOMVIEWRADIOBUTTON = 78;

  private static final int LAYOUT_CVASSETSUMMARYGRAPH = 79;

  private static final int LAYOUT_CVBALANCEHISTORY = 80;

  private static final int LAYOUT_CVCHECKLIST = 81;

  private static final int LAYOUT_CVMARKETWATCHINDEXCONSTITUENTS = 82;

  private static final int LAYOUT_CVMARKETWATCHINDEXHEADER = 83;

  private static final int LAYOUT_CVPIECHART = 84;

  private static final int LAYOUT_DEPOSITSUMMARY = 85;

  private static final int LAYOUT_DONATECARD = 86;

  private static final int LAYOUT_DONATIONENTRYCARDV2 = 87;

  /**
   * The fragment_ layouts run from 88 to 117. 88 to 100 fall in internalGetViewDataBinding1 and
   * 101 to 117 in internalGetViewDataBinding2, so related fragments are not kept in one method.
   */
  private static final int LAYOUT_FRAGMENTASSETHOMELINKEDACCOUNTS = 88;

  private static final int LAYOUT_FRAGMENTASSETHOMEPORTFOLIO = 89;

  private static final int LAYOUT_FRAGMENTASSETHOMESCREENER = 90;

  private static final int LAYOUT_FRAGMENTASSETHOMESUMMARY = 91;

  private static final int LAYOUT_FRAGMENTASSETHOMEWATCHLIST = 92;

  private static final int LAYOUT_FRAGMENTASSETOVERVIEW = 93;

  private static final int LAYOUT_FRAGMENTASSETOVERVIEWV2 = 94;

  private static final int LAYOUT_FRAGMENTCASHACCOUNTSUMMARY = 95;

  private static final int LAYOUT_FRAGMENTCREDITCARDSUMMARY = 96;

  private static final int LAYOUT_FRAGMENTDEPOSITDETAILS = 97;

  private static final int LAYOUT_FRAGMENTDEPOSITOVERVIEW = 98;

  private static final int LAYOUT_FRAGMENTDEPOSITSHOME = 99;

  /**
   * 100 is the last id accepted by the inclusive test 100 <= 50 + 50.
   */
  private static final int LAYOUT_FRAGMENTEMICALCULATOR = 100;

  /**
   * First id handled by internalGetViewDataBinding2. The split between the emi calculator and
   * equal goals chooser layouts comes purely from this numbering, not from anything about the
   * layouts.
   */
  private static final int LAYOUT_FRAGMENTEQUALGOALSCHOOSER = 101;

  private static final int LAYOUT_FRAGMENTEXPENSESTATS = 102;

  private static final int LAYOUT_FRAGMENTEXPENSETRANSACTIONS = 103;

  private static final int LAYOUT_FRAGMENTGOALALLOCATION = 104;

  private static final int LAYOUT_FRAGMENTGOALOVERVIEW = 105;

  private static final int LAYOUT_FRAGMENTINSIDERTRADING = 106;

  private static final int LAYOUT_FRAGMENTLOANOVERVIEW = 107;

  private static final int LAYOUT_FRAGMENTLOANSCHEDULE = 108;

  private static final int LAYOUT_FRAGMENTLOANSHOMEPORTFOLIO = 109;

  private static final int LAYOUT_FRAGMENTMARKETINDICES = 110;

  private static final int LAYOUT_FRAGMENTMARKETPORTFOLIO = 111;

  private static final int LAYOUT_FRAGMENTMARKETSTOCKS = 112;

  private static final int LAYOUT_FRAGMENTPPFDETAILS = 113;

  private static final int LAYOUT_FRAGMENTPPFOVERVIEW = 114;

  private static final int LAYOUT_FRAGMENTRECURRINGEXPENSES = 115;

  private static final int LAYOUT_FRAGMENTSAVINGSSCHEMEDETAILS = 116;

  private static final int LAYOUT_FRAGMENTSAVINGSSCHEMEOVERVIEW = 117;

  /**
   * Worked path for id 118: it fails 118 <= 50 and 118 <= 100, passes 118 <= 150, and is built by
   * internalGetViewDataBinding2 when its tag is layout/home_portfolio_card_0.
   */
  private static final int LAYOUT_HOMEPORTFOLIOCARD = 118;

  /**
   * Declared before 119 but valued 120. Declaration order does not matter here; what must hold is
   * that 119 to 122 are each used once and sit in the 101 to 150 block.
   */
  private static final int LAYOUT_INSIDERTRADESBUYSELLCARD = 120;

  private static final int LAYOUT_INSIDERTRADESCARD = 121;

  private static final int LAYOUT_INSIDERTRADESROWENTRY = 122;

  /**
   * Out of numeric order in the declarations only. The static block puts 119 between 118 and 120,
   * and internalGetViewDataBinding2 lists its case before 120. Case order inside a switch has no
   * effect on which case matches.
   */
  private static final int LAYOUT_INSIDERTRADETOPBUYERSELLERENTRY = 119;

  /**
   * The prefix LAYOUT_ is placed in front of the upper-cased layout name, so
   * layout_analytics_pie_chart_card yields LAYOUT_LAYOUTANALYTICSPIECHARTCARD with the word
   * doubled.
   */
  private static final int LAYOUT_LAYOUTANALYTICSPIECHARTCARD = 123;

  private static final int LAYOUT_LAYOUTCHECKLISTENTRY = 124;

  private static final int LAYOUT_LAYOUTCHIPS = 125;

  private static final int LAYOUT_LAYOUTCOMPARISONLEGEND = 126;

  private static final int LAYOUT_LAYOUTFAQS = 127;

  private static final int LAYOUT_LAYOUTHEADER = 128;

  private static final int LAYOUT_LAYOUTHEADERASSET = 129;

  private static final int LAYOUT_LAYOUTHEADERV2 = 130;

  private static final int LAYOUT_LAYOUTHOMEASSETENTRY = 131;

  private static final int LAYOUT_LAYOUTHOMEASSETHEADER = 132;

  private static final int LAYOUT_LAYOUTHOMEBOTTOMSHEET = 133;

  private static final int LAYOUT_LAYOUTHOMELINEARASSET = 134;

  private static final int LAYOUT_LAYOUTHOMEPAGECHARTFOOTER = 135;

  private static final int LAYOUT_LAYOUTNOHOLDINGS = 136;

  private static final int LAYOUT_LAYOUTTODAYCHANGE = 137;

  private static final int LAYOUT_LOANOVERVIEWDETAILS = 138;

  private static final int LAYOUT_MUTUALFUNDTOPHOLDINGSCARD = 139;

  private static final int LAYOUT_PPFSUMMARY = 140;

  private static final int LAYOUT_PRICECHARTBUTTONSLAYOUT = 141;

  private static final int LAYOUT_PRICECHARTINFO = 142;

  private static final int LAYOUT_PRICEHISTORYCHART = 143;

  /**
   * rv_asset_home_entry (144) sorts before the rv_item_ layouts, which start at 145.
   */
  private static final int LAYOUT_RVASSETHOMEENTRY = 144;

  private static final int LAYOUT_RVITEMACCOUNT = 145;

  private static final int LAYOUT_RVITEMAPPLIEDFILTER = 146;

  private static final int LAYOUT_RVITEMASSETADDTOWATCHLIST = 147;

  private static final int LAYOUT_RVITEMASSETAUTOCOMPLETE = 148;

  private static final int LAYOUT_RVITEMBOTTOMSHEETHORIZONTALOPTION = 149;

  /**
   * Top of the third block. 150 <= 100 + 50 sends it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_RVITEMBOTTOMSHEETOPTIONSIMPLE = 150;

  /**
   * First id of internalGetViewDataBinding3. 151 fails every earlier test and passes 151 <= 150 +
   * 50.
   */
  private static final int LAYOUT_RVITEMBOTTOMSHEETOPTIONSIMPLEWITHICON = 151;

  private static final int LAYOUT_RVITEMBUBBLE = 152;

  private static final int LAYOUT_RVITEMCHARTPERIOD = 153;

  private static final int LAYOUT_RVITEMCHOOSESCREENERFILTER = 154;

  private static final int LAYOUT_RVITEMDEPOSITSHOMEENTRY = 155;

  private static final int LAYOUT_RVITEMEXPENSESTATS = 156;

  private static final int LAYOUT_RVITEMFAQ = 157;

  private static final int LAYOUT_RVITEMGOALSHOME = 158;

  private static final int LAYOUT_RVITEMLRO = 159;

  private static final int LAYOUT_RVITEMMANAGEPORTFOLIO = 160;

  private static final int LAYOUT_RVITEMOPTIONHORIZONTALNOBORDER = 161;

  private static final int LAYOUT_RVITEMOPTIONRADIOBUTTON = 162;

  private static final int LAYOUT_RVITEMPIECHART = 163;

  private static final int LAYOUT_RVITEMPORTFOLIO = 164;

  private static final int LAYOUT_RVITEMPPFHOMEENTRY = 165;

  private static final int LAYOUT_RVITEMSCREENERV2 = 166;

  private static final int LAYOUT_RVITEMSSYHOMEENTRY = 167;

  private static final int LAYOUT_RVITEMWATCHLIST = 168;

  private static final int LAYOUT_SEARCHBAR = 169;

  private static final int LAYOUT_SHIMMERASSETHOMECARDDETAILED = 170;

  private static final int LAYOUT_SHIMMERMARKETWATCH = 171;

  private static final int LAYOUT_SIPCARD = 172;

  private static final int LAYOUT_SSYSUMMARY = 173;

  private static final int LAYOUT_TABASSETHOME = 174;

  private static final int LAYOUT_TABDEPOSITHOMESUMMARY = 175;

  private static final int LAYOUT_TABDEPOSITPORTFOLIO = 176;

  private static final int LAYOUT_TABDEPOSITTOOLS = 177;

  private static final int LAYOUT_TABEPFHOMEPORTFOLIO = 178;

  private static final int LAYOUT_TABEPFHOMESUMMARY = 179;

  /**
   * tab_strip and its five variants take 180 to 185. Their tags share the tab_strip prefix, and
   * each case compares the whole string, so none of them accepts another's tag.
   */
  private static final int LAYOUT_TABSTRIP = 180;

  private static final int LAYOUT_TABSTRIPENTRY = 181;

  private static final int LAYOUT_TABSTRIPENTRYSMALL = 182;

  private static final int LAYOUT_TABSTRIPENTRYV2 = 183;

  private static final int LAYOUT_TABSTRIPSMALL = 184;

  private static final int LAYOUT_TABSTRIPV2 = 185;

  private static final int LAYOUT_TABUNDERLINED = 186;

  private static final int LAYOUT_TABLECELL = 187;

  private static final int LAYOUT_TABLECOLUMNHEADER = 188;

  private static final int LAYOUT_TABLEROWHEADER = 189;

  private static final int LAYOUT_TABLEVIEW = 190;

  private static final int LAYOUT_TRANSACTIONSCARD = 191;

  /**
   * Worked path for id 192: 192 > 150 and 192 <= 200, so view_bottom_sheet_options is built in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWBOTTOMSHEETOPTIONS = 192;

  /**
   * Ids 193 to 200 were added after the alphabetical run, so that no id above moves.
   */
  private static final int LAYOUT_LAYOUTHOMEHORIZONALBOTTOMSHEET = 193;

  private static final int LAYOUT_LAYOUTHOMEVERTICALBOTTOMSHEET = 194;

  /**
   * rv_item_loan_schedule has id 195, apart from the other rv_item_ layouts at 145 to 168, so a
   * layout's place among similar names does not tell its id.
   */
  private static final int LAYOUT_RVITEMLOANSCHEDULE = 195;

  private static final int LAYOUT_SETTINGSABOUT = 196;

  /**
   * Pairs with LAYOUT_ACTIVITYSETTINGSBACKUPRESTORE (21). The two constants differ only by the
   * ACTIVITY prefix and stand for different layouts.
   */
  private static final int LAYOUT_SETTINGSBACKUPRESTORE = 197;

  private static final int LAYOUT_SETTINGSPORTFOLIO = 198;

  private static final int LAYOUT_TABCUSTOMSCREEN = 199;

  /**
   * Still in the fourth block, because the test is inclusive: 200 <= 150 + 50.
   */
  private static final int LAYOUT_TABSAVEDSCREEN = 200;

  /**
   * 201 is the highest internal id. It must equal 200 plus groupELayoutCount in getDataBinder, or
   * this layout falls outside every range and gets null.
   */
  private static final int LAYOUT_SETTINGSUI = 201;

  /**
   * The capacity of 201 matches the number of puts below, one per layout. Keys are R.layout
   * resource ids, values are internal ids. A layout left out of this table reads as 0 and never
   * gets a binding, even if its case exists in a switch method.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(201);

  static {
    // Each put keys on an R.layout id and stores a dense id. SparseIntArray keeps its keys sorted
    // and get runs a binary search, so a lookup over 201 entries takes at most about 8
    // comparisons.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_cash_account, LAYOUT_ACTIVITYADDCASHACCOUNT);
    // A second put with the same key would silently replace the first value. That never happens
    // here, because each line uses the id of a different layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_credit_card, LAYOUT_ACTIVITYADDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_transaction_v2, LAYOUT_ACTIVITYASSETTRANSACTIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_transaction_v3, LAYOUT_ACTIVITYASSETTRANSACTIONV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_account, LAYOUT_ACTIVITYCASHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_accounts_home, LAYOUT_ACTIVITYCASHACCOUNTSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_backup, LAYOUT_ACTIVITYCHOOSEBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_list, LAYOUT_ACTIVITYCHOOSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card, LAYOUT_ACTIVITYCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donate, LAYOUT_ACTIVITYDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expenses, LAYOUT_ACTIVITYEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_settings, LAYOUT_ACTIVITYGENERALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goal, LAYOUT_ACTIVITYGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goals_chooser, LAYOUT_ACTIVITYGOALSCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_watch, LAYOUT_ACTIVITYMARKETWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_asset, LAYOUT_ACTIVITYOTHERASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_alerts, LAYOUT_ACTIVITYPRICEALERTS);
    // activity_settings maps to 19. The table is keyed by resource id, so it has no notion of one
    // layout name being a prefix of another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_accounts, LAYOUT_ACTIVITYSETTINGSACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_backup_restore, LAYOUT_ACTIVITYSETTINGSBACKUPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_contact_us, LAYOUT_ACTIVITYSETTINGSCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_notifications, LAYOUT_ACTIVITYSETTINGSNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_privacy, LAYOUT_ACTIVITYSETTINGSPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_restore, LAYOUT_ACTIVITYSETTINGSRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_party_accounts, LAYOUT_ACTIVITYTHIRDPARTYACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_home_summary_card, LAYOUT_ASSETHOMESUMMARYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_overview_mutual_fund_statistics, LAYOUT_ASSETOVERVIEWMUTUALFUNDSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_overview_stock_statistics, LAYOUT_ASSETOVERVIEWSTOCKSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_settings, LAYOUT_ASSETSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_switch_setting, LAYOUT_ASSETSWITCHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_top_header, LAYOUT_ASSETTOPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_transaction_card_v2, LAYOUT_ASSETTRANSACTIONCARDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_transaction_card_v3, LAYOUT_ASSETTRANSACTIONCARDV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_chart_settings, LAYOUT_BOTTOMSHEETCHARTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_confirmation_negative, LAYOUT_BOTTOMSHEETCONFIRMATIONNEGATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_confirmation_neutral, LAYOUT_BOTTOMSHEETCONFIRMATIONNEUTRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_confirmation_positive, LAYOUT_BOTTOMSHEETCONFIRMATIONPOSITIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_confirmation_transaction, LAYOUT_BOTTOMSHEETCONFIRMATIONTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_confirmation_v5, LAYOUT_BOTTOMSHEETCONFIRMATIONV5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_current_portfolio, LAYOUT_BOTTOMSHEETCURRENTPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_done, LAYOUT_BOTTOMSHEETDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_portfolio, LAYOUT_BOTTOMSHEETEDITPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_edit_text, LAYOUT_BOTTOMSHEETEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_home_chart_settings, LAYOUT_BOTTOMSHEETHOMECHARTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_instructions, LAYOUT_BOTTOMSHEETINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_instructions_v2, LAYOUT_BOTTOMSHEETINSTRUCTIONSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_options, LAYOUT_BOTTOMSHEETOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_options_simple, LAYOUT_BOTTOMSHEETOPTIONSSIMPLE);
    // Stores 50, the top of the range internalGetViewDataBinding0 accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_options_v2, LAYOUT_BOTTOMSHEETOPTIONSV2);
    // Stores 51. The puts carry no block information; the block is derived later from the value
    // alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_otp, LAYOUT_BOTTOMSHEETOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_physical_gold_options, LAYOUT_BOTTOMSHEETPHYSICALGOLDOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_price_alert, LAYOUT_BOTTOMSHEETPRICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_reminder, LAYOUT_BOTTOMSHEETREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_screener_filters, LAYOUT_BOTTOMSHEETSCREENERFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_selection, LAYOUT_BOTTOMSHEETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_selection_option, LAYOUT_BOTTOMSHEETSELECTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_sort, LAYOUT_BOTTOMSHEETSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_switch_portfolio, LAYOUT_BOTTOMSHEETSWITCHPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_today_change, LAYOUT_BOTTOMSHEETTODAYCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_transaction_amount, LAYOUT_BOTTOMSHEETTRANSACTIONAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_try_again, LAYOUT_BOTTOMSHEETTRYAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_ui_redesign, LAYOUT_BOTTOMSHEETUIREDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_vertical_options, LAYOUT_BOTTOMSHEETVERTICALOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_deposit_breakup, LAYOUT_CARDDEPOSITBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_view_credit_card, LAYOUT_CARDVIEWCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_price_history, LAYOUT_CHARTPRICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compound_date_view_v2, LAYOUT_COMPOUNDDATEVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compound_date_view_v3, LAYOUT_COMPOUNDDATEVIEWV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compound_drop_down_button, LAYOUT_COMPOUNDDROPDOWNBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compound_money_view_v2, LAYOUT_COMPOUNDMONEYVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compound_money_view_v3, LAYOUT_COMPOUNDMONEYVIEWV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compound_period_view, LAYOUT_COMPOUNDPERIODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compound_progress_bar, LAYOUT_COMPOUNDPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compound_selection_edit_text_view, LAYOUT_COMPOUNDSELECTIONEDITTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compound_six_color_pie_chart_view, LAYOUT_COMPOUNDSIXCOLORPIECHARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compound_time_view, LAYOUT_COMPOUNDTIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_radio_button, LAYOUT_CUSTOMVIEWRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cv_asset_summary_graph, LAYOUT_CVASSETSUMMARYGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cv_balance_history, LAYOUT_CVBALANCEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cv_checklist, LAYOUT_CVCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cv_market_watch_index_constituents, LAYOUT_CVMARKETWATCHINDEXCONSTITUENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cv_market_watch_index_header, LAYOUT_CVMARKETWATCHINDEXHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cv_pie_chart, LAYOUT_CVPIECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deposit_summary, LAYOUT_DEPOSITSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.donate_card, LAYOUT_DONATECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.donation_entry_card_v2, LAYOUT_DONATIONENTRYCARDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_home_linked_accounts, LAYOUT_FRAGMENTASSETHOMELINKEDACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_home_portfolio, LAYOUT_FRAGMENTASSETHOMEPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_home_screener, LAYOUT_FRAGMENTASSETHOMESCREENER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_home_summary, LAYOUT_FRAGMENTASSETHOMESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_home_watchlist, LAYOUT_FRAGMENTASSETHOMEWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_overview, LAYOUT_FRAGMENTASSETOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_asset_overview_v2, LAYOUT_FRAGMENTASSETOVERVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_account_summary, LAYOUT_FRAGMENTCASHACCOUNTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_summary, LAYOUT_FRAGMENTCREDITCARDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_details, LAYOUT_FRAGMENTDEPOSITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_overview, LAYOUT_FRAGMENTDEPOSITOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposits_home, LAYOUT_FRAGMENTDEPOSITSHOME);
    // Stores 100, the last id the second switch method handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emi_calculator, LAYOUT_FRAGMENTEMICALCULATOR);
    // Stores 101. From here the third block begins.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equal_goals_chooser, LAYOUT_FRAGMENTEQUALGOALSCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expense_stats, LAYOUT_FRAGMENTEXPENSESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expense_transactions, LAYOUT_FRAGMENTEXPENSETRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_allocation, LAYOUT_FRAGMENTGOALALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_overview, LAYOUT_FRAGMENTGOALOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insider_trading, LAYOUT_FRAGMENTINSIDERTRADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_overview, LAYOUT_FRAGMENTLOANOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_schedule, LAYOUT_FRAGMENTLOANSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loans_home_portfolio, LAYOUT_FRAGMENTLOANSHOMEPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_indices, LAYOUT_FRAGMENTMARKETINDICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_portfolio, LAYOUT_FRAGMENTMARKETPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_stocks, LAYOUT_FRAGMENTMARKETSTOCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ppf_details, LAYOUT_FRAGMENTPPFDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ppf_overview, LAYOUT_FRAGMENTPPFOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recurring_expenses, LAYOUT_FRAGMENTRECURRINGEXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savings_scheme_details, LAYOUT_FRAGMENTSAVINGSSCHEMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savings_scheme_overview, LAYOUT_FRAGMENTSAVINGSSCHEMEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_portfolio_card, LAYOUT_HOMEPORTFOLIOCARD);
    // Stores 119, so this put sits between the puts for 118 and 120, while the constant for 119 is
    // declared after the one for 122. The table ends up the same whatever the order of
    // declarations.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insider_trade_top_buyer_seller_entry, LAYOUT_INSIDERTRADETOPBUYERSELLERENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insider_trades_buy_sell_card, LAYOUT_INSIDERTRADESBUYSELLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insider_trades_card, LAYOUT_INSIDERTRADESCARD);
    // Stores 122. Together with the three puts above, this fills 119 to 122 without a gap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insider_trades_row_entry, LAYOUT_INSIDERTRADESROWENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_analytics_pie_chart_card, LAYOUT_LAYOUTANALYTICSPIECHARTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checklist_entry, LAYOUT_LAYOUTCHECKLISTENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chips, LAYOUT_LAYOUTCHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comparison_legend, LAYOUT_LAYOUTCOMPARISONLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faqs, LAYOUT_LAYOUTFAQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_asset, LAYOUT_LAYOUTHEADERASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_v2, LAYOUT_LAYOUTHEADERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_asset_entry, LAYOUT_LAYOUTHOMEASSETENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_asset_header, LAYOUT_LAYOUTHOMEASSETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_bottom_sheet, LAYOUT_LAYOUTHOMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_linear_asset, LAYOUT_LAYOUTHOMELINEARASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_page_chart_footer, LAYOUT_LAYOUTHOMEPAGECHARTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_holdings, LAYOUT_LAYOUTNOHOLDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_today_change, LAYOUT_LAYOUTTODAYCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loan_overview_details, LAYOUT_LOANOVERVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mutual_fund_top_holdings_card, LAYOUT_MUTUALFUNDTOPHOLDINGSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppf_summary, LAYOUT_PPFSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_chart_buttons_layout, LAYOUT_PRICECHARTBUTTONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_chart_info, LAYOUT_PRICECHARTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_history_chart, LAYOUT_PRICEHISTORYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_asset_home_entry, LAYOUT_RVASSETHOMEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_account, LAYOUT_RVITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_applied_filter, LAYOUT_RVITEMAPPLIEDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_asset_add_to_watchlist, LAYOUT_RVITEMASSETADDTOWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_asset_autocomplete, LAYOUT_RVITEMASSETAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_bottom_sheet_horizontal_option, LAYOUT_RVITEMBOTTOMSHEETHORIZONTALOPTION);
    // Stores 150, the highest id of the third block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_bottom_sheet_option_simple, LAYOUT_RVITEMBOTTOMSHEETOPTIONSIMPLE);
    // Stores 151, the lowest id routed to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_bottom_sheet_option_simple_with_icon, LAYOUT_RVITEMBOTTOMSHEETOPTIONSIMPLEWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_bubble, LAYOUT_RVITEMBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_chart_period, LAYOUT_RVITEMCHARTPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_choose_screener_filter, LAYOUT_RVITEMCHOOSESCREENERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_deposits_home_entry, LAYOUT_RVITEMDEPOSITSHOMEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_expense_stats, LAYOUT_RVITEMEXPENSESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_faq, LAYOUT_RVITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_goals_home, LAYOUT_RVITEMGOALSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_lro, LAYOUT_RVITEMLRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_manage_portfolio, LAYOUT_RVITEMMANAGEPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_option_horizontal_no_border, LAYOUT_RVITEMOPTIONHORIZONTALNOBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_option_radio_button, LAYOUT_RVITEMOPTIONRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_pie_chart, LAYOUT_RVITEMPIECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_portfolio, LAYOUT_RVITEMPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_ppf_home_entry, LAYOUT_RVITEMPPFHOMEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_screener_v2, LAYOUT_RVITEMSCREENERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_ssy_home_entry, LAYOUT_RVITEMSSYHOMEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_watchlist, LAYOUT_RVITEMWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bar, LAYOUT_SEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_asset_home_card_detailed, LAYOUT_SHIMMERASSETHOMECARDDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_market_watch, LAYOUT_SHIMMERMARKETWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sip_card, LAYOUT_SIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ssy_summary, LAYOUT_SSYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_asset_home, LAYOUT_TABASSETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_deposit_home_summary, LAYOUT_TABDEPOSITHOMESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_deposit_portfolio, LAYOUT_TABDEPOSITPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_deposit_tools, LAYOUT_TABDEPOSITTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_epf_home_portfolio, LAYOUT_TABEPFHOMEPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_epf_home_summary, LAYOUT_TABEPFHOMESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_strip, LAYOUT_TABSTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_strip_entry, LAYOUT_TABSTRIPENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_strip_entry_small, LAYOUT_TABSTRIPENTRYSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_strip_entry_v2, LAYOUT_TABSTRIPENTRYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_strip_small, LAYOUT_TABSTRIPSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_strip_v2, LAYOUT_TABSTRIPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_underlined, LAYOUT_TABUNDERLINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_cell, LAYOUT_TABLECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_column_header, LAYOUT_TABLECOLUMNHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_row_header, LAYOUT_TABLEROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_view, LAYOUT_TABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transactions_card, LAYOUT_TRANSACTIONSCARD);
    // Stores 192, the last of the puts that follow the order of the layout names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_sheet_options, LAYOUT_VIEWBOTTOMSHEETOPTIONS);
    // Stores 193. The resource name is spelled horizonal, and the tag string in the switch case
    // and the key in InnerLayoutIdLookup use the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_horizonal_bottom_sheet, LAYOUT_LAYOUTHOMEHORIZONALBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_vertical_bottom_sheet, LAYOUT_LAYOUTHOMEVERTICALBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_loan_schedule, LAYOUT_RVITEMLOANSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_about, LAYOUT_SETTINGSABOUT);
    // settings_backup_restore maps to 197, while activity_settings_backup_restore, put earlier,
    // maps to 21. The two resource ids are different keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_backup_restore, LAYOUT_SETTINGSBACKUPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_portfolio, LAYOUT_SETTINGSPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_custom_screen, LAYOUT_TABCUSTOMSCREEN);
    // Stores 200, the upper bound of internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_saved_screen, LAYOUT_TABSAVEDSCREEN);
    // Last put. The table now holds 201 entries, matching the highest internal id and the five
    // block sizes in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_ui, LAYOUT_SETTINGSUI);
  }

  /**
   * Handles internal ids 1 to 50. For the matching case it returns a new binding built from
   * component and view when tag equals the expected string, and throws IllegalArgumentException
   * naming the layout otherwise. It is private, and its only caller is getDataBinder, which has
   * already rejected a null tag. A fresh binding object is made on every call; nothing is cached
   * here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The switch is on the dense internal id, not the R.layout id, so the case labels can be the
    // small constants declared above.
    switch(localizedLayoutId) {
      // Each case body is a block that ends in either return or throw, so control never falls
      // through into the next case.
      case  LAYOUT_ACTIVITYADDCASHACCOUNT: {
        // The expected string is the receiver of equals, so a tag that is not a String simply
        // compares false and reaches the throw. The expected string is layout/, then the layout
        // name, then _0.
        if ("layout/activity_add_cash_account_0".equals(tag)) {
          // component and view are handed to the constructor exactly as received; this class adds
          // nothing to either.
          return new ActivityAddCashAccountBindingImpl(component, view);
        }
        // The message appends the tag through string concatenation. For a view tagged
        // layout/activity_home_0 but looked up as activity_add_cash_account, it names the layout
        // the view really carries.
        throw new IllegalArgumentException("The tag for activity_add_cash_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCREDITCARD: {
        if ("layout/activity_add_credit_card_0".equals(tag)) {
          return new ActivityAddCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_credit_card is invalid. Received: " + tag);
      }
      // layout/activity_asset_transaction_v2_0 and layout/activity_asset_transaction_v3_0 differ
      // in one character. A v3 view looked up with the v2 layout id fails this check and throws.
      case  LAYOUT_ACTIVITYASSETTRANSACTIONV2: {
        if ("layout/activity_asset_transaction_v2_0".equals(tag)) {
          return new ActivityAssetTransactionV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_asset_transaction_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETTRANSACTIONV3: {
        if ("layout/activity_asset_transaction_v3_0".equals(tag)) {
          return new ActivityAssetTransactionV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_asset_transaction_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHACCOUNT: {
        if ("layout/activity_cash_account_0".equals(tag)) {
          return new ActivityCashAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHACCOUNTSHOME: {
        if ("layout/activity_cash_accounts_home_0".equals(tag)) {
          return new ActivityCashAccountsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_accounts_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEBACKUP: {
        if ("layout/activity_choose_backup_0".equals(tag)) {
          return new ActivityChooseBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSELIST: {
        if ("layout/activity_choose_list_0".equals(tag)) {
          return new ActivityChooseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARD: {
        if ("layout/activity_credit_card_0".equals(tag)) {
          return new ActivityCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONATE: {
        if ("layout/activity_donate_0".equals(tag)) {
          return new ActivityDonateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPENSES: {
        if ("layout/activity_expenses_0".equals(tag)) {
          return new ActivityExpensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expenses is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALSETTINGS: {
        if ("layout/activity_general_settings_0".equals(tag)) {
          return new ActivityGeneralSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOAL: {
        if ("layout/activity_goal_0".equals(tag)) {
          return new ActivityGoalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOALSCHOOSER: {
        if ("layout/activity_goals_chooser_0".equals(tag)) {
          return new ActivityGoalsChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goals_chooser is invalid. Received: " + tag);
      }
      // Case 15 is reached only when the lookup gave 15. A view tagged layout/activity_home_0 that
      // is passed with any other layout id goes to that id's case and throws there instead.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETWATCH: {
        if ("layout/activity_market_watch_0".equals(tag)) {
          return new ActivityMarketWatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_watch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERASSET: {
        if ("layout/activity_other_asset_0".equals(tag)) {
          return new ActivityOtherAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_asset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRICEALERTS: {
        if ("layout/activity_price_alerts_0".equals(tag)) {
          return new ActivityPriceAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_alerts is invalid. Received: " + tag);
      }
      // Exact equality means layout/activity_settings_0 is accepted here, while
      // layout/activity_settings_accounts_0 is not, even though it begins with the same
      // characters.
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSACCOUNTS: {
        if ("layout/activity_settings_accounts_0".equals(tag)) {
          return new ActivitySettingsAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_accounts is invalid. Received: " + tag);
      }
      // This case and the settings_backup_restore case in internalGetViewDataBinding3 expect
      // different tags. Each rejects the other's views.
      case  LAYOUT_ACTIVITYSETTINGSBACKUPRESTORE: {
        if ("layout/activity_settings_backup_restore_0".equals(tag)) {
          return new ActivitySettingsBackupRestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_backup_restore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSCONTACTUS: {
        if ("layout/activity_settings_contact_us_0".equals(tag)) {
          return new ActivitySettingsContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSNOTIFICATIONS: {
        if ("layout/activity_settings_notifications_0".equals(tag)) {
          return new ActivitySettingsNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSPRIVACY: {
        if ("layout/activity_settings_privacy_0".equals(tag)) {
          return new ActivitySettingsPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSRESTORE: {
        if ("layout/activity_settings_restore_0".equals(tag)) {
          return new ActivitySettingsRestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_restore is invalid. Received: " + tag);
      }
      // Case 26, the last activity_ layout. It works like the cases above it.
      case  LAYOUT_ACTIVITYTHIRDPARTYACCOUNTS: {
        if ("layout/activity_third_party_accounts_0".equals(tag)) {
          return new ActivityThirdPartyAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_party_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETHOMESUMMARYCARD: {
        if ("layout/asset_home_summary_card_0".equals(tag)) {
          return new AssetHomeSummaryCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_home_summary_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETOVERVIEWMUTUALFUNDSTATISTICS: {
        if ("layout/asset_overview_mutual_fund_statistics_0".equals(tag)) {
          return new AssetOverviewMutualFundStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_overview_mutual_fund_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETOVERVIEWSTOCKSTATISTICS: {
        if ("layout/asset_overview_stock_statistics_0".equals(tag)) {
          return new AssetOverviewStockStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_overview_stock_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETSETTINGS: {
        if ("layout/asset_settings_0".equals(tag)) {
          return new AssetSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETSWITCHSETTING: {
        if ("layout/asset_switch_setting_0".equals(tag)) {
          return new AssetSwitchSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_switch_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETTOPHEADER: {
        if ("layout/asset_top_header_0".equals(tag)) {
          return new AssetTopHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_top_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETTRANSACTIONCARDV2: {
        if ("layout/asset_transaction_card_v2_0".equals(tag)) {
          return new AssetTransactionCardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_transaction_card_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSETTRANSACTIONCARDV3: {
        if ("layout/asset_transaction_card_v3_0".equals(tag)) {
          return new AssetTransactionCardV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_transaction_card_v3 is invalid. Received: " + tag);
      }
      // First bottom_sheet_ case. The bottom_sheet_ layouts from 51 to 64 continue in
      // internalGetViewDataBinding1.
      case  LAYOUT_BOTTOMSHEETCHARTSETTINGS: {
        if ("layout/bottom_sheet_chart_settings_0".equals(tag)) {
          return new BottomSheetChartSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_chart_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONFIRMATIONNEGATIVE: {
        if ("layout/bottom_sheet_confirmation_negative_0".equals(tag)) {
          return new BottomSheetConfirmationNegativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirmation_negative is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONFIRMATIONNEUTRAL: {
        if ("layout/bottom_sheet_confirmation_neutral_0".equals(tag)) {
          return new BottomSheetConfirmationNeutralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirmation_neutral is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONFIRMATIONPOSITIVE: {
        if ("layout/bottom_sheet_confirmation_positive_0".equals(tag)) {
          return new BottomSheetConfirmationPositiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirmation_positive is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONFIRMATIONTRANSACTION: {
        if ("layout/bottom_sheet_confirmation_transaction_0".equals(tag)) {
          return new BottomSheetConfirmationTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirmation_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONFIRMATIONV5: {
        if ("layout/bottom_sheet_confirmation_v5_0".equals(tag)) {
          return new BottomSheetConfirmationV5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirmation_v5 is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCURRENTPORTFOLIO: {
        if ("layout/bottom_sheet_current_portfolio_0".equals(tag)) {
          return new BottomSheetCurrentPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_current_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETDONE: {
        if ("layout/bottom_sheet_done_0".equals(tag)) {
          return new BottomSheetDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_done is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITPORTFOLIO: {
        if ("layout/bottom_sheet_edit_portfolio_0".equals(tag)) {
          return new BottomSheetEditPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITTEXT: {
        if ("layout/bottom_sheet_edit_text_0".equals(tag)) {
          return new BottomSheetEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETHOMECHARTSETTINGS: {
        if ("layout/bottom_sheet_home_chart_settings_0".equals(tag)) {
          return new BottomSheetHomeChartSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_home_chart_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETINSTRUCTIONS: {
        if ("layout/bottom_sheet_instructions_0".equals(tag)) {
          return new BottomSheetInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_instructions is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETINSTRUCTIONSV2: {
        if ("layout/bottom_sheet_instructions_v2_0".equals(tag)) {
          return new BottomSheetInstructionsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_instructions_v2 is invalid. Received: " + tag);
      }
      // bottom_sheet_options, bottom_sheet_options_simple and bottom_sheet_options_v2 each have
      // their own case and tag. The shared prefix counts for nothing in the comparison.
      case  LAYOUT_BOTTOMSHEETOPTIONS: {
        if ("layout/bottom_sheet_options_0".equals(tag)) {
          return new BottomSheetOptionsBindingImpl(component, view);
        }
        // Worked message: a view tagged layout/bottom_sheet_options_v2_0 but looked up as
        // bottom_sheet_options gives "The tag for bottom_sheet_options is invalid. Received:
        // layout/bottom_sheet_options_v2_0".
        throw new IllegalArgumentException("The tag for bottom_sheet_options is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETOPTIONSSIMPLE: {
        if ("layout/bottom_sheet_options_simple_0".equals(tag)) {
          return new BottomSheetOptionsSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_options_simple is invalid. Received: " + tag);
      }
      // Case 50, the last label in this switch. Id 51 goes to the next method and never reaches
      // this switch.
      case  LAYOUT_BOTTOMSHEETOPTIONSV2: {
        if ("layout/bottom_sheet_options_v2_0".equals(tag)) {
          return new BottomSheetOptionsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_options_v2 is invalid. Received: " + tag);
      }
    }
    // The 50 cases above cover every id from 1 to 50, and each returns or throws. So a call from
    // getDataBinder reaches this line only if an id in that range loses its case.
    return null;
  }

  /**
   * Handles ids 51 to 100 with the same tag rule as the first block. getDataBinder calls it only
   * after an id fails the <= 50 test and passes <= 100.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The 50 labels here, 51 through 100, match the range getDataBinder sends to this method
    // exactly.
    switch(localizedLayoutId) {
      // Worked path for id 51: R.layout.bottom_sheet_otp maps to 51, and 51 > 50 and 51 <= 100
      // lead to this case. It accepts only layout/bottom_sheet_otp_0.
      case  LAYOUT_BOTTOMSHEETOTP: {
        if ("layout/bottom_sheet_otp_0".equals(tag)) {
          return new BottomSheetOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPHYSICALGOLDOPTIONS: {
        if ("layout/bottom_sheet_physical_gold_options_0".equals(tag)) {
          return new BottomSheetPhysicalGoldOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_physical_gold_options is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPRICEALERT: {
        if ("layout/bottom_sheet_price_alert_0".equals(tag)) {
          return new BottomSheetPriceAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_price_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETREMINDER: {
        if ("layout/bottom_sheet_reminder_0".equals(tag)) {
          return new BottomSheetReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSCREENERFILTERS: {
        if ("layout/bottom_sheet_screener_filters_0".equals(tag)) {
          return new BottomSheetScreenerFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_screener_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELECTION: {
        if ("layout/bottom_sheet_selection_0".equals(tag)) {
          return new BottomSheetSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELECTIONOPTION: {
        if ("layout/bottom_sheet_selection_option_0".equals(tag)) {
          return new BottomSheetSelectionOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_selection_option is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSORT: {
        if ("layout/bottom_sheet_sort_0".equals(tag)) {
          return new BottomSheetSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSWITCHPORTFOLIO: {
        if ("layout/bottom_sheet_switch_portfolio_0".equals(tag)) {
          return new BottomSheetSwitchPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_switch_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTODAYCHANGE: {
        if ("layout/bottom_sheet_today_change_0".equals(tag)) {
          return new BottomSheetTodayChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_today_change is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTRANSACTIONAMOUNT: {
        if ("layout/bottom_sheet_transaction_amount_0".equals(tag)) {
          return new BottomSheetTransactionAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_transaction_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETTRYAGAIN: {
        if ("layout/bottom_sheet_try_again_0".equals(tag)) {
          return new BottomSheetTryAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_try_again is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETUIREDESIGN: {
        if ("layout/bottom_sheet_ui_redesign_0".equals(tag)) {
          return new BottomSheetUiRedesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_ui_redesign is invalid. Received: " + tag);
      }
      // Case 64, the last bottom_sheet_ layout. The card_ and chart_ layouts that follow begin at
      // 65.
      case  LAYOUT_BOTTOMSHEETVERTICALOPTIONS: {
        if ("layout/bottom_sheet_vertical_options_0".equals(tag)) {
          return new BottomSheetVerticalOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_vertical_options is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDEPOSITBREAKUP: {
        if ("layout/card_deposit_breakup_0".equals(tag)) {
          return new CardDepositBreakupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_deposit_breakup is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDVIEWCREDITCARD: {
        if ("layout/card_view_credit_card_0".equals(tag)) {
          return new CardViewCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_view_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARTPRICEHISTORY: {
        if ("layout/chart_price_history_0".equals(tag)) {
          return new ChartPriceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_price_history is invalid. Received: " + tag);
      }
      // The compound_date_view_v2 and v3 tags differ only in the version digit, and each case
      // accepts only its own.
      case  LAYOUT_COMPOUNDDATEVIEWV2: {
        if ("layout/compound_date_view_v2_0".equals(tag)) {
          return new CompoundDateViewV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compound_date_view_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPOUNDDATEVIEWV3: {
        if ("layout/compound_date_view_v3_0".equals(tag)) {
          return new CompoundDateViewV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compound_date_view_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPOUNDDROPDOWNBUTTON: {
        if ("layout/compound_drop_down_button_0".equals(tag)) {
          return new CompoundDropDownButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compound_drop_down_button is invalid. Received: " + tag);
      }
      // The same holds for the two compound_money_view layouts, 71 and 72. Swapping their ids in
      // the static block without swapping the cases would send every such view to the wrong case,
      // where it throws.
      case  LAYOUT_COMPOUNDMONEYVIEWV2: {
        if ("layout/compound_money_view_v2_0".equals(tag)) {
          return new CompoundMoneyViewV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compound_money_view_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPOUNDMONEYVIEWV3: {
        if ("layout/compound_money_view_v3_0".equals(tag)) {
          return new CompoundMoneyViewV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compound_money_view_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPOUNDPERIODVIEW: {
        if ("layout/compound_period_view_0".equals(tag)) {
          return new CompoundPeriodViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compound_period_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPOUNDPROGRESSBAR: {
        if ("layout/compound_progress_bar_0".equals(tag)) {
          return new CompoundProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compound_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPOUNDSELECTIONEDITTEXTVIEW: {
        if ("layout/compound_selection_edit_text_view_0".equals(tag)) {
          return new CompoundSelectionEditTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compound_selection_edit_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPOUNDSIXCOLORPIECHARTVIEW: {
        if ("layout/compound_six_color_pie_chart_view_0".equals(tag)) {
          return new CompoundSixColorPieChartViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compound_six_color_pie_chart_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPOUNDTIMEVIEW: {
        if ("layout/compound_time_view_0".equals(tag)) {
          return new CompoundTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compound_time_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMVIEWRADIOBUTTON: {
        if ("layout/custom_view_radio_button_0".equals(tag)) {
          return new CustomViewRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_CVASSETSUMMARYGRAPH: {
        if ("layout/cv_asset_summary_graph_0".equals(tag)) {
          return new CvAssetSummaryGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cv_asset_summary_graph is invalid. Received: " + tag);
      }
      case  LAYOUT_CVBALANCEHISTORY: {
        if ("layout/cv_balance_history_0".equals(tag)) {
          return new CvBalanceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cv_balance_history is invalid. Received: " + tag);
      }
      case  LAYOUT_CVCHECKLIST: {
        if ("layout/cv_checklist_0".equals(tag)) {
          return new CvChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cv_checklist is invalid. Received: " + tag);
      }
      case  LAYOUT_CVMARKETWATCHINDEXCONSTITUENTS: {
        if ("layout/cv_market_watch_index_constituents_0".equals(tag)) {
          return new CvMarketWatchIndexConstituentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cv_market_watch_index_constituents is invalid. Received: " + tag);
      }
      case  LAYOUT_CVMARKETWATCHINDEXHEADER: {
        if ("layout/cv_market_watch_index_header_0".equals(tag)) {
          return new CvMarketWatchIndexHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cv_market_watch_index_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CVPIECHART: {
        if ("layout/cv_pie_chart_0".equals(tag)) {
          return new CvPieChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cv_pie_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_DEPOSITSUMMARY: {
        if ("layout/deposit_summary_0".equals(tag)) {
          return new DepositSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deposit_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_DONATECARD: {
        if ("layout/donate_card_0".equals(tag)) {
          return new DonateCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for donate_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DONATIONENTRYCARDV2: {
        if ("layout/donation_entry_card_v2_0".equals(tag)) {
          return new DonationEntryCardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for donation_entry_card_v2 is invalid. Received: " + tag);
      }
      // First fragment_ case. The fragment_ cases continue past 100 into
      // internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTASSETHOMELINKEDACCOUNTS: {
        if ("layout/fragment_asset_home_linked_accounts_0".equals(tag)) {
          return new FragmentAssetHomeLinkedAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_home_linked_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSETHOMEPORTFOLIO: {
        if ("layout/fragment_asset_home_portfolio_0".equals(tag)) {
          return new FragmentAssetHomePortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_home_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSETHOMESCREENER: {
        if ("layout/fragment_asset_home_screener_0".equals(tag)) {
          return new FragmentAssetHomeScreenerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_home_screener is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSETHOMESUMMARY: {
        if ("layout/fragment_asset_home_summary_0".equals(tag)) {
          return new FragmentAssetHomeSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_home_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSETHOMEWATCHLIST: {
        if ("layout/fragment_asset_home_watchlist_0".equals(tag)) {
          return new FragmentAssetHomeWatchlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_home_watchlist is invalid. Received: " + tag);
      }
      // fragment_asset_overview (93) and fragment_asset_overview_v2 (94) are separate layouts,
      // each with its own binding class.
      case  LAYOUT_FRAGMENTASSETOVERVIEW: {
        if ("layout/fragment_asset_overview_0".equals(tag)) {
          return new FragmentAssetOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSETOVERVIEWV2: {
        if ("layout/fragment_asset_overview_v2_0".equals(tag)) {
          return new FragmentAssetOverviewV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_asset_overview_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHACCOUNTSUMMARY: {
        if ("layout/fragment_cash_account_summary_0".equals(tag)) {
          return new FragmentCashAccountSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_account_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITCARDSUMMARY: {
        if ("layout/fragment_credit_card_summary_0".equals(tag)) {
          return new FragmentCreditCardSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOSITDETAILS: {
        if ("layout/fragment_deposit_details_0".equals(tag)) {
          return new FragmentDepositDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOSITOVERVIEW: {
        if ("layout/fragment_deposit_overview_0".equals(tag)) {
          return new FragmentDepositOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOSITSHOME: {
        if ("layout/fragment_deposits_home_0".equals(tag)) {
          return new FragmentDepositsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposits_home is invalid. Received: " + tag);
      }
      // Case 100, the last one this method can receive from getDataBinder.
      case  LAYOUT_FRAGMENTEMICALCULATOR: {
        if ("layout/fragment_emi_calculator_0".equals(tag)) {
          return new FragmentEmiCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emi_calculator is invalid. Received: " + tag);
      }
    }
    // The 50 cases cover all of 51 to 100, so getDataBinder's calls return or throw before this
    // line.
    return null;
  }

  /**
   * Handles ids 101 to 150 with the same tag rule. It is reached when an id fails the tests
   * against 50 and 100 but passes the test against 150.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The labels run from 101 to 150 with no gap, 119 included.
    switch(localizedLayoutId) {
      // Worked path for id 101: 101 > 100 and 101 <= 150, so fragment_equal_goals_chooser is built
      // here when its tag is layout/fragment_equal_goals_chooser_0.
      case  LAYOUT_FRAGMENTEQUALGOALSCHOOSER: {
        if ("layout/fragment_equal_goals_chooser_0".equals(tag)) {
          return new FragmentEqualGoalsChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_equal_goals_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPENSESTATS: {
        if ("layout/fragment_expense_stats_0".equals(tag)) {
          return new FragmentExpenseStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expense_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPENSETRANSACTIONS: {
        if ("layout/fragment_expense_transactions_0".equals(tag)) {
          return new FragmentExpenseTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expense_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOALALLOCATION: {
        if ("layout/fragment_goal_allocation_0".equals(tag)) {
          return new FragmentGoalAllocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goal_allocation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOALOVERVIEW: {
        if ("layout/fragment_goal_overview_0".equals(tag)) {
          return new FragmentGoalOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goal_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSIDERTRADING: {
        if ("layout/fragment_insider_trading_0".equals(tag)) {
          return new FragmentInsiderTradingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insider_trading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOANOVERVIEW: {
        if ("layout/fragment_loan_overview_0".equals(tag)) {
          return new FragmentLoanOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOANSCHEDULE: {
        if ("layout/fragment_loan_schedule_0".equals(tag)) {
          return new FragmentLoanScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOANSHOMEPORTFOLIO: {
        if ("layout/fragment_loans_home_portfolio_0".equals(tag)) {
          return new FragmentLoansHomePortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loans_home_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETINDICES: {
        if ("layout/fragment_market_indices_0".equals(tag)) {
          return new FragmentMarketIndicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_indices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETPORTFOLIO: {
        if ("layout/fragment_market_portfolio_0".equals(tag)) {
          return new FragmentMarketPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETSTOCKS: {
        if ("layout/fragment_market_stocks_0".equals(tag)) {
          return new FragmentMarketStocksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_stocks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPPFDETAILS: {
        if ("layout/fragment_ppf_details_0".equals(tag)) {
          return new FragmentPpfDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ppf_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPPFOVERVIEW: {
        if ("layout/fragment_ppf_overview_0".equals(tag)) {
          return new FragmentPpfOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ppf_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECURRINGEXPENSES: {
        if ("layout/fragment_recurring_expenses_0".equals(tag)) {
          return new FragmentRecurringExpensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recurring_expenses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVINGSSCHEMEDETAILS: {
        if ("layout/fragment_savings_scheme_details_0".equals(tag)) {
          return new FragmentSavingsSchemeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_savings_scheme_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVINGSSCHEMEOVERVIEW: {
        if ("layout/fragment_savings_scheme_overview_0".equals(tag)) {
          return new FragmentSavingsSchemeOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_savings_scheme_overview is invalid. Received: " + tag);
      }
      // Case 118. The next label is 119, listed ahead of 120 to 122, the same order as the puts.
      case  LAYOUT_HOMEPORTFOLIOCARD: {
        if ("layout/home_portfolio_card_0".equals(tag)) {
          return new HomePortfolioCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_portfolio_card is invalid. Received: " + tag);
      }
      // The label is the value 119, so this case matches 119 wherever it appears in the switch.
      // Only its tag and binding class tie it to insider_trade_top_buyer_seller_entry.
      case  LAYOUT_INSIDERTRADETOPBUYERSELLERENTRY: {
        if ("layout/insider_trade_top_buyer_seller_entry_0".equals(tag)) {
          return new InsiderTradeTopBuyerSellerEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insider_trade_top_buyer_seller_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_INSIDERTRADESBUYSELLCARD: {
        if ("layout/insider_trades_buy_sell_card_0".equals(tag)) {
          return new InsiderTradesBuySellCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insider_trades_buy_sell_card is invalid. Received: " + tag);
      }
      case  LAYOUT_INSIDERTRADESCARD: {
        if ("layout/insider_trades_card_0".equals(tag)) {
          return new InsiderTradesCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insider_trades_card is invalid. Received: " + tag);
      }
      case  LAYOUT_INSIDERTRADESROWENTRY: {
        if ("layout/insider_trades_row_entry_0".equals(tag)) {
          return new InsiderTradesRowEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insider_trades_row_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANALYTICSPIECHARTCARD: {
        if ("layout/layout_analytics_pie_chart_card_0".equals(tag)) {
          return new LayoutAnalyticsPieChartCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_analytics_pie_chart_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHECKLISTENTRY: {
        if ("layout/layout_checklist_entry_0".equals(tag)) {
          return new LayoutChecklistEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checklist_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHIPS: {
        if ("layout/layout_chips_0".equals(tag)) {
          return new LayoutChipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chips is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMPARISONLEGEND: {
        if ("layout/layout_comparison_legend_0".equals(tag)) {
          return new LayoutComparisonLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comparison_legend is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFAQS: {
        if ("layout/layout_faqs_0".equals(tag)) {
          return new LayoutFaqsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_faqs is invalid. Received: " + tag);
      }
      // layout_header, layout_header_asset and layout_header_v2 are three cases, 128 to 130, and a
      // view tagged with one is rejected by the other two.
      case  LAYOUT_LAYOUTHEADER: {
        if ("layout/layout_header_0".equals(tag)) {
          return new LayoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERASSET: {
        if ("layout/layout_header_asset_0".equals(tag)) {
          return new LayoutHeaderAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_asset is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERV2: {
        if ("layout/layout_header_v2_0".equals(tag)) {
          return new LayoutHeaderV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEASSETENTRY: {
        if ("layout/layout_home_asset_entry_0".equals(tag)) {
          return new LayoutHomeAssetEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_asset_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEASSETHEADER: {
        if ("layout/layout_home_asset_header_0".equals(tag)) {
          return new LayoutHomeAssetHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_asset_header is invalid. Received: " + tag);
      }
      // layout_home_bottom_sheet (133) is handled here. The horizonal and vertical home bottom
      // sheets have ids 193 and 194, and their cases are in internalGetViewDataBinding3.
      case  LAYOUT_LAYOUTHOMEBOTTOMSHEET: {
        if ("layout/layout_home_bottom_sheet_0".equals(tag)) {
          return new LayoutHomeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMELINEARASSET: {
        if ("layout/layout_home_linear_asset_0".equals(tag)) {
          return new LayoutHomeLinearAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_linear_asset is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEPAGECHARTFOOTER: {
        if ("layout/layout_home_page_chart_footer_0".equals(tag)) {
          return new LayoutHomePageChartFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_page_chart_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOHOLDINGS: {
        if ("layout/layout_no_holdings_0".equals(tag)) {
          return new LayoutNoHoldingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_holdings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTODAYCHANGE: {
        if ("layout/layout_today_change_0".equals(tag)) {
          return new LayoutTodayChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_today_change is invalid. Received: " + tag);
      }
      case  LAYOUT_LOANOVERVIEWDETAILS: {
        if ("layout/loan_overview_details_0".equals(tag)) {
          return new LoanOverviewDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loan_overview_details is invalid. Received: " + tag);
      }
      case  LAYOUT_MUTUALFUNDTOPHOLDINGSCARD: {
        if ("layout/mutual_fund_top_holdings_card_0".equals(tag)) {
          return new MutualFundTopHoldingsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mutual_fund_top_holdings_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PPFSUMMARY: {
        if ("layout/ppf_summary_0".equals(tag)) {
          return new PpfSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ppf_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICECHARTBUTTONSLAYOUT: {
        if ("layout/price_chart_buttons_layout_0".equals(tag)) {
          return new PriceChartButtonsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_chart_buttons_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICECHARTINFO: {
        if ("layout/price_chart_info_0".equals(tag)) {
          return new PriceChartInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_chart_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICEHISTORYCHART: {
        if ("layout/price_history_chart_0".equals(tag)) {
          return new PriceHistoryChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_history_chart is invalid. Received: " + tag);
      }
      // Case 144 for rv_asset_home_entry. The rv_item_ cases start at 145 and run past this
      // method's end into the next one.
      case  LAYOUT_RVASSETHOMEENTRY: {
        if ("layout/rv_asset_home_entry_0".equals(tag)) {
          return new RvAssetHomeEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_asset_home_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMACCOUNT: {
        if ("layout/rv_item_account_0".equals(tag)) {
          return new RvItemAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_account is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMAPPLIEDFILTER: {
        if ("layout/rv_item_applied_filter_0".equals(tag)) {
          return new RvItemAppliedFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_applied_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMASSETADDTOWATCHLIST: {
        if ("layout/rv_item_asset_add_to_watchlist_0".equals(tag)) {
          return new RvItemAssetAddToWatchlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_asset_add_to_watchlist is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMASSETAUTOCOMPLETE: {
        if ("layout/rv_item_asset_autocomplete_0".equals(tag)) {
          return new RvItemAssetAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_asset_autocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMBOTTOMSHEETHORIZONTALOPTION: {
        if ("layout/rv_item_bottom_sheet_horizontal_option_0".equals(tag)) {
          return new RvItemBottomSheetHorizontalOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_bottom_sheet_horizontal_option is invalid. Received: " + tag);
      }
      // Case 150, the highest label this method holds. 151 belongs to internalGetViewDataBinding3.
      case  LAYOUT_RVITEMBOTTOMSHEETOPTIONSIMPLE: {
        if ("layout/rv_item_bottom_sheet_option_simple_0".equals(tag)) {
          return new RvItemBottomSheetOptionSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_bottom_sheet_option_simple is invalid. Received: " + tag);
      }
    }
    // Every id from 101 to 150 has a case above, so getDataBinder's calls end in a return or throw
    // before this line.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, which is 50 cases, with the same tag rule as the first block.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Labels 151 to 200 are here, matching the range test against 200 in getDataBinder.
    switch(localizedLayoutId) {
      // Worked path for id 151: it fails the tests against 50, 100 and 150, passes 151 <= 200, and
      // matches this case when the tag is layout/rv_item_bottom_sheet_option_simple_with_icon_0.
      case  LAYOUT_RVITEMBOTTOMSHEETOPTIONSIMPLEWITHICON: {
        if ("layout/rv_item_bottom_sheet_option_simple_with_icon_0".equals(tag)) {
          return new RvItemBottomSheetOptionSimpleWithIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_bottom_sheet_option_simple_with_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMBUBBLE: {
        if ("layout/rv_item_bubble_0".equals(tag)) {
          return new RvItemBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCHARTPERIOD: {
        if ("layout/rv_item_chart_period_0".equals(tag)) {
          return new RvItemChartPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_chart_period is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCHOOSESCREENERFILTER: {
        if ("layout/rv_item_choose_screener_filter_0".equals(tag)) {
          return new RvItemChooseScreenerFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_choose_screener_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMDEPOSITSHOMEENTRY: {
        if ("layout/rv_item_deposits_home_entry_0".equals(tag)) {
          return new RvItemDepositsHomeEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_deposits_home_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMEXPENSESTATS: {
        if ("layout/rv_item_expense_stats_0".equals(tag)) {
          return new RvItemExpenseStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_expense_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMFAQ: {
        if ("layout/rv_item_faq_0".equals(tag)) {
          return new RvItemFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMGOALSHOME: {
        if ("layout/rv_item_goals_home_0".equals(tag)) {
          return new RvItemGoalsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_goals_home is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMLRO: {
        if ("layout/rv_item_lro_0".equals(tag)) {
          return new RvItemLroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_lro is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMMANAGEPORTFOLIO: {
        if ("layout/rv_item_manage_portfolio_0".equals(tag)) {
          return new RvItemManagePortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_manage_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMOPTIONHORIZONTALNOBORDER: {
        if ("layout/rv_item_option_horizontal_no_border_0".equals(tag)) {
          return new RvItemOptionHorizontalNoBorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_option_horizontal_no_border is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMOPTIONRADIOBUTTON: {
        if ("layout/rv_item_option_radio_button_0".equals(tag)) {
          return new RvItemOptionRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_option_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMPIECHART: {
        if ("layout/rv_item_pie_chart_0".equals(tag)) {
          return new RvItemPieChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_pie_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMPORTFOLIO: {
        if ("layout/rv_item_portfolio_0".equals(tag)) {
          return new RvItemPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMPPFHOMEENTRY: {
        if ("layout/rv_item_ppf_home_entry_0".equals(tag)) {
          return new RvItemPpfHomeEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_ppf_home_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSCREENERV2: {
        if ("layout/rv_item_screener_v2_0".equals(tag)) {
          return new RvItemScreenerV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_screener_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSSYHOMEENTRY: {
        if ("layout/rv_item_ssy_home_entry_0".equals(tag)) {
          return new RvItemSsyHomeEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_ssy_home_entry is invalid. Received: " + tag);
      }
      // Case 168, the last rv_item_ layout in name order. rv_item_loan_schedule, at 195, comes
      // later in this switch.
      case  LAYOUT_RVITEMWATCHLIST: {
        if ("layout/rv_item_watchlist_0".equals(tag)) {
          return new RvItemWatchlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_watchlist is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHBAR: {
        if ("layout/search_bar_0".equals(tag)) {
          return new SearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERASSETHOMECARDDETAILED: {
        if ("layout/shimmer_asset_home_card_detailed_0".equals(tag)) {
          return new ShimmerAssetHomeCardDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_asset_home_card_detailed is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERMARKETWATCH: {
        if ("layout/shimmer_market_watch_0".equals(tag)) {
          return new ShimmerMarketWatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_market_watch is invalid. Received: " + tag);
      }
      case  LAYOUT_SIPCARD: {
        if ("layout/sip_card_0".equals(tag)) {
          return new SipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sip_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SSYSUMMARY: {
        if ("layout/ssy_summary_0".equals(tag)) {
          return new SsySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ssy_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_TABASSETHOME: {
        if ("layout/tab_asset_home_0".equals(tag)) {
          return new TabAssetHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_asset_home is invalid. Received: " + tag);
      }
      case  LAYOUT_TABDEPOSITHOMESUMMARY: {
        if ("layout/tab_deposit_home_summary_0".equals(tag)) {
          return new TabDepositHomeSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_deposit_home_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_TABDEPOSITPORTFOLIO: {
        if ("layout/tab_deposit_portfolio_0".equals(tag)) {
          return new TabDepositPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_deposit_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_TABDEPOSITTOOLS: {
        if ("layout/tab_deposit_tools_0".equals(tag)) {
          return new TabDepositToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_deposit_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_TABEPFHOMEPORTFOLIO: {
        if ("layout/tab_epf_home_portfolio_0".equals(tag)) {
          return new TabEpfHomePortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_epf_home_portfolio is invalid. Received: " + tag);
      }
      case  LAYOUT_TABEPFHOMESUMMARY: {
        if ("layout/tab_epf_home_summary_0".equals(tag)) {
          return new TabEpfHomeSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_epf_home_summary is invalid. Received: " + tag);
      }
      // Case 180 begins the six tab_strip cases. Each accepts only its own full tag, so
      // layout/tab_strip_small_0 fails here and is accepted only by case 184.
      case  LAYOUT_TABSTRIP: {
        if ("layout/tab_strip_0".equals(tag)) {
          return new TabStripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_strip is invalid. Received: " + tag);
      }
      case  LAYOUT_TABSTRIPENTRY: {
        if ("layout/tab_strip_entry_0".equals(tag)) {
          return new TabStripEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_strip_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_TABSTRIPENTRYSMALL: {
        if ("layout/tab_strip_entry_small_0".equals(tag)) {
          return new TabStripEntrySmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_strip_entry_small is invalid. Received: " + tag);
      }
      case  LAYOUT_TABSTRIPENTRYV2: {
        if ("layout/tab_strip_entry_v2_0".equals(tag)) {
          return new TabStripEntryV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_strip_entry_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TABSTRIPSMALL: {
        if ("layout/tab_strip_small_0".equals(tag)) {
          return new TabStripSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_strip_small is invalid. Received: " + tag);
      }
      case  LAYOUT_TABSTRIPV2: {
        if ("layout/tab_strip_v2_0".equals(tag)) {
          return new TabStripV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_strip_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TABUNDERLINED: {
        if ("layout/tab_underlined_0".equals(tag)) {
          return new TabUnderlinedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_underlined is invalid. Received: " + tag);
      }
      // table_cell and the three table_ layouts after it, 187 to 190, are ordinary cases. Nothing
      // ties them together in this class.
      case  LAYOUT_TABLECELL: {
        if ("layout/table_cell_0".equals(tag)) {
          return new TableCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLECOLUMNHEADER: {
        if ("layout/table_column_header_0".equals(tag)) {
          return new TableColumnHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_column_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLEROWHEADER: {
        if ("layout/table_row_header_0".equals(tag)) {
          return new TableRowHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_row_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLEVIEW: {
        if ("layout/table_view_0".equals(tag)) {
          return new TableViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONSCARD: {
        if ("layout/transactions_card_0".equals(tag)) {
          return new TransactionsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transactions_card is invalid. Received: " + tag);
      }
      // Case 192 for view_bottom_sheet_options.
      case  LAYOUT_VIEWBOTTOMSHEETOPTIONS: {
        if ("layout/view_bottom_sheet_options_0".equals(tag)) {
          return new ViewBottomSheetOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_sheet_options is invalid. Received: " + tag);
      }
      // The expected tag keeps the spelling horizonal, matching the resource name and the key in
      // InnerLayoutIdLookup. Changing one spelling and not the others makes this case throw for
      // its own views.
      case  LAYOUT_LAYOUTHOMEHORIZONALBOTTOMSHEET: {
        if ("layout/layout_home_horizonal_bottom_sheet_0".equals(tag)) {
          return new LayoutHomeHorizonalBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_horizonal_bottom_sheet is invalid. Received: " + tag);
      }
      // Case 194 for layout_home_vertical_bottom_sheet. It compares tags like every other case.
      case  LAYOUT_LAYOUTHOMEVERTICALBOTTOMSHEET: {
        if ("layout/layout_home_vertical_bottom_sheet_0".equals(tag)) {
          return new LayoutHomeVerticalBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_vertical_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMLOANSCHEDULE: {
        if ("layout/rv_item_loan_schedule_0".equals(tag)) {
          return new RvItemLoanScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_loan_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSABOUT: {
        if ("layout/settings_about_0".equals(tag)) {
          return new SettingsAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_about is invalid. Received: " + tag);
      }
      // Accepts only layout/settings_backup_restore_0. A view tagged
      // layout/activity_settings_backup_restore_0 belongs to case 21 in the first method.
      case  LAYOUT_SETTINGSBACKUPRESTORE: {
        if ("layout/settings_backup_restore_0".equals(tag)) {
          return new SettingsBackupRestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_backup_restore is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSPORTFOLIO: {
        if ("layout/settings_portfolio_0".equals(tag)) {
          return new SettingsPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_portfolio is invalid. Received: " + tag);
      }
      // Case 199. Only 200 follows in this switch.
      case  LAYOUT_TABCUSTOMSCREEN: {
        if ("layout/tab_custom_screen_0".equals(tag)) {
          return new TabCustomScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom_screen is invalid. Received: " + tag);
      }
      // Last case of the fourth block, id 200. Later ids go to the fifth block.
      case  LAYOUT_TABSAVEDSCREEN: {
        if ("layout/tab_saved_screen_0".equals(tag)) {
          return new TabSavedScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_saved_screen is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 151 to 200 with no case above.
    return null;
  }

  /**
   * Handles internal id 201, with the same tag rule as the first block.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // A one-case switch. With groupELayoutCount at 1, getDataBinder sends only id 201 here.
    switch(localizedLayoutId) {
      case  LAYOUT_SETTINGSUI: {
        // Worked path for id 201: 201 > 200 and 201 <= 201, so settings_ui is built here when its
        // tag is layout/settings_ui_0.
        if ("layout/settings_ui_0".equals(tag)) {
          return new SettingsUiBindingImpl(component, view);
        }
        // A mismatched tag throws here, as in every other case. The message names settings_ui and
        // shows the tag received.
        throw new IllegalArgumentException("The tag for settings_ui is invalid. Received: " + tag);
      }
    }
    // Reached only if id 201 lost its case. No other id can arrive from getDataBinder.
    return null;
  }

  /**
   * Returns a binding for a single root view, or null when the layout id is not in the table. A
   * mapped layout needs a non-null view tag, or a RuntimeException is thrown; a tag that does not
   * match the layout's expected string gives IllegalArgumentException from the chosen switch
   * method. Otherwise the result is a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked: R.layout.settings_ui yields 201. A layout id that was never put yields 0, and the
    // method skips to return null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Rejects 0, the missing-key result, and would also reject a negative value. The static block
    // stores only 1 to 201.
    if(localizedLayoutId > 0) {
      // The tag is read once, and that same object is passed to the switch method for comparison.
      final Object tag = view.getTag();
      // A mapped layout whose view has no tag fails here, before any range test. An unmapped
      // layout never reaches this check, so views without tags are fine for such layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1; each lookup method covers a block of up to 50 consecutive ids.
      int previousVersionsSum = 0;
      // Each block size is a local constant. The tests below compare against running sums of 50,
      // 100, 150, 200 and 201.
      final int groupALayoutCount = 50;
      // Worked: id 15 gives 15 <= 0 + 50 and goes to the first method. Id 51 fails here and moves
      // on.
      if (localizedLayoutId <= (previousVersionsSum + groupALayoutCount)) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // previousVersionsSum becomes 50, so the next test is id <= 100.
      previousVersionsSum += groupALayoutCount;
      final int groupBLayoutCount = 50;
      // Worked: id 118 fails 118 <= 100 here and moves on. Id 74 passes and goes to the second
      // method.
      if (localizedLayoutId <= (previousVersionsSum + groupBLayoutCount)) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // previousVersionsSum becomes 100, so the next test is id <= 150.
      previousVersionsSum += groupBLayoutCount;
      final int groupCLayoutCount = 50;
      // Worked: id 118 passes 118 <= 150, so internalGetViewDataBinding2 builds
      // home_portfolio_card.
      if (localizedLayoutId <= (previousVersionsSum + groupCLayoutCount)) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      // Now 150, so the next check accepts 151 to 200.
      previousVersionsSum += groupCLayoutCount;
      final int groupDLayoutCount = 50;
      // Worked: id 200 passes 200 <= 200 because the test is inclusive. Id 201 fails and reaches
      // the last test.
      if (localizedLayoutId <= (previousVersionsSum + groupDLayoutCount)) {
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
      // Now 200, so the last check accepts 201. The five sizes must add up to the highest
      // internal id: 50 + 50 + 50 + 50 + 1 = 201.
      previousVersionsSum += groupDLayoutCount;
      final int groupELayoutCount = 1;
      // Any id above 201 would fail this test too and drop to the final return null without any
      // exception.
      if (localizedLayoutId <= (previousVersionsSum + groupELayoutCount)) {
        return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the lookup gave 0, or for an internal id above 201. The caller receives null,
    // not an exception, in both cases.
    return null;
  }

  /**
   * Multi-view variant. For every input it returns null. Along the way it throws RuntimeException
   * only when the layout is mapped and the first view has no tag. None of the shown layouts is
   * built from several views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the table is read, which keeps views[0] below in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method. 0 means the layout is not mapped, and the tag is
    // then not read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even a mapped layout whose first view has a tag ends here, so callers always get null from
    // this method.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Worked: "layout/settings_ui_0" gives
   * R.layout.settings_ui. A null tag or a string not among the 201 keys gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before sKeys is touched, so a null tag returns without loading InnerLayoutIdLookup
    // and running its 201 puts.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block. Later calls only
    // do a HashMap lookup by the string's hash and equals.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer throws
    // NullPointerException. Returning 0 matches the convention of the internal table.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first read loads InnerBrLookup and runs its 125 puts. SparseArray.get then does a binary
    // search over the sorted keys and returns null for a key it lacks.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Worked: 42 returns icon_width, while 125 or any negative id returns null. No exception is
    // raised for an unknown id.
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one freshly built mapper for the library's base
   * adapters package. The capacity of 1 matches that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified, because this class shares its simple name DataBinderMapperImpl with the
    // mapper being created.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names keyed by id: 125 entries, ids 0 to 124. Being a nested class, it is
   * initialized, and its table filled, the first time convertBrIdToString reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 125 equals the number of puts below, so the backing arrays need not grow
     * while the table is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(125);

    static {
      // Id 0 holds the name _all. Every other entry holds the name of one binding variable.
      sKeys.put(0, "_all");
      // Keys 0 to 121 go in ascending order, with the names in alphabetical order, so each put
      // lands at the end of the sorted key array without shifting earlier entries.
      sKeys.put(1, "account");
      sKeys.put(2, "accountsCount");
      sKeys.put(3, "accountsValue");
      sKeys.put(4, "activePortfolio");
      sKeys.put(5, "adapter");
      sKeys.put(6, "answer");
      sKeys.put(7, "asset");
      sKeys.put(8, "assetCount");
      sKeys.put(9, "binding");
      sKeys.put(10, "bottomSheetMaxHeight");
      sKeys.put(11, "buttonText");
      sKeys.put(12, "card");
      sKeys.put(13, "cashValue");
      sKeys.put(14, "change");
      sKeys.put(15, "checked");
      sKeys.put(16, "context");
      sKeys.put(17, "creditCardsValue");
      sKeys.put(18, "cryptoChange");
      sKeys.put(19, "cryptoValue");
      sKeys.put(20, "currentFilter");
      sKeys.put(21, "database");
      sKeys.put(22, "db");
      sKeys.put(23, "deposit");
      sKeys.put(24, "description");
      sKeys.put(25, "descriptionList");
      sKeys.put(26, "dividends");
      sKeys.put(27, "etfsChange");
      sKeys.put(28, "etfsValue");
      sKeys.put(29, "expanded");
      sKeys.put(30, "exposureDescription");
      sKeys.put(31, "exposureTitle");
      sKeys.put(32, "filter");
      sKeys.put(33, "fixedIncomeChange");
      sKeys.put(34, "fixedIncomeValue");
      sKeys.put(35, "goal");
      sKeys.put(36, "goldChange");
      sKeys.put(37, "goldValue");
      sKeys.put(38, "hideBottomBorder");
      sKeys.put(39, "hideFieldsForBonus");
      sKeys.put(40, "hideImage");
      sKeys.put(41, "homeActivity");
      // Stored exactly as written, with an underscore, unlike the camel-case names around it.
      // convertBrIdToString(42) returns icon_width.
      sKeys.put(42, "icon_width");
      sKeys.put(43, "index");
      sKeys.put(44, "infoText");
      sKeys.put(45, "instructions");
      sKeys.put(46, "investmentValue");
      sKeys.put(47, "isBuy");
      sKeys.put(48, "isChartLoading");
      sKeys.put(49, "isCurrent");
      sKeys.put(50, "isGoogleSignedIn");
      sKeys.put(51, "isPreset");
      sKeys.put(52, "isSelected");
      sKeys.put(53, "isSplitChecked");
      sKeys.put(54, "isWatchListed");
      sKeys.put(55, "liabilitiesValue");
      sKeys.put(56, "loan");
      sKeys.put(57, "loansValue");
      sKeys.put(58, "lro");
      sKeys.put(59, "message");
      sKeys.put(60, "mfChange");
      sKeys.put(61, "mfValue");
      sKeys.put(62, "negativeButtonText");
      sKeys.put(63, "netWorthChartMarginBottom");
      sKeys.put(64, "netWorthString");
      sKeys.put(65, "npsChange");
      sKeys.put(66, "npsValue");
      sKeys.put(67, "numAccountsItems");
      sKeys.put(68, "numBuySell");
      sKeys.put(69, "numFilters");
      sKeys.put(70, "numInvestmentItems");
      sKeys.put(71, "numItems");
      sKeys.put(72, "numLiabilitiesItems");
      sKeys.put(73, "numTopBuyers");
      sKeys.put(74, "numTopSellers");
      sKeys.put(75, "numTrades");
      sKeys.put(76, "optionFive");
      sKeys.put(77, "optionFour");
      // The six option names are sorted by spelling, not by number, so optionOne is 78, optionTwo
      // 81 and optionSix 79.
      sKeys.put(78, "optionOne");
      sKeys.put(79, "optionSix");
      sKeys.put(80, "optionThree");
      sKeys.put(81, "optionTwo");
      sKeys.put(82, "options");
      sKeys.put(83, "optionsSize");
      sKeys.put(84, "othersChange");
      sKeys.put(85, "othersValue");
      sKeys.put(86, "otpTitle");
      sKeys.put(87, "overrideValueString");
      sKeys.put(88, "portfolio");
      sKeys.put(89, "portfolioCardCornerRadius");
      sKeys.put(90, "portfolioCardPadding");
      sKeys.put(91, "portfolioCardsHeight");
      sKeys.put(92, "portfolioCardsWidth");
      sKeys.put(93, "portfolios");
      sKeys.put(94, "position");
      sKeys.put(95, "positiveButtonText");
      sKeys.put(96, "ppf");
      sKeys.put(97, "priceText");
      sKeys.put(98, "primaryButtonText");
      sKeys.put(99, "quote");
      sKeys.put(100, "reminder");
      sKeys.put(101, "reminderType");
      sKeys.put(102, "scheme");
      sKeys.put(103, "secondaryButtonText");
      sKeys.put(104, "selectedOption");
      sKeys.put(105, "selectedTab");
      sKeys.put(106, "showBonusNote");
      sKeys.put(107, "showChart");
      sKeys.put(108, "showSplitNote");
      sKeys.put(109, "size");
      sKeys.put(110, "ssy");
      sKeys.put(111, "stocksChange");
      sKeys.put(112, "stocksValue");
      sKeys.put(113, "title");
      sKeys.put(114, "titleImage");
      sKeys.put(115, "titles");
      sKeys.put(116, "toggleViewSelection");
      sKeys.put(117, "totalAccountCount");
      sKeys.put(118, "totalDepositCount");
      sKeys.put(119, "ulipsChange");
      sKeys.put(120, "ulipsValue");
      // 121 is the last key in alphabetical order. The three keys after it break the name order
      // but keep rising, so they too are appended at the end.
      sKeys.put(121, "value");
      // Ids 122 to 124 were appended after value; the capacity of 125 above counts ids 0 to 124.
      sKeys.put(122, "currentPage");
      sKeys.put(123, "resultCount");
      // 124 is the highest key. convertBrIdToString(124) returns savedScreensSize, and 125 returns
      // null.
      sKeys.put(124, "savedScreensSize");
    }
  }

  /**
   * Maps a tag string to its R.layout id: 201 entries, one per layout, the reverse of the tag each
   * switch case expects. Being a nested class, it is filled the first time getLayoutId reads
   * sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 201 up to 256 buckets with a resize threshold of
     * 192 at the default load factor, so the map doubles once during the 201 puts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(201);

    static {
      // Each key is the exact string the matching switch case compares against. A tag that
      // getDataBinder accepts therefore maps back here to the same layout's R.layout id.
      sKeys.put("layout/activity_add_cash_account_0", R.layout.activity_add_cash_account);
      sKeys.put("layout/activity_add_credit_card_0", R.layout.activity_add_credit_card);
      sKeys.put("layout/activity_asset_transaction_v2_0", R.layout.activity_asset_transaction_v2);
      sKeys.put("layout/activity_asset_transaction_v3_0", R.layout.activity_asset_transaction_v3);
      sKeys.put("layout/activity_cash_account_0", R.layout.activity_cash_account);
      sKeys.put("layout/activity_cash_accounts_home_0", R.layout.activity_cash_accounts_home);
      sKeys.put("layout/activity_choose_backup_0", R.layout.activity_choose_backup);
      sKeys.put("layout/activity_choose_list_0", R.layout.activity_choose_list);
      sKeys.put("layout/activity_credit_card_0", R.layout.activity_credit_card);
      sKeys.put("layout/activity_donate_0", R.layout.activity_donate);
      sKeys.put("layout/activity_expenses_0", R.layout.activity_expenses);
      sKeys.put("layout/activity_general_settings_0", R.layout.activity_general_settings);
      sKeys.put("layout/activity_goal_0", R.layout.activity_goal);
      sKeys.put("layout/activity_goals_chooser_0", R.layout.activity_goals_chooser);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_market_watch_0", R.layout.activity_market_watch);
      sKeys.put("layout/activity_other_asset_0", R.layout.activity_other_asset);
      sKeys.put("layout/activity_price_alerts_0", R.layout.activity_price_alerts);
      // layout/activity_settings_0 and layout/activity_settings_accounts_0 are separate keys.
      // HashMap matches whole strings, so neither is found by a lookup for the other.
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_settings_accounts_0", R.layout.activity_settings_accounts);
      sKeys.put("layout/activity_settings_backup_restore_0", R.layout.activity_settings_backup_restore);
      sKeys.put("layout/activity_settings_contact_us_0", R.layout.activity_settings_contact_us);
      sKeys.put("layout/activity_settings_notifications_0", R.layout.activity_settings_notifications);
      sKeys.put("layout/activity_settings_privacy_0", R.layout.activity_settings_privacy);
      sKeys.put("layout/activity_settings_restore_0", R.layout.activity_settings_restore);
      sKeys.put("layout/activity_third_party_accounts_0", R.layout.activity_third_party_accounts);
      sKeys.put("layout/asset_home_summary_card_0", R.layout.asset_home_summary_card);
      sKeys.put("layout/asset_overview_mutual_fund_statistics_0", R.layout.asset_overview_mutual_fund_statistics);
      sKeys.put("layout/asset_overview_stock_statistics_0", R.layout.asset_overview_stock_statistics);
      sKeys.put("layout/asset_settings_0", R.layout.asset_settings);
      sKeys.put("layout/asset_switch_setting_0", R.layout.asset_switch_setting);
      sKeys.put("layout/asset_top_header_0", R.layout.asset_top_header);
      sKeys.put("layout/asset_transaction_card_v2_0", R.layout.asset_transaction_card_v2);
      sKeys.put("layout/asset_transaction_card_v3_0", R.layout.asset_transaction_card_v3);
      sKeys.put("layout/bottom_sheet_chart_settings_0", R.layout.bottom_sheet_chart_settings);
      sKeys.put("layout/bottom_sheet_confirmation_negative_0", R.layout.bottom_sheet_confirmation_negative);
      sKeys.put("layout/bottom_sheet_confirmation_neutral_0", R.layout.bottom_sheet_confirmation_neutral);
      sKeys.put("layout/bottom_sheet_confirmation_positive_0", R.layout.bottom_sheet_confirmation_positive);
      sKeys.put("layout/bottom_sheet_confirmation_transaction_0", R.layout.bottom_sheet_confirmation_transaction);
      sKeys.put("layout/bottom_sheet_confirmation_v5_0", R.layout.bottom_sheet_confirmation_v5);
      sKeys.put("layout/bottom_sheet_current_portfolio_0", R.layout.bottom_sheet_current_portfolio);
      sKeys.put("layout/bottom_sheet_done_0", R.layout.bottom_sheet_done);
      sKeys.put("layout/bottom_sheet_edit_portfolio_0", R.layout.bottom_sheet_edit_portfolio);
      sKeys.put("layout/bottom_sheet_edit_text_0", R.layout.bottom_sheet_edit_text);
      sKeys.put("layout/bottom_sheet_home_chart_settings_0", R.layout.bottom_sheet_home_chart_settings);
      sKeys.put("layout/bottom_sheet_instructions_0", R.layout.bottom_sheet_instructions);
      sKeys.put("layout/bottom_sheet_instructions_v2_0", R.layout.bottom_sheet_instructions_v2);
      sKeys.put("layout/bottom_sheet_options_0", R.layout.bottom_sheet_options);
      sKeys.put("layout/bottom_sheet_options_simple_0", R.layout.bottom_sheet_options_simple);
      // Worked: getLayoutId("layout/bottom_sheet_options_v2_0") returns
      // R.layout.bottom_sheet_options_v2, whose internal id is 50, handled in the first switch
      // method.
      sKeys.put("layout/bottom_sheet_options_v2_0", R.layout.bottom_sheet_options_v2);
      sKeys.put("layout/bottom_sheet_otp_0", R.layout.bottom_sheet_otp);
      sKeys.put("layout/bottom_sheet_physical_gold_options_0", R.layout.bottom_sheet_physical_gold_options);
      sKeys.put("layout/bottom_sheet_price_alert_0", R.layout.bottom_sheet_price_alert);
      sKeys.put("layout/bottom_sheet_reminder_0", R.layout.bottom_sheet_reminder);
      sKeys.put("layout/bottom_sheet_screener_filters_0", R.layout.bottom_sheet_screener_filters);
      sKeys.put("layout/bottom_sheet_selection_0", R.layout.bottom_sheet_selection);
      sKeys.put("layout/bottom_sheet_selection_option_0", R.layout.bottom_sheet_selection_option);
      sKeys.put("layout/bottom_sheet_sort_0", R.layout.bottom_sheet_sort);
      sKeys.put("layout/bottom_sheet_switch_portfolio_0", R.layout.bottom_sheet_switch_portfolio);
      sKeys.put("layout/bottom_sheet_today_change_0", R.layout.bottom_sheet_today_change);
      sKeys.put("layout/bottom_sheet_transaction_amount_0", R.layout.bottom_sheet_transaction_amount);
      sKeys.put("layout/bottom_sheet_try_again_0", R.layout.bottom_sheet_try_again);
      sKeys.put("layout/bottom_sheet_ui_redesign_0", R.layout.bottom_sheet_ui_redesign);
      sKeys.put("layout/bottom_sheet_vertical_options_0", R.layout.bottom_sheet_vertical_options);
      sKeys.put("layout/card_deposit_breakup_0", R.layout.card_deposit_breakup);
      sKeys.put("layout/card_view_credit_card_0", R.layout.card_view_credit_card);
      sKeys.put("layout/chart_price_history_0", R.layout.chart_price_history);
      sKeys.put("layout/compound_date_view_v2_0", R.layout.compound_date_view_v2);
      sKeys.put("layout/compound_date_view_v3_0", R.layout.compound_date_view_v3);
      sKeys.put("layout/compound_drop_down_button_0", R.layout.compound_drop_down_button);
      sKeys.put("layout/compound_money_view_v2_0", R.layout.compound_money_view_v2);
      sKeys.put("layout/compound_money_view_v3_0", R.layout.compound_money_view_v3);
      sKeys.put("layout/compound_period_view_0", R.layout.compound_period_view);
      sKeys.put("layout/compound_progress_bar_0", R.layout.compound_progress_bar);
      sKeys.put("layout/compound_selection_edit_text_view_0", R.layout.compound_selection_edit_text_view);
      sKeys.put("layout/compound_six_color_pie_chart_view_0", R.layout.compound_six_color_pie_chart_view);
      sKeys.put("layout/compound_time_view_0", R.layout.compound_time_view);
      sKeys.put("layout/custom_view_radio_button_0", R.layout.custom_view_radio_button);
      sKeys.put("layout/cv_asset_summary_graph_0", R.layout.cv_asset_summary_graph);
      sKeys.put("layout/cv_balance_history_0", R.layout.cv_balance_history);
      sKeys.put("layout/cv_checklist_0", R.layout.cv_checklist);
      sKeys.put("layout/cv_market_watch_index_constituents_0", R.layout.cv_market_watch_index_constituents);
      sKeys.put("layout/cv_market_watch_index_header_0", R.layout.cv_market_watch_index_header);
      sKeys.put("layout/cv_pie_chart_0", R.layout.cv_pie_chart);
      sKeys.put("layout/deposit_summary_0", R.layout.deposit_summary);
      sKeys.put("layout/donate_card_0", R.layout.donate_card);
      sKeys.put("layout/donation_entry_card_v2_0", R.layout.donation_entry_card_v2);
      sKeys.put("layout/fragment_asset_home_linked_accounts_0", R.layout.fragment_asset_home_linked_accounts);
      sKeys.put("layout/fragment_asset_home_portfolio_0", R.layout.fragment_asset_home_portfolio);
      sKeys.put("layout/fragment_asset_home_screener_0", R.layout.fragment_asset_home_screener);
      sKeys.put("layout/fragment_asset_home_summary_0", R.layout.fragment_asset_home_summary);
      sKeys.put("layout/fragment_asset_home_watchlist_0", R.layout.fragment_asset_home_watchlist);
      sKeys.put("layout/fragment_asset_overview_0", R.layout.fragment_asset_overview);
      sKeys.put("layout/fragment_asset_overview_v2_0", R.layout.fragment_asset_overview_v2);
      sKeys.put("layout/fragment_cash_account_summary_0", R.layout.fragment_cash_account_summary);
      sKeys.put("layout/fragment_credit_card_summary_0", R.layout.fragment_credit_card_summary);
      sKeys.put("layout/fragment_deposit_details_0", R.layout.fragment_deposit_details);
      sKeys.put("layout/fragment_deposit_overview_0", R.layout.fragment_deposit_overview);
      sKeys.put("layout/fragment_deposits_home_0", R.layout.fragment_deposits_home);
      sKeys.put("layout/fragment_emi_calculator_0", R.layout.fragment_emi_calculator);
      sKeys.put("layout/fragment_equal_goals_chooser_0", R.layout.fragment_equal_goals_chooser);
      sKeys.put("layout/fragment_expense_stats_0", R.layout.fragment_expense_stats);
      sKeys.put("layout/fragment_expense_transactions_0", R.layout.fragment_expense_transactions);
      sKeys.put("layout/fragment_goal_allocation_0", R.layout.fragment_goal_allocation);
      sKeys.put("layout/fragment_goal_overview_0", R.layout.fragment_goal_overview);
      sKeys.put("layout/fragment_insider_trading_0", R.layout.fragment_insider_trading);
      sKeys.put("layout/fragment_loan_overview_0", R.layout.fragment_loan_overview);
      sKeys.put("layout/fragment_loan_schedule_0", R.layout.fragment_loan_schedule);
      sKeys.put("layout/fragment_loans_home_portfolio_0", R.layout.fragment_loans_home_portfolio);
      sKeys.put("layout/fragment_market_indices_0", R.layout.fragment_market_indices);
      sKeys.put("layout/fragment_market_portfolio_0", R.layout.fragment_market_portfolio);
      sKeys.put("layout/fragment_market_stocks_0", R.layout.fragment_market_stocks);
      sKeys.put("layout/fragment_ppf_details_0", R.layout.fragment_ppf_details);
      sKeys.put("layout/fragment_ppf_overview_0", R.layout.fragment_ppf_overview);
      sKeys.put("layout/fragment_recurring_expenses_0", R.layout.fragment_recurring_expenses);
      sKeys.put("layout/fragment_savings_scheme_details_0", R.layout.fragment_savings_scheme_details);
      sKeys.put("layout/fragment_savings_scheme_overview_0", R.layout.fragment_savings_scheme_overview);
      sKeys.put("layout/home_portfolio_card_0", R.layout.home_portfolio_card);
      // This key maps to the layout whose internal id is 119. This table holds resource ids only,
      // so the internal numbering plays no part in it.
      sKeys.put("layout/insider_trade_top_buyer_seller_entry_0", R.layout.insider_trade_top_buyer_seller_entry);
      sKeys.put("layout/insider_trades_buy_sell_card_0", R.layout.insider_trades_buy_sell_card);
      sKeys.put("layout/insider_trades_card_0", R.layout.insider_trades_card);
      sKeys.put("layout/insider_trades_row_entry_0", R.layout.insider_trades_row_entry);
      sKeys.put("layout/layout_analytics_pie_chart_card_0", R.layout.layout_analytics_pie_chart_card);
      sKeys.put("layout/layout_checklist_entry_0", R.layout.layout_checklist_entry);
      sKeys.put("layout/layout_chips_0", R.layout.layout_chips);
      sKeys.put("layout/layout_comparison_legend_0", R.layout.layout_comparison_legend);
      sKeys.put("layout/layout_faqs_0", R.layout.layout_faqs);
      sKeys.put("layout/layout_header_0", R.layout.layout_header);
      sKeys.put("layout/layout_header_asset_0", R.layout.layout_header_asset);
      sKeys.put("layout/layout_header_v2_0", R.layout.layout_header_v2);
      sKeys.put("layout/layout_home_asset_entry_0", R.layout.layout_home_asset_entry);
      sKeys.put("layout/layout_home_asset_header_0", R.layout.layout_home_asset_header);
      sKeys.put("layout/layout_home_bottom_sheet_0", R.layout.layout_home_bottom_sheet);
      sKeys.put("layout/layout_home_linear_asset_0", R.layout.layout_home_linear_asset);
      sKeys.put("layout/layout_home_page_chart_footer_0", R.layout.layout_home_page_chart_footer);
      sKeys.put("layout/layout_no_holdings_0", R.layout.layout_no_holdings);
      sKeys.put("layout/layout_today_change_0", R.layout.layout_today_change);
      sKeys.put("layout/loan_overview_details_0", R.layout.loan_overview_details);
      sKeys.put("layout/mutual_fund_top_holdings_card_0", R.layout.mutual_fund_top_holdings_card);
      sKeys.put("layout/ppf_summary_0", R.layout.ppf_summary);
      sKeys.put("layout/price_chart_buttons_layout_0", R.layout.price_chart_buttons_layout);
      sKeys.put("layout/price_chart_info_0", R.layout.price_chart_info);
      sKeys.put("layout/price_history_chart_0", R.layout.price_history_chart);
      sKeys.put("layout/rv_asset_home_entry_0", R.layout.rv_asset_home_entry);
      sKeys.put("layout/rv_item_account_0", R.layout.rv_item_account);
      sKeys.put("layout/rv_item_applied_filter_0", R.layout.rv_item_applied_filter);
      sKeys.put("layout/rv_item_asset_add_to_watchlist_0", R.layout.rv_item_asset_add_to_watchlist);
      sKeys.put("layout/rv_item_asset_autocomplete_0", R.layout.rv_item_asset_autocomplete);
      sKeys.put("layout/rv_item_bottom_sheet_horizontal_option_0", R.layout.rv_item_bottom_sheet_horizontal_option);
      sKeys.put("layout/rv_item_bottom_sheet_option_simple_0", R.layout.rv_item_bottom_sheet_option_simple);
      sKeys.put("layout/rv_item_bottom_sheet_option_simple_with_icon_0", R.layout.rv_item_bottom_sheet_option_simple_with_icon);
      sKeys.put("layout/rv_item_bubble_0", R.layout.rv_item_bubble);
      sKeys.put("layout/rv_item_chart_period_0", R.layout.rv_item_chart_period);
      sKeys.put("layout/rv_item_choose_screener_filter_0", R.layout.rv_item_choose_screener_filter);
      sKeys.put("layout/rv_item_deposits_home_entry_0", R.layout.rv_item_deposits_home_entry);
      sKeys.put("layout/rv_item_expense_stats_0", R.layout.rv_item_expense_stats);
      sKeys.put("layout/rv_item_faq_0", R.layout.rv_item_faq);
      sKeys.put("layout/rv_item_goals_home_0", R.layout.rv_item_goals_home);
      sKeys.put("layout/rv_item_lro_0", R.layout.rv_item_lro);
      sKeys.put("layout/rv_item_manage_portfolio_0", R.layout.rv_item_manage_portfolio);
      sKeys.put("layout/rv_item_option_horizontal_no_border_0", R.layout.rv_item_option_horizontal_no_border);
      sKeys.put("layout/rv_item_option_radio_button_0", R.layout.rv_item_option_radio_button);
      sKeys.put("layout/rv_item_pie_chart_0", R.layout.rv_item_pie_chart);
      sKeys.put("layout/rv_item_portfolio_0", R.layout.rv_item_portfolio);
      sKeys.put("layout/rv_item_ppf_home_entry_0", R.layout.rv_item_ppf_home_entry);
      sKeys.put("layout/rv_item_screener_v2_0", R.layout.rv_item_screener_v2);
      sKeys.put("layout/rv_item_ssy_home_entry_0", R.layout.rv_item_ssy_home_entry);
      sKeys.put("layout/rv_item_watchlist_0", R.layout.rv_item_watchlist);
      sKeys.put("layout/search_bar_0", R.layout.search_bar);
      sKeys.put("layout/shimmer_asset_home_card_detailed_0", R.layout.shimmer_asset_home_card_detailed);
      sKeys.put("layout/shimmer_market_watch_0", R.layout.shimmer_market_watch);
      sKeys.put("layout/sip_card_0", R.layout.sip_card);
      sKeys.put("layout/ssy_summary_0", R.layout.ssy_summary);
      sKeys.put("layout/tab_asset_home_0", R.layout.tab_asset_home);
      sKeys.put("layout/tab_deposit_home_summary_0", R.layout.tab_deposit_home_summary);
      sKeys.put("layout/tab_deposit_portfolio_0", R.layout.tab_deposit_portfolio);
      sKeys.put("layout/tab_deposit_tools_0", R.layout.tab_deposit_tools);
      sKeys.put("layout/tab_epf_home_portfolio_0", R.layout.tab_epf_home_portfolio);
      sKeys.put("layout/tab_epf_home_summary_0", R.layout.tab_epf_home_summary);
      sKeys.put("layout/tab_strip_0", R.layout.tab_strip);
      sKeys.put("layout/tab_strip_entry_0", R.layout.tab_strip_entry);
      sKeys.put("layout/tab_strip_entry_small_0", R.layout.tab_strip_entry_small);
      sKeys.put("layout/tab_strip_entry_v2_0", R.layout.tab_strip_entry_v2);
      sKeys.put("layout/tab_strip_small_0", R.layout.tab_strip_small);
      sKeys.put("layout/tab_strip_v2_0", R.layout.tab_strip_v2);
      sKeys.put("layout/tab_underlined_0", R.layout.tab_underlined);
      sKeys.put("layout/table_cell_0", R.layout.table_cell);
      sKeys.put("layout/table_column_header_0", R.layout.table_column_header);
      sKeys.put("layout/table_row_header_0", R.layout.table_row_header);
      sKeys.put("layout/table_view_0", R.layout.table_view);
      sKeys.put("layout/transactions_card_0", R.layout.transactions_card);
      sKeys.put("layout/view_bottom_sheet_options_0", R.layout.view_bottom_sheet_options);
      // The key keeps the spelling horizonal, as the switch case does. Changing one without the
      // other makes getLayoutId and getDataBinder disagree on this layout.
      sKeys.put("layout/layout_home_horizonal_bottom_sheet_0", R.layout.layout_home_horizonal_bottom_sheet);
      sKeys.put("layout/layout_home_vertical_bottom_sheet_0", R.layout.layout_home_vertical_bottom_sheet);
      sKeys.put("layout/rv_item_loan_schedule_0", R.layout.rv_item_loan_schedule);
      sKeys.put("layout/settings_about_0", R.layout.settings_about);
      // Pairs with layout/activity_settings_backup_restore_0 above. The two keys map to different
      // resource ids.
      sKeys.put("layout/settings_backup_restore_0", R.layout.settings_backup_restore);
      sKeys.put("layout/settings_portfolio_0", R.layout.settings_portfolio);
      sKeys.put("layout/tab_custom_screen_0", R.layout.tab_custom_screen);
      sKeys.put("layout/tab_saved_screen_0", R.layout.tab_saved_screen);
      // Last of the 201 puts. getLayoutId("layout/settings_ui_0") returns R.layout.settings_ui,
      // the id the static lookup turns into 201 and routes to internalGetViewDataBinding4.
      sKeys.put("layout/settings_ui_0", R.layout.settings_ui);
    }
  }
}
