/*
 * Gives typed, non-null access to the title, the six-color pie chart view and the progress button
 * of the cv_pie_chart layout through the data binding library. The inflate overloads inflate that
 * layout, and bind wraps a view that was already inflated from it. Each returns a binding whose
 * three fields are set once by the protected constructor. Overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView;

public abstract class CvPieChartBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressButton buttonPieChart;

    @NonNull
    public final CompoundSixColorPieChartView compoundPieChart;

    @NonNull
    public final TextView tvTitle;

    /**
     * The three views arrive in alphabetical field order, so a subclass must pass them in this
     * sequence to fill the right fields.
     */
    protected CvPieChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CircularProgressButton buttonPieChart,
                                CompoundSixColorPieChartView compoundPieChart, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPieChart = buttonPieChart;
        this.compoundPieChart = compoundPieChart;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CvPieChartBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout params and, when attachToRoot is true, also receives the inflated
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CvPieChartBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object component) {
        return ViewDataBinding.<CvPieChartBinding>inflateInternal(inflater, R.layout.cv_pie_chart, root, attachToRoot, component);
    }

    @NonNull
    public static CvPieChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params until it is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CvPieChartBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // The null parent and false flag mean the inflated view is returned detached.
        return ViewDataBinding.<CvPieChartBinding>inflateInternal(inflater, R.layout.cv_pie_chart, null, false, component);
    }

    public static CvPieChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CvPieChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind helper returns a ViewDataBinding for this layout id, and the cast narrows
        // it to this type.
        return (CvPieChartBinding)bind(component, view, R.layout.cv_pie_chart);
    }
}
