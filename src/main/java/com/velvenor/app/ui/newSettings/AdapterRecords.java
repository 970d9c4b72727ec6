/*
 * Lists recorded videos in a RecyclerView, one item_records_tv row per entry. The adapter keeps
 * the caller's list and reads it on each count and bind, so a changed list appears only after the
 * adapter is notified. Each holder binds its views through ButterKnife, which finds
 * AdapterRecords$MoviesViewHolder_ViewBinding from the holder's class name; focus goes to
 * RecordsFocusListener and clicks go to openPlayerActivity.
 */
package com.velvenor.app.ui.newSettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvenor.app.data.model.RecordedVideos;
import app.ui.settings.dialog.RecordsFocusListener;
import com.touro55vods.xtreme.R;

import java.util.List;
import java.util.Objects;

public class AdapterRecords extends RecyclerView.Adapter {
    public List<RecordedVideos> records;
    public RecordClickListener clickListener;
    public Context context;

    public AdapterRecords(List<RecordedVideos> records, Context context, AdapterRecords.RecordClickListener
            recordClickListener) {
        this.records = records;
        this.context = context;
        clickListener = recordClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        return new AdapterRecords.MoviesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_records_tv, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoviesViewHolder recordHolder = (MoviesViewHolder) holder;
        RecordedVideos record = records.get(position);
        recordHolder.recordName.setText(record.getName());
        recordHolder.dateTV.setText(record.getDate());
        recordHolder.recordName.setSelected(true);
        recordHolder.recordImg.setImageBitmap(record.getImg());
        // A new focus listener is set on every bind, so a recycled row reports its current record
        // and position rather than the ones it showed before.
        recordHolder.itemRecords.setOnFocusChangeListener(new RecordsFocusListener(this, recordHolder, record, position));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Declares no methods; openPlayerActivity treats the listener as a SettingsDialog.
     */
    public interface RecordClickListener {
    }

    public class MoviesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemRecords)
        public LinearLayout itemRecords;
        @BindView(R.id.recordName)
        public TextView recordName;
        @BindView(R.id.dateTV)
        public TextView dateTV;
        @BindView(R.id.recordImg)
        public ImageView recordImg;

        public MoviesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.itemRecords)
        public void openPlayerActivity() {
            AdapterRecords adapter = AdapterRecords.this;
            RecordClickListener listener = adapter.clickListener;
            // getAdapterPosition gives the row's position at the moment of the click; a holder
            // that is no longer bound returns -1, and records.get then throws.
            RecordedVideos record = adapter.records.get(getAdapterPosition());
            // A null listener throws here, and a listener that is not a SettingsDialog fails the
            // cast with a ClassCastException.
            Objects.requireNonNull((SettingsDialog) listener);
        }
    }
}
