/*
 * Shows the recordings list, or a toast when there are none, using the settings dialog reached
 * through its RecordingsPermissionListener host. A non-empty list gets a new AlertDialog built
 * from R.layout.recordes_layout_tv, with a transparent window background and a new AdapterRecords.
 * That adapter is also stored in settingsDialog.recordsAdapter, so the settings dialog can reach
 * it later.
 */
package app.ui.settings.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.ui.newSettings.AdapterRecords;
import androidx.appcompat.app.AlertDialog;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import com.touro55vods.xtreme.R;

import java.util.List;
import java.util.Objects;

public final class RecordsDialogRunnable implements Runnable {
    public final RecordingsPermissionListener host;
    public final List records;

    public RecordsDialogRunnable(RecordingsPermissionListener host, List records) {
        this.host = host;
        this.records = records;
    }

    @Override
    public final void run() {
        SettingsDialog settingsDialog = host.settingsDialog;
        Objects.requireNonNull(settingsDialog);
        // The records list is handed to the adapter as is; an empty list only shows the
        // empty_records toast.
        if (records.size() > 0) {
            View view = LayoutInflater.from(settingsDialog.requireActivity()).inflate(R.layout.recordes_layout_tv, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(settingsDialog.requireActivity());
            builder.setView(view);
            Dialog recordsDialog = builder.create();
            recordsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ((RecyclerView) view.findViewById(R.id.rv_Records)).setAdapter(settingsDialog.recordsAdapter = new AdapterRecords(records, settingsDialog.getActivity(), settingsDialog));
            settingsDialog.recordsAdapter.notifyDataSetChanged();
            recordsDialog.show();
            // Returning here skips the empty-list toast below.
            return;
        }
        Toast.makeText(settingsDialog.getActivity(), settingsDialog.requireActivity().getResources().getString(R.string.empty_records), Toast.LENGTH_SHORT).show();
    }
}
