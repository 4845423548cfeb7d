package com.a3733.gamebox.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Mirrors the typed text into the picker hint and tells the listener whether the field is empty.
 */
class InputTextWatcher implements TextWatcher {

    final InputLayout layout;

    InputTextWatcher(InputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        layout.hintTextView.setText(s);
        if (layout.inputChangedListener != null) {
            layout.inputChangedListener.onInputChanged(s.length() > 0);
        }
    }
}
