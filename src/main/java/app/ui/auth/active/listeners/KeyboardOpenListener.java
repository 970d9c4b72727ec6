/*
 * Opens the on-screen keyboard dialog with the current code text already filled in. The dialog
 * returns the typed text through a KeyboardTextReceiver, which writes it back to the same field.
 */
package app.ui.auth.active.listeners;

import android.view.View;
import android.widget.TextView;

import com.velvenor.app.ui.auth.active.AuthActiveActivity;
import com.velvenor.app.ui.keyboard.KeyboardDF;
import com.touro55vods.xtreme.R;

public final class KeyboardOpenListener implements View.OnClickListener {
  public final AuthActiveActivity activity;

  public KeyboardOpenListener(AuthActiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    KeyboardDF.newInstance(((TextView)activity.findViewById(R.id.activeEt)).getText().toString(), new KeyboardTextReceiver(activity)).show(activity.getSupportFragmentManager(), null);
  }
}
