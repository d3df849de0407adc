package com.eldevan.tree.music.utils;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Sends the handler an empty message every half second while started, so a player screen can
 * redraw its progress on the handler's thread.
 */
public class MusicTimer {

    public static final int REFRESH_PROGRESS_EVENT = 0x100;
    private static final long INTERVAL = 500;

    private final Handler mHandler;
    private Timer mTimer;

    public MusicTimer(Handler handler) {
        mHandler = handler;
    }

    /** Starts the ticks; a running timer is restarted. */
    public synchronized void startTimer() {
        stopTimer();
        mTimer = new Timer("music-timer", true);
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(REFRESH_PROGRESS_EVENT);
            }
        }, 0, INTERVAL);
    }

    public synchronized void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mHandler.removeMessages(REFRESH_PROGRESS_EVENT);
    }
}
