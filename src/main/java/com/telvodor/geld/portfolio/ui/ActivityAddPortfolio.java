/*
 * Creates a new portfolio or edits an existing one, depending on whether the launching intent
 * carries a portfolio id that resolves to a stored row. The currency and picture come back through
 * onActivityResult, from the currency chooser and the system image picker, and are held in fields
 * until the user saves. Saving validates the name first. It then writes the portfolio to the
 * database and writes the picture, as an encoded string, to shared preferences under a key built
 * from the portfolio id.
 */
package com.telvodor.geld.portfolio.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityAddPortfolioBinding;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseHeaderActivityV2;
import com.telvodor.geld.ui.activities.ChooseCurrency;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.ImageUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

public class ActivityAddPortfolio extends BaseHeaderActivityV2 {
    ActivityAddPortfolioBinding binding;

    Portfolio portfolio;

    /**
     * A null value stands for the default avatar; whatever this holds at save time is encoded and
     * stored.
     */
    Bitmap profilePicture;
    /**
     * Set only through populateCurrency, which populateContent calls during onCreate, before the
     * user can open the chooser that reads it.
     */
    CurrencyEnum currencyEnum;
    String portfolioName;

    /**
     * Sends the current currency's option title so the chooser can preselect it; the pick arrives
     * in onActivityResult under CHOOSE_CURRENCY_CODE.
     */
    public void chooseCurrency(View view){
        Intent intent = new Intent(this, ChooseCurrency.class);
        intent.putExtra(BundleConstants.CALLING_ACTIVITY, getActivityName());
        intent.putExtra(BundleConstants.SELECTED_OPTION, currencyEnum.getOption().getTitle());
        startActivityForResult(intent, CommonConstants.CHOOSE_CURRENCY_CODE);
    }

    /**
     * Resets only the in-memory picture and the preview; nothing is persisted until savePortfolio
     * runs.
     */
    public void removePicture(View view){
        profilePicture = null;
        binding.civProfilPicture.setImageDrawable(getDrawable(R.drawable.ic_default_avatar));
    }

