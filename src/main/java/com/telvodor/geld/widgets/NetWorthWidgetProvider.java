/*
 * Drives the home-screen net worth widget. When the first instance is added, it starts the widget
 * refresh work in WorkUpdateWidgets, and when the last is removed, it cancels the periodic part.
 * Each onUpdate builds the layout from scratch, showing either a subscription prompt or, for
 * subscribers, up to seven portfolio rows read from GeldDatabase plus a combined total. Three
 * separate checks of the same subscription flag choose the visible block, the view wired for taps
 * and the activity a tap opens.
 */
package com.telvodor.geld.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import androidx.work.WorkManager;

import com.telvodor.geld.R;
import com.telvodor.geld.background.WorkBase;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.ServiceConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorth;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.ui.activities.Donate;
import com.telvodor.geld.ui.activities.Home;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * This is an implementation of App Widget functionality.
 */
public class NetWorthWidgetProvider extends AppWidgetProvider {

  /**
   * Action placed on both the Home and the Donate click intents.
   */
  private static final String ACTION_CLICK = "ACTION_CLICK_WIDGET";

  @Override
  public void onDisabled(Context context) {
    super.onDisabled(context);
    // Only the 15-minute periodic work is cancelled here; the five-minute chain in
    // WorkUpdateNetWorthWidget stops re-enqueuing itself once it finds no widget ids.
    WorkManager.getInstance(context).cancelUniqueWork(ServiceConstants.WORK_WIDGET_UPDATE);
  }

