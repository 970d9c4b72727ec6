/*
 * Restyles the Cast button's remote-route icon. It reads the drawable from the MediaRouteButton
 * style in the given context's theme, tints it with the accent color resolved against the player,
 * and installs it on the player's button. Being a Runnable, it can be posted to run later.
 */
package app.ui.player.listeners;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.velvenor.app.ui.player.PlayerExo;
import com.touro55vods.xtreme.R;

public class RemoteIndicatorRunnable implements Runnable {

    public final PlayerExo player;
    public final Context context;

    public RemoteIndicatorRunnable(PlayerExo player, Context context) {
        this.player = player;
        this.context = context;
    }

    @Override
    public void run() {
        TypedArray mediaRouteButtonStyle = context.obtainStyledAttributes(null, R.styleable.MediaRouteButton, R.attr.mediaRouteButtonStyle, 0);
        Drawable remoteIndicatorDrawable = mediaRouteButtonStyle.getDrawable(R.styleable.MediaRouteButton_externalRouteEnabledDrawable);
        // The TypedArray is recycled as soon as the drawable has been read, because it must not be
        // used after recycle.
        mediaRouteButtonStyle.recycle();
        remoteIndicatorDrawable.setTint(ContextCompat.getColor(player, R.color.colorAccent));
        player.mediaRouteButton.setRemoteIndicatorDrawable(remoteIndicatorDrawable);
    }
}
