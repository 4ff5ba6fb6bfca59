/*
 * Turns raw per-write progress into throttled reports. onStart fires once, on the first call;
 * onReport fires at most every 100 ms, but always at completion; onComplete fires when bytes reach
 * the total. The -1 sentinel for an unknown length bypasses throttling. Speed is bytes per
 * millisecond since the last report: 51200 bytes over 100 ms gives 512.
 */
package com.alneto.search.upload.progress;

/**
 * 用于限制百分比，割断进度的毛刺
 *
 */
public abstract class ThrottledProgressListener implements ProgressListener {
	long lastTime = 0;
	long lastBytes = 0;
	int intervalMillis = 100;// 默认毫秒

	boolean started;

	public void onStart(long bytesTotal) {
	}

	public abstract void onReport(long bytesProgress, long bytesTotal,
			float percent, float speed);

	public void onComplete() {
	}

	@Override
	public final void onProgress(long bytesProgress, long bytesTotal,
			float percent) {
		if (!started) {
			onStart(bytesTotal);
			started = true;
		}

		if (bytesProgress == -1 && bytesTotal == -1 && percent == -1) {
			onReport(-1, -1, -1, -1);
			return;
		}

		long curTime = System.currentTimeMillis();
		if (curTime - lastTime >= intervalMillis
				|| bytesProgress == bytesTotal || percent >= 1.0f) {
			long diffTime = curTime - lastTime;
			// A zero interval becomes 1 ms so the speed division cannot divide by zero.
			if (diffTime == 0) {
				diffTime += 1;
			}
			long diffBytes = bytesProgress - lastBytes;
			onReport(bytesProgress, bytesTotal, percent, diffBytes / diffTime);
			lastTime = System.currentTimeMillis();
			lastBytes = bytesProgress;
		}
		if (bytesProgress == bytesTotal || percent >= 1.0f) {
			onComplete();
		}
	}
}
