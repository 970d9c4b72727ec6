/*
 * Looks up each player control in the source view by id, casts it to its expected widget type and
 * stores it in the matching PlayerExo field, failing fast if any id is absent or of the wrong
 * type. Four buttons (audio, subtitle, screen fit, settings) also get debounced click listeners
 * that call the corresponding PlayerExo method. The binding keeps the target only so that unbind
 * can detect and reject a second call.
 */
package com.velvenor.app.ui.player;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.touro55vods.xtreme.R;

public class PlayerExo_ViewBinding implements Unbinder {
   /**
    * Non-null from construction until the first unbind; unbind uses null here as its
    * already-cleared marker.
    */
   private PlayerExo target;

   /**
    * All lookups run eagerly in the constructor, so the layout must already be in source.
    * findRequiredView throws IllegalStateException naming the field when an id is missing, and
    * castView throws when the view is not of the requested class.
    */
   public PlayerExo_ViewBinding(PlayerExo target, View source) {
      this.target = target;
      target.exo_play = Utils.castView(Utils.findRequiredView(source, R.id.exo_play, "field 'exo_play'"), R.id.exo_play, "field 'exo_play'", ImageButton.class);
      target.exo_pause = Utils.castView(Utils.findRequiredView(source, R.id.exo_pause, "field 'exo_pause'"), R.id.exo_pause, "field 'exo_pause'", ImageButton.class);
      target.bottomBtn = Utils.castView(Utils.findRequiredView(source, R.id.bottomBtn, "field 'bottomBtn'"), R.id.bottomBtn, "field 'bottomBtn'", ImageButton.class);
      target.topBtn = Utils.castView(Utils.findRequiredView(source, R.id.topBtn, "field 'topBtn'"), R.id.topBtn, "field 'topBtn'", ImageButton.class);
      target.motionLayout = Utils.castView(Utils.findRequiredView(source, R.id.motionLayout, "field 'motionLayout'"), R.id.motionLayout, "field 'motionLayout'", MotionLayout.class);
      target.liveBtn = Utils.castView(Utils.findRequiredView(source, R.id.liveBtn, "field 'liveBtn'"), R.id.liveBtn, "field 'liveBtn'", ImageButton.class);
      // The found view is kept in a local because it is used twice: it is cast into the field and
      // it is given the click listener. The description names both, so a failure message points at
      // both the field and the method.
      View view = Utils.findRequiredView(source, R.id.audioBtn, "field 'audioBtn' and method 'openAudioTracks'");
      target.audioBtn = Utils.castView(view, R.id.audioBtn, "field 'audioBtn'", ImageButton.class);
      // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
      // rapid double tap calls openAudioTracks once rather than twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override()
         public void doClick(View clicked) {
            target.openAudioTracks();
         }
      });
      target.audioTV = Utils.castView(Utils.findRequiredView(source, R.id.audioTV, "field 'audioTV'"), R.id.audioTV, "field 'audioTV'", TextView.class);
      target.audioOffsetBtn = Utils.castView(Utils.findRequiredView(source, R.id.audioOffsetBtn, "field 'audioOffsetBtn'"), R.id.audioOffsetBtn, "field 'audioOffsetBtn'", ImageButton.class);
      target.audioOffsetTV = Utils.castView(Utils.findRequiredView(source, R.id.audioOffsetTV, "field 'audioOffsetTV'"), R.id.audioOffsetTV, "field 'audioOffsetTV'", TextView.class);
      // The same local is reused for each button that also needs a listener.
      view = Utils.findRequiredView(source, R.id.subtitleBtn, "field 'subtitleBtn' and method 'openSubtitleTracks'");
      target.subtitleBtn = Utils.castView(view, R.id.subtitleBtn, "field 'subtitleBtn'", ImageButton.class);
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override()
         public void doClick(View clicked) {
            target.openSubtitleTracks();
         }
      });
      target.subtitleTV = Utils.castView(Utils.findRequiredView(source, R.id.subtitleTV, "field 'subtitleTV'"), R.id.subtitleTV, "field 'subtitleTV'", TextView.class);
      view = Utils.findRequiredView(source, R.id.screenFitBtn, "field 'screenFitBtn' and method 'changeAspectRation'");
      target.screenFitBtn = Utils.castView(view, R.id.screenFitBtn, "field 'screenFitBtn'", ImageButton.class);
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override()
         public void doClick(View clicked) {
            target.changeAspectRation();
         }
      });
      target.screenFitTV = Utils.castView(Utils.findRequiredView(source, R.id.screenFitTV, "field 'screenFitTV'"), R.id.screenFitTV, "field 'screenFitTV'", TextView.class);
      target.timerBtn = Utils.castView(Utils.findRequiredView(source, R.id.timerBtn, "field 'timerBtn'"), R.id.timerBtn, "field 'timerBtn'", ImageButton.class);
      target.timerTV = Utils.castView(Utils.findRequiredView(source, R.id.timerTV, "field 'timerTV'"), R.id.timerTV, "field 'timerTV'", TextView.class);
      view = Utils.findRequiredView(source, R.id.settingsBtn, "field 'settingsBtn' and method 'openSettings'");
      target.settingsBtn = Utils.castView(view, R.id.settingsBtn, "field 'settingsBtn'", ImageButton.class);
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override()
         public void doClick(View clicked) {
            target.openSettings();
         }
      });
      target.toolsLayout2 = Utils.castView(Utils.findRequiredView(source, R.id.toolsLayout2, "field 'toolsLayout2'"), R.id.toolsLayout2, "field 'toolsLayout2'", LinearLayout.class);
      target.controlsLayout2 = Utils.castView(Utils.findRequiredView(source, R.id.controlsLayout2, "field 'controlsLayout2'"), R.id.controlsLayout2, "field 'controlsLayout2'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      // A second unbind throws instead of silently passing. Only the target reference is dropped,
      // so the fields already assigned on PlayerExo and the click listeners stay in place.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target = null;
   }
}
