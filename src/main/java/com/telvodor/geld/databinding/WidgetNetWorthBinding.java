/*
 * Holds direct references to twenty-seven views under the widget_net_worth root: eleven
 * LinearLayouts and sixteen TextViews, including seven numbered groups, each made of a container,
 * a name text and a net-worth text. Instances come only from the static bind method. It looks up
 * every required child under the given root and passes them all to the private constructor, so a
 * constructed binding never has a null field. Both inflate overloads create the layout and then
 * call bind on it. If any required view is absent, bind throws instead of returning a partial
 * binding, naming the first missing id in lookup order.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

/**
 * Unlike the data-binding classes it keeps no dirty state or variables; it only holds view
 * references.
 */
public final class WidgetNetWorthBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The fields carry no annotation, but bind supplies each one only after a null check, so all
     * are non-null after construction.
     */
    public final LinearLayout buttonSubscription;

    public final LinearLayout llNetWorth;

    /**
     * Each numbered container, name text and net-worth text is looked up under its own id, so an
     * eighth group would need a new field, constructor parameter and lookup.
     */
    public final LinearLayout llPortfolio1;

    public final LinearLayout llPortfolio2;

    public final LinearLayout llPortfolio3;

    public final LinearLayout llPortfolio4;

    public final LinearLayout llPortfolio5;

    public final LinearLayout llPortfolio6;

    public final LinearLayout llPortfolio7;

    public final LinearLayout llPortfolios;

    public final LinearLayout llSubscription;

    public final TextView tvChangePositive;

    public final TextView tvNetWorth;

    public final TextView tvNetWorth1;

    public final TextView tvNetWorth2;

    public final TextView tvNetWorth3;

    public final TextView tvNetWorth4;

    public final TextView tvNetWorth5;

    public final TextView tvNetWorth6;

    public final TextView tvNetWorth7;

    public final TextView tvPortfolioName1;

    public final TextView tvPortfolioName2;

    public final TextView tvPortfolioName3;

    public final TextView tvPortfolioName4;

    public final TextView tvPortfolioName5;

    public final TextView tvPortfolioName6;

    public final TextView tvPortfolioName7;

    private WidgetNetWorthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonSubscription,
            @NonNull LinearLayout llNetWorth, @NonNull LinearLayout llPortfolio1,
            @NonNull LinearLayout llPortfolio2, @NonNull LinearLayout llPortfolio3,
            @NonNull LinearLayout llPortfolio4, @NonNull LinearLayout llPortfolio5,
            @NonNull LinearLayout llPortfolio6, @NonNull LinearLayout llPortfolio7,
            @NonNull LinearLayout llPortfolios, @NonNull LinearLayout llSubscription,
            @NonNull TextView tvChangePositive, @NonNull TextView tvNetWorth,
            @NonNull TextView tvNetWorth1, @NonNull TextView tvNetWorth2, @NonNull TextView tvNetWorth3,
            @NonNull TextView tvNetWorth4, @NonNull TextView tvNetWorth5, @NonNull TextView tvNetWorth6,
            @NonNull TextView tvNetWorth7, @NonNull TextView tvPortfolioName1,
            @NonNull TextView tvPortfolioName2, @NonNull TextView tvPortfolioName3,
            @NonNull TextView tvPortfolioName4, @NonNull TextView tvPortfolioName5,
            @NonNull TextView tvPortfolioName6, @NonNull TextView tvPortfolioName7) {
        this.rootView = rootView;
        this.buttonSubscription = buttonSubscription;
        this.llNetWorth = llNetWorth;
        this.llPortfolio1 = llPortfolio1;
        this.llPortfolio2 = llPortfolio2;
        this.llPortfolio3 = llPortfolio3;
        this.llPortfolio4 = llPortfolio4;
        this.llPortfolio5 = llPortfolio5;
        this.llPortfolio6 = llPortfolio6;
        this.llPortfolio7 = llPortfolio7;
        this.llPortfolios = llPortfolios;
        this.llSubscription = llSubscription;
        this.tvChangePositive = tvChangePositive;
        this.tvNetWorth = tvNetWorth;
        this.tvNetWorth1 = tvNetWorth1;
        this.tvNetWorth2 = tvNetWorth2;
        this.tvNetWorth3 = tvNetWorth3;
        this.tvNetWorth4 = tvNetWorth4;
        this.tvNetWorth5 = tvNetWorth5;
        this.tvNetWorth6 = tvNetWorth6;
        this.tvNetWorth7 = tvNetWorth7;
        this.tvPortfolioName1 = tvPortfolioName1;
        this.tvPortfolioName2 = tvPortfolioName2;
        this.tvPortfolioName3 = tvPortfolioName3;
        this.tvPortfolioName4 = tvPortfolioName4;
        this.tvPortfolioName5 = tvPortfolioName5;
        this.tvPortfolioName6 = tvPortfolioName6;
        this.tvPortfolioName7 = tvPortfolioName7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root that was passed to bind, already cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static WidgetNetWorthBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's layout attributes have no
        // parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetNetWorthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false still lets a non-null parent supply layout parameters. Attaching
        // separately keeps the returned view as the layout root, whereas inflating with true would
        // return the parent.
        View root = inflater.inflate(R.layout.widget_net_worth, parent, false);
        // Passing true with a null parent throws NullPointerException at addView, so attaching
        // requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing child throws only once the root is
        // already in the parent.
        return bind(root);
    }

    @NonNull
    public static WidgetNetWorthBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name below.
        int id;
        // Each successful lookup falls through to the next one; a break skips the remaining
        // lookups and the return, landing at the exception with id still holding the failed
        // lookup.
        missingId: {
            id = R.id.button_subscription;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id. A view of another class with this id fails the assignment with
            // ClassCastException rather than being treated as missing.
            LinearLayout buttonSubscription = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubscription == null) {
                break missingId;
            }

            id = R.id.ll_net_worth;
            LinearLayout llNetWorth = ViewBindings.findChildViewById(rootView, id);
            if (llNetWorth == null) {
                break missingId;
            }

            id = R.id.ll_portfolio_1;
            LinearLayout llPortfolio1 = ViewBindings.findChildViewById(rootView, id);
            if (llPortfolio1 == null) {
                break missingId;
            }

            id = R.id.ll_portfolio_2;
            LinearLayout llPortfolio2 = ViewBindings.findChildViewById(rootView, id);
            if (llPortfolio2 == null) {
                break missingId;
            }

            // Worked example: if ll_portfolio_3 is absent, the lookups from button_subscription
            // through ll_portfolio_2 succeed, id is left as R.id.ll_portfolio_3, the remaining
            // lookups are skipped, and the message names that id.
            id = R.id.ll_portfolio_3;
            LinearLayout llPortfolio3 = ViewBindings.findChildViewById(rootView, id);
            if (llPortfolio3 == null) {
                break missingId;
            }

            id = R.id.ll_portfolio_4;
            LinearLayout llPortfolio4 = ViewBindings.findChildViewById(rootView, id);
            if (llPortfolio4 == null) {
                break missingId;
            }

            id = R.id.ll_portfolio_5;
            LinearLayout llPortfolio5 = ViewBindings.findChildViewById(rootView, id);
            if (llPortfolio5 == null) {
                break missingId;
            }

            id = R.id.ll_portfolio_6;
            LinearLayout llPortfolio6 = ViewBindings.findChildViewById(rootView, id);
            if (llPortfolio6 == null) {
                break missingId;
            }

            id = R.id.ll_portfolio_7;
            LinearLayout llPortfolio7 = ViewBindings.findChildViewById(rootView, id);
            if (llPortfolio7 == null) {
                break missingId;
            }

            id = R.id.ll_portfolios;
            LinearLayout llPortfolios = ViewBindings.findChildViewById(rootView, id);
            if (llPortfolios == null) {
                break missingId;
            }

            id = R.id.ll_subscription;
            LinearLayout llSubscription = ViewBindings.findChildViewById(rootView, id);
            if (llSubscription == null) {
                break missingId;
            }

            // The order of these lookups decides which id is reported when several are missing;
            // only the first absent one in this sequence appears in the message.
            id = R.id.tv_change_positive;
            TextView tvChangePositive = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePositive == null) {
                break missingId;
            }

            id = R.id.tv_net_worth;
            TextView tvNetWorth = ViewBindings.findChildViewById(rootView, id);
            if (tvNetWorth == null) {
                break missingId;
            }

            id = R.id.tv_net_worth_1;
            TextView tvNetWorth1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNetWorth1 == null) {
                break missingId;
            }

            id = R.id.tv_net_worth_2;
            TextView tvNetWorth2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNetWorth2 == null) {
                break missingId;
            }

            id = R.id.tv_net_worth_3;
            TextView tvNetWorth3 = ViewBindings.findChildViewById(rootView, id);
            if (tvNetWorth3 == null) {
                break missingId;
            }

            id = R.id.tv_net_worth_4;
            TextView tvNetWorth4 = ViewBindings.findChildViewById(rootView, id);
            if (tvNetWorth4 == null) {
                break missingId;
            }

            id = R.id.tv_net_worth_5;
            TextView tvNetWorth5 = ViewBindings.findChildViewById(rootView, id);
            if (tvNetWorth5 == null) {
                break missingId;
            }

            id = R.id.tv_net_worth_6;
            TextView tvNetWorth6 = ViewBindings.findChildViewById(rootView, id);
            if (tvNetWorth6 == null) {
                break missingId;
            }

            id = R.id.tv_net_worth_7;
            TextView tvNetWorth7 = ViewBindings.findChildViewById(rootView, id);
            if (tvNetWorth7 == null) {
                break missingId;
            }

            // Name texts are checked after all net-worth texts, so if both tv_net_worth_5 and
            // tv_portfolio_name_1 are missing, the error names tv_net_worth_5.
            id = R.id.tv_portfolio_name_1;
            TextView tvPortfolioName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPortfolioName1 == null) {
                break missingId;
            }

            id = R.id.tv_portfolio_name_2;
            TextView tvPortfolioName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPortfolioName2 == null) {
                break missingId;
            }

            id = R.id.tv_portfolio_name_3;
            TextView tvPortfolioName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPortfolioName3 == null) {
                break missingId;
            }

            id = R.id.tv_portfolio_name_4;
            TextView tvPortfolioName4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPortfolioName4 == null) {
                break missingId;
            }

            id = R.id.tv_portfolio_name_5;
            TextView tvPortfolioName5 = ViewBindings.findChildViewById(rootView, id);
            if (tvPortfolioName5 == null) {
                break missingId;
            }

            id = R.id.tv_portfolio_name_6;
            TextView tvPortfolioName6 = ViewBindings.findChildViewById(rootView, id);
            if (tvPortfolioName6 == null) {
                break missingId;
            }

            id = R.id.tv_portfolio_name_7;
            TextView tvPortfolioName7 = ViewBindings.findChildViewById(rootView, id);
            if (tvPortfolioName7 == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout; any other root type throws
            // ClassCastException before the constructor runs.
            return new WidgetNetWorthBinding((LinearLayout) rootView, buttonSubscription, llNetWorth,
                    llPortfolio1, llPortfolio2, llPortfolio3, llPortfolio4, llPortfolio5,
                    llPortfolio6, llPortfolio7, llPortfolios, llSubscription, tvChangePositive,
                    tvNetWorth, tvNetWorth1, tvNetWorth2, tvNetWorth3, tvNetWorth4, tvNetWorth5,
                    tvNetWorth6, tvNetWorth7, tvPortfolioName1, tvPortfolioName2, tvPortfolioName3,
                    tvPortfolioName4, tvPortfolioName5, tvPortfolioName6, tvPortfolioName7);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, and throws Resources.NotFoundException if the resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers get either a complete binding or
        // an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
