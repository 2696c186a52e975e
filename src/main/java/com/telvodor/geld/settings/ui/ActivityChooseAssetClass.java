/*
 * Shows asset classes in a list built by AdapterChooseAssets and, when the button is pressed,
 * turns the adapter's (asset class, flag) pairs into a map. It serializes that map to JSON with
 * Gson and hands it back to the caller as a RESULT_OK result under BundleConstants.JSON_MAP before
 * closing.
 */
package com.telvodor.geld.settings.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.google.gson.Gson;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityChooseListBinding;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ActivityChooseAssetClass extends BaseHeaderActivity {

    ActivityChooseListBinding binding;
    AdapterChooseAssets adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned inside this call, before initializeUiElements, which reads
        // binding.rv and binding.button.
        setContentView((binding = ActivityChooseListBinding.inflate(getLayoutInflater())).getRoot());
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Settings","Choose Assets");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        adapter = new AdapterChooseAssets(this);
        UiUtils.setUpRecyclerView(adapter, binding.rv, this);
        binding.button.setOnClickListener((view) -> {
            List<Pair<AssetClassEnum,Boolean>> list = adapter.getAdapterItems();

            // Collectors.toMap throws if two pairs share an asset class or a flag is null, so the
            // adapter must hold each class once with a non-null flag.
            Map<AssetClassEnum,Boolean> mp = list.stream()
                    .collect(Collectors.toMap(pair -> pair.first, pair -> pair.second));

            Intent intent=new Intent();
            intent.putExtra(BundleConstants.JSON_MAP,new Gson().toJson(mp));
            setResult(RESULT_OK,intent);
            finish();
        });
    }
}
