/*
 * Entry activity that either sends a returning user to authentication or runs onboarding.
 * Otherwise it fills a ViewPager with onboarding fragments, clears the initialization status in
 * shared preferences and starts SetUpTask on the thread pool. A background thread polls that
 * status and, on the UI thread, either moves to Home or shows an error in a bottom sheet. Name,
 * PIN and currency are read from the onboarding fragments by tab title, and onActivityResult feeds
 * authentication results and the picked currency back in.
 */
package com.telvodor.geld;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvodor.geld.async_tasks.SetUpTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityMainBinding;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.onboarding.ui.OnboardingCurrency;
import com.telvodor.geld.onboarding.ui.OnboardingName;
import com.telvodor.geld.onboarding.ui.OnboardingNoSignUp;
import com.telvodor.geld.onboarding.ui.OnboardingPin;
import com.telvodor.geld.onboarding.ui.OnboardingTrack;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.Home;
import com.telvodor.geld.ui.adapters.GenericTabAdapter;
import com.telvodor.geld.ui.fragments.onboarding.OnboardingIntro;
import com.telvodor.geld.ui.fragments.onboarding.OnboardingPrivacy;
import com.telvodor.geld.ui.fragments.onboarding.OnboardingTerms;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.AuthUtil;

public class MainActivity extends BaseActivity {

    /**
     * These titles are the keys the getters pass to tabAdapter.getFragment, so they must match the
     * titles given to addFragment. The Currency tab is added under the literal "Currency", which
     * equals FRAGMENT_TITLE_CURRENCY.
     */
    private static String FRAGMENT_TITLE_NAME = "Name";
    private static String FRAGMENT_TITLE_PIN = "PIN";
    private static String FRAGMENT_TITLE_CURRENCY = "Currency";

    ActivityMainBinding binding;

    View viewBottomSheetSetup;

    BottomSheetDialog bottomSheetSetup;

    AuthUtil authUtil;

    protected GenericTabAdapter tabAdapter;

    /**
     * Returns null when the adapter has no fragment under the Currency title, as when
     * setUpTabLayout added only the intro tab; the name and PIN getters below follow the same
     * pattern.
     */
    public CurrencyEnum getCurrency() {
        OnboardingCurrency onboardingCurrency =
                (OnboardingCurrency) tabAdapter.getFragment(FRAGMENT_TITLE_CURRENCY);

        if (onboardingCurrency == null) {
            return null;
        }

        return onboardingCurrency.getCurrency();
    }

    public String getFirstName() {
        OnboardingName onboardingName =
                (OnboardingName) tabAdapter.getFragment(FRAGMENT_TITLE_NAME);

        if (onboardingName == null) {
            return null;
        }

        return onboardingName.getFirstName();
    }

    public String getLastName() {
        OnboardingName onboardingName =
                (OnboardingName) tabAdapter.getFragment(FRAGMENT_TITLE_NAME);

        if (onboardingName == null) {
            return null;
        }

        return onboardingName.getLastName();
    }

    public String getPin() {
        OnboardingPin onboardingPin = (OnboardingPin) tabAdapter.getFragment(FRAGMENT_TITLE_PIN);

        if (onboardingPin == null) {
            return null;
        }

        return onboardingPin.getPin();
    }

