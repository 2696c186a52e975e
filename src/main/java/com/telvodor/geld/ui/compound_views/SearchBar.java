/*
 * A search field that passes each text change to a callback given in initialize. initialize
 * inflates the layout, so clear and the listener depend on it having run first.
 */
package com.telvodor.geld.ui.compound_views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.telvodor.geld.R;
import com.telvodor.geld.databinding.SearchBarBinding;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.StringUtils;

import java.util.function.Function;

public class SearchBar extends LinearLayout {
    AttributeSet attributeSet;
    SearchBarBinding binding;

    /**
     * Clearing a non-empty field reports a non-zero "before" count, so the callback still runs
     * with empty text.
     */
    public void clear() {
        binding.etSearch.setText("");
    }

    public SearchBar(Context context) {
        super(context);
        attributeSet = null;
    }

    public SearchBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.attributeSet = attributeSet;
    }

    public SearchBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.attributeSet = attributeSet;
    }

    public SearchBar(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.attributeSet = attributeSet;
    }

    /**
     * The callback's return value is ignored; only its effect on each change matters.
     */
    public void initialize(Function<CharSequence, Void> func, BaseActivity activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.search_bar, this, true);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isEmpty = StringUtils.isEmpty(s.toString());
                // The skip needs all three counts to be zero and the text empty; any real edit,
                // deleting back to empty included, reaches func.
                if (isEmpty && start == 0 && before == 0 && count == 0) {
                    // To prevent searching when computation happens initially.
                } else
                    func.apply(s);
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
