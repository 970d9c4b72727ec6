/*
 * Routes Cast session lifecycle callbacks to the shared PlayerExo. Sessions that are starting,
 * resuming or resumed go through handleCastSession, which records the session on the player and
 * moves playback to the receiver. End and failure callbacks go to validatePlayer, and the suspend,
 * starting and ending callbacks do nothing.
 */
package app.ui.player.listeners;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.velvenor.app.ui.player.PlayerExo;

public class CastSessionListener implements SessionManagerListener<CastSession> {

    public final PlayerExo player;

    public CastSessionListener(PlayerExo player) {
        this.player = player;
    }

    @Override
    public void onSessionStarted(CastSession session, String sessionId) {
        handleCastSession(session);
    }

    @Override
    public void onSessionResuming(CastSession session, String sessionId) {
        handleCastSession(session);
    }

    @Override
    public void onSessionEnded(CastSession session, int error) {
        validatePlayer();
    }

    @Override
    public void onSessionResumed(CastSession session, boolean wasSuspended) {
        handleCastSession(session);
    }

    @Override
    public void onSessionStartFailed(CastSession session, int error) {
        validatePlayer();
    }

    @Override
    public void onSessionSuspended(CastSession session, int error) {
    }

    @Override
    public void onSessionStarting(CastSession session) {
    }

    @Override
    public void onSessionResumeFailed(CastSession session, int error) {
        validatePlayer();
    }

    @Override
    public void onSessionEnding(CastSession session) {
    }

    /**
     * The session is stored on the player before loadCastMedia is called, so that call runs with
     * the new session already in place. Pausing the local player first stops both devices from
     * playing at once. The position is read in milliseconds and narrowed to int, so 125000 ms is
     * passed as 125000.
     */
    public final void handleCastSession(CastSession castSession) {
        player.castSession = castSession;

        if (player.player != null) {
            player.player.setPlayWhenReady(false);
            player.loadCastMedia((int) player.player.getCurrentPosition(), true);
        } else {
            // With no local player, falls back to getDelegate().invalidateOptionsMenu().
            player.getDelegate().invalidateOptionsMenu();
        }
    }

    public final void validatePlayer() {
        // no handling needed
    }
}
