/*
 * Sizes the player picker when it is shown and makes its VLC and Exo rows focusable, including in
 * touch mode, for every device type. Unlike the language picker it has no mobile branch, so phones
 * also get the 450 dp width.
 */
package app.ui.settings.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import com.touro55vods.xtreme.R;

import java.util.Objects;

public final class PlayerPickerShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog alertDialog;
    public final SettingsDialog settingsDialog;
    public final View view;

    public PlayerPickerShowListener(SettingsDialog settingsDialog, View view, AlertDialog alertDialog) {
        this.settingsDialog = settingsDialog;
        this.view = view;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Objects.requireNonNull(settingsDialog);
        LinearLayout vlcLayout = (LinearLayout) view.findViewById(R.id.tv_vlc);
        ImageView vlcIcon = (ImageView) view.findViewById(R.id.img_vlc);
        LinearLayout exoLayout = (LinearLayout) view.findViewById(R.id.tv_exo);
        ImageView exoIcon = (ImageView) view.findViewById(R.id.img_exo);
        // The height wraps the content.
        alertDialog.getWindow().setLayout(settingsDialog.dpToPx(450), ViewGroup.LayoutParams.WRAP_CONTENT);
        // setFocusableInTouchMode lets the rows hold focus even while the device is in touch mode,
        // not only during key navigation.
        vlcLayout.setFocusable(true);
        vlcLayout.setFocusableInTouchMode(true);
        exoLayout.setFocusable(true);
        exoLayout.setFocusableInTouchMode(true);
    }
}
