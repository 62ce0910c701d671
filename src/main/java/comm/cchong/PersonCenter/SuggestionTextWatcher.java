/*
 * Keeps the suggestion submit button enabled only while a satisfaction value is set and the text
 * is non-empty.
 */
package comm.cchong.PersonCenter;

import android.text.Editable;
import android.text.TextWatcher;

class SuggestionTextWatcher implements TextWatcher {
    final SuggestionActivity activity;

    SuggestionTextWatcher(SuggestionActivity suggestionActivity) {
        this.activity = suggestionActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // A mSatisfaction of -1 means none is chosen; because this runs only on text edits,
        // picking a value later does not re-enable the button here.
        if (this.activity.mSatisfaction == -1) {
            this.activity.mSubmitButton.setEnabled(false);
        } else if (charSequence.toString().isEmpty()) {
            this.activity.mSubmitButton.setEnabled(false);
        } else {
            this.activity.mSubmitButton.setEnabled(true);
        }
    }
}
