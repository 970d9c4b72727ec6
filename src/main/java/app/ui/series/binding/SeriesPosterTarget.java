/*
 * Glide target that receives a loaded poster bitmap, stores it as the activity's backdrop and
 * displays it. Outside the Controls panel, scrollingDown, lastKeyCode and whether the panel is
 * Items pick a MotionLayout transition pair and one of two image views. The transition then runs
 * from near one end to the other. In the Controls panel the bitmap goes straight into both image
 * views with no transition.
 */
package app.ui.series.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.velvenor.app.ui.series.SeriesActivity;
import com.touro55vods.xtreme.R;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesPosterTarget extends CustomTarget<Bitmap> {
    public final SeriesActivity activity;

    public SeriesPosterTarget(SeriesActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is done when Glide clears the load; the bitmap stays in backdrop and in the image
     * views.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        // Stored before any branch, so backdrop is updated in every panel state.
        this.activity.backdrop = bitmap;
        if (this.activity.panelState != SeriesActivity.PanelState.Controls) {
            SeriesActivity.PanelState panelState = activity.panelState;
            // The B transition pairs are used only in the Items panel; every other panel apart
            // from Controls uses the plain pairs.
            SeriesActivity.PanelState itemsMode = SeriesActivity.PanelState.Items;
            // Down with DPAD_RIGHT uses pair start/end and itemImage, and down with any other key
            // uses start2/end2 and itemImage2. Up with DPAD_LEFT uses start/end and itemImage2,
            // and up otherwise uses start2/end2 and itemImage.
            if (activity.scrollingDown) {
                if (activity.lastKeyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    if (panelState != itemsMode) {
                        ((MotionLayout) activity.findViewById(R.id.contentLayout)).setTransition(R.id.start, R.id.end);
                    } else {
                        ((MotionLayout) activity.findViewById(R.id.contentLayout)).setTransition(R.id.startB, R.id.endB);
                    }
                    ((ImageView) activity.findViewById(R.id.itemImage)).setImageBitmap(bitmap);
                } else {
                    if (panelState != itemsMode) {
                        ((MotionLayout) activity.findViewById(R.id.contentLayout)).setTransition(R.id.start2, R.id.end2);
                    } else {
                        ((MotionLayout) activity.findViewById(R.id.contentLayout)).setTransition(R.id.start2B, R.id.end2B);
                    }
                    ((ImageView) activity.findViewById(R.id.itemImage2)).setImageBitmap(bitmap);
                }
                // Progress is set to 0.99 just before transitionToStart, so the animation runs
                // almost the full length from the end back to the start.
                MotionLayout motionLayout = (MotionLayout) activity.findViewById(R.id.contentLayout);
                if (motionLayout != null) {
                    motionLayout.setProgress(0.99f);
                }
                ((MotionLayout) activity.findViewById(R.id.contentLayout)).transitionToStart();
            } else {
                if (activity.lastKeyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    if (panelState != itemsMode) {
                        ((MotionLayout) activity.findViewById(R.id.contentLayout)).setTransition(R.id.start, R.id.end);
                    } else {
                        ((MotionLayout) activity.findViewById(R.id.contentLayout)).setTransition(R.id.startB, R.id.endB);
                    }
                    ((ImageView) activity.findViewById(R.id.itemImage2)).setImageBitmap(bitmap);
                } else {
                    if (panelState != itemsMode) {
                        ((MotionLayout) activity.findViewById(R.id.contentLayout)).setTransition(R.id.start2, R.id.end2);
                    } else {
                        ((MotionLayout) activity.findViewById(R.id.contentLayout)).setTransition(R.id.start2B, R.id.end2B);
                    }
                    ((ImageView) activity.findViewById(R.id.itemImage)).setImageBitmap(bitmap);
                }
                // The mirror case starts at progress 0.1 and animates to the end.
                MotionLayout motionLayout = (MotionLayout) activity.findViewById(R.id.contentLayout);
                if (motionLayout != null) {
                    motionLayout.setProgress(0.1f);
                }
                ((MotionLayout) activity.findViewById(R.id.contentLayout)).transitionToEnd();
            }
        } else {
            ((ImageView) this.activity.findViewById(R.id.itemImage)).setImageBitmap(bitmap);
            ((ImageView) this.activity.findViewById(R.id.itemImage2)).setImageBitmap(bitmap);
        }
    }
}
