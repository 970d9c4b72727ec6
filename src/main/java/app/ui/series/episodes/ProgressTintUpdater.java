/*
 * Called with a focus flag for one episode card. On focus gain it reports the card's position
 * through the adapter's onItemSelected, then tints the card's plain progress bar.
 */
package app.ui.series.episodes;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressTintUpdater extends Lambda implements Function1 {
    public final EpisodeAdapter adapter;
    public final int position;
    public final ProgressBar progressBar;

    public ProgressTintUpdater(EpisodeAdapter adapter, int position, ProgressBar progressBar) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.progressBar = progressBar;
    }

    // White tint while the item is focused, red otherwise
    @Override
    public Object invoke(Object obj) {
        int color;
        // Only focus gain is reported; losing focus just recolours the bar.
        if ((Boolean) obj) {
            Function1 onItemSelected = this.adapter.onItemSelected;
            if (onItemSelected != null) {
                onItemSelected.invoke(Integer.valueOf(this.position));
            }
            color = Color.WHITE;
        } else {
            color = Color.RED;
        }
        // The tint is set on both branches, so each focus change leaves the bar in one of the two
        // colours.
        this.progressBar.setProgressTintList(ColorStateList.valueOf(color));
        return Unit.INSTANCE;
    }
}
