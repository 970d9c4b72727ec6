package com.velvenor.app.cast;

import android.view.Menu;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.touro55vods.xtreme.R;

/**
 * Full-screen controls of what is playing on the Cast device, with the Cast button to change or
 * leave the device. PlayerExo opens it once the media is loaded.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.expanded_controller, menu);
        // R.id.media_route_menu_item must be in expanded_controller, and inflation must come
        // first, or the Cast button cannot be set up.
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        return true;
    }
}
