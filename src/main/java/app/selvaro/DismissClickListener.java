/*
 * Click listener that closes its TimeZoneDialog, which also hides the soft keyboard first.
 */
package app.selvaro;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final TimeZoneDialog dialog;

    public void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissClickListener(TimeZoneDialog dialog) {
        this.dialog = dialog;
    }
}
