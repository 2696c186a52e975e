/*
 * Recycler adapter for one expense type's category picker. It loads that type's categories from
 * the DAO, sorts them by title, and binds each to a row that returns the title and type to the
 * hosting activity when tapped. Every category except the type's default one gets a delete control
 * that requires a subscription.
 */
package com.telvodor.geld.expense.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemExpenseCategoryBinding;
import com.telvodor.geld.expense.db.Category;
import com.telvodor.geld.expense.db.DefaultCategory;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.util.Collections;
import java.util.Comparator;

public class AdapterCategory extends BaseAdapterV2<Category, AdapterCategory.ViewHolder> {

    public AdapterCategory(ExpenseType expenseType, BaseActivity activity) {
        super(activity);
        // The list is loaded here, so callers pass only the type. Sorting uses String order, which
        // is case-sensitive, so "Zoo" sorts before "apple".
        this.adapterItems = database.getCategoriesDao().list(expenseType);
        Collections.sort(adapterItems, Comparator.comparing(Category::getTitle));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterCategory.ViewHolder(RvItemExpenseCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    public static class ViewHolder extends BaseViewHolder<RvItemExpenseCategoryBinding, Category> {

        public ViewHolder(RvItemExpenseCategoryBinding binding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(binding, adapter, activity);
        }

        private void deleteCategory(Category category) {
            // Without a subscription only the premium sheet is shown, and nothing is deleted.
            if (!SubscriptionUtils.isSubscriptionEnabled(activity)) {
                new PremiumBottomSheet("Choose Category", "Delete Category", activity).show();
                return;
            }
            // Deletes through the DAO only; this adapter's list is not changed. The row stays
            // until a new adapter is built, as ActivityChooseCategory does on category updates.
            adapter.getDatabase().getCategoriesDao().delete(category, adapter.getDatabase());
        }

        @Override
        public void bind(Category category, int position, boolean isLast) {
            binding.ivIcon.setBackground(activity.getResources().getDrawable(category.getIcon()));
            binding.tvName.setText(category.getTitle());
            if (isLast) {
                // Hides the divider under the last row.
                binding.border.setVisibility(View.GONE);
            }
            // The type's default category is matched by title and cannot be deleted: it gets no
            // delete icon and no listener.
            if (category.getTitle().equals(DefaultCategory.getDefaultCategory(category.getExpenseType()).getTitle())) {
                binding.ivSelection.setVisibility(View.GONE);
            } else {
                binding.ivSelection.setVisibility(View.VISIBLE);
                binding.ivSelection.setOnClickListener(v -> deleteCategory(category));
            }
            binding.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent();
                // The title is returned under ID, so the receiver identifies the category by title
                // together with the ENUM_NAME type.
                intent.putExtra(BundleConstants.ID, category.getTitle());
                intent.putExtra(BundleConstants.ENUM_NAME, category.getExpenseType().name());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            });
        }
    }
}
