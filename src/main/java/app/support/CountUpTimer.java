/*
 * Runs a repeating tick callback, with elapsed time measured from a start time taken with
 * SystemClock.elapsedRealtime. scheduleTick posts tickRunnable on a Handler so that it fires at
 * the next multiple of interval. tickRunnable then calls the listener and reschedules itself, but
 * only while countUp is true and a listener is set.
 */
package app.support;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;

/**
 * 카운트 업 타이머
 */

public class CountUpTimer {

	private static final String TAG = "CountUpTimer";
	public boolean countUp;
	public long startTime;
	public long endTime;
	public int interval;
	public Runnable tickRunnable = new Runnable() {
		@Override
		public void run() {
			if (listener != null && countUp) {
				getElapsedTime();
				listener.onTickListener();
				scheduleTick();
			}
		}
	};
	public OnTickListener listener;
	public ArrayList<Integer> laps;
	public Handler handler;

	/**
	 * @param countUp 초기 상태 : 카운트 업
	 */
	public CountUpTimer(boolean countUp) {
		this.countUp = countUp;
		this.laps = new ArrayList<>();
		this.startTime = this.endTime = SystemClock.elapsedRealtime();
		laps.clear();
	}

	/**
	 * 경과 시간
	 * @return int
	 */
	public int getElapsedTime() {
		// While counting up, the end point is now. Once countUp is false, the stored endTime is
		// used, so the value stops growing.
		final long endTime = countUp ? SystemClock.elapsedRealtime() : this.endTime;
		return (int)(endTime - startTime - 0);
	}

	public void scheduleTick() {
		if (handler == null)
			handler = new Handler();
		handler.removeCallbacksAndMessages(null);	// clear 前
		final int elapsedTime = getElapsedTime();
		// Ticks line up with interval boundaries: with interval 1000 and 2350 ms elapsed, the next
		// tick is posted 650 ms later. A zero interval makes the modulo throw.
		final int delaytime = interval - (elapsedTime % interval);	// 次回までの残り時間
		handler.postDelayed(tickRunnable,delaytime);
	}

	@Override
	public void finalize() throws Throwable {
		super.finalize();
		Log.d(TAG, "finalize");
	}

	public interface OnTickListener {
		public void onTickListener();
	}
}
