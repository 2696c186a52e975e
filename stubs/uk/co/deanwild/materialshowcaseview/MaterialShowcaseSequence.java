// Stand-in for the MaterialShowcaseView library (not served here): hints shown one after another, the whole sequence once per id.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, which saves its place and resumes a half-seen sequence at the next item,
 * this stub restarts from the first item and takes only the delay from the config.
 */
public class MaterialShowcaseSequence {
    private final Activity activity;
    private final String sequenceId;
    private final List<MaterialShowcaseView.Builder> items = new ArrayList<>();
    private ShowcaseConfig config = new ShowcaseConfig();

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(View target, String content, String dismissText) {
        items.add(new MaterialShowcaseView.Builder(activity)
                .setTarget(target)
                .setContentText(content)
                .setDismissText(dismissText));
        return this;
    }

    /** Shows the items in order, each after the previous is dismissed; once all are seen the sequence is not shown again. */
    public void start() {
        if (items.isEmpty() || MaterialShowcaseView.wasShown(activity, sequenceId))
            return;
        showItem(0);
    }

    private void showItem(int index) {
        MaterialShowcaseView.Builder item = items.get(index);
        MaterialShowcaseView view = item.setDelay((int) config.getDelay()).show();
        view.setOnDismiss(() -> {
            if (index + 1 < items.size())
                showItem(index + 1);
            else
                MaterialShowcaseView.markShown(activity, sequenceId);
        });
    }
}
