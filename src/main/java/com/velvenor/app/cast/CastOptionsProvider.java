/*
 * Supplies the Cast framework's options: the receiver id from the string resource app_id, and
 * media options naming ExpandedControlsActivity as the screen the expanded controls open in.
 */
package com.velvenor.app.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.touro55vods.xtreme.R;

import java.util.List;

/**
 * Cast setup, named in the manifest's OPTIONS_PROVIDER_CLASS_NAME meta-data: the receiver app_id,
 * and ExpandedControlsActivity as the expanded controller.
 */
public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        // The activity is given by its full class name, so getName() keeps it right if the class
        // is moved or renamed.
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                .build();
        return new CastOptions.Builder()
                .setReceiverApplicationId(context.getString(R.string.app_id))
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Cast sessions only
        return null;
    }
}
