/*
 * A checklist row that, once initialize runs, holds a title, a score or image, a description, an
 * optional coloured title tag and an arrow, with a padding from the view's styled attribute (or a
 * dimension resource) applied as side margins. The constructors only read that padding; binding
 * and activity stay null until initialize runs, so initialize must be called before any other
 * method.
 */
package com.telvodor.geld.ui.compound_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.telvodor.geld.R;
import com.telvodor.geld.analytics.ComparisonStatistic;
import com.telvodor.geld.databinding.LayoutChecklistEntryBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.pinlockview.ResourceUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.SubscriptionUtils;

public class Checklist extends ConstraintLayout {

    LayoutChecklistEntryBinding binding;
    BaseActivity activity;
    int padding;

    public Checklist(Context context) {
        this(context, null);
    }

    public Checklist(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Checklist(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Checklist(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.Checklist);
        // Reads index 0 of the Checklist styleable as a dimension and falls back to
        // R.dimen.checklist_padding in pixels; the int cast drops any fraction, so 12.75 becomes
        // 12.
        padding = (int) typedArray.getDimension(0, ResourceUtils.getDimensionInPx(getContext(), R.dimen.checklist_padding));
    }

    public void hideArrow() {
        binding.ivArrow.setVisibility(GONE);
    }

    public void hideBorder() {
        binding.viewBorder.setVisibility(View.GONE);
    }

    public void initialize(BaseActivity activity, @Nullable ComparisonStatistic stat, String title) {
        this.activity = activity;

        // Inflates with attachToRoot true, so the entry layout's views become children of this
        // ConstraintLayout and are reached through binding.
        binding = DataBindingUtil.inflate(
                (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.layout_checklist_entry,
                this,
                true);

        // After the title is set, the padding read in the constructor becomes a left margin on the
        // score block and a right margin on the arrow and on the description.
        binding.tvTitle.setText(title);

        ((ConstraintLayout.LayoutParams) binding.llScore.getLayoutParams()).setMargins(padding, 0, 0, 0);
        ((ConstraintLayout.LayoutParams) binding.ivArrow.getLayoutParams()).setMargins(0, 0, padding, 0);
        ((ConstraintLayout.LayoutParams) binding.tvDescription.getLayoutParams()).setMargins(0, 0, padding, 0);

        // A score is written only when subscription is enabled and a statistic was given;
        // otherwise the score views keep their layout defaults.
        if (SubscriptionUtils.isSubscriptionEnabled(activity)) {
            if (stat == null) {
                return;
            }

            setScore(stat);
        }
    }

    public void setDescription(String description) {
        binding.tvDescription.setText(description);
    }

    public void setImage(Drawable drawable) {
        binding.ivScore.setImageDrawable(drawable);
    }

    public void setScore(ComparisonStatistic stat) {
        // Writes the statistic's score, passed through CommonUtils.round with 10L, as text and
        // hides the score image, so setScore and setImage share one slot and the later call
        // decides what shows.
        binding.tvScore.setText(CommonUtils.round(stat.getScore(), 10L).toString());
        binding.ivScore.setVisibility(View.GONE);
    }

    public void setTag(String text, ComparisonStatistic stat) {
        binding.tvTitleTag.setText(text);

        // Both colours are resource ids from the statistic, resolved through the activity kept by
        // initialize; the tag card is made visible only after its text and colours are set.
        binding.cvTitleTag.setCardBackgroundColor(activity.getResources().getColor(stat.getCardViewColor()));
        binding.tvTitleTag.setTextColor(activity.getResources().getColor(stat.getTextColor()));

        binding.cvTitleTag.setVisibility(View.VISIBLE);
    }
}
