/*
 * Receives text from the keyboard dialog and replaces the contents of the read-only code field
 * with it, overwriting rather than appending.
 */
package app.ui.auth.active.listeners;

import android.widget.TextView;

import com.velvenor.app.ui.auth.active.AuthActiveActivity;
import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.touro55vods.xtreme.R;

public final class KeyboardTextReceiver implements KeyboardDF.InputListener {
  public final AuthActiveActivity activity;

  public KeyboardTextReceiver(AuthActiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onInput(String text) {
    ((TextView)activity.findViewById(R.id.activeEt)).setText(text);
  }
}
