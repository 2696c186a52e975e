/*
 * Base for bottom sheets whose main button runs a Status-returning task off the main thread. The
 * constructor wires the subclass's button to start a BaseButtonBottomSheetAsyncTask on the thread
 * pool and wires the dismiss icon to close the sheet. The task animates the button and runs
 * onClickTask in the background. Back on the main thread it either dismisses and runs
 * onCompleteTask, or it shows an ErrorBottomSheet with the status message.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.common.BaseAsyncTask;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.StringUtils;

import java.util.function.Function;

public abstract class BaseBackgroundTaskButtonBottomSheet<T extends ViewBinding> extends BaseBottomSheet<T> {

    public static String DEFAULT_ERROR_MESSAGE = "Operation failed. Please try again.";

    Function<Void, Status> onClickTask;
    Function<Void, Void> onCompleteTask;

    public BaseBackgroundTaskButtonBottomSheet(BaseActivity activity, Function<Void, Status> onClickTask){
        this(activity, onClickTask, null);
    }

    public BaseBackgroundTaskButtonBottomSheet(BaseActivity activity, Function<Void, Status> onClickTask, Function<Void, Void> onCompleteTask){
        super(activity);

        this.onClickTask = onClickTask;
        this.onCompleteTask = onCompleteTask;

        // The abstract getters are called here, after BaseBottomSheet has inflated the binding but
        // before subclass fields are initialised. Every click starts a new task, and a null button
        // gets no listener.
        if(getButton() != null) getButton().setOnClickListener(v -> new BaseButtonBottomSheetAsyncTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR));
        if(getDismissImageView() != null) getDismissImageView().setOnClickListener(v -> dismiss());
    }

    /**
     * doInBackground reads the field only when it runs, so a replacement takes effect from the
     * next click.
     */
    public void setOnClickTask(Function<Void, Status> onClickTask) {
        this.onClickTask = onClickTask;
    }

    public abstract CircularProgressButton getButton();
    public abstract ImageView getDismissImageView();

    // Fully qualified Status: inside an AsyncTask subclass the simple name resolves to AsyncTask.Status.
    public class BaseButtonBottomSheetAsyncTask extends BaseAsyncTask<Void, Void, com.telvodor.geld.enums.Status>{

        public BaseButtonBottomSheetAsyncTask(Context context){
            super(context);
        }

        @Override
        protected void onPreExecute() {
            getButton().startAnimation();
        }

        @Override
        protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
            // A null onClickTask counts as success, so the click just dismisses the sheet.
            if(onClickTask != null) return onClickTask.apply(null);
            return com.telvodor.geld.enums.Status.OK;
        }

        @Override
        protected void onPostExecute(com.telvodor.geld.enums.Status result) {
            // Once the activity is gone or finishing, nothing is touched, and onCompleteTask does
            // not run.
            if(activity == null || activity.isFinishing()) return;

            getButton().revertAnimation();

            if(result.isOk()){
                dismiss();
                if(onCompleteTask != null) onCompleteTask.apply(null);
            } else {
                // On failure the sheet stays open so the user can press again, with the button
                // background reset to the rounded drawable.
                getButton().setBackground(context.getResources().getDrawable(R.drawable.rounded_bottom_sheet_button));
                // An empty display message falls back to DEFAULT_ERROR_MESSAGE.
                new ErrorBottomSheet(StringUtils.isEmpty(result.getDisplayMessage()) ? DEFAULT_ERROR_MESSAGE : result.getDisplayMessage(), null, activity).show();
            }
        }
    }
}
