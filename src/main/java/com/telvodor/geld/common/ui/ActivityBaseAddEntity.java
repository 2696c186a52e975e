/*
 * Base screen for adding or editing one entity, chosen by the transaction mode in the launching
 * intent. onCreate inflates the subclass binding, loads the existing entity in edit mode, then
 * runs initialization, sizing and population in that order. The addEntity handler reads the
 * inputs, runs an optional hook, then calls add or edit and a success hook, closing the screen
 * only if every step reports OK. Subclasses supply the binding, the loading, input parsing and
 * persistence, and the per-mode setup hooks.
 */
package com.telvodor.geld.common.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.utils.StringUtils;

public abstract class ActivityBaseAddEntity<Binding extends ViewBinding> extends BaseHeaderActivity {

    protected Binding binding;
    protected String transactionMode;
    long entityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = inflateBinding();
        View v = binding.getRoot();
        setContentView(v);

        transactionMode = getIntent().getStringExtra(BundleConstants.TRANSACTION_MODE);

        if(transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            // Load the entity to edit. If it can't be loaded, close the screen.
            entityId = getIntent().getLongExtra(BundleConstants.ID, -1);
            // An id of -1 means the intent carried no ID extra, because -1 is the default passed
            // to getLongExtra.
            if(entityId == -1 || !fetchEntity(entityId)) {
                Toast.makeText(this, "Failed to perform operation.", Toast.LENGTH_LONG).show();
                finish();
                // Returning stops the UI setup below from running on a screen that is already
                // finishing with no entity loaded.
                return;
            }
        }

        // Edit mode reaches these steps only after fetchEntity succeeded, so populateContent can
        // rely on the loaded entity.
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateContent();
    }

    /**
     * Any step that fails stops the chain. A failed getInputs leaves the screen open with no
     * toast, while the later steps show a toast.
     */
    public void addEntity(View view) {
        if (!getInputs())
            return;

        Status result = onValidInputs();
        if(!result.isOk()) {
            // Passing null makes showFailureToast fall back to the generic failure text.
            showFailureToast(null);
            return;
        }

        // The FAILURE value is always replaced by the add or edit result.
        result = Status.FAILURE;
        if(transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT))
            result = edit();
        else
            result = add();

        // onSuccess runs only after a successful add or edit, and a failure there still keeps the
        // screen open.
        if(result.isOk())
            result = onSuccess();

        if(result.isOk())
            finish();
        else
            showFailureToast(result.getDisplayMessage());
    }

    /*
        Initialize methods.
     */

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        // Hooks run in a fixed order: common setup, then the mode-specific one, then the common
        // post step.
        initializeCommon();
        if(transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT))
            initializeForEdit();
        else
            initializeForAdd();
        initializeCommonPost();
    }

    protected abstract void initializeCommon();

    protected abstract void initializeForEdit();

    protected abstract void initializeForAdd();

    protected abstract void initializeCommonPost();

    /*
        Method to fetch entity for edit mode.
     */
    protected abstract boolean fetchEntity(long id);

    /**
     * Get the values from various inputs to the form.
     * @return true if successful.
     */
    protected abstract boolean getInputs();

    /**
     * Default hook that accepts any parsed inputs. Subclasses can override it to reject them
     * before saving.
     */
    protected Status onValidInputs() {
        return Status.OK;
    }

    /**
     * Default hook for extra work after a successful save. A non-OK status keeps the screen open.
     */
    protected Status onSuccess() {
        return Status.OK;
    }

    /**
     * Populate data on UI if there is existing data.
     */
    protected abstract void populateContent();

    /*
        Addition and edit related methods.
     */
    protected abstract Status add();

    protected abstract Status edit();

    /*
        Other helper methods.
     */
    protected abstract Binding inflateBinding();

    /**
     * Empty or null messages get the generic text, and any other message is shown as given.
     */
    private void showFailureToast(String message) {
        if(StringUtils.isEmpty(message))
            Toast.makeText(this, "Failed to perform operation.", Toast.LENGTH_LONG).show();
        else
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
