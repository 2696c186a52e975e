package com.telvodor.geld.ui.activities.goals;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.google.gson.Gson;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityGoalsChooserBinding;
import com.telvodor.geld.db.entities.TaggedGoals;
import com.telvodor.geld.db.entities.goals.GoalsV2;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.goals.EqualGoalsChooserAdapter;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Lets the user tag the holding given by ASSET_CLASS and ASSET_ISIN to goals. Every goal of the
 * portfolio is listed with the share the holding already gives it. The choice is returned as
 * JSON_STRING, a JSON list of goal id and share pairs, for the caller to store.
 */
public class GoalsChooser extends BaseActivity {
    private ActivityGoalsChooserBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoalsChooserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The layout is only a container for the chooser fragment. Its fixed id lets replace drop
        // a chooser the platform restored there without its adapter.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.getRoot().getId(), new com.telvodor.geld.ui.fragments.goals.GoalsChooser<>(
                        new EqualGoalsChooserAdapter(this, getGoals()), false))
                .commit();
    }

    /**
     * Goals without a tag for this holding get a share of 0.
     */
    private List<Pair<GoalsV2, Double>> getGoals() {
        TaggedGoals taggedGoals = database.getTaggedGoalsDao().get(portfolio.getId(),
                getIntent().getStringExtra(BundleConstants.ASSET_ISIN),
                AssetClassEnum.valueOf(getIntent().getStringExtra(BundleConstants.ASSET_CLASS)));
        return database.getGoalsV2Dao().list(portfolio.getId()).stream()
                .map(goal -> new Pair<>(goal, taggedGoals == null || taggedGoals.getTaggedGoals() == null ? 0d
                        : taggedGoals.getTaggedGoals().stream()
                        .filter(tag -> tag.first == goal.getId())
                        .mapToDouble(tag -> tag.second)
                        .sum()))
                .collect(Collectors.toList());
    }

    public void updateGoals(List<Pair<Long, Double>> goals) {
        Intent intent = new Intent();
        intent.putExtra(BundleConstants.JSON_STRING, new Gson().toJson(goals));
        setResult(RESULT_OK, intent);
        finish();
    }
}
