// Stand-in for the MaterialShowcaseView library (not served here): a dimmed overlay with a hint next to a view, shown once per id.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Unlike the library, which cuts a shape out of the dimmed mask around the target, this stub dims
 * the whole window evenly, so the target is covered too.
 */
public class MaterialShowcaseView extends FrameLayout {
    private static final String PREFERENCES = "material_showcase_hints";

    private final Activity activity;
    private View target;
    private String contentText = "";
    private String dismissText = "";
    private long delay;
    private String singleUseId;
    private Runnable onDismiss;

    public MaterialShowcaseView(Activity activity) {
        super(activity);
        this.activity = activity;
        setBackgroundColor(0xCC000000);
        setClickable(true);
    }

    static boolean wasShown(Context context, String id) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(id, false);
    }

    static void markShown(Context context, String id) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(id, true).apply();
    }

    void setOnDismiss(Runnable onDismiss) {
        this.onDismiss = onDismiss;
    }

    /** Adds the overlay to the window after the delay, unless its single-use id was shown before. */
    void show() {
        if (singleUseId != null && wasShown(activity, singleUseId))
            return;
        activity.getWindow().getDecorView().postDelayed(() -> {
            if (activity.isFinishing())
                return;
            buildContent();
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }, delay);
    }

    /** The text and button go below the target when it is in the upper half of the window, else above it. */
    private void buildContent() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setText(contentText);
        Button dismiss = new Button(activity);
        dismiss.setText(dismissText);
        dismiss.setOnClickListener(v -> dismiss());
        content.addView(text);
        content.addView(dismiss, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int windowHeight = activity.getWindow().getDecorView().getHeight();
        int[] location = new int[2];
        if (target != null)
            target.getLocationInWindow(location);
        int targetTop = location[1];
        int targetBottom = targetTop + (target == null ? 0 : target.getHeight());
        if (targetTop + targetBottom < windowHeight) {
            params.gravity = Gravity.TOP;
            params.topMargin = targetBottom;
        } else {
            params.gravity = Gravity.BOTTOM;
            params.bottomMargin = windowHeight - targetTop;
        }
        addView(content, params);
    }

    private void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
        if (singleUseId != null)
            markShown(activity, singleUseId);
        if (onDismiss != null)
            onDismiss.run();
    }

    public static class Builder {
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setContentText(String text) {
            view.contentText = text;
            return this;
        }

        public Builder setDismissText(String text) {
            view.dismissText = text;
            return this;
        }

        public Builder setDelay(int delayMillis) {
            view.delay = delayMillis;
            return this;
        }

        /** The hint is shown only once for this id, ever. */
        public Builder singleUse(String id) {
            view.singleUseId = id;
            return this;
        }

        public MaterialShowcaseView show() {
            view.show();
            return view;
        }
    }
}
