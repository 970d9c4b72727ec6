/*
 * Holds the state for a searchable time-zone picker: the full list of names, the chosen index and
 * the TimeZoneSaver to report to. Its inner adapter shows a filtered view of the list. Tapping a
 * row looks the name up in the full list, reports the name and index to listener, then dismiss
 * hides the keyboard and closes the AlertDialog if one is set. listener must be set before a row
 * is tapped.
 */
package app.selvaro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.touro55vods.xtreme.R;

import java.util.ArrayList;
import java.util.List;

public class TimeZoneDialog {
   /**
    * This is an index into the full items list, not the filtered one. It keeps its previous value
    * when a tapped name has no match.
    */
   public int selectedIndex;
   public String closeLabel;
   public boolean cancellable;
   public boolean focusSearch;
   public ArrayList<String> items;
   public TimeZoneSaver listener;
   public AlertDialog dialog;
   public Activity activity;

   public void dismiss() {
      // Any failure while hiding the keyboard, such as getCurrentFocus returning null, is
      // swallowed so the dialog still closes.
      try {
         InputMethodManager inputMethodManager = (InputMethodManager)this.activity.getSystemService("input_method");
         inputMethodManager.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      } catch (Exception ignored) {
      }

      if(this.dialog != null) {
         this.dialog.dismiss();
      }

   }

   public TimeZoneDialog(Activity activity, final ArrayList<String> items, String title, int style, final String closeLabel) {
      this.closeLabel = "Close";
      this.cancellable = false;
      this.focusSearch = false;

      this.items = items;
      this.activity = activity;
      this.closeLabel = closeLabel;
   }

   public class TimeZoneAdapter extends BaseAdapter implements Filterable {
       public List<String> originalItems;
       public List<String> items;
       public TimeZoneFilter filter;
       public LayoutInflater inflater;

      public int getCount() {
         return this.items.size();
      }

      public Object getItem(int position) {
         return this.items.get(position);
      }

      public long getItemId(int position) {
         return position;
      }

      public View getView(int position, View convertView, ViewGroup parent) {
          final TimeZoneAdapter.ItemViewHolder itemViewHolder;
          final View itemView;
         if(convertView == null) {
            // Only a newly inflated row gets a click listener, and recycled rows keep theirs. The
            // listener reads the label's text at click time, so it reports whatever name the row
            // shows at that moment.
            itemView = this.inflater.inflate(R.layout.items_view, null);
             itemViewHolder = new TimeZoneAdapter.ItemViewHolder();
             itemViewHolder.label = (TextView) itemView.findViewById(R.id.text1);
             itemViewHolder.label.setOnClickListener(new View.OnClickListener() {
                 public void onClick(View view) {
                     // The name is matched case-insensitively against the dialog's full list, so
                     // the index is in unfiltered terms. With items ["UTC", "GMT"] filtered down
                     // to "GMT", tapping it gives index 1. If names repeat, the last match wins.
                     for (int index = 0; index < TimeZoneDialog.this.items.size(); ++index) {
                         if (itemViewHolder.label.getText().toString().equalsIgnoreCase(TimeZoneDialog.this.items.get(index))) {

                             TimeZoneDialog.this.selectedIndex = index;
                         }
                     }

                     TimeZoneDialog.this.listener.saveTimeZone(itemViewHolder.label.getText().toString(), TimeZoneDialog.this.selectedIndex);
                     TimeZoneDialog.this.dismiss();
                 }
             });
             itemView.setTag(itemViewHolder);
         } else {
            itemViewHolder = (TimeZoneAdapter.ItemViewHolder)convertView.getTag();
            itemView = convertView;
         }

         // The label text is set on every bind, whether the row is new or recycled.
         itemViewHolder.label.setText(this.items.get(position));
         return itemView;
      }

      public Filter getFilter() {
         return this.filter;
      }

      /**
       * Both lists start as the same object. publishResults later replaces items with a new
       * filtered list while originalItems stays put, so each query filters the complete set.
       */
      public TimeZoneAdapter(Context context, List<String> items) {
         this.originalItems = null;
         this.items = null;
         this.filter = this.new TimeZoneFilter();
         this.items = items;
         this.originalItems = items;
         this.inflater = LayoutInflater.from(context);
      }

       public class ItemViewHolder {

           public TextView label;

           public ItemViewHolder() {
           }
       }

      public class TimeZoneFilter extends Filter {
         public Filter.FilterResults performFiltering(CharSequence charSequence) {
            // Matching is a case-insensitive substring test, so "par" matches "Europe/Paris". An
            // empty query matches every item.
            String query = charSequence.toString().toLowerCase();
            Filter.FilterResults results = new Filter.FilterResults();
            List<String> list = TimeZoneAdapter.this.originalItems;
            int itemCount = list.size();
            final ArrayList filteredList = new ArrayList(itemCount);

            for (int index = 0; index < itemCount; index++) {
               String item = list.get(index);
               if (item.toLowerCase().contains(query)) {
                  filteredList.add(item);
               }
            }

            results.values = filteredList;
            results.count = filteredList.size();
            return results;
         }

         public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
            // Swapping the list and notifying makes getCount, getItem and getView work only on the
            // matches.
            TimeZoneAdapter.this.items = (ArrayList) filterResults.values;
            TimeZoneAdapter.this.notifyDataSetChanged();
         }
      }
   }
}
