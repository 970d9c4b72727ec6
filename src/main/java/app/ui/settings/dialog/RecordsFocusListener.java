/*
 * Focus handler for one recordings row. It swaps the row's background between item_record_focus
 * and item_record_normal as the row gains or loses focus, loading the drawable through the
 * adapter's context.
 */
package app.ui.settings.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.velvenor.app.data.model.RecordedVideos;
import com.velvenor.app.ui.newSettings.AdapterRecords;
import com.velvenor.app.ui.newSettings.SettingsDialog;
import com.touro55vods.xtreme.R;

import java.util.Objects;

public final class RecordsFocusListener implements View.OnFocusChangeListener {
    public final AdapterRecords adapter;
    public final int position;
    public final AdapterRecords.MoviesViewHolder holder;
    public final RecordedVideos records;

    public RecordsFocusListener(AdapterRecords adapter, AdapterRecords.MoviesViewHolder moviesViewHolder, RecordedVideos recordedVideos, int position) {
        this.adapter = adapter;
        this.holder = moviesViewHolder;
        this.records = recordedVideos;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Objects.requireNonNull(adapter);
        LinearLayout linearLayout = holder.itemRecords;
        Context context = adapter.context;
        int backgroundRes = R.drawable.item_record_normal;
        // Losing focus restores item_record_normal, so a row never keeps the focus look after
        // focus leaves it.
        if (hasFocus) {
            backgroundRes = R.drawable.item_record_focus;
        }
        linearLayout.setBackground(context.getDrawable(backgroundRes));
        // Throws NullPointerException if the adapter's clickListener is null, and
        // ClassCastException if it is not a SettingsDialog.
        Objects.requireNonNull((SettingsDialog) adapter.clickListener);
    }
}
