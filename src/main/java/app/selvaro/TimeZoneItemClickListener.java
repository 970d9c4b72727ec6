/*
 * Item-click handler for the time-zone list. It reads the tapped row's label, finds its index in
 * the dialog's full list, reports both to the dialog's listener and then dismisses the dialog.
 */
package app.selvaro;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.touro55vods.xtreme.R;

public class TimeZoneItemClickListener implements AdapterView.OnItemClickListener {
    public final TimeZoneDialog dialog;

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView label = (TextView) view.findViewById(R.id.text1);

        // The comparison ignores case and the last matching name wins. With no match,
        // selectedIndex keeps its old value.
        for (int index = 0; index < this.dialog.items.size(); ++index) {
            if (label.getText().toString().equalsIgnoreCase(this.dialog.items.get(index).toString())) {
                this.dialog.selectedIndex = index;
            }
        }

        this.dialog.listener.saveTimeZone(label.getText().toString(), this.dialog.selectedIndex);
        this.dialog.dismiss();
    }

    public TimeZoneItemClickListener(TimeZoneDialog dialog) {
        this.dialog = dialog;
    }
}