  @Override
  public void onEnabled(Context context) {
    super.onEnabled(context);
    // Starts the self-rescheduling update chain right away; the periodic request below restarts
    // that chain every 15 minutes if it has stopped.
    WorkUpdateWidgets.startNetWorthUpdateWidgetWork(context);
    WorkBase.schedulePeriodicWorkRequest(
      ServiceConstants.WORK_WIDGET_UPDATE,
      WorkUpdateWidgets.class,
      15L,
      TimeUnit.MINUTES,
      context
    );
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    // A fresh RemoteViews is built for each id, so every instance shows the same content, and the
    // click intent carries all ids, not only the current one.
    for (int i = 0; i < appWidgetIds.length; i++) {
      RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_net_worth);
      // Exactly one of the two blocks is visible: non-subscribers see the subscription block,
      // subscribers the net worth block.
      views.setViewVisibility(
        R.id.ll_subscription,
        (SubscriptionUtils.isSubscriptionEnabled(context)) ? View.GONE : View.VISIBLE
      );
      views.setViewVisibility(
        R.id.ll_net_worth,
        (SubscriptionUtils.isSubscriptionEnabled(context)) ? View.VISIBLE : View.GONE
      );
      // The database is read only for subscribers; otherwise the portfolio text views keep what
      // the layout defines.
      if (SubscriptionUtils.isSubscriptionEnabled(context)) {
        populateIndividualPortfolios(views, context);
      }
      setWidgetClickListener(appWidgetIds, views, context);

      // Instruct the widget manager to update the widget
      appWidgetManager.updateAppWidget(appWidgetIds[i], views);
    }
  }

  /**
   * Uses the same subscription flag that chose the visible block, so a tap opens Home for
   * subscribers and Donate otherwise.
   */
  private Intent getIntent(int[] appWidgetIds, Context context) {
    if (SubscriptionUtils.isSubscriptionEnabled(context)) {
      return getIntentForHomeScreen(appWidgetIds, context);
    } else {
      return getIntentForSubscription(appWidgetIds, context);
    }
  }

  private Intent getIntentForHomeScreen(int[] appWidgetIds, Context context) {
    Intent intent = new Intent(context, Home.class);
    intent.setAction(ACTION_CLICK);
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
    return intent;
  }

  /**
   * Besides the widget ids, Donate receives Home's simple class name and a fixed location label.
   */
  private Intent getIntentForSubscription(int[] appWidgetIds, Context context) {
    Intent intent = new Intent(context, Donate.class);
    intent.setAction(ACTION_CLICK);
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
    intent.putExtra(BundleConstants.CALLING_ACTIVITY, Home.class.getSimpleName());
    intent.putExtra(BundleConstants.LOCATION, "Net Worth Widget");
    return intent;
  }

  /**
   * Adds one portfolio's stored net worth to a running total. A null portfolio or one with no
   * NetWorth row leaves the total unchanged. A null total takes the portfolio value as is, so the
   * first portfolio with data fixes the currency, and later values are converted into it. For
   * example, a total of 100 in currency A plus a portfolio worth 50 in B that converts to 40 in A
   * gives 140 in A.
   */
  private Money getNetWorthWithPortfolio(
    Portfolio portfolio,
    Money netWorth,
    GeldDatabase db
  ) {
    if (portfolio == null) {
      return netWorth;
    }

    NetWorth portfolioNetWorth = db.getNetWorthDao().get(portfolio.getId());
    if (portfolioNetWorth == null) {
      return netWorth;
    }

    if (netWorth == null) {
      return portfolioNetWorth.getValue();
    } else {
      return new Money(
        netWorth.getCurrency(),
        netWorth.getValue() + portfolioNetWorth.getValue().getValueInCurrency(netWorth.getCurrency(), db)
      );
    }
  }

  /**
   * The whole net worth block takes taps for subscribers; otherwise only the subscription button
   * does.
   */
  private int getViewForClickListener(Context context) {
    if (SubscriptionUtils.isSubscriptionEnabled(context)) {
      return R.id.ll_net_worth;
    } else {
      return R.id.button_subscription;
    }
  }

  private void populateIndividualPortfolios(
    RemoteViews views,
    Context context
  ) {
    // The order of the DAO's list decides which row each portfolio fills.
    GeldDatabase db = GeldDatabase.getDatabase(context);
    List<Portfolio> portfolios = db.getPotfolioDao().list();

    // The portfolio list is only shown when there is more than one portfolio.
    views.setViewVisibility(
      R.id.ll_portfolios,
      (portfolios.size() > 1) ? View.VISIBLE : View.GONE
    );
    // Stays null until a portfolio with a stored net worth is met, so the total text is only set
    // when at least one shown portfolio has data.
    Money netWorth = null;

    // Portfolio 1
    views.setViewVisibility(
      R.id.ll_portfolio_1,
      (portfolios.size() >= 1) ? View.VISIBLE : View.GONE
    );
    // The seven blocks below repeat this pattern, with list index n-1 filling row n. With three
    // portfolios, rows 1 to 3 are filled and rows 4 to 7 are hidden. Portfolios past the seventh
    // are neither shown nor added to the total.
    if (portfolios.size() >= 1) {
      netWorth = getNetWorthWithPortfolio(portfolios.get(0), netWorth, db);
      views.setTextViewText(R.id.tv_portfolio_name_1, portfolios.get(0).getName());
      views.setTextViewText(R.id.tv_net_worth_1, portfolios.get(0).getNetWorthString(db));
    }

    // Portfolio 2
    views.setViewVisibility(
      R.id.ll_portfolio_2,
      (portfolios.size() >= 2) ? View.VISIBLE : View.GONE
    );
    if (portfolios.size() >= 2) {
      netWorth = getNetWorthWithPortfolio(portfolios.get(1), netWorth, db);
      views.setTextViewText(R.id.tv_portfolio_name_2, portfolios.get(1).getName());
      views.setTextViewText(R.id.tv_net_worth_2, portfolios.get(1).getNetWorthString(db));
    }

    // Portfolio 3
    views.setViewVisibility(
      R.id.ll_portfolio_3,
      (portfolios.size() >= 3) ? View.VISIBLE : View.GONE
    );
    if (portfolios.size() >= 3) {
      netWorth = getNetWorthWithPortfolio(portfolios.get(2), netWorth, db);
      views.setTextViewText(R.id.tv_portfolio_name_3, portfolios.get(2).getName());
      views.setTextViewText(R.id.tv_net_worth_3, portfolios.get(2).getNetWorthString(db));
    }

    // Portfolio 4
    views.setViewVisibility(
      R.id.ll_portfolio_4,
      (portfolios.size() >= 4) ? View.VISIBLE : View.GONE
    );
    if (portfolios.size() >= 4) {
      netWorth = getNetWorthWithPortfolio(portfolios.get(3), netWorth, db);
      views.setTextViewText(R.id.tv_portfolio_name_4, portfolios.get(3).getName());
      views.setTextViewText(R.id.tv_net_worth_4, portfolios.get(3).getNetWorthString(db));
    }

    // Portfolio 5
    views.setViewVisibility(
      R.id.ll_portfolio_5,
      (portfolios.size() >= 5) ? View.VISIBLE : View.GONE
    );
    if (portfolios.size() >= 5) {
      netWorth = getNetWorthWithPortfolio(portfolios.get(4), netWorth, db);
      views.setTextViewText(R.id.tv_portfolio_name_5, portfolios.get(4).getName());
      views.setTextViewText(R.id.tv_net_worth_5, portfolios.get(4).getNetWorthString(db));
    }

    // Portfolio 6
    views.setViewVisibility(
      R.id.ll_portfolio_6,
      (portfolios.size() >= 6) ? View.VISIBLE : View.GONE
    );
    if (portfolios.size() >= 6) {
      netWorth = getNetWorthWithPortfolio(portfolios.get(5), netWorth, db);
      views.setTextViewText(R.id.tv_portfolio_name_6, portfolios.get(5).getName());
      views.setTextViewText(R.id.tv_net_worth_6, portfolios.get(5).getNetWorthString(db));
    }

    // Portfolio 7
    views.setViewVisibility(
      R.id.ll_portfolio_7,
      (portfolios.size() >= 7) ? View.VISIBLE : View.GONE
    );
    if (portfolios.size() >= 7) {
      netWorth = getNetWorthWithPortfolio(portfolios.get(6), netWorth, db);
      views.setTextViewText(R.id.tv_portfolio_name_7, portfolios.get(6).getName());
      views.setTextViewText(R.id.tv_net_worth_7, portfolios.get(6).getNetWorthString(db));
    }

    // Net Worth
    if (netWorth != null) {
      // Skipped when no shown portfolio has a stored net worth, leaving the total text as the
      // layout defines it.
      views.setTextViewText(R.id.tv_net_worth, netWorth.getDisplayString());
    }
  }

  private void setWidgetClickListener(int[] appWidgetIds, RemoteViews views, Context context) {
    // With request code 0 and FLAG_UPDATE_CURRENT, a matching PendingIntent is reused and its
    // extras are replaced by this intent's; FLAG_IMMUTABLE keeps the receiving side from altering
    // it.
    PendingIntent pendingIntent = PendingIntent.getActivity(
      context,
      0 /* no requestCode */,
      getIntent(appWidgetIds, context),
      PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
    );
    views.setOnClickPendingIntent(getViewForClickListener(context), pendingIntent);
  }
}
