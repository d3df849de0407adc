package com.eldevan.tree;

import java.util.List;

/**
 * What the music service offers to its clients. The service runs in the app's own process, so its
 * binder implements this interface and is used directly (no AIDL).
 */
public interface IMediaService {

    /** Takes the tracks as the new play list; the instances are kept, not copied. */
    void refreshMusicList(List<MusicInfo> musicList);

    /** The play list itself (never null). */
    List<MusicInfo> getMusicList();

    /** Plays the track of the list with this id; false when there is none. */
    boolean playById(String id);

    /** Plays the track at this index of the list; false when out of range. */
    boolean play(int index);

    boolean pause();

    /** Goes on after a pause, or plays the current track again after it ended. */
    boolean rePlay();

    boolean prev();

    boolean next();

    /** Seeks to progress (0 to 100) of the current track's length. */
    boolean seekTo(int progress);

    /** Position in ms. */
    int position();

    /** Length of the current track in ms, 0 before it is prepared. */
    int duration();

    int getPlayState();

    int getPlayMode();

    void setPlayMode(int mode);

    /** The current track (the instance the list holds), or null. */
    MusicInfo getCurMusic();

    /** Index of the current track in the list, -1 for none. */
    int getCurMusicIndex();

    /** Removes the playback notification. */
    void cancelNotification();
}
