/*
 * Adjusts the movies screen when a MotionLayout transition reaches an end point. It puts the
 * activity's background bitmap into one of two image views, and turns focus on or off for the
 * play, trailer and favourite buttons. Only onTransitionChange does anything; the other three
 * callbacks are empty.
 */
package app.movies.list;

import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.touro55vods.xtreme.R;
import com.velvenor.app.ui.movies.MoviesActivity;

public final class MoviesMotionListener implements MotionLayout.TransitionListener {
    public final MoviesActivity activity;

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        boolean canShowImage = false;
        // With no background bitmap, nothing happens at all, including the button focus changes
        // below.
        if (this.activity.backgroundBitmap != null) {
            // Exact comparisons mean only the very start (0) or end (1) of a transition counts,
            // not frames in between.
            if (progress == 0.0f || progress == 1.0f) {
                canShowImage = true;
            }
            // For the four image transitions, the target depends on direction. When movingDown is
            // set, itemImage is used unless the last key was right. Otherwise, itemImage is used
            // only if the last key was left, and itemImage2 in every other case.
            if (canShowImage && (endId == R.id.end || endId == com.touro55vods.xtreme.R.id.end2
                    || endId == com.touro55vods.xtreme.R.id.endB || endId == com.touro55vods.xtreme.R.id.end2B)) {
                // 21 and 22 are the D-pad left and right key codes
                ((ImageView) ((this.activity.movingDown ? this.activity.lastKeyCode != KeyEvent.KEYCODE_DPAD_RIGHT : this.activity.lastKeyCode == KeyEvent.KEYCODE_DPAD_LEFT)
                        ? this.activity.findViewById(com.touro55vods.xtreme.R.id.itemImage)
                        : this.activity.findViewById(com.touro55vods.xtreme.R.id.itemImage2))).setImageBitmap(this.activity.backgroundBitmap);
            }
            // When the end3 transition has fully finished, the three buttons become focusable and
            // play takes focus.
            if (progress == 1.0f && endId == com.touro55vods.xtreme.R.id.end3) {
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.playBtn)).setFocusable(true);
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.trailerBtn)).setFocusable(true);
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.addToFavorite)).setFocusable(true);
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.playBtn)).requestFocus();
            }
            // At progress 0 on end3, the buttons lose both focus modes, so D-pad navigation skips
            // them while the panel is collapsed.
            if ((progress == 0.0f) && endId == com.touro55vods.xtreme.R.id.end3) {
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.playBtn)).setFocusable(false);
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.playBtn)).setFocusableInTouchMode(false);
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.trailerBtn)).setFocusable(false);
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.trailerBtn)).setFocusableInTouchMode(false);
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.addToFavorite)).setFocusable(false);
                ((TextView) this.activity.findViewById(com.touro55vods.xtreme.R.id.addToFavorite)).setFocusableInTouchMode(false);
            }
        }
    }

    public MoviesMotionListener(MoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
    }
}
