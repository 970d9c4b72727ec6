/*
 * Sets up the language picker when it is shown. It sizes the window by device type, marks the
 * stored language with its check icon and focus, and attaches a click listener to each of the two
 * rows. The row found under R.id.tv_arabic stands for "pt", and the row under R.id.tv_english
 * stands for every other stored value. Choosing a language is left to EnglishLanguageClickListener
 * and PortugueseLanguageClickListener, which both receive the settings dialog and the AlertDialog.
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

public final class LanguagePickerShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog alertDialog;
    public final SettingsDialog settingsDialog;
    public final View view;

    public LanguagePickerShowListener(SettingsDialog settingsDialog, View view, AlertDialog alertDialog) {
        this.settingsDialog = settingsDialog;
        this.view = view;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Objects.requireNonNull(settingsDialog);
        LinearLayout portugueseLayout = (LinearLayout) view.findViewById(R.id.tv_arabic);
        ImageView portugueseIcon = (ImageView) view.findViewById(R.id.img_arabic);
        LinearLayout englishLayout = (LinearLayout) view.findViewById(R.id.tv_english);
        ImageView englishIcon = (ImageView) view.findViewById(R.id.img_english);
        // Mobile gets a 350 dp wide window. Other device types get 450 dp, and their rows are made
        // focusable so the focus requests below can land on them.
        if (settingsDialog.deviceType.equals("mobile")) {
            alertDialog.getWindow().setLayout(settingsDialog.dpToPx(350), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            alertDialog.getWindow().setLayout(settingsDialog.dpToPx(450), ViewGroup.LayoutParams.WRAP_CONTENT);
            portugueseLayout.setFocusable(true);
            portugueseLayout.setFocusableInTouchMode(true);
            englishLayout.setFocusable(true);
            englishLayout.setFocusableInTouchMode(true);
        }
        // Only the exact value "pt" selects the tv_arabic row; any other language, e.g. "en" or
        // "es", marks the English row.
        if (settingsDialog.session.getLanguage().equals("pt")) {
            // Exactly one check icon shows.
            portugueseIcon.setVisibility(View.VISIBLE);
            englishIcon.setVisibility(View.GONE);
            portugueseLayout.requestFocus();
        } else {
            portugueseIcon.setVisibility(View.GONE);
            englishIcon.setVisibility(View.VISIBLE);
            englishLayout.requestFocus();
        }
        englishLayout.setOnClickListener(new EnglishLanguageClickListener(settingsDialog, alertDialog));
        portugueseLayout.setOnClickListener(new PortugueseLanguageClickListener(settingsDialog, alertDialog));
    }
}
