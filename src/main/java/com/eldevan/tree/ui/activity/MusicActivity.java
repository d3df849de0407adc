/*
 * Shows the full-screen player for the music service held by MyApp: track title, author, a
 * spinning cover, elapsed and total time, a seek bar, transport buttons and a bottom-sheet
 * playlist. The service reports back through a local broadcast, and each play state it sends
 * decides the timer, the cover animation, the play/pause button and the re-enabling of controls. A
 * MusicTimer posts to mHandler, and every message it sends redraws the elapsed time and seek bar
 * from the service's position. EventBus events refresh the title and cover when a track is ready.
 * Receivers, timer, handler and animator set up in onCreate are all released in onDestroy.
 */
package com.eldevan.tree.ui.activity;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.eldevan.tree.MusicInfo;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.adapter.MusicAdapter;
import com.eldevan.tree.music.IConstants;
import com.eldevan.tree.music.service.ServiceManager;
import com.eldevan.tree.music.utils.MusicTimer;
import com.eldevan.tree.ui.view.CircularImageView;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.TimeUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.system.NetUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicActivity extends FragmentActivity implements SeekBar.OnSeekBarChangeListener, IConstants, View.OnClickListener {
    private ServiceManager mServiceManager;
    private ImageView mPauseBtn;
    private ImageButton mPrevBtn;
    private ImageButton mNextBtn;
    private ImageView mPlayBtn;
    private SeekBar mPlaybackSeekBar;
    private TextView mCurTimeTv;
    private TextView mTotalTime_tv;
    private ImageButton mVolumeBtn;
    /**
     * Kept so onDestroy can unregister the same receiver instance that onCreate registered.
     */
    private MusicPlayBroadcast mPlayBroadcast;
    //音乐跟随进度条播放
    private boolean mPlayAuto = true;
    /**
     * Drives the periodic refresh; it is stopped while the user drags the bar and in every
     * non-playing state, and restarted on play.
     */
    private MusicTimer mMusicTimer;
    //滑动时候的进度
    private int mProgress;
    private ImageView mTitle_return;
    private TextView mTv_music_title;
    /**
     * Cover image rotated by animator; its layout is forced square from its measured height before
     * each draw.
     */
    private CircularImageView mIv_music_bg;
    private TextView mTv_music_name;
    private View mLl_music_palylist;
    private View mLl_music_palysource;
    private ListView mLv_music_dialog;
    private AlertDialog mBtDialog;
    private TextView mTv_music_dialog_close;
    private TextView mTv_music_dialog_title;
    private MusicAdapter mMusicAdapter;
    private ObjectAnimator animator;
    /**
     * True once the animator has been started at least once or playback was not paused at
     * creation; MPS_PLAYING uses it to choose between resume() and start().
     */
    private boolean isStartAnimin;
    private boolean isBtnEnable;
    /**
     * Key from the launching intent that picks a built-in cover; null or empty means the cover is
     * loaded from the track's pic value instead.
     */
    private String localImg = "";
    public MusicInfo mCurrentMusicInfo;
    /**
     * Static, so a track already known before this screen opens lets onCreate fill the UI and
     * start the timer at once.
     */
    public static MusicInfo mCurrentMusicInfos;

    /**
     * Any message delivered here, whatever its what value, triggers a seek bar refresh from the
     * service's live position and duration.
     */
    public Handler mHandler;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        // Registered before anything else so ready events are not missed; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        mServiceManager = MyApp.mServiceManager;
        mTitle_return = (ImageView) findViewById(R.id.iv_title_return);

        mPrevBtn = (ImageButton) findViewById(R.id.btn_playpre);
        mNextBtn = (ImageButton) findViewById(R.id.btn_playNext);
        mPlayBtn = (ImageView) findViewById(R.id.btn_play);
        mPauseBtn = (ImageView) findViewById(R.id.btn_pause);
        mCurTimeTv = (TextView) findViewById(R.id.currentTime_tv);
        mTotalTime_tv = (TextView) findViewById(R.id.totalTime_tv);
        mTv_music_title = (TextView) findViewById(R.id.tv_music_title);
        mTv_music_name = (TextView) findViewById(R.id.tv_music_name);
        mIv_music_bg = (CircularImageView) findViewById(R.id.iv_music_bg);
        mLl_music_palylist = findViewById(R.id.ll_music_palylist);
        mLl_music_palysource = findViewById(R.id.ll_music_palysource);
        mPlaybackSeekBar = (SeekBar) findViewById(R.id.playback_seekbar);

        mTitle_return.setOnClickListener(this);
        mLl_music_palylist.setOnClickListener(this);
        mLl_music_palysource.setOnClickListener(this);
        mPlaybackSeekBar.setOnSeekBarChangeListener(this);
        mPrevBtn.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);
        mPlayBtn.setOnClickListener(this);
        mPauseBtn.setOnClickListener(this);
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                refreshSeekProgress(mServiceManager.position(), mServiceManager.duration());
            }
        };
        // The filter accepts two actions, but onReceive only acts on the first; the query-complete
        // action arrives and is ignored.
        mPlayBroadcast = new MusicPlayBroadcast();
        IntentFilter filter = new IntentFilter("com.eldevan.tree.music.broadcast");
        filter.addAction("com.eldevan.tree.music.broadcast");
        filter.addAction("com.eldevan.tree.music.querycomplete.broadcast");
        registerReceiver(mPlayBroadcast, filter);
        mMusicTimer = new MusicTimer(mHandler);
        setMusicTimer(mMusicTimer);
        // Defaults to 0 when absent; only MPS_PLAYING shows the pause button, any other value
        // shows the play button.
        int playState = getIntent().getIntExtra("playState", 0);
        localImg = getIntent().getStringExtra("localImg");
        if (playState == MPS_PLAYING) {
            showPlay(false);
        } else {
            showPlay(true);
        }
        // One full turn every 15 seconds at constant speed, repeating until onDestroy cancels it;
        // it is started, paused and resumed by refreshUItv and the broadcast receiver.
        animator = ObjectAnimator.ofFloat(mIv_music_bg, "rotation", 0, 360);
        LinearInterpolator lin = new LinearInterpolator();//设置动画匀速运动
        animator.setInterpolator(lin);
        animator.setDuration(15000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);//设置动画重复次数
        // Without a known track the time labels stay as laid out and the timer is not started
        // until a MPS_PLAYING broadcast arrives.
        if (mCurrentMusicInfos != null) {
            refreshUI(mServiceManager.position(), mServiceManager.duration(), mCurrentMusicInfos);
            refreshUItv(mCurrentMusicInfos);
            mMusicTimer.startTimer();
        }
        // The adapter holds the list as it was at creation; it is only shown in the playlist
        // dialog.
        mMusicAdapter = new MusicAdapter(this);
        mMusicAdapter.setData(mServiceManager.getMusicList());

        // Marks the animator as "already running" for any state but pause, so a later MPS_PLAYING
        // resumes rather than restarts it.
        if(mServiceManager.getPlayState() == MPS_PAUSE){
            isStartAnimin = false;
        }else{
            isStartAnimin = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(final MessageEvent msgEvent) {
        if (msgEvent.getType() == EVENT_MUSIC_READY) {
            if (msgEvent.getBean() != null) {
                Log.d("a",  "------music notify MUSIC_READY");
                new Handler().post(new Runnable() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                    public void run() {
                        refreshUItv((MusicInfo) msgEvent.getBean());
                    }
                });
            }
        }

    }

    public void setMusicTimer(MusicTimer musicTimer) {
        this.mMusicTimer = musicTimer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
        if (!mPlayAuto) {
            mProgress = progress;
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    String s = TimeUtils.stringForTime(progress * mServiceManager.duration() / 100);
                    mCurTimeTv.setText(s);
                }
            });

        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mPlayAuto = false;
        mMusicTimer.stopTimer();
        mServiceManager.pause();

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mPlayAuto = true;
        mServiceManager.seekTo(mProgress);
        refreshSeekProgress(mServiceManager.position(), mServiceManager.duration());
        mServiceManager.rePlay();
        mMusicTimer.startTimer();

    }

    /**
     * Both times are in milliseconds and truncated to whole seconds; e.g. 95500 of 240000 gives
     * "01:35" and rate 95 / 240 * 100 = 39.58, cast to 39. A zero total yields rate 0 instead of
     * dividing by zero, and minutes above 99 print with more digits.
     */
    public void refreshSeekProgress(int curTime, int totalTime) {
        int curSeconds = curTime / 1000;
        int totalSeconds = totalTime / 1000;
        int curminute = curSeconds / 60;
        int cursecond = curSeconds % 60;
        String curTimeString = String.format("%02d:%02d", curminute, cursecond);
        mCurTimeTv.setText(curTimeString);
        int rate = totalSeconds == 0 ? 0 : (int) (((float) curSeconds / (float) totalSeconds) * 100);
        mPlaybackSeekBar.setProgress(rate);
    }


    /**
     * Stores the track as the current one, which the play, previous and next buttons require to be
     * non-null, then writes the total time as mm:ss (3725000 ms becomes "62:05") before redrawing
     * elapsed time and bar.
     */
    public void refreshUI(final int curTime, final int totalTime, MusicInfo musicInfo) {
        mCurrentMusicInfo = musicInfo;
        final int tempCurTime = curTime;
        final int tempTotalTime = totalTime;

        int totalSeconds = totalTime / 1000;
        int totalminute = totalSeconds / 60;
        int totalsecond = totalSeconds % 60;
        String totalTimeString = String.format("%02d:%02d", totalminute, totalsecond);
        mTotalTime_tv.setText(totalTimeString);
        refreshSeekProgress(tempCurTime, tempTotalTime);

    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void refreshUItv(MusicInfo musicInfo) {
        if (musicInfo == null) {
            return;
        }
        if(mServiceManager.getMusicList().get(0) == mServiceManager.getCurMusic()) {
            mPrevBtn.setImageResource(R.drawable.iv_player_pre_night);
        } else {
            mPrevBtn.setImageResource(R.drawable.iv_player_pre_night);
        }
        if(mServiceManager.getMusicList().get(mServiceManager.getMusicList().size() - 1) == mServiceManager.getCurMusic()) {
            mNextBtn.setImageResource(R.drawable.iv_player_next_night);
        } else {
            mNextBtn.setImageResource(R.drawable.iv_player_next_night);
        }
        mTv_music_title.setText(musicInfo.title);
        mTv_music_name.setText(musicInfo.author);
        // TextUtils.isEmpty also treats null as empty, so a missing intent extra takes the network
        // path and never reaches the string switch.
        if(TextUtils.isEmpty(localImg)) {
            GlideUtils.loadImage(this, musicInfo.pic, mIv_music_bg, new GlideUtils.OnLoadListener() {
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onLoadFinish(boolean success, Drawable bitmap) {
                    // Only a successful load reshapes the view and starts or pauses the spin; a
                    // failed load leaves the animator as it was.
                    if (success) {
                        ViewTreeObserver viewTreeObserver = mIv_music_bg.getViewTreeObserver();
                        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            // Sets width equal to the current height so the circular cover stays
                            // round, centred horizontally; returning true lets the draw continue.
                            public boolean onPreDraw() {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIv_music_bg.getLayoutParams();
                                layoutParams.width = mIv_music_bg.getHeight();
                                layoutParams.height = mIv_music_bg.getHeight();
                                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                                mIv_music_bg.setLayoutParams(layoutParams);
                                return true;
                            }
                        });
                        // The animator follows the service's state at load time: paused playback
                        // pauses it, any other state starts it from zero rotation.
                        if (mServiceManager.getPlayState() == MPS_PAUSE) {
                            animator.pause();
                        } else {
                            animator.start();
                        }
                    }
                }
            });
        }else{
            int src = 0;
            // Maps each known key to a packaged cover; a key not listed leaves src at 0.
            switch (localImg){
                case "story":
                    src = R.drawable.iv_gushi;
                    break;
                case "drama":
                    src = R.drawable.iv_xiqu;
                    break;
                case "crossTalk":
                    src = R.drawable.iv_xiangsheng;
                    break;
                case "radio":
                    src = R.drawable.iv_diantai;
                    break;
                case "storyTelling":
                    src = R.drawable.iv_pingshu;
                    break;
                case "LEIQIAO.speech":
                    src = R.drawable.iv_yanjiang;
                    break;
                case "KLLI3.studyPinYin":
                    src = R.drawable.iv_pingyin;
                    break;
            }
            Drawable drawable = getResources().getDrawable(src);
            mIv_music_bg.setImageDrawable(drawable);
            ViewTreeObserver viewTreeObserver = mIv_music_bg.getViewTreeObserver();
            viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                public boolean onPreDraw() {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIv_music_bg.getLayoutParams();
                    layoutParams.width = mIv_music_bg.getHeight();
                    layoutParams.height = mIv_music_bg.getHeight();
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    mIv_music_bg.setLayoutParams(layoutParams);
                    return true;
                }
            });
            if (mServiceManager.getPlayState() == MPS_PAUSE) {
                animator.pause();
            } else {
                animator.start();
            }
        }
    }

    /**
     * true shows the play button and hides pause (playback stopped); false does the reverse while
     * playing.
     */
    public void showPlay(boolean flag) {
        if (flag) {
            mPlayBtn.setVisibility(View.VISIBLE);
            mPauseBtn.setVisibility(View.GONE);
        } else {
            mPlayBtn.setVisibility(View.GONE);
            mPauseBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_return:
                this.finish();
                break;
            case R.id.btn_playpre:
                // Previous and next are refused without a network and show a toast instead.
                if(!NetUtils.isNetwork()) {
                    ToastUtils.toast(getString(R.string.str_no_net));
                    break;
                }
                // Skips when no track is known or the current track is already first in the list;
                // otherwise the playlist and source areas are made unclickable until the service
                // broadcasts MPS_PREPARE or MPS_COMPLETE.
                if (mCurrentMusicInfo != null && mServiceManager.getMusicList().get(0) != mServiceManager.getCurMusic()) {
                    mLl_music_palysource.setClickable(false);
                    mLl_music_palylist.setClickable(false);
                    mServiceManager.prev();
                }
                break;
            case R.id.btn_pause:
                // The button swap is not done here; it waits for the MPS_PAUSE broadcast from the
                // service.
                mServiceManager.pause();
                break;
            case R.id.btn_play:
                if (mCurrentMusicInfo != null) {
                    mServiceManager.rePlay();
                }
                break;
            case R.id.btn_playNext:
                if(!NetUtils.isNetwork()) {
                    ToastUtils.toast(getString(R.string.str_no_net));
                    break;
                }
                // Mirror of the previous case: ignored when the current track is the last entry of
                // the service's list.
                if (mCurrentMusicInfo != null && mServiceManager.getMusicList().get(mServiceManager.getMusicList().size() - 1) != mServiceManager.getCurMusic()) {
                    mLl_music_palysource.setClickable(false);
                    mLl_music_palylist.setClickable(false);
                    mServiceManager.next();
                }
                break;
            case R.id.ll_music_palylist:
                showDialog(AlertDialog.THEME_HOLO_LIGHT, R.layout.music_dialog);
                break;
            case R.id.ll_music_palysource:
                // Tapping the source area only closes an open playlist dialog.
                if(mBtDialog != null && mBtDialog.isShowing()) {
                    mBtDialog.dismiss();
                    mBtDialog = null;
                }
                break;
            case R.id.tv_music_dialog_close:
                // Reached from the close text inside the dialog, which exists only while the
                // dialog is shown.
                mBtDialog.dismiss();
                mBtDialog = null;
                break;
        }
    }
    /**
     * Builds the dialog lazily, since item clicks and close set mBtDialog to null, so each opening
     * after a dismissal creates a fresh dialog.
     */
    private void showDialog(int theme, int layoutRes) {
        if (mBtDialog == null) {
            initBottomDialog(theme);
        }
        Window window = mBtDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.film_add);
        mBtDialog.setCanceledOnTouchOutside(true);
        mBtDialog.setCancelable(true);
        // show() runs before setContentView because AlertDialog's own onCreate, run by the first
        // show, installs its layout; setting the content afterwards keeps the custom playlist
        // layout from being replaced.
        mBtDialog.show();
        window.setContentView(layoutRes);
        mTv_music_dialog_title = (TextView) window.findViewById(R.id.tv_music_dialog_title);
        mTv_music_dialog_close = (TextView) window.findViewById(R.id.tv_music_dialog_close);
        mLv_music_dialog = (ListView) window.findViewById(R.id.lv_music_dialog);
        ViewGroup.LayoutParams layoutParams = mLv_music_dialog.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The list takes the full width and half the display height, e.g. 960 px on a 1920 px tall
        // screen.
        layoutParams.height = getWindowManager().getDefaultDisplay().getHeight() / 2;
        mTv_music_dialog_close.setOnClickListener(this);
        mLv_music_dialog.setAdapter(mMusicAdapter);
        // Scrolls the list so the track the service is playing is visible.
        mLv_music_dialog.setSelection(mServiceManager.mCurPlayPosition);
        mMusicAdapter.notifyDataSetChanged();
        mLv_music_dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(!NetUtils.isNetwork()) {
                    ToastUtils.toast(getString(R.string.str_no_net));
                    return;
                }
                // The tapped position is looked up in the service's current list, and its id is
                // handed to playById after the dialog is closed.
                String musicId = mServiceManager.getMusicList().get(position).id;
                mBtDialog.dismiss();
                mBtDialog = null;
                mServiceManager.playById(musicId);
            }
        });
    }

    private void initBottomDialog(int theme) {
        // Full width and wrapped height are applied in the dialog's onCreate, which runs on first
        // show, so the bottom sheet spans the screen.
        mBtDialog = new AlertDialog(this, theme) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                WindowManager.LayoutParams lay = getWindow().getAttributes();
                lay.width = WindowManager.LayoutParams.MATCH_PARENT;
                lay.height = WindowManager.LayoutParams.WRAP_CONTENT;
                getWindow().setAttributes(lay);
            }
        };
    }


    @Override
    protected void onDestroy() {
        // Teardown mirrors onCreate; removing all pending handler messages after stopping the
        // timer prevents a refresh from touching views of a destroyed activity.
        unregisterReceiver(mPlayBroadcast);
        EventBus.getDefault().unregister(this);
        mMusicTimer.stopTimer();
        mHandler.removeCallbacksAndMessages(null);
        animator.cancel();
        super.onDestroy();
    }

    private class MusicPlayBroadcast extends BroadcastReceiver {

        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        public void onReceive(Context context, Intent intent) {

            if(intent.getAction().equals("com.eldevan.tree.music.broadcast")) {

                // A fresh MusicInfo is used when the broadcast carries no bundle, so its duration
                // and fields keep their defaults.
                MusicInfo music = new MusicInfo();
                int playState = intent.getIntExtra("PLAY_STATE_NAME", -1);
                intent.getIntExtra("PLAY_MUSIC_INDEX", -1);
                Bundle bundle = intent.getBundleExtra("music");
                if(bundle != null){
                    music = bundle.getParcelable("music");
                }
                switch (playState) {

                    // Idle and prepare reset the elapsed time to zero and stop the timer; prepare
                    // also re-enables the areas disabled by previous or next.
                    case MPS_IDLE:
                        mMusicTimer.stopTimer();
                        refreshUI(0, music.duration, music);
                        showPlay(true);
                        break;
                    case MPS_PREPARE:
                        Log.d("a",  "------music MPS_PREPARE");
                        mMusicTimer.stopTimer();
                        refreshUI(0, music.duration, music);
                        mLl_music_palysource.setClickable(true);
                        mLl_music_palylist.setClickable(true);
                        break;
                    // Uses the service's live position with the broadcast track's duration;
                    // resume() continues a paused spin, while the first play starts it and sets
                    // the flag so later plays resume.
                    case MPS_PLAYING:
                        Log.d("a",  "------music MPS_PLAYING ");
                        mMusicTimer.startTimer();
                        refreshUI(mServiceManager.position(), music.duration, music);
                        if (isStartAnimin) {
                            animator.resume();
                        } else {
                            animator.start();
                            isStartAnimin = true;
                        }
                        showPlay(false);

                        break;
                    // Stops the spin and timer at the current position and removes the service's
                    // notification.
                    case MPS_PAUSE:
                        mMusicTimer.stopTimer();
                        animator.pause();
                        refreshUI(mServiceManager.position(), music.duration, music);
                        showPlay(true);
                        mServiceManager.cancelNotification();
                        break;
                    // Completion resets the elapsed time, shows the play button and re-enables the
                    // two areas disabled by previous or next.
                    case MPS_COMPLETE:
                        mMusicTimer.stopTimer();
                        refreshUI(0, music.duration, music);
                        showPlay(true);
                        if(isStartAnimin){
                            animator.resume();
                        }
                        mLl_music_palysource.setClickable(true);
                        mLl_music_palylist.setClickable(true);
                        break;
                }
            }
        }
    }
}