    private void setUpTabLayout() {
        tabAdapter = new GenericTabAdapter(getSupportFragmentManager());

        tabAdapter.addFragment(new OnboardingIntro(), "Introduction");

        // The seven onboarding tabs are added when terms are not accepted or the portfolio list is
        // empty. With terms accepted and a portfolio present but the app not yet initialized, only
        // the intro tab is shown.
        if (!SharedPreferencesUtils.getBoolean(
                this, SharedPreferencesConstants.IS_TERMS_ACCEPTED) || database.getPotfolioDao().list().isEmpty()) {
            tabAdapter.addFragment(new OnboardingNoSignUp(), "Sign Up");

            tabAdapter.addFragment(new OnboardingPrivacy(), "Privacy");

            tabAdapter.addFragment(new OnboardingTrack(), "Track");

            tabAdapter.addFragment(new OnboardingName(), FRAGMENT_TITLE_NAME);

            tabAdapter.addFragment(new OnboardingPin(), FRAGMENT_TITLE_PIN);

            tabAdapter.addFragment(new OnboardingCurrency(), "Currency");

            tabAdapter.addFragment(new OnboardingTerms(), "Terms");
        }

        binding.viewPager.setAdapter(tabAdapter);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void updateSetUpStatus(Status status) {
        // Update the UI accordingly
        if (status.equals(Status.OK)) {
            try {
                // Any exception while leaving for Home is caught and shown as a toast, leaving the
                // user on this screen.
                moveToHome();
            } catch (Exception e) {
                Toast toast = Toast.makeText(
                        getApplicationContext(),
                        "Failed to start app. Please try again.",
                        Toast.LENGTH_LONG
                );

                toast.show();
            }
        } else {
            TextView tvErrorMessage = viewBottomSheetSetup.findViewById(R.id.tv_error_message);

            // Every status other than OK and INTERNET_DISCONNECTED gets the generic failure text.
            if (status.equals(Status.INTERNET_DISCONNECTED)) {
                tvErrorMessage.setText("Internet not available. Please reopen the app and try again.");
            } else {
                tvErrorMessage.setText("Failed to initialize app. Please reopen the app and try again.");
            }

            // Swaps the sheet from its loading state to its error state; the sheet stays open and
            // no retry is offered here.
            viewBottomSheetSetup.findViewById(R.id.ll_loading_view).setVisibility(View.GONE);

            viewBottomSheetSetup.findViewById(R.id.ll_error).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keep polling shared preferences for initialization status
     */
    public void startStatusPollThread() {
        // Reads the status every 100 ms off the UI thread; an empty or missing value means setup
        // is still running. The first non-empty read is posted to the UI thread once and ends the
        // loop, and it must be the name of a Status constant for valueOf to succeed.
        Thread thread = new Thread(
                () -> {
                    boolean pending = true;

                    while (pending) {
                        String status = SharedPreferencesUtils.getString(
                                getApplicationContext(),
                                SharedPreferencesConstants.APP_INITIALIZATION_STATUS
                        );

                        if (status == null || status.isEmpty()) {
                            pending = true;
                        } else {
                            pending = false;
                        }

                        runOnUiThread(() -> {
                            if (status != null && !status.isEmpty()) {
                                updateSetUpStatus(Status.valueOf(status));
                            }
                        });

                        try {
                            Thread.sleep(100);
                        } catch (Exception exception) {
                            AnalyticsUtils.logException("SETUP_TASK", exception);
                        }
                    }
                }
        );
        thread.start();
    }

    private void setUpOnboardingScreens() {
        viewBottomSheetSetup = getLayoutInflater().inflate(R.layout.bottom_sheet_setup, null);

        bottomSheetSetup = new BottomSheetDialog(this);
        bottomSheetSetup.setContentView(viewBottomSheetSetup);

        // Cleared before SetUpTask starts so the poll thread cannot pick up a status left by an
        // earlier launch and act on it at once.
        SharedPreferencesUtils.writeString(this, SharedPreferencesConstants.APP_INITIALIZATION_STATUS, "");

        new SetUpTask(
                (TextView) viewBottomSheetSetup.findViewById(R.id.tv_progress_percentage),
                this
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // When the portfolio list is not empty, the user waits on the setup sheet while the status
        // is polled. When it is empty, the onboarding tabs stay usable and showBottomSheet can
        // open the sheet later.
        if (!database.getPotfolioDao().list().isEmpty()) {
            bottomSheetSetup.show();

            startStatusPollThread();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        setUpUiDimensionsForScreen();

        authUtil = new AuthUtil(this);

        // Authentication needs accepted terms, a finished initialization and a non-empty portfolio
        // list; failing any of these sends the user through onboarding instead.
        if (SharedPreferencesUtils.getBoolean(
                this, SharedPreferencesConstants.IS_TERMS_ACCEPTED)
                && SharedPreferencesUtils.getBoolean(this, SharedPreferencesConstants.IS_APP_INITIALIZED)
                && !database.getPotfolioDao().list().isEmpty()) {
            authUtil.authenticate(database);
        } else {
            setUpTabLayout();

            setUpOnboardingScreens();

            chooseTab(0);
        }
    }

    /**
     * Tabs 0 to 3 get the gradient status bar with the light-status-bar flag cleared, and later
     * tabs get a white bar with it set. With the full tab set, chooseTab(4) opens the Name tab and
     * is the first to turn the bar white.
     */
    public void chooseTab(int tabNumber) {
        Window window = getWindow();

        if (tabNumber <= 3) {
            window.getDecorView().setSystemUiVisibility(
                    window.getDecorView().getScrollY() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );

            window.setStatusBarColor(getResources().getColor(R.color.colorGradient));
        } else {
            window.getDecorView().setSystemUiVisibility(
                    window.getDecorView().getScrollY() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );

            window.setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }

        binding.viewPager.setCurrentItem(tabNumber, true);
    }

    public void showBottomSheet() {
        bottomSheetSetup.show();
    }

    public void moveToHome() {
        // bottomSheetSetup is null when onCreate took the authentication path, since only
        // setUpOnboardingScreens creates it.
        if (bottomSheetSetup != null) {
            bottomSheetSetup.dismiss();
        }

        authUtil.scheduleBackgroundJobs();

        startActivity(new Intent(this, Home.class));

        // Finishing removes this activity from the back stack, so back from Home does not return
        // to onboarding.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Authentication results are forwarded before the resultCode check, so cancelled or failed
        // attempts also reach AuthUtil.
        if (requestCode == CommonConstants.SCREEN_LOCK_AUTHENTICATE_PIN_CODE) {
            authUtil.onAuthenticateResult(requestCode, resultCode, data);
        }

        if (resultCode != RESULT_OK) {
            return;
        }

        // The chosen option title is mapped back to a currency; an unmatched title or a missing
        // Currency tab leaves the selection unchanged.
        if (requestCode == CommonConstants.CHOOSE_CURRENCY_CODE) {
            String selectedOption =
                    data.getStringExtra(BundleConstants.SELECTED_OPTION);
            CurrencyEnum currency = CurrencyEnum.fromOptionTitle(selectedOption);

            OnboardingCurrency onboardingCurrency =
                    (OnboardingCurrency) tabAdapter.getFragment(FRAGMENT_TITLE_CURRENCY);

            if (onboardingCurrency != null && currency != null) {
                onboardingCurrency.setCurrency(currency);
            }
        }
    }
}
