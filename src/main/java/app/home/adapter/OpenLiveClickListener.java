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
    public final HomeActivity this$0;

    public OpenLiveClickListener(HomeActivity homeActivity) {
        this.this$0 = homeActivity;
    }

    @Override
    public final void onClick(View it) {
        this$0.startActivity(new Intent(this$0, AppUtilsKt.getDeviceType(this$0) == 0 ? LiveExoPlayer.class : LiveZalPlayer.class));
    }
}
