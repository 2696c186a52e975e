/*
 * Lists every goal type as a tappable card, with the manual type first and the rest after it. The
 * constructor fills the item list once. onCreateViewHolder inflates the goal type card. bind
 * copies the icon and text lines from the enum constant, then forwards taps to the activity's
 * onAdapterClickListener with that constant.
 */
package com.telvodor.geld.ui.adapters.goals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;
import com.telvodor.geld.enums.GoalTypes;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapter;

public class GoalTypesAdapter extends BaseAdapter<GoalTypes, GoalTypesAdapter.ViewHolder> {

    public GoalTypesAdapter(BaseActivity activity) {
        super(activity);
        // the manual goal type is always listed first
        adapterItems.add(GoalTypes.MANUAL);
        // The remaining constants follow in enum declaration order. Skipping MANUAL here keeps it
        // from being listed twice, so an enum of N constants gives exactly N rows.
        for (GoalTypes type:
                GoalTypes.values()) {
            if (!type.equals(GoalTypes.MANUAL)) {
                adapterItems.add(type);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_goal_type, parent, false);
        return new ViewHolder(view, activity);
    }

    public static class ViewHolder extends BaseAdapter.BaseViewHolder<GoalTypes> {

        private ImageView imageViewIcon;
        private TextView textViewFirstLine, textViewSecondLine;

        public ViewHolder(@NonNull View itemView, @Nullable BaseActivity activity) {
            super(itemView, activity);
            imageViewIcon = itemView.findViewById(R.id.iv_icon);
            textViewFirstLine = itemView.findViewById(R.id.tv_first_line);
            textViewSecondLine = itemView.findViewById(R.id.tv_second_line);
        }

        @Override
        public void bind(GoalTypes goalTypes, BaseActivity activity) {
            imageViewIcon.setBackground(activity.getResources().getDrawable(goalTypes.getIcon()));
            textViewFirstLine.setText(goalTypes.getFirstLine());
            // An empty second line is collapsed with GONE rather than left as a blank line. The
            // else branch must set VISIBLE again, because a recycled holder may have been hidden
            // by an earlier item.
            if (goalTypes.getSecondLine().isEmpty()) {
                textViewSecondLine.setVisibility(View.GONE);
            } else {
                textViewSecondLine.setVisibility(View.VISIBLE);
                textViewSecondLine.setText(goalTypes.getSecondLine());
            }
            view.setOnClickListener(v -> activity.onAdapterClickListener(goalTypes));
        }
    }

}
