/*
 * Lists backup file names handed over by the launching intent so the user can pick one, inside the
 * shared settings header layout.
 */
package com.telvodor.geld.ui.activities.settings;

import android.os.Bundle;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityChooseBackupBinding;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.adapters.ChooseBackupAdapter;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;

public class ChooseBackup extends BaseHeaderActivity {
    ActivityChooseBackupBinding binding;
    ChooseBackupAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseBackupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The names arrive as a serializable extra under the shared string-list key and are cast
        // to a raw ArrayList, so the element type goes unchecked here.
        ArrayList backupFileNames
                = (ArrayList) getIntent().getSerializableExtra(BundleConstants.STRING_LIST);

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Settings", "Choose Backup", true);
        // The adapter gets that list as is, together with this activity, and the shared helper
        // attaches it to the recycler view.
        adapter = new ChooseBackupAdapter(backupFileNames, this);
        UiUtils.setUpRecyclerView(adapter, binding.rv, this);
    }
}
