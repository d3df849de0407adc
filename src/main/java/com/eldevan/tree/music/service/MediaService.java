/*
 * Keeps one music list and one MediaPlayer, and plays list tracks by index through asynchronous
 * prepare. Each state change goes through setState, which broadcasts the state, the current index
 * and the current track to this app's receivers, and posts an ongoing notification when playing
 * starts. Callbacks from a player that a later play() has replaced are ignored, so only the newest
 * player can change state. When a track ends, the play mode decides what plays next; next and prev
 * apply the same modes by hand. Clients bind and call the inner binder directly, which forwards to
 * the private methods here.
 */
package com.eldevan.tree.music.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.eldevan.tree.IMediaService;
import com.eldevan.tree.MusicInfo;
import com.eldevan.tree.R;
import com.eldevan.tree.music.IConstants;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Plays the music list through Android's MediaPlayer and broadcasts each change of play state
 * (BROADCAST_NAME with PLAY_STATE_NAME, PLAY_MUSIC_INDEX and the track in the "music" bundle).
 * Clients bind to it and use its binder, an IMediaService, directly.
 */
public class MediaService extends Service implements IConstants {

    private static final String CHANNEL_ID = "music";
    /**
     * The same id is used for notify and cancel, so each new track replaces the previous
     * notification.
     */
    private static final int NOTIFICATION_ID = 0x6d75;
    /**
     * The notification opens this activity, found by class name within this app's package.
     */
    private static final String PLAYER_ACTIVITY = "com.eldevan.tree.ui.activity.MusicActivity";

    /**
     * The single list instance that getMusicList hands out; refreshMusicList fills it in place, so
     * callers holding it see the new contents.
     */
    private final List<MusicInfo> mMusicList = new ArrayList<>();
    private final Random mRandom = new Random();
    private final ServerStub mBinder = new ServerStub();
    /**
     * Null when nothing is loaded or after a failure; each play() releases the old player and
     * makes a new one.
     */
    private MediaPlayer mPlayer;
    private MusicInfo mCurMusic;
    /**
     * Stays -1 when no track is chosen or the current track is not in the list.
     */
    private int mCurIndex = -1;
    private int mPlayState = MPS_IDLE;
    private int mPlayMode = MPM_LIST_LOOP_PLAY;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // Removes the ongoing notification, which the user cannot swipe away, before the player is
        // freed.
        cancelNotification();
        releasePlayer();
        super.onDestroy();
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    // ---- the list ----

