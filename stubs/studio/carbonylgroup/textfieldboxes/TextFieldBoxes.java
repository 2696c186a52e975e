// Stand-in for the TextFieldBoxes library (not served here): a box with a label above and an error line below its text field.
package studio.carbonylgroup.textfieldboxes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextFieldBoxes extends LinearLayout {
    private final TextView labelView;
    private final FrameLayout panel;
    private final TextView errorView;
    private EditText editText;
    private SimpleTextChangedWatcher textChangeWatcher;

    public TextFieldBoxes(Context context) {
        this(context, null);
    }

    public TextFieldBoxes(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextFieldBoxes(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        labelView = new TextView(context);
        panel = new FrameLayout(context);
        panel.setOnClickListener(v -> {
            if (editText != null) editText.requestFocus();
        });
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        errorView.setVisibility(GONE);
        super.addView(labelView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(panel, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        super.addView(errorView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The label may be given in a layout as android:hint.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        CharSequence label = a.getText(0);
        a.recycle();
        // Only android:hint is read here; the library's own attributes, such as app:labelText and
        // app:helperText, have no effect.
        setLabelText(label == null ? "" : label.toString());
    }

    /** Children from a layout go into the panel, the first text field among them becomes the box's field. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        panel.addView(child, params == null ? new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) : new FrameLayout.LayoutParams(params));
        if (editText == null && child instanceof EditText) {
            editText = (EditText) child;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An edit by the user clears the error shown for the old text.
                    if (editText.hasFocus())
                        removeError();
                    if (textChangeWatcher != null)
                        textChangeWatcher.onTextChanged(s.toString(), editText.hasFocus());
                }
            });
        }
    }

    public void setLabelText(String labelText) {
        labelView.setText(labelText);
        labelView.setVisibility(labelText == null || labelText.isEmpty() ? GONE : VISIBLE);
    }

    public void setError(String errorText, boolean giveFocus) {
        errorView.setText(errorText);
        errorView.setVisibility(VISIBLE);
        if (giveFocus && editText != null)
            editText.requestFocus();
    }

    public void removeError() {
        errorView.setText("");
        errorView.setVisibility(GONE);
    }

    /** The clickable box that holds the text field. */
    public View getPanel() {
        return panel;
    }

    public void setSimpleTextChangeWatcher(SimpleTextChangedWatcher watcher) {
        textChangeWatcher = watcher;
    }
}
