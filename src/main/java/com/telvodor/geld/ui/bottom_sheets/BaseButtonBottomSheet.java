/*
 * Base for bottom sheets with a confirm button that passes a subclass-supplied value to an
 * optional callback and then closes.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.widget.Button;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.function.Function;

public abstract class BaseButtonBottomSheet<T extends ViewBinding, OnCompleteArg> extends BaseBottomSheet<T> {

    Function<OnCompleteArg, Void> onCompleteTask;

    public BaseButtonBottomSheet(Function<OnCompleteArg, Void> onCompleteTask, BaseActivity activity) {
        super(activity);
        this.onCompleteTask = onCompleteTask;

        if(getButton() != null) {
            getButton().setOnClickListener(v -> {
                // The field is read at click time, so setOnCompleteTask can replace the callback
                // after construction. With no callback the click only dismisses.
                if (this.onCompleteTask != null) {
                    this.onCompleteTask.apply(getArg());
                }
                dismiss();
            });
        }
        if(getDismissImageView() != null) getDismissImageView().setOnClickListener(v -> dismiss());
    }

    public void setOnCompleteTask(Function<OnCompleteArg, Void> onCompleteTask) {
        this.onCompleteTask = onCompleteTask;
    }

    /**
     * The default argument is null. Subclasses override this method to supply the value the click
     * passes on.
     */
    protected OnCompleteArg getArg(){
        return null;
    }

    public abstract Button getButton();
    public abstract ImageView getDismissImageView();
}
