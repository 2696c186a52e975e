/*
 * Lists questions whose answers open and close when the question title is tapped. Each row holds
 * one (question, answer) pair, with the text set through data binding.
 */
package com.telvodor.geld.ui.adapters;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.databinding.RvItemFaqBinding;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.List;

public class FaqsAdapter extends BaseAdapterV2<Pair<String, String>, FaqsAdapter.ViewHolder> {

    public FaqsAdapter(List<Pair<String, String>> faqs, BaseActivity activity) {
        super(activity);
        // The caller's list itself becomes the item list; it is not copied.
        this.adapterItems = faqs;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RvItemFaqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    public static class ViewHolder extends BaseViewHolder<RvItemFaqBinding, Pair<String, String>> {

        public ViewHolder(@NonNull RvItemFaqBinding binding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(binding, adapter, activity);
        }

        @Override
        public void bind(Pair<String, String> faq, int startIndex, boolean lastViewHolder) {
            // Each bind starts collapsed with the arrow at rest, since a reused holder may still
            // show another question's open answer.
            binding.ivDropdown.setRotation(0f);
            binding.llAnswer.setVisibility(View.GONE);

            binding.setTitle(faq.first);
            binding.setAnswer(faq.second);
            // The tap checks the answer's current visibility, so one listener handles both opening
            // and closing. The transition runs on llAnswer to animate the change.
            binding.llTitle.setOnClickListener(view -> {
                AutoTransition transition = new AutoTransition();
                TransitionManager.beginDelayedTransition(binding.llAnswer, transition);
                if (binding.llAnswer.getVisibility() == View.GONE) {
                    binding.ivDropdown.animate().rotation(180).start();
                    binding.llAnswer.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDropdown.animate().rotation(0).start();
                    binding.llAnswer.setVisibility(View.GONE);
                }

            });
        }

    }
}
