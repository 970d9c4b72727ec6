/*
 * Toggles the activation code entry between the read-only text field and the editable field. After
 * each click exactly one of the two is visible.
 */
package app.ui.auth.active.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvenor.app.ui.auth.active.AuthActiveActivity;
import com.touro55vods.xtreme.R;

public final class InputToggleListener implements View.OnClickListener {
  public final AuthActiveActivity activity;

  public InputToggleListener(AuthActiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // Switches between the read-only code field and the editable one.
    boolean codeShown = ((TextView)activity.findViewById(R.id.activeEt)).getVisibility() == View.VISIBLE;
    TextView textView = (TextView)activity.findViewById(R.id.activeEt);
    // Any state other than VISIBLE, including INVISIBLE, counts as hidden and brings back the
    // read-only field.
    if(codeShown) {
      textView.setVisibility(View.GONE);
      EditText editText = (EditText)activity.findViewById(R.id.activeEt2);
      editText.setVisibility(View.VISIBLE);
    } else {
      textView.setVisibility(View.VISIBLE);
      EditText editText = (EditText)activity.findViewById(R.id.activeEt2);
      editText.setVisibility(View.GONE);
    }
  }
}
