package app.ui.series.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.velvenor.app.ui.series.SeriesActivity;
import com.touro55vods.xtreme.R;

import k.p.b.g_2;

/**
 * Image target that puts a loaded bitmap into one of two image views and runs the matching
 * MotionLayout transition. The transition chosen depends on the scroll direction, the last key and
 * the panel mode.
 */
public final class SeriesPosterTarget extends f.c.a.p.h.c_2 {
    public final SeriesActivity activity;

    public SeriesPosterTarget(SeriesActivity seriesActivity) {
        this.activity = seriesActivity;
    }

    /**
     * The placeholder or clear callback is left empty, so the last bitmap stays on screen.
     */
    @Override
    public void g(Drawable drawable) {
    }

    @Override
    public void b(Object obj, f.c.a.p.i.b_2 transition) {
        Bitmap bitmap = (Bitmap) obj;
        g_2.e(bitmap, "resource");
        this.activity.backdrop = bitmap;
        // In Controls mode there is no animation, and both image views get the bitmap.
        if (this.activity.panelState != SeriesActivity.FocusMode.Controls) {
            SeriesActivity seriesActivity = this.activity;
            SeriesActivity.FocusMode panelState = seriesActivity.panelState;
            SeriesActivity.FocusMode itemsMode = SeriesActivity.FocusMode.Items;
            if (seriesActivity.scrollingDown) {
                // Keycode 22 is DPAD_RIGHT. Which view gets the new image depends on the key, so
                // the image always lands on the view the transition is moving toward.
                if (seriesActivity.lastKeyCode == 22) {
                    // The B start/end pairs are used while items are focused, and the plain pairs
                    // in every other mode.
                    if (panelState != itemsMode) {
                        ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).B(R.id.start, R.id.end);
                    } else {
                        ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).B(R.id.startB, R.id.endB);
                    }
                    ((ImageView) seriesActivity.findViewById(R.id.itemImage)).setImageBitmap(bitmap);
                } else {
                    if (panelState != itemsMode) {
                        ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).B(R.id.start2, R.id.end2);
                    } else {
                        ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).B(R.id.start2B, R.id.end2B);
                    }
                    ((ImageView) seriesActivity.findViewById(R.id.itemImage2)).setImageBitmap(bitmap);
                }
                MotionLayout motionLayout = (MotionLayout) seriesActivity.findViewById(R.id.contentLayout);
                if (motionLayout != null) {
                    // Progress is set near the end first, then animated back to 0. This makes the
                    // transition run in reverse.
                    motionLayout.setProgress(0.99f);
                }
                ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).s(0.0f);
            } else {
                // Keycode 21 is DPAD_LEFT.
                if (seriesActivity.lastKeyCode == 21) {
                    if (panelState != itemsMode) {
                        ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).B(R.id.start, R.id.end);
                    } else {
                        ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).B(R.id.startB, R.id.endB);
                    }
                    ((ImageView) seriesActivity.findViewById(R.id.itemImage2)).setImageBitmap(bitmap);
                } else {
                    if (panelState != itemsMode) {
                        ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).B(R.id.start2, R.id.end2);
                    } else {
                        ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).B(R.id.start2B, R.id.end2B);
                    }
                    ((ImageView) seriesActivity.findViewById(R.id.itemImage)).setImageBitmap(bitmap);
                }
                MotionLayout motionLayout2 = (MotionLayout) seriesActivity.findViewById(R.id.contentLayout);
                if (motionLayout2 != null) {
                    // Going forward, the animation starts near 0 and runs to 1.
                    motionLayout2.setProgress(0.1f);
                }
                ((MotionLayout) seriesActivity.findViewById(R.id.contentLayout)).s(1.0f);
            }
        } else {
            ((ImageView) this.activity.findViewById(R.id.itemImage)).setImageBitmap(bitmap);
            ((ImageView) this.activity.findViewById(R.id.itemImage2)).setImageBitmap(bitmap);
        }
    }
}
