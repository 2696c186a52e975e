/*
 * Builds a chart settings sheet with three pickers: chart type, chart period and return type, each
 * in its own recycler view. The constructor stores the caller's three handlers, then gives each
 * adapter an internal wrapper that closes the sheet before passing the choice on. The wrappers
 * read the caller's handler fields only when an option is picked, so they see the values assigned
 * in the constructor. After construction, callers can collapse the duration or return-type rows
 * with the two hide methods.
 */
package com.telvodor.geld.common.ui.bottom_sheets;

import android.annotation.SuppressLint;
import android.view.View;

import com.telvodor.geld.common.ui.adapters.AdapterReturnTypes;
import com.telvodor.geld.databinding.BottomSheetChartSettingsBinding;
import com.telvodor.geld.enums.ChartTypes;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.AdapterBottomSheetOptions;
import com.telvodor.geld.ui.bottom_sheets.BaseBottomSheet;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

@SuppressLint("ViewConstructor")
public class BottomSheetHomeChartSettings extends BaseBottomSheet<BottomSheetChartSettingsBinding> {

    /**
     * Caller's period handler; its Boolean result is returned through the wrapper to the period
     * adapter.
     */
    Function<Option, Boolean> onChartPeriodChangeHome;
    Function<Option, Boolean> onChartTypeChangeHome;
    Function<String, Void> onReturnTypeChangeHome;
    AdapterBottomSheetOptions adapterChartTypes;
    AdapterBottomSheetOptions adapterChartPeriod;
    AdapterReturnTypes adapterReturnTypes;

    /**
     * Given to the period adapter. It closes the sheet first, then forwards the option and returns
     * the caller's result unchanged.
     */
    private Function<Option, Boolean> onChartPeriodChange = option -> {
        dismiss();
        return onChartPeriodChangeHome.apply(option);
    };

    /**
     * Given to the chart type adapter. With no caller handler set it still closes the sheet and
     * reports true.
     */
    private Function<Option, Boolean> onChartTypeChange = option -> {
        dismiss();
        if (onChartTypeChangeHome != null) {
            return onChartTypeChangeHome.apply(option);
        }
        return true;
    };

    /**
     * Given to the return type adapter. The caller's handler result is ignored, and null is
     * returned because the type is Void.
     */
    private Function<String, Void> onReturnTypeChange = returnType -> {
        dismiss();
        onReturnTypeChangeHome.apply(returnType);
        return null;
    };

    public BottomSheetHomeChartSettings(Function<Option, Boolean> onChartPeriodChangeHome,
                                        Function<Option, Boolean> onChartTypeChangeHome,
                                        Function<String, Void> onReturnTypeChangeHome,
                                        BaseActivity context) {
        // The base constructor runs before any use of binding below.
        super(context);
        this.onChartPeriodChangeHome = onChartPeriodChangeHome;
        this.onChartTypeChangeHome = onChartTypeChangeHome;
        this.onReturnTypeChangeHome = onReturnTypeChangeHome;

        // The chart type list starts with net worth selected, matching getChartTypeOptions, which
        // flags only NET_WORTH as chosen.
        adapterChartTypes = new AdapterBottomSheetOptions(getChartTypeOptions(),
                new Option(ChartTypes.NET_WORTH.getDisaplyName(),
                        ChartTypes.NET_WORTH.getDescription(), true),
                onChartTypeChange,
                AdapterBottomSheetOptions.BottomSheetViewType.OPTION_RADIO_BUTTON,
                context);
        UiUtils.setUpRecyclerView(adapterChartTypes, binding.rvChartTypes, context);

        // The period list defaults to ONE_YEAR. It has an empty description and is laid out
        // horizontally.
        adapterChartPeriod = new AdapterBottomSheetOptions<>(TimePeriodsV2.getOptionsForHomePageChart(),
                new Option(TimePeriodsV2.ONE_YEAR.getShortName(), "", true), onChartPeriodChange, AdapterBottomSheetOptions.BottomSheetViewType.OPTION_HORIZONTAL, context);
        UiUtils.setUpHorizontalRecyclerView(adapterChartPeriod, binding.rvChartPeriod, context);

        // The return type starts from the default stored in shared preferences, not from a fixed
        // value.
        adapterReturnTypes = new AdapterReturnTypes(SharedPreferencesUtils.getDefaultReturnType(context), onReturnTypeChange, context);
        UiUtils.setUpHorizontalRecyclerView(adapterReturnTypes, binding.rvReturnType, context);
    }

    @Override
    protected BottomSheetChartSettingsBinding inflateBinding() {
        return BottomSheetChartSettingsBinding.inflate(activity.getLayoutInflater());
    }

    /**
     * Only hides the row; the period adapter built in the constructor is still attached.
     */
    public void hideChartDurationSection() {
        binding.llChartDuration.setVisibility(View.GONE);
    }

    public void hideReturnSection() {
        binding.llReturnType.setVisibility(View.GONE);
    }

    /**
     * Turns each home page chart type into an Option, with its display name and description. The
     * selected flag is true only where the type is NET_WORTH, so if NET_WORTH is not in the list,
     * no option is flagged.
     */
    private List<Option> getChartTypeOptions() {
        return ChartTypes.getChartTypesForAssetHomePage()
                .stream()
                .map(types -> new Option(types.getDisaplyName(),
                        types.getDescription(),
                        types == ChartTypes.NET_WORTH))
                .collect(Collectors.toList());
    }
}