    private void refreshMusicList(List<MusicInfo> list) {
        // Cleared and refilled instead of replaced, so references already handed out stay valid.
        mMusicList.clear();
        if (list != null) {
            mMusicList.addAll(list);
        }
        // The current track keeps playing; when the new list holds its id, the list's instance
        // becomes the current one.
        mCurIndex = -1;
        if (mCurMusic != null) {
            int index = indexOf(mCurMusic.id);
            if (index >= 0) {
                MusicInfo same = mMusicList.get(index);
                // Keeps the length found at prepare time; if the current track measured 180000 ms
                // and the new list's copy says 0, the copy takes 180000.
                if (same.duration == 0) {
                    same.duration = mCurMusic.duration;
                }
                mCurMusic = same;
                mCurIndex = index;
            }
        }
        Intent intent = new Intent(BROADCAST_QUERY_COMPLETE_NAME);
        // Limits the broadcast to receivers inside this app.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    /**
     * Linear search by id; a null or unknown id gives -1, which play() rejects, so playById then
     * returns false.
     */
    private int indexOf(String id) {
        if (id == null) {
            return -1;
        }
        for (int i = 0; i < mMusicList.size(); i++) {
            if (id.equals(mMusicList.get(i).id)) {
                return i;
            }
        }
        return -1;
    }

    // ---- playing ----

    private boolean play(int index) {
        // Also catches the -1 that indexOf returns for unknown ids.
        if (index < 0 || index >= mMusicList.size()) {
            return false;
        }
        mCurIndex = index;
        mCurMusic = mMusicList.get(index);
        releasePlayer();
        // The index and track are already set, so after this failure rePlay can retry the same
        // track.
        if (TextUtils.isEmpty(mCurMusic.url)) {
            failed("no url");
            return false;
        }
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Guards against a player that a later play() replaced before it finished
                // preparing.
                if (mp != mPlayer) {
                    return;
                }
                // Stores the real length on the track before the event is posted, so receivers of
                // the event see it.
                mCurMusic.duration = mp.getDuration();
                EventBus.getDefault().post(new MessageEvent(EVENT_MUSIC_READY, mCurMusic));
                mp.start();
                setState(MPS_PLAYING);
            }
        });
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == mPlayer) {
                    onTrackComplete();
                }
            }
        });
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mPlayer) {
                    failed("error " + what + "/" + extra);
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            mPlayer.setDataSource(mCurMusic.url);
            // PREPARE is broadcast before the asynchronous prepare; onPrepared later moves the
            // state to PLAYING.
            setState(MPS_PREPARE);
            mPlayer.prepareAsync();
            return true;
        } catch (Exception e) {
            failed(e.toString());
            return false;
        }
    }

    /**
     * Keeps mCurIndex and mCurMusic, so the screens still see which track failed.
     */
    private void failed(String why) {
        LogUtils.e("music: cannot play " + (mCurMusic == null ? "" : mCurMusic.url) + ": " + why);
        releasePlayer();
        ToastUtils.toast("播放失败");
        setState(MPS_IDLE);
    }

    /** What comes after a track that played to its end depends on the play mode. */
    private void onTrackComplete() {
        // COMPLETE is broadcast first; a following play() then broadcasts PREPARE.
        setState(MPS_COMPLETE);
        switch (mPlayMode) {
            case MPM_SINGLE_LOOP_PLAY:
                play(mCurIndex);
                break;
            case MPM_RANDOM_PLAY:
                if (!mMusicList.isEmpty()) {
                    play(mRandom.nextInt(mMusicList.size()));
                }
                break;
            case MPM_ORDER_PLAY:
                // Order mode stops after the last track and stays COMPLETE, as it does when the
                // current track is no longer in the list.
                if (mCurIndex >= 0 && mCurIndex + 1 < mMusicList.size()) {
                    play(mCurIndex + 1);
                }
                break;
            default:
                if (!mMusicList.isEmpty()) {
                    // With 5 tracks, index 4 wraps to 0; an index of -1 also gives 0, the first
                    // track.
                    play((mCurIndex + 1) % mMusicList.size());
                }
                break;
        }
    }

    private boolean pause() {
        if (mPlayState == MPS_PLAYING && mPlayer != null) {
            mPlayer.pause();
            setState(MPS_PAUSE);
            return true;
        }
        return false;
    }

    private boolean rePlay() {
        // After completion, MediaPlayer's start() plays the track again from its beginning.
        if (mPlayer != null && (mPlayState == MPS_PAUSE || mPlayState == MPS_COMPLETE)) {
            mPlayer.start();
            setState(MPS_PLAYING);
            return true;
        }
        // After a failure the player is null, so the current track is loaded again.
        if (mPlayer == null && mCurIndex >= 0) {
            return play(mCurIndex);
        }
        return false;
    }

    private boolean next() {
        if (mMusicList.isEmpty()) {
            return false;
        }
        // Random picks may repeat the current track. Single loop falls through to list-loop
        // stepping here; only onTrackComplete repeats a track.
        if (mPlayMode == MPM_RANDOM_PLAY) {
            return play(mRandom.nextInt(mMusicList.size()));
        }
        // With no current track (-1), next starts at index 0.
        int index = mCurIndex + 1;
        if (index >= mMusicList.size()) {
            if (mPlayMode == MPM_ORDER_PLAY) {
                return false;
            }
            index = 0;
        }
        return play(index);
    }

    private boolean prev() {
        if (mMusicList.isEmpty()) {
            return false;
        }
        if (mPlayMode == MPM_RANDOM_PLAY) {
            return play(mRandom.nextInt(mMusicList.size()));
        }
        // In loop mode, index 0 or -1 steps back to the last track; order mode stops at the start
        // instead.
        int index = mCurIndex - 1;
        if (index < 0) {
            if (mPlayMode == MPM_ORDER_PLAY) {
                return false;
            }
            index = mMusicList.size() - 1;
        }
        return play(index);
    }

    private boolean seekTo(int progress) {
        // Seeking needs a prepared player, so it is refused while preparing or idle.
        if (mPlayer == null || mPlayState == MPS_PREPARE || mPlayState == MPS_IDLE) {
            return false;
        }
        int p = Math.max(0, Math.min(100, progress));
        // Progress is a percentage clamped to 0..100; duration 240000 ms at 50 gives 120000 ms.
        // The long product keeps duration times 100 from overflowing int on long tracks.
        mPlayer.seekTo((int) ((long) duration() * p / 100));
        return true;
    }

    private int position() {
        // A completed track reports 0, not its end position.
        if (mPlayer != null && (mPlayState == MPS_PLAYING || mPlayState == MPS_PAUSE)) {
            return mPlayer.getCurrentPosition();
        }
        return 0;
    }

    private int duration() {
        // Before prepare ends, the length stored on the track (0 if never measured) is used
        // instead.
        if (mPlayer != null && mPlayState != MPS_PREPARE && mPlayState != MPS_IDLE) {
            return mPlayer.getDuration();
        }
        return mCurMusic == null ? 0 : mCurMusic.duration;
    }

    // ---- state, broadcast, notification ----

    private void setState(int state) {
        // Every transition goes through here, so the broadcast always matches mPlayState.
        mPlayState = state;
        Intent intent = new Intent(BROADCAST_NAME);
        intent.setPackage(getPackageName());
        intent.putExtra(PLAY_STATE_NAME, state);
        // May be -1 when the current track is not in the list.
        intent.putExtra(PLAY_MUSIC_INDEX, mCurIndex);
        if (mCurMusic != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(MUSIC_BUNDLE, mCurMusic);
            intent.putExtra(MUSIC_BUNDLE, bundle);
        }
        sendBroadcast(intent);
        // The notification is refreshed only when playing starts; pausing leaves the last one in
        // place.
        if (state == MPS_PLAYING) {
            showNotification();
        }
    }

    private void showNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null || mCurMusic == null) {
            return;
        }
        // Channels exist only from API 26; creating the same channel id again on each notification
        // is allowed.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "音乐播放",
                    NotificationManager.IMPORTANCE_LOW));
        }
        Intent open = new Intent();
        open.setComponent(new ComponentName(getPackageName(), PLAYER_ACTIVITY));
        open.putExtra("playState", mPlayState);
        open.putExtra("localImg", mCurMusic.localImg);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // extras with the latest state and image.
        PendingIntent content = PendingIntent.getActivity(this, 0, open,
                PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(mCurMusic.title)
                .setContentText(mCurMusic.author)
                .setContentIntent(content)
                .setOngoing(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }

    private void cancelNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }

    /** The binder clients get; the service runs in their process, so they call it directly. */
    private class ServerStub extends Binder implements IMediaService {

        @Override
        public void refreshMusicList(List<MusicInfo> musicList) {
            MediaService.this.refreshMusicList(musicList);
        }

        @Override
        public List<MusicInfo> getMusicList() {
            // Returns the service's own list, not a copy.
            return mMusicList;
        }

        @Override
        public boolean playById(String id) {
            // An unknown id becomes -1 and fails the range check in play().
            return MediaService.this.play(indexOf(id));
        }

        @Override
        public boolean play(int index) {
            return MediaService.this.play(index);
        }

        @Override
        public boolean pause() {
            return MediaService.this.pause();
        }

        @Override
        public boolean rePlay() {
            return MediaService.this.rePlay();
        }

        @Override
        public boolean prev() {
            return MediaService.this.prev();
        }

        @Override
        public boolean next() {
            return MediaService.this.next();
        }

        @Override
        public boolean seekTo(int progress) {
            return MediaService.this.seekTo(progress);
        }

        @Override
        public int position() {
            return MediaService.this.position();
        }

        @Override
        public int duration() {
            return MediaService.this.duration();
        }

        @Override
        public int getPlayState() {
            return mPlayState;
        }

        @Override
        public int getPlayMode() {
            return mPlayMode;
        }

        @Override
        public void setPlayMode(int mode) {
            // Any int is stored; values other than the random, order and single-loop constants act
            // like list loop in onTrackComplete, next and prev.
            mPlayMode = mode;
        }

        @Override
        public MusicInfo getCurMusic() {
            return mCurMusic;
        }

        @Override
        public int getCurMusicIndex() {
            return mCurIndex;
        }

        @Override
        public void cancelNotification() {
            MediaService.this.cancelNotification();
        }
    }
}
