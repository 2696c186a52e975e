/*
 * Background task that also holds a view binding. It skips the base class's post-execute handling,
 * including the completion callback passed up to it, when that binding is null.
 */
package com.telvodor.geld.common.tasks;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.async_tasks.BackgroundTask;

import java.util.function.Function;

public class BackgroundUiTask<Binding extends ViewBinding, A, R> extends BackgroundTask<A, R> {

    Binding binding;

    public BackgroundUiTask(Binding binding, Context context, A args, Function<A, R> task, Function<R, Void> onComplete) {
        super(context, args, task, onComplete);
        this.binding = binding;
    }

    @Override
    protected void onPostExecute(R result) {
        // With a null binding, the result is dropped and super.onPostExecute never runs.
        if(binding == null)
            return;

        super.onPostExecute(result);
    }
}
