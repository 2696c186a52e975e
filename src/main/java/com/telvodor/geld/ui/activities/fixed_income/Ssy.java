/*
 * Concrete asset screen for SSY schemes. It supplies the asset class and loads the scheme from
 * SsyDao within the current portfolio. It also provides the SSY overview and details fragments,
 * SsyTransaction as the add target, and SsyViewModel for live updates. After the base setup, it
 * shows a one-time showcase tip that points at the header add button.
 */
package com.telvodor.geld.ui.activities.fixed_income;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.fixed_income.SsyDao;
import com.telvodor.geld.db.view_models.fixed_income.SsyViewModel;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.fragments.fixed_income.SsyDetails;
import com.telvodor.geld.ui.fragments.fixed_income.SsyOverview;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class Ssy extends SavingsScheme<com.telvodor.geld.db.entities.fixed_income.Ssy> {
    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.SSY;
    }

    @Override
    public void populateScheme(long id) {
        scheme = database.getSsyDao().get(portfolio.getId(), id);
    }

    @Override
    public SsyOverview getOverviewFragment() {
        // The fragment receives the scheme object at creation; later changes reach it through the
        // base class's populateContent calls.
        return new SsyOverview(scheme, portfolio);
    }

    @Override
    public SsyDetails getDetailsFragment() {
        return new SsyDetails(scheme, portfolio);
    }

    @Override
    public Class getTransactionClass() {
        return SsyTransaction.class;
    }

    @Override
    public SsyDao getDao(GeldDatabase database) {
        return database.getSsyDao();
    }

    @Override
    public SsyViewModel getViewModel() {
        // Scoped to this activity, so the same view model instance survives configuration changes.
        return ViewModelProviders.of(this).get(SsyViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The singleUse key limits the tip to one showing, and its target is the view that
        // initializeAddButton made into the add button.
        new MaterialShowcaseView.Builder(this)
                .setTarget(binding.header.ivRefresh)
                .setDismissText("GOT IT")
                .setContentText("You can add new transactions to this account using the add button here.")
                .setDelay(100)
                .singleUse("ssy_add_transaction")
                .show();
    }
}
