package app.ui.settings.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvenor.app.ui.newSettings.AdapterRecords;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import com.touro55vods.xtreme.R;

import java.util.List;
import java.util.Objects;

/**
 * Runs with the loaded records, shows them in a dialog when there are any, and otherwise shows a
 * toast.
 */
public final class RecordsDialogRunnable implements Runnable {
    public final RecordsLoader.LoadThread host;
    public final List records;

    public RecordsDialogRunnable(RecordsLoader.LoadThread host, List records) {
        this.host = host;
        this.records = records;
    }

    @Override
    public final void run() {
        RecordsLoader.LoadThread loadThread = this.host;
        List recordList = this.records;
        SettingsDialog settingsDialog = loadThread.this$0.settingsDialog;
        int i = SettingsDialog.REQUEST_CODE;
        Objects.requireNonNull(settingsDialog);
        // With an empty list no dialog or adapter is built and the empty_records toast is shown
        // instead.
        if (recordList.size() > 0) {
            View view = LayoutInflater.from(settingsDialog.o0()).inflate(R.layout.recordes_layout_tv, null);
            d.b.c.g_2.a builder = new d.b.c.g_2.a(settingsDialog.o0());
            builder.b(view);
            Dialog recordsDialog = builder.a();
            // The transparent window background lets the inflated layout's own shape show.
            recordsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            ((RecyclerView) view.findViewById(R.id.rv_Records)).setAdapter(settingsDialog.adapterRecords = new AdapterRecords(recordList, settingsDialog.e(), settingsDialog));
            settingsDialog.adapterRecords.a_4.b();
            recordsDialog.show();
            return;
        }
        Toast.makeText(settingsDialog.e(), settingsDialog.o0().getResources().getString(R.string.empty_records), 0).show();
    }
}
