/*
 * Reacts to the end of motion-layout transitions on the player screen by hiding the panel the
 * finished transition moved away from; the progress, start and trigger callbacks are empty.
 */
package app.ui.player.listeners;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.touro55vods.xtreme.R;
import com.velvenor.app.ui.player.PlayerExo;

public class MotionLayoutStateListener implements MotionLayout.TransitionListener {

    public final PlayerExo player;

    public MotionLayoutStateListener(PlayerExo player) {
        this.player = player;
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        // At the start state the tools panel is hidden and focus returns to the play control. Both
        // checks run, so if play and pause were both visible, pause would request focus last and
        // keep it.
        if (currentId == R.id.start) {
            //ocultar controles
            player.toolsLayout2.setVisibility(View.GONE);
            //FOCO
            if (player.exo_play.getVisibility() == View.VISIBLE) {
                player.exo_play.requestFocus();
            }
            if (player.exo_pause.getVisibility() == View.VISIBLE) {
                player.exo_pause.requestFocus();
            }

        }
        // ToolsClickListener and ToolsFocusListener show the tools panel before driving the layout
        // here, so only the controls panel needs hiding.
        if (currentId == R.id.end) {
            //OCULTAR MENUS
            player.controlsLayout2.setVisibility(View.GONE);
        }
    }
}
