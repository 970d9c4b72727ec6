/*
 * Glide target that shows a freshly loaded backdrop bitmap in the movies screen. It stores the
 * bitmap on the activity, puts it into one of two image views and plays a MotionLayout transition
 * between them. Which transition pair and which view are used depends on the activity's viewState,
 * movingDown flag and lastKeyCode. In the Controls state both views get the bitmap at once, with
 * no animation.
 */
package app.movies.list;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.velvenor.app.ui.movies.MoviesActivity;
import com.touro55vods.xtreme.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every view lookup goes through the activity passed to the constructor, so the activity's layout
 * must already be inflated when a load completes.
 */
public final class MoviesBackdropTarget extends CustomTarget<Bitmap> {
   public final MoviesActivity activity;

   /**
    * Clearing the load resets nothing, so both views keep their last bitmap.
    */
   @Override
   public void onLoadCleared(Drawable placeholder) {
   }

   // Shows the loaded backdrop and animates the switch between the two image views
   @Override
   public void onResourceReady(Bitmap resource, Transition transition) {
      Intrinsics.checkNotNullParameter(resource, "resource");
      // The bitmap is kept on the activity before any view is touched, so it is recorded even in
      // the Controls branch.
      this.activity.backgroundBitmap = resource;
      if(this.activity.viewState != MoviesActivity.ViewState.Controls) {
         // Moving down and moving up are mirror cases. Each picks a transition pair and a target
         // view from the last D-pad key, so the new image lands in the view the animation reveals.
         if(this.activity.movingDown) {
            // Moving down after DPAD_RIGHT fills itemImage. Any other key fills itemImage2.
            if(this.activity.lastKeyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
               // In the Items state the B variant of each transition pair is used. Otherwise the
               // plain pair is used.
               if(this.activity.viewState == MoviesActivity.ViewState.Items) {
                  ((MotionLayout)this.activity.findViewById(R.id.contentLayout)).setTransition(R.id.startB, R.id.endB);
               } else {
                  ((MotionLayout)this.activity.findViewById(R.id.contentLayout)).setTransition(R.id.start, R.id.end);
               }

               ((ImageView)this.activity.findViewById(R.id.itemImage)).setImageBitmap(resource);
            } else {
               if(this.activity.viewState == MoviesActivity.ViewState.Items) {
                  ((MotionLayout)this.activity.findViewById(R.id.contentLayout)).setTransition(R.id.start2B, R.id.end2B);
               } else {
                  ((MotionLayout)this.activity.findViewById(R.id.contentLayout)).setTransition(R.id.start2, R.id.end2);
               }

               ((ImageView)this.activity.findViewById(R.id.itemImage2)).setImageBitmap(resource);
            }

            // Right after setTransition, the progress is placed near the end so that
            // transitionToStart plays almost the whole animation back toward start.
            MotionLayout layout = (MotionLayout)this.activity.findViewById(R.id.contentLayout);
            if(layout != null) {
               layout.setProgress(0.99F);
            }

            ((MotionLayout)this.activity.findViewById(R.id.contentLayout)).transitionToStart();
         } else {
            // Moving up reverses the view choice: DPAD_LEFT fills itemImage2 and any other key
            // fills itemImage.
            if(this.activity.lastKeyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
               if(this.activity.viewState == MoviesActivity.ViewState.Items) {
                  ((MotionLayout)this.activity.findViewById(R.id.contentLayout)).setTransition(R.id.startB, R.id.endB);
               } else {
                  ((MotionLayout)this.activity.findViewById(R.id.contentLayout)).setTransition(R.id.start, R.id.end);
               }

               ((ImageView)this.activity.findViewById(R.id.itemImage2)).setImageBitmap(resource);
            } else {
               if(this.activity.viewState == MoviesActivity.ViewState.Items) {
                  ((MotionLayout)this.activity.findViewById(R.id.contentLayout)).setTransition(R.id.start2B, R.id.end2B);
               } else {
                  ((MotionLayout)this.activity.findViewById(R.id.contentLayout)).setTransition(R.id.start2, R.id.end2);
               }

               ((ImageView)this.activity.findViewById(R.id.itemImage)).setImageBitmap(resource);
            }

            // Starting at 0.01 and animating to 1.0 mirrors the moving-down branch, which goes from
            // 0.99 to 0.
            MotionLayout layout = (MotionLayout)this.activity.findViewById(R.id.contentLayout);
            if(layout != null) {
               layout.setProgress(0.01F);
            }

            ((MotionLayout)this.activity.findViewById(R.id.contentLayout)).transitionToEnd();
         }
      } else {
         ((ImageView)this.activity.findViewById(R.id.itemImage)).setImageBitmap(resource);
         ((ImageView)this.activity.findViewById(R.id.itemImage2)).setImageBitmap(resource);
      }

   }

   /**
    * Keeps the activity whose fields and views every callback reads and writes.
    */
   public MoviesBackdropTarget(MoviesActivity activity) {
      this.activity = activity;
   }
}
