/*
 * Turns a touch gesture on a view into paging of a GuideView grid. The down point is stored, and
 * on release the horizontal and then the vertical travel is compared with a 100-pixel threshold. A
 * horizontal swipe moves the grid's first visible column, and a vertical one its first visible
 * row, by one less than the visible span, so one column or row stays on screen, then refreshes the
 * view. The host must also implement GuideView.SwipeHandler, because each swipe branch casts it to
 * reach the view.
 */
package app.ui.guide;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.hmaserv.guideview.ui.GuideView;

public class SwipeDetector implements View.OnTouchListener{
    // Minimum travel, in pixels, for a swipe
    private static final int MIN_DISTANCE = 100;
    /**
     * The down values are kept between events and read on the next ACTION_UP.
     */
    public float downX, downY, upX, upY;
    public SwipeDetector.SwipeHost host;

    /**
     * Declares no methods; the host is used only through the cast to GuideView.SwipeHandler.
     */
    public interface SwipeHost {
    }

    public SwipeDetector(Context activity, SwipeDetector.SwipeHost host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch(event.getAction()){
            // Returning true consumes the down event, so the view keeps sending the rest of the
            // gesture, including ACTION_UP, to this listener.
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();

                Log.e("ActivitySwipeDetector", "Swipe was only " );

                return true;
            }
            case MotionEvent.ACTION_UP: {
                upX = event.getX();
                upY = event.getY();

                // A positive delta means the finger moved left or up.
                float deltaX = downX - upX;
                float deltaY = downY - upY;

                //FILTER THE TOUCH AS A SWIPE
                if (Math.abs(deltaX) > MIN_DISTANCE) {
                    // left or right
                    if (deltaX < 0) {
                        Log.i("ActivitySwipeDetector", "LeftToRightSwipe!" );
                        GuideView guideView = ((GuideView.SwipeHandler) host).getGuideView();

                        // With startColumn 7 and visibleColumns 4, jump is 3 and startColumn
                        // becomes 4; from 2 it is clamped to 0.
                        if (guideView.startColumn != 0) {
                            int jump = guideView.visibleColumns - 1;
                            guideView.startColumn = guideView.startColumn > jump ? guideView.startColumn - jump : 0;
                            guideView.refresh();
                        }
                        return true;

                    }
                    if (deltaX > 0) {
                        Log.i("ActivitySwipeDetector", "RightToLeftSwipe!" );
                        GuideView guideView = ((GuideView.SwipeHandler) host).getGuideView();

                        if (guideView.startRow < guideView.rowCount) {
                            int span = guideView.visibleColumns;
                            int jump = span - 1;
                            int out = guideView.columnCount;
                            // With columnCount 20 and visibleColumns 5, jump is 4: startColumn 10
                            // moves to 14, while 12 fails the test and snaps to 15, the last full
                            // page.
                            if (out > guideView.startColumn + span + jump - 1) {
                                guideView.startColumn += jump;
                            } else {
                                guideView.startColumn = out - span;
                            }
                            guideView.refresh();
                        }
                        return true;

                    }

                } else {
                    Log.i("ActivitySwipeDetector", "Swipe was only " + Math.abs(deltaX) + " long horizontally, need at least " + MIN_DISTANCE);
                    // horizontal swipe detection failed
                }


                // Only reached when the horizontal travel was 100 or less, because each horizontal
                // branch returns, so a diagonal swipe with enough horizontal travel pages columns
                // only.
                if (Math.abs(deltaY) > MIN_DISTANCE) {
                    // top or down
                    if (deltaY < 0) {
                        Log.i("ActivitySwipeDetector", "onTopToBottomSwipe!" );
                        GuideView guideView = ((GuideView.SwipeHandler) host).getGuideView();

                        // With startRow 8 and visibleRows 6, jump is 5 and startRow becomes 3;
                        // from 4 it is clamped to 0.
                        if (guideView.startRow != 0) {
                            int span = guideView.visibleRows;
                            int jump = span - 1;
                            guideView.startRow = guideView.startRow > jump ? guideView.startRow - jump : 0;
                            guideView.refresh();
                        }
                        return true;
                    }
                    if (deltaY > 0) {
                        Log.i("ActivitySwipeDetector", "onBottomToTopSwipe!" );
                        GuideView guideView = ((GuideView.SwipeHandler) host).getGuideView();

                        if (guideView.startRow < guideView.rowCount) {
                            int span = guideView.visibleRows;
                            int jump = span - 1;
                            int out = guideView.rowCount;
                            // With rowCount 30 and visibleRows 6, jump is 5: startRow 18 moves to
                            // 23, while 19 fails the test and snaps to 24.
                            if (out > guideView.startRow + span + jump) {
                                guideView.startRow += jump;
                            } else {
                                guideView.startRow = out - span;
                            }
                            guideView.refresh();
                        }
                        return true;
                    }


                }else {
                    Log.i("ActivitySwipeDetector", "Swipe was only " + Math.abs(deltaY) + " long vertically, need at least " + MIN_DISTANCE);
                    // vertical swipe detection failed
                }
                // Reached only when both the horizontal and the vertical travel are 100 pixels or
                // less.
                return false; // no swipe horizontally and no swipe vertically
            }
        }
        // Move, cancel and other actions are left unconsumed.
        return false;
    }
}
