/*
 * Runnable that gets the input method service through the dialog's activity and asks it to show
 * the soft keyboard for one EditText, with no extra flags.
 */
package app.selvaro;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ShowKeyboardTask implements Runnable {
   public final TimeZoneDialog dialog;
   public final EditText editText;

   public void run() {
      ((InputMethodManager) this.dialog.activity.getSystemService("input_method")).showSoftInput(this.editText, 0);
   }

   public ShowKeyboardTask(TimeZoneDialog dialog, EditText editText) {
      this.dialog = dialog;
      this.editText = editText;
   }
}
