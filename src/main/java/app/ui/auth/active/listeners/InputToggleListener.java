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
    AuthActiveActivity activity = this.activity;
    // Switches between the read-only code field and the editable one.
    boolean visibility = ((TextView)activity.findViewById(R.id.activeEt)).getVisibility() == 0;
    TextView textView = (TextView)activity.findViewById(R.id.activeEt);
    if(visibility) {
      textView.setVisibility(8);
      EditText editText = (EditText)activity.findViewById(R.id.activeEt2);
      editText.setVisibility(0);
    } else {
      textView.setVisibility(0);
      EditText editText = (EditText)activity.findViewById(R.id.activeEt2);
      editText.setVisibility(8);
    }
  }
}
