package com.telvodor.geld.ui.compound_views;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvodor.geld.R;
import com.telvodor.geld.utils.AnalyticsUtils;

import java.util.concurrent.Callable;

/**
 * A confirmation bottom sheet whose button runs a given action and then closes. If the action
 * throws, the error is logged and the sheet stays open. With no action, the button just closes the
 * sheet.
 */
public class ConfirmationView extends BottomSheetDialog {
    View viewConfirmation;
    TextView textMessage;
    Button button;

    public ConfirmationView(Activity context, Callable<Void> actionToPerform) {
        super(context);

        // Inflated with no parent because setContentView below attaches it to the dialog.
        viewConfirmation = context.getLayoutInflater().inflate(R.layout.bottom_sheet_confirmation_v2, null);


        textMessage = viewConfirmation.findViewById(R.id.tv_message);
        button = viewConfirmation.findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionToPerform != null) {
                    try {
                        actionToPerform.call();
                        // Runs only after call returns normally, so a failed action leaves the
                        // sheet on screen.
                        ConfirmationView.this.dismiss();
                    } catch (Exception ex) {
                        AnalyticsUtils.logException("CONFIRMATION_VIEW", ex);
                    }
                } else
                    ConfirmationView.this.dismiss();
            }
        });

        setContentView(viewConfirmation);
    }

    public void setTextMessage(String stringResource) {
        textMessage.setText(stringResource);
    }
}
