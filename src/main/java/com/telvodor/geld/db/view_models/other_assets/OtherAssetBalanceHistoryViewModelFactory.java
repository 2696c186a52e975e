/*
 * Lets a ViewModelProvider build the balance-history view model, which needs an asset as well as
 * the application, so its constructor cannot be called the default way.
 */
package com.telvodor.geld.db.view_models.other_assets;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvodor.geld.db.entities.other_assets.OtherAssets;

public class OtherAssetBalanceHistoryViewModelFactory implements ViewModelProvider.Factory {

    private Application application;
    private OtherAssets asset;

    public OtherAssetBalanceHistoryViewModelFactory(Application application, OtherAssets asset) {
        this.application = application;
        this.asset = asset;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not checked. This always builds OtherAssetBalanceHistoryViewModel and
        // casts it to T, unchecked.
        return (T) new OtherAssetBalanceHistoryViewModel(this.application, this.asset);
    }
}
