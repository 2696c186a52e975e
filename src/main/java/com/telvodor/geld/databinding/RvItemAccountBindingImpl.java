/*
 * Fills the account list item from one Accounts value. setAccount stores it, marks it dirty and
 * schedules a rebind. executeBindings later shows the account's last-synced date, formatted by
 * DateTimeUtil, in tvLastSynced, or an empty string when there is no date or no account. Dirty
 * flags are a bit set guarded by this: 0x1 means the account changed, 0x2 means everything is
 * invalid, and 0x4 or 0x8 record during execution which branch the date took. The other three
 * views are only exposed, never written here.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

import java.sql.Date;

public class RvItemAccountBindingImpl extends RvItemAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the card root and slot 1 is tvLastSynced. Slot 1 has no entry here because
        // mapBindings finds that view by its binding tag rather than by ID.
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_user_id, 3);
        sViewsWithIds.put(R.id.cv_linked, 4);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public RvItemAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvItemAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Its binding tag is cleared once the view has been collected.
        this.tvLastSynced.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the next executeBindings recomputes the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: account
        if (1 == variableId) {
            setAccount((com.telvodor.geld.db.entities.Accounts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable com.telvodor.geld.db.entities.Accounts Account) {
        this.mAccount = Account;
        synchronized(this) {
            // The flag is set under the lock so it merges with concurrent flag updates.
            // notifyPropertyChanged(1) then tells listeners of property 1, and requestRebind
            // schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A setAccount arriving during
            // this run therefore sets 0x1 again and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvodor.geld.db.entities.Accounts account = mAccount;
        Date accountLastSyncedDate = null;
        java.lang.String tvLastSyncedUtilsGetFormattedDateAccountLastSyncedDate = null;
        java.lang.String accountLastSyncedDateJavaLangObjectNullLastSyncedAndroidStringEmptyTvLastSyncedUtilsGetFormattedDateAccountLastSyncedDate = null;
        boolean accountLastSyncedDateJavaLangObjectNull = false;

        // Example: an account whose last-synced date is null gives flags 0x1, then 0x1 | 0x8. 0x4
        // stays clear, so no formatting runs and the text becomes the empty string. A null account
        // takes the same path.
        if ((dirtyFlags & 0x3L) != 0) {

                if (account != null) {
                    // read account.lastSyncedDate
                    accountLastSyncedDate = account.getLastSyncedDate();
                }

                // read account.lastSyncedDate == null
                accountLastSyncedDateJavaLangObjectNull = (accountLastSyncedDate) == (null);
            // 0x8L: no sync date, 0x4L: sync date to format
            if((dirtyFlags & 0x3L) != 0) {
                if(accountLastSyncedDateJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // This line is reached only with a non-null date, so getFormattedDate never
                // receives null from here.
                tvLastSyncedUtilsGetFormattedDateAccountLastSyncedDate = com.telvodor.geld.utils.DateTimeUtil.getFormattedDate(accountLastSyncedDate);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                accountLastSyncedDateJavaLangObjectNullLastSyncedAndroidStringEmptyTvLastSyncedUtilsGetFormattedDateAccountLastSyncedDate = ((accountLastSyncedDateJavaLangObjectNull) ? ("") : (tvLastSyncedUtilsGetFormattedDateAccountLastSyncedDate));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastSynced, accountLastSyncedDateJavaLangObjectNullLastSyncedAndroidStringEmptyTvLastSyncedUtilsGetFormattedDateAccountLastSyncedDate);
        }
    }
}
