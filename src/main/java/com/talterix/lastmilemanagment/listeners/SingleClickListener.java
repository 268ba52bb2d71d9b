package com.talterix.lastmilemanagment.listeners;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores repeat taps within a second of the last handled one, so a double
 * tap does not open a screen or send a request twice.
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1000;
    private long lastClickTime = 0;

    public abstract void performClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        performClick(v);
    }
}
