/*
 * Reacts to a card's focus changes: invoke unwraps the Boolean argument and setFocused swaps the
 * row's look. Gaining focus hides the container, selects the name view and paints the card
 * colorAccent, and losing focus reverses each step with colorPrimary. Each instance holds one
 * bound row's views, so VodAdapter builds a new one on every bind.
 */
package app.vod.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvenor.app.data.model.movie.MoviesModel;
import com.touro55vods.xtreme.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VodFocusAction extends Lambda implements Function1 {
   public final VodAdapter adapter;
   public final MoviesModel model;
   public final View container;
   public final TextView nameView;
   public final View itemView;

   public VodFocusAction(VodAdapter adapter, MoviesModel model, View container, TextView nameView, View itemView) {
      super(1);
      this.adapter = adapter;
      this.model = model;
      this.container = container;
      this.nameView = nameView;
      this.itemView = itemView;
   }

   @Override
   public Object invoke(Object hasFocus) {
      // The argument must be a Boolean; anything else throws ClassCastException.
      this.setFocused(((Boolean)hasFocus).booleanValue());
      return Unit.INSTANCE;
   }

   private void setFocused(boolean hasFocus) {
      Objects.requireNonNull(adapter);
      if (hasFocus) {
         container.setVisibility(View.GONE);
         nameView.setSelected(true);
         itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
      } else {
         container.setVisibility(View.VISIBLE);
         nameView.setSelected(false);
         itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
      }

   }
}
