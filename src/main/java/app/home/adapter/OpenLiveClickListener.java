package app.home.adapter;

import android.content.Intent;
import android.view.View;

import com.velvenor.app.ui.home.HomeActivity;
import com.velvenor.app.ui.live.LiveZalPlayer;
import com.velvenor.app.ui.liveExo.LiveExoPlayer;

import app.support.AppUtilsKt;

/**
 * Opens live TV from the home screen: the remote-driven player on a TV, the touch player on a phone.
 */
public final class OpenLiveClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public OpenLiveClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        // Device type 0 opens LiveExoPlayer; every other value opens LiveZalPlayer.
        homeActivity.startActivity(new Intent(homeActivity, AppUtilsKt.getDeviceType(homeActivity) == 0 ? LiveExoPlayer.class : LiveZalPlayer.class));
    }
}
