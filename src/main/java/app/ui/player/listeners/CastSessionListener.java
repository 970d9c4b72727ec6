package app.ui.player.listeners;

import com.velvenor.app.ui.player.PlayerExo;

import f.e.a.c.d.s.d_2;
import f.e.a.c.d.s.h_2;
import f.e.a.c.d.s.j_2;

/**
 * Moves playback to a cast session when it starts or resumes; errors and ends are ignored.
 */
public class CastSessionListener implements j_2 {

    public final PlayerExo player;

    public CastSessionListener(PlayerExo player) {
        this.player = player;
    }

    @Override
    public void c(h_2 session, String sessionId) {
        handleCastSession((d_2) session);
    }

    @Override
    public void g(h_2 session, String sessionId) {
        handleCastSession((d_2) session);
    }

    @Override
    public void i(h_2 session, int error) {
        validatePlayer();
    }

    @Override
    public void j(h_2 session, boolean wasSuspended) {
        handleCastSession((d_2) session);
    }

    @Override
    public void h(h_2 session, int error) {
        validatePlayer();
    }

    @Override
    public void f(h_2 session, int error) {
    }

    @Override
    public void m(h_2 session) {
    }

    @Override
    public void l(h_2 session, int error) {
        validatePlayer();
    }

    @Override
    public void n(h_2 session) {
    }

    public final void handleCastSession(d_2 castSession) {
        // Stored before loading so loadCastMedia can use the new session.
        player.castSession = castSession;

        if (player.player != null) {
            // Pauses local playback, then resumes on the cast device at the same position.
            player.player.U(false);
            // The position is cast to int, so it wraps for positions beyond about 24.8 days.
            player.loadCastMedia((int) player.player.F(), true);
        } else {
            // With no local player, falls back to i0().j().
            player.i0().j();
        }
    }

    public final void validatePlayer() {
        // no handling needed
    }
}
