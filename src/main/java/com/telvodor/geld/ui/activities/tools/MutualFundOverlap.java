/*
 * Lets the user pick two mutual funds and starts an overlap comparison between them. Each scheme
 * card records in isChoosingFirstFund which slot is being filled, then opens the fund autocomplete
 * screen for a result. onActivityResult loads the chosen fund from the database by its ISIN,
 * stores it in that slot and shows its name on the card. compareFunds checks both selections and
 * hands them, with the shared adapter, to MutualFundOverlapTask, whose output lands in the
 * recycler view set up in onCreate.
 */
package com.telvodor.geld.ui.activities.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.MutualFundOverlapTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.activities.mutual_funds.MutualFundsAutoComplete;
import com.telvodor.geld.ui.adapters.MutualFundOverlapAdapter;
import com.telvodor.geld.utils.UiUtils;

public class MutualFundOverlap extends BaseHeaderActivity {

    private TextView textViewSchemaA;
    private TextView textViewSchemeB;

    private CardView cardViewSchemeA;
    private CardView cardViewSchemeB;
    private RecyclerView recyclerView;

    private MutualFundOverlapAdapter adapter;

    private MutualFunds fundA;
    private MutualFunds fundB;

    /**
     * Set just before each autocomplete launch and read when its result returns; both cards use
     * the same request code, so this flag alone decides which fund the result fills.
     */
    private boolean isChoosingFirstFund;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mutual_fund_overlap);
        initializeUiElements();
        // recyclerView is assigned inside initializeUiElements, so the adapter and recycler setup
        // must come after that call.
        adapter = new MutualFundOverlapAdapter(this, devicewidthDp, displayMetrics);
        UiUtils.setUpRecyclerView(adapter, recyclerView, this);
        populateHeader("Tools", "Fund Overlap");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // Both slots start empty, so compareFunds refuses to run until the user has picked two
        // funds.
        this.fundA = null;
        this.fundB = null;

        cardViewSchemeA = findViewById(R.id.cv_scheme_a);
        textViewSchemaA = findViewById(R.id.tv_scheme_a);
        cardViewSchemeA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isChoosingFirstFund = true;
                Intent intent = new Intent(getApplicationContext(), MutualFundsAutoComplete.class);
                intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Mutual Funds Overlap");
                startActivityForResult(intent, CommonConstants.ASSET_AUTOCOMPLETE_CODE);
            }
        });

        cardViewSchemeB = findViewById(R.id.cv_scheme_b);
        textViewSchemeB = findViewById(R.id.tv_scheme_b);
        cardViewSchemeB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isChoosingFirstFund = false;
                Intent intent = new Intent(getApplicationContext(), MutualFundsAutoComplete.class);
                intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Mutual Funds Overlap");
                startActivityForResult(intent, CommonConstants.ASSET_AUTOCOMPLETE_CODE);
            }
        });
        recyclerView = findViewById(R.id.rv);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent leaves both selections as they were.
        if (data == null)
            return;
        if (requestCode == CommonConstants.ASSET_AUTOCOMPLETE_CODE) {
            MutualFunds mutualFund = database.getMutualFundsV3Dao().get(data.getStringExtra(BundleConstants.ASSET_ISIN));
            // If the DAO finds no fund for the ISIN, nothing changes and the card keeps its
            // previous text.
            if (mutualFund != null) {
                if (isChoosingFirstFund) {
                    this.fundA = mutualFund;
                    textViewSchemaA.setText(mutualFund.getName());
                } else {
                    this.fundB = mutualFund;
                    textViewSchemeB.setText(mutualFund.getName());
                }
            }
        }
    }

    public void compareFunds(View view) {
        // Checks run in order: both chosen, then distinct ISINs, then both equity; for example,
        // picking the same fund twice passes the first check and stops at the second toast.
        if (fundA == null || fundB == null) {
            Toast.makeText(this, "Please select funds to compare.", Toast.LENGTH_LONG).show();
        } else if (fundA.getIsin().equals(fundB.getIsin())) {
            Toast.makeText(this, "Please select different funds to compare.", Toast.LENGTH_LONG).show();
        } else if (!fundA.getAssetType().equals(AssetType.EQUITY) || !fundB.getAssetType().equals(AssetType.EQUITY)) {
            Toast.makeText(this, "Currently comparing equity funds is supported.", Toast.LENGTH_LONG).show();
        } else {
            // The task receives the shared adapter, so its results appear in the recycler view;
            // each tap that passes the checks creates a new task.
            new MutualFundOverlapTask(findViewById(R.id.ll_activity), fundA, fundB, adapter, this, firebaseAnalytics).execute();
        }
    }
}
