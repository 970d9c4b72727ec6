/*
 * MotionLayout listener that, while the poster transitions run, swaps in the activity's backdrop
 * bitmap and turns the action buttons' focusability on or off. Only onTransitionChange does any
 * work. It reads the activity's backdrop, scrolling direction and last key code, and does nothing
 * at all while backdrop is null, including the focus handling.
 */
package app.ui.series.binding;

import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.touro55vods.xtreme.R;
import com.velvenor.app.ui.series.SeriesActivity;

public final class PosterTransitionListener implements MotionLayout.TransitionListener {
    public final SeriesActivity activity;

    public PosterTransitionListener(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionStarted(MotionLayout layout, int startId, int endId) {
    }

    @Override
    public void onTransitionChange(MotionLayout layout, int startId, int endId, float progress) {
        boolean edgeReached = true;
        if (this.activity.backdrop != null) {
            if (!(progress == 0.0f)) {
                // edgeReached ends up true only at progress 0 or exactly 1. The three-way
                // comparison yields 0 only for equality, so progress 0.5 or 1.2 gives false.
                edgeReached = ((progress > 1.0f ? 1 : (progress == 1.0f ? 0 : -1)) == 0);
            }
            if (edgeReached && (endId == R.id.end || endId == com.touro55vods.xtreme.R.id.end2
                    || endId == com.touro55vods.xtreme.R.id.endB || endId == com.touro55vods.xtreme.R.id.end2B)) {
                // When scrolling down, itemImage is picked unless the last key was DPAD_RIGHT.
                // Otherwise, itemImage is picked only after DPAD_LEFT, and itemImage2 in every
                // other case.
                ImageView imageView = (this.activity.scrollingDown ? this.activity.lastKeyCode != KeyEvent.KEYCODE_DPAD_RIGHT : this.activity.lastKeyCode == KeyEvent.KEYCODE_DPAD_LEFT)
                        ? (ImageView) this.activity.findViewById(com.touro55vods.xtreme.R.id.itemImage)
                        : (ImageView) this.activity.findViewById(com.touro55vods.xtreme.R.id.itemImage2);
                imageView.setImageBitmap(this.activity.backdrop);
            }
            // Reaching the end of the end3 transition makes the three buttons focusable and moves
            // focus to the play button.
            if (progress == 1.0f && endId == com.touro55vods.xtreme.R.id.end3) {
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.playBtn)).setFocusable(true);
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.trailerBtn)).setFocusable(true);
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.addToFavorite)).setFocusable(true);
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.playBtn)).requestFocus();
            }
            // From here on, edgeReached means progress is exactly 0, that is, the end3 transition
            // is back at its start.
            if (progress != 0.0f) {
                edgeReached = false;
            }
            // At the start of end3, the buttons lose both focus modes, so D-pad navigation cannot
            // land on them.
            if (edgeReached && endId == com.touro55vods.xtreme.R.id.end3) {
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.playBtn)).setFocusable(false);
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.playBtn)).setFocusableInTouchMode(false);
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.trailerBtn)).setFocusable(false);
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.trailerBtn)).setFocusableInTouchMode(false);
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.addToFavorite)).setFocusable(false);
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.addToFavorite)).setFocusableInTouchMode(false);
            }
        }
    }

    @Override
    public void onTransitionCompleted(MotionLayout layout, int currentId) {
    }

    @Override
    public void onTransitionTrigger(MotionLayout layout, int triggerId, boolean positive, float progress) {
    }
}
