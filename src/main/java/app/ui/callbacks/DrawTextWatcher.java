package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.activity.DrawActivity;

public final class DrawTextWatcher implements TextWatcher {
    public final DrawActivity activity;

    public DrawTextWatcher(DrawActivity draw) {
        this.activity = draw;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Copies the whole edit field into the text sticker after each change. It reads the field, not
     * the passed Editable.
     */
    public void afterTextChanged(Editable edit) {
        String str = activity.mDataBinding.etDrawText.getText().toString();
        activity.mDataBinding.txtStickerView.setText(str);
    }
}
