/*
 * Passes each emitted category list unchanged to the player's setCategories, even when it is null.
 */
package app.ui.live.helper;

import androidx.lifecycle.Observer;

import com.velvenor.app.ui.live.LiveZalPlayer;

import java.util.List;

public final class CategoriesObserver implements Observer<List> {

    public final LiveZalPlayer player;

    public CategoriesObserver(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public final void onChanged(List categories) {

        player.setCategories(categories);
    }

}
