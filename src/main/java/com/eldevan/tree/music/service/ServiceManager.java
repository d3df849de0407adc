package com.eldevan.tree.music.service;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.eldevan.tree.IMediaService;
import com.eldevan.tree.MusicInfo;
import com.eldevan.tree.music.IConstants;
import com.eldevan.tree.music.interfaces.IOnServiceConnectComplete;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' handle on the music service (MediaService): binds to it and hands each call on.
 * Until the service is bound the calls do nothing and the getters answer idle values.
 */
public class ServiceManager implements IConstants {

    /** Index of the current track in the list, kept from the service's broadcasts. */
    public int mCurPlayPosition = 0;

    private final Context mContext;
    private IMediaService mService;
    private IOnServiceConnectComplete mConnectComplete;
    private boolean mBinding;
    /** Answers getMusicList until the service is bound. */
    private final List<MusicInfo> mEmptyList = new ArrayList<>();

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBinding = false;
            if (service instanceof IMediaService) {
                mService = (IMediaService) service;
                if (mConnectComplete != null) {
                    mConnectComplete.onServiceConnectComplete(mService);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }
    };

    public ServiceManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        IntentFilter filter = new IntentFilter(BROADCAST_NAME);
        mContext.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int index = intent.getIntExtra(PLAY_MUSIC_INDEX, -1);
                if (index >= 0) {
                    mCurPlayPosition = index;
                }
            }
        }, filter);
    }

    /** Binds to the music service (starting it if needed); true when bound or binding. */
    public boolean connectService() {
        if (mService != null || mBinding) {
            return true;
        }
        mBinding = mContext.bindService(new Intent(mContext, MediaService.class), mConnection,
                Context.BIND_AUTO_CREATE);
        return mBinding;
    }

    /** Told once the service is bound; at once when it already is. */
    public void setOnServiceConnectComplete(IOnServiceConnectComplete connectComplete) {
        mConnectComplete = connectComplete;
        if (mService != null && connectComplete != null) {
            connectComplete.onServiceConnectComplete(mService);
        }
    }

    /** The bound service, or null before the binding. */
    public IMediaService getService() {
        return mService;
    }

    /** Play state: 0 idle, 1 preparing, 2 playing, 3 paused, 4 complete. */
    public int getPlayState() {
        return mService == null ? MPS_IDLE : mService.getPlayState();
    }

    /** The service's play list itself (never null). */
    public List<MusicInfo> getMusicList() {
        return mService == null ? mEmptyList : mService.getMusicList();
    }

    /** The current track, the same instance the list holds; null when there is none. */
    public MusicInfo getCurMusic() {
        return mService == null ? null : mService.getCurMusic();
    }

    /** Id of the current track; "" when there is none. */
    public String getCurMusicId() {
        MusicInfo music = getCurMusic();
        return music == null || music.id == null ? "" : music.id;
    }

    public void refreshMusicList(List<MusicInfo> musicList) {
        if (mService != null) {
            mService.refreshMusicList(musicList);
            int index = mService.getCurMusicIndex();
            mCurPlayPosition = index < 0 ? 0 : index;
        }
    }

    public boolean playById(String id) {
        if (mService == null) {
            return false;
        }
        boolean ok = mService.playById(id);
        if (ok) {
            mCurPlayPosition = mService.getCurMusicIndex();
        }
        return ok;
    }

    public boolean pause() {
        return mService != null && mService.pause();
    }

    public boolean rePlay() {
        return mService != null && mService.rePlay();
    }

    public boolean prev() {
        return mService != null && mService.prev();
    }

    public boolean next() {
        return mService != null && mService.next();
    }

    /** Seeks to progress (0 to 100) of the current track's length. */
    public boolean seekTo(int progress) {
        return mService != null && mService.seekTo(progress);
    }

    /** Position in ms. */
    public int position() {
        return mService == null ? 0 : mService.position();
    }

    /** Length of the current track in ms. */
    public int duration() {
        return mService == null ? 0 : mService.duration();
    }

    /** One of IConstants.MPM_*. */
    public void setPlayMode(int mode) {
        if (mService != null) {
            mService.setPlayMode(mode);
        }
    }

    public void cancelNotification() {
        if (mService != null) {
            mService.cancelNotification();
        }
    }
}
