/*
 * Drives the net-worth home-screen widget end to end under Robolectric. It stores one portfolio
 * with one net-worth row, enables the provider, and adds a widget through the shadow
 * AppWidgetManager. It then expects a free user to see the subscription panel while exactly one
 * unique widget-update work is queued. Finally it turns the subscription flag on, runs
 * WorkUpdateNetWorthWidget directly and drains the main looper. The same widget must then show the
 * stored net worth, formatted by Money.
 */
package com.telvodor.geld.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.WorkManager;

import com.google.firebase.FirebaseApp;
import com.telvodor.geld.AppStart;
import com.telvodor.geld.R;
import com.telvodor.geld.background.BackgroundJobsTest;
import com.telvodor.geld.constants.ServiceConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorth;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The net-worth home-screen widget and the work that keeps it fresh. */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {

    /**
     * Builds an INR amount; the NetWorth row below takes many of these, most of them zero.
     */
    private static Money inr(double value) {
        return new Money(CurrencyEnum.INR, value);
    }

    @Test
    public void widgetShowsNetWorthToSubscribers() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Clears Firebase state left by earlier tests in this JVM before the host starts.
        FirebaseApp.clearInstancesForTest();
        AppStart.startHost(context);
        GeldDatabase database = GeldDatabase.getDatabase(context);
        database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);
        // The portfolio's id is read back from the list so that the net-worth row below is tied to
        // it.
        long portfolioId = database.getPotfolioDao().list().get(0).getId();
        database.getNetWorthDao().insert(new NetWorth(DateTimeUtil.getCurrentTimestamp(), DateTimeUtil.getCurrentTimestamp(), portfolioId,
                inr(250000.0), inr(0.0), inr(0.0), inr(0.0), inr(0.0), inr(0.0), inr(0.0), inr(0.0), inr(0.0), inr(0.0),
                inr(250000.0), inr(0.0), inr(0.0)));

        // The host adds the first widget: onEnabled, then onUpdate. A free user sees the subscription panel.
        NetWorthWidgetProvider provider = new NetWorthWidgetProvider();
        // AppWidgetProvider.onReceive dispatches this action to onEnabled; the work-count check
        // below expects that to queue the update work.
        provider.onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // Under Robolectric this binds a widget to the provider's layout and runs its update, so
        // the views can be looked up by id.
        int id = widgets.createWidget(NetWorthWidgetProvider.class, R.layout.widget_net_worth);
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.ll_subscription).getVisibility());
        // Exactly one entry under the unique work name shows that enabling the provider queued the
        // work once.
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork(ServiceConstants.WORK_WIDGET_UPDATE).get().size());

        // After subscribing, the widget's five-minute work redraws it with the stored net worth.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        // The worker runs at once instead of after five minutes, and the flag was written first so
        // that it sees a subscribed user.
        BackgroundJobsTest.run(context, WorkUpdateNetWorthWidget.class);
        // Idling the main looper lets widget updates posted to the main thread land before the
        // views are read.
        shadowOf(Looper.getMainLooper()).idle();

        View view = widgets.getViewFor(id);
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_net_worth).getVisibility());
        // Comparing with getDisplayString keeps the check tied to Money's own formatting rather
        // than a fixed text.
        assertEquals(inr(250000.0).getDisplayString(), ((TextView) view.findViewById(R.id.tv_net_worth)).getText().toString());
    }
}
