/*
 * The PIN is held only in the pin string. onNumberClicked and onDeleteClicked are the keypad's
 * only ways to change it, and each updates the attached dots before calling the listener.
 * KeypadAdapter lays out twelve cells in a three-column grid. NumberViewHolder turns a position
 * into its digit, while the delete cell has its own layout and holder.
 */
package com.telvodor.geld.ui.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.databinding.PinlockLayoutDeleteItemBinding;
import com.telvodor.geld.databinding.PinlockLayoutNumberItemBinding;

/**
 * Number pad for a 4-digit PIN: keys 1 to 9, then an empty cell, 0 and delete, three to a row.
 * Every change of the PIN goes to the listener's onPinChange; reaching 4 digits also calls
 * onComplete, and deleting the last digit also calls onEmpty. Digits past the fourth are ignored
 * until resetPinLockView.
 */
public class PinLockView extends RecyclerView {

    private static final int PIN_LENGTH = 4;
    private static final int COLUMNS = 3;
    /**
     * Positions 0 to 8 are digits 1 to 9, position 9 is blank, 10 is 0 and 11 is delete, which
     * gives four rows of three.
     */
    private static final int KEY_COUNT = 12;
    private static final int POSITION_EMPTY = 9;
    private static final int POSITION_ZERO = 10;
    private static final int POSITION_DELETE = 11;
    private static final int VIEW_TYPE_NUMBER = 0;
    private static final int VIEW_TYPE_DELETE = 1;

    /**
     * Grows by one digit at a time and never goes past PIN_LENGTH.
     */
    private String pin = "";
    private PinLockListener pinLockListener;
    private IndicatorDots indicatorDots;

    public PinLockView(@NonNull Context context) {
        this(context, null);
    }

    public PinLockView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinLockView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new GridLayoutManager(context, COLUMNS));
        setAdapter(new KeypadAdapter());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        this.pinLockListener = pinLockListener;
    }

    /**
     * The dots show as many filled dots as digits entered from now on.
     */
    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        // Setting the length and the current count here lets the dots be attached after digits
        // were entered. For example, with 2 digits already entered, the first two dots start
        // filled.
        this.indicatorDots = indicatorDots;
        indicatorDots.setPinLength(PIN_LENGTH);
        indicatorDots.updateDots(pin.length());
    }

    /**
     * Clears the PIN without calling the listener, e.g. after a wrong PIN.
     */
    public void resetPinLockView() {
        pin = "";
        updateDots();
    }

    private void onNumberClicked(int number) {
        if (pin.length() >= PIN_LENGTH) {
            return;
        }
        pin = pin + number;
        updateDots();
        // The dots update even without a listener, so the pad still shows progress before
        // setPinLockListener is called.
        if (pinLockListener == null) {
            return;
        }
        pinLockListener.onPinChange(pin.length(), pin);
        // onComplete fires right after onPinChange for the same four-digit PIN, and only once per
        // fill, because further digits return early.
        if (pin.length() == PIN_LENGTH) {
            pinLockListener.onComplete(pin);
        }
    }

    private void onDeleteClicked() {
        // Delete on an empty PIN does nothing at all: no onPinChange and no onEmpty.
        if (pin.isEmpty()) {
            return;
        }
        pin = pin.substring(0, pin.length() - 1);
        updateDots();
        if (pinLockListener == null) {
            return;
        }
        pinLockListener.onPinChange(pin.length(), pin);
        // onEmpty fires only on the delete that removes the last digit, going from 1 digit to 0;
        // resetPinLockView never triggers it.
        if (pin.isEmpty()) {
            pinLockListener.onEmpty();
        }
    }

    private void updateDots() {
        if (indicatorDots != null) {
            indicatorDots.updateDots(pin.length());
        }
    }

    private class KeypadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Only position 11 uses the delete layout. The blank cell reuses the number layout and
            // is hidden in bind.
            return position == POSITION_DELETE ? VIEW_TYPE_DELETE : VIEW_TYPE_NUMBER;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == VIEW_TYPE_DELETE) {
                PinlockLayoutDeleteItemBinding binding = PinlockLayoutDeleteItemBinding.inflate(inflater, parent, false);
                // The delete click does not depend on position, so its listener is set once at
                // creation. The holder is an empty anonymous subclass because
                // RecyclerView.ViewHolder is abstract.
                binding.button.setOnClickListener(v -> onDeleteClicked());
                return new RecyclerView.ViewHolder(binding.getRoot()) {};
            }
            return new NumberViewHolder(PinlockLayoutNumberItemBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The delete holder has nothing that depends on position, so only number holders are
            // bound.
            if (holder instanceof NumberViewHolder) {
                ((NumberViewHolder) holder).bind(position);
            }
        }

        @Override
        public int getItemCount() {
            return KEY_COUNT;
        }
    }

    private class NumberViewHolder extends RecyclerView.ViewHolder {

        private final PinlockLayoutNumberItemBinding binding;

        NumberViewHolder(PinlockLayoutNumberItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position) {
            // The cell left of 0 stays empty.
            if (position == POSITION_EMPTY) {
                // INVISIBLE rather than GONE keeps the cell's space, so 0 stays in the middle
                // column. The listener is cleared so that a holder recycled from a digit cell no
                // longer enters that digit.
                binding.button.setVisibility(View.INVISIBLE);
                binding.button.setOnClickListener(null);
                return;
            }
            // For example, position 4 shows 5 and position 10 shows 0.
            int number = position == POSITION_ZERO ? 0 : position + 1;
            binding.button.setVisibility(View.VISIBLE);
            binding.button.setText(String.valueOf(number));
            binding.button.setOnClickListener(v -> onNumberClicked(number));
        }
    }
}
