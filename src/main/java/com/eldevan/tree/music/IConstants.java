package com.eldevan.tree.music;

/**
 * Names and values shared by the music service and its screens.
 */
public interface IConstants {

    /** Sent on every change of play state. */
    String BROADCAST_NAME = "com.eldevan.tree.music.broadcast";
    /** Sent when a new music list has been taken in. */
    String BROADCAST_QUERY_COMPLETE_NAME = "com.eldevan.tree.music.querycomplete.broadcast";

    /** int extra: the play state, one of MPS_*. */
    String PLAY_STATE_NAME = "PLAY_STATE_NAME";
    /** int extra: index of the current track in the list, -1 for none. */
    String PLAY_MUSIC_INDEX = "PLAY_MUSIC_INDEX";
    /** Bundle extra, holding the current MusicInfo as the Parcelable of the same name. */
    String MUSIC_BUNDLE = "music";

    // play states
    int MPS_IDLE = 0;
    int MPS_PREPARE = 1;
    int MPS_PLAYING = 2;
    int MPS_PAUSE = 3;
    int MPS_COMPLETE = 4;

    // play modes
    /** Plays the list round. */
    int MPM_LIST_LOOP_PLAY = 0;
    /** Plays the list once, to its end. */
    int MPM_ORDER_PLAY = 1;
    /** Plays a random track of the list next. */
    int MPM_RANDOM_PLAY = 2;
    /** Plays the current track again. */
    int MPM_SINGLE_LOOP_PLAY = 3;

    /** EventBus type posted with the MusicInfo once a track is ready to play. */
    int EVENT_MUSIC_READY = 30;
}
