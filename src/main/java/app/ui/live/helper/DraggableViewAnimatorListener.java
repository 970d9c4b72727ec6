package app.ui.live.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.velvenor.app.ui.live.LiveZalPlayer;

/**
 * Shows the draggable view when its animation starts and applies the stored
 * position if both coordinates are set.
 */
public class DraggableViewAnimatorListener extends AnimatorListenerAdapter {
    public final LiveZalPlayer player;

    public DraggableViewAnimatorListener(LiveZalPlayer player) {
        this.player = player;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        player.draggableView.setVisibility(View.VISIBLE);
        // A stored coordinate of exactly 0 counts as unset. If either one is 0, the view keeps its
        // layout position.
        if (player.preferencesHelper.getRowX() == 0f
                || player.preferencesHelper.getRowY() == 0f) return;
        player.draggableView.setY(player.preferencesHelper.getRowY());
        player.draggableView.setX(player.preferencesHelper.getRowX());
    }
}
