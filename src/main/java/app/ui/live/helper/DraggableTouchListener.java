package app.ui.live.helper;

import android.view.MotionEvent;
import android.view.View;

import com.velvenor.app.ui.live.LiveZalPlayer;

public final class DraggableTouchListener implements View.OnTouchListener {

    public final LiveZalPlayer player;

    public DraggableTouchListener(LiveZalPlayer player) {
        this.player = player;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // DOWN and MOVE return true so the view keeps
        // getting the gesture. UP and any other action return false.
        switch(event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Remember the touch offset inside the view
                player.dragOffsetX = v.getX() - event.getRawX();
                player.dragOffsetY = v.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            default:
                return false;
            case MotionEvent.ACTION_MOVE:
                // Adding the stored offset keeps the grab point under the finger instead of
                // snapping the view's corner to it.
                v.setY(event.getRawY() + player.dragOffsetY);
                v.setX(event.getRawX() + player.dragOffsetX);
                // Persist the new position
                player.preferencesHelper.setRowY(event.getRawY() + player.dragOffsetY);
                player.preferencesHelper.setRowX(event.getRawX() + player.dragOffsetX);
        }

        return true;
    }

}
