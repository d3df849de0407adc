/*
 * Shows one voice-message row: setData takes the bean's name as an audio source and shows its
 * description as the time text. Tapping the bubble plays that source through a MediaPlayer while
 * the image's frame animation runs. The player is created in initView, released and nulled when
 * the view leaves the window, and rebuilt when the view is attached again, so playback depends on
 * the view being attached. The completion listener stops the animation once the clip ends.
 */
package com.eldevan.tree.ui.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.adapter.TrainingAdapter;
import com.syroza.publiclibrary.pulllistview.ItemView;

public class TrainingLeftLyView extends RelativeLayout implements ItemView{

    private Context mContext;
    private TextView tv_time;
    private ImageView iv_item_left;
    private AnimationDrawable mPlayAnim; // 帧动画
    private RelativeLayout rl_ly;
    private MediaPlayer mPlayer;
    /**
     * Stays empty until setData runs, so a tap before then plays nothing because startPlaying
     * skips empty sources.
     */
    private String mUrl = "";

    public TrainingLeftLyView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_training_left_ly, this);
        // 音频控制
        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC); // STREAM_MUSIC 说明音频流可以被手机的音量键调节

        tv_time = (TextView) findViewById(R.id.tv_time);
        rl_ly = (RelativeLayout) findViewById(R.id.rl_ly);
        iv_item_left = (ImageView) findViewById(R.id.iv_item_left);
        // The image's drawable in the inflated layout must be an AnimationDrawable, or this cast
        // throws a ClassCastException.
        mPlayAnim = (AnimationDrawable) iv_item_left.getDrawable(); // 获取语音播放的帧动画
        rl_ly.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlaying(mUrl);
                // This check runs after startPlaying returns. Preparation is synchronous, so on
                // success the player is already playing; an empty source or a caught exception
                // leaves it idle, and the animation does not start.
                if (mPlayer.isPlaying()) {
                    mPlayAnim.start(); // 播放按钮按下后，播放帧动画
                }
            }
        });
    }

    @Override
    public void loadImage() {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        // Stops the animation here so it does not keep running while the view is off the window.
        mPlayAnim.stop();
        super.onDetachedFromWindow();
    }

    @Override
    public void setData(Object object, final int position) {
        if (object != null && object instanceof TrainingAdapter.TrainingAdapterBean) {
            TrainingAdapter.TrainingAdapterBean bean = (TrainingAdapter.TrainingAdapterBean) object;
            mUrl = bean.getName();
            tv_time.setText(bean.getDes());
        }
    }

    private void startPlaying(String url) {
        try {
            if (!TextUtils.isEmpty(url)) {
                // reset puts the player back to idle, so a new source can be set even when an
                // earlier clip is loaded or still playing.
                mPlayer.reset();
                mPlayer.setDataSource(url); // 音频文件路径
                mPlayer.prepare(); // 同步准备
                mPlayer.start();// 开始播放
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mPlayAnim.stop();
                        iv_item_left.setImageDrawable(mPlayAnim);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace(); // 输出可读取的异常堆栈消息
        }
    }
}
