/*
 * Reformats the text of an EditText after every edit with ApplicationUtils.formatInput, and
 * remembers the formatted result in lastText.
 */
package app.forms;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import app.util.ApplicationUtils;

/**
 * InputFormatWatcher class reformats the text of its EditText after each change.
 */
public class InputFormatWatcher implements TextWatcher {

    public EditText editText;
    public String lastText = "";

    public InputFormatWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Skips the logging when the change only reproduces the last formatted text.
        if (s.toString().equals(lastText)) return;

        Log.d("check", "start " + start);
        Log.d("check", "before " + before);
        Log.d("check", "count " + count);

    }


    @Override
    public void afterTextChanged(Editable s) {

        if (s.toString().equals(lastText)) return;

        String number = s.toString();
        String formatted = ApplicationUtils.formatInput(number);

        // lastText is set before the text is written back, so if writing it fires this watcher
        // again, both equality checks return early and no loop follows.
        lastText = formatted;
        ApplicationUtils.setFormattedText(editText, formatted);

    }
}