    /**
     * validateInputs must run first, because it is what fills portfolioName for both save paths.
     */
    public void savePortfolio(View view){
        if(!validateInputs()){
            return;
        }
        if(portfolio == null){
            addPortfolio();
        }
        else{
            editPortfolio();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddPortfolioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before populateHeader and populateContent, since the title, button text and
        // prefilled fields all branch on whether portfolio is null.
        populateCurrentPortfolio();
        initializeUiElements();
        populateHeader(getActivityName());
        populateContent();
    }

    @Override
    protected void initializeUiElements(){
        super.initializeUiElements();
        binding.llPicReplace.setOnClickListener(e -> showFilePicker());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // if picture has not been picked going further is useless and will cause fatal NPE
        if(resultCode != Activity.RESULT_OK){
            Toast.makeText(this, "Failed to perform operation. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        // Each request code is checked on its own, so a result carrying any other code falls
        // through both checks and does nothing.
        if (requestCode == CommonConstants.CHOOSE_PROFILE_PICTURE) {
            try {
                Uri uri = data.getData();
                // profilePicture is assigned only after decoding succeeds, so a failure lands in
                // the catch and leaves the previous picture in place.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                profilePicture = bitmap;
                binding.civProfilPicture.setImageBitmap(bitmap);
            } catch (Exception e) {
                Toast.makeText(this, "Failed to pick picture. Please try again.", Toast.LENGTH_LONG).show();
            }
        }
        if(requestCode == CommonConstants.CHOOSE_CURRENCY_CODE){
            // The chooser hands back the option title, which is mapped to the enum in the same
            // form chooseCurrency sent it out.
            String selectedCurrencyTitle = data.getStringExtra(BundleConstants.SELECTED_OPTION);
            populateCurrency(CurrencyEnum.fromOptionTitle(selectedCurrencyTitle));
        }
    }

    /**
     * The id comes from getNextId and the row is then inserted. The picture and the
     * selected-portfolio id are written only if reading that id back finds the row, and that write
     * makes the new portfolio the selected one.
     */
    private void addPortfolio(){
        binding.buttonSave.startAnimation();
        new BackgroundTask<>(this, null, unused -> CommonUtils.runInTransaction(() -> {
                long id = database.getPotfolioDao().getNextId();
                Portfolio portfolio = new Portfolio(id, portfolioName, 0, null, currencyEnum);
                database.getPotfolioDao().insert(portfolio, database);
                if(database.getPotfolioDao().get(id) != null){
                    SharedPreferencesUtils.writeString(ActivityAddPortfolio.this,
                            SharedPreferencesConstants.PROFILE_PICTURE_PREFIX + id,
                            ImageUtils.getEncodedStringFromBitmap(profilePicture));
                    SharedPreferencesUtils.writeLong(ActivityAddPortfolio.this,
                            SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, id);
                }
            return Status.OK;
            }, database), status -> {
            // The animation is reverted and the screen finishes whatever the status; a status
            // other than OK also shows an error sheet.
            binding.buttonSave.revertAnimation();
            if(!status.equals(Status.OK)){
                new ErrorBottomSheet("Failed to add new portfolio. Please try again.",
                        null, this).show();
            }
            finish();
            return null;
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Updates the loaded portfolio in place and overwrites its stored picture, directly on the
     * calling thread with no background task or transaction.
     */
    private void editPortfolio(){
            portfolio.setName(portfolioName);
            portfolio.setViewCurrency(currencyEnum);
            database.getPotfolioDao().update(portfolio);
            SharedPreferencesUtils.writeString(this,
                    SharedPreferencesConstants.PROFILE_PICTURE_PREFIX + portfolio.getId(),
                    ImageUtils.getEncodedStringFromBitmap(profilePicture));
            finish();
    }

    /**
     * Used both as the header title and as the calling-activity extra sent to the currency
     * chooser.
     */
    private String getActivityName(){
        if(portfolio == null){
            return "Create new portfolio";
        }
        else{
            return "Edit portfolio";
        }
    }

    /**
     * For a new portfolio the user's default currency is preselected and the name field stays
     * empty.
     */
    private void populateContent(){
        if(portfolio != null){ // In case portfolio is being edited
            binding.textInputPortfolioName.getEditText().setText(portfolio.getName());
            populateCurrency(portfolio.getViewCurrency());
        }
        else{
            populateCurrency(CommonUtils.getDefaultCurrencyForUser(this));
            binding.buttonSave.setText("Create Portfolio");
        }
        populateProfilePicture();
    }

    private void populateCurrency(CurrencyEnum currencyEnum){
        this.currencyEnum = currencyEnum;
        binding.ivCurrency.setImageDrawable(getDrawable(currencyEnum.getIcon()));
        binding.textInputCurrency.getEditText().setText(currencyEnum.getName());
    }

    private void populateCurrentPortfolio() {
        // The value -1 marks an absent extra. An id with no matching row also leaves portfolio
        // null, so the screen then behaves as a create.
        long portfolioId = getIntent().getLongExtra(BundleConstants.ID, -1);
        if (portfolioId != -1) {
            portfolio = database.getPotfolioDao().get(portfolioId);
        }
    }

    /**
     * The preview is drawn by UiUtils, while the bitmap field is loaded from the same preference
     * key. That way, saving an edit without picking a new picture writes the existing one back. An
     * empty or missing string leaves the field null.
     */
    private void populateProfilePicture(){
        UiUtils.populateProfilePicture(binding.civProfilPicture, portfolio, this);
        if(portfolio != null){
            String encodedString = SharedPreferencesUtils.getString(ActivityAddPortfolio.this,
                    SharedPreferencesConstants.PROFILE_PICTURE_PREFIX + portfolio.getId(), "");
            if(StringUtils.isEmpty(encodedString)){
                profilePicture = null;
            }
            else{
                profilePicture = ImageUtils.getBitmapFromEncodedString(encodedString);
            }
        }
    }

    private void showFilePicker() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), CommonConstants.CHOOSE_PROFILE_PICTURE);
    }


    /**
     * Clears any earlier error first, then rejects a name that StringUtils.isEmpty treats as
     * empty.
     */
    private boolean validateInputs(){
        binding.textInputPortfolioName.setErrorEnabled(false);
        portfolioName = binding.etName.getText().toString();
        if (StringUtils.isEmpty(portfolioName)) {
            binding.textInputPortfolioName.setError("Please provide a valid portfolio name.");
            return false;
        }
        return true;
    }

}
