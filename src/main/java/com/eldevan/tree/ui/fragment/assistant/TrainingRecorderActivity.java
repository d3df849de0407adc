/*
 * Records a voice answer to one or more typed questions and saves it as a training item, either
 * new or an edit of the item passed in the "bean" extra. Holding the record button starts a
 * MediaRecorder on a worker thread, writing to a timestamped .mp4, and releasing it stops the
 * recorder one second later. mHandler runs on the main thread: it drives the 15-second countdown,
 * checks the length of each take and swaps between the record and play panels. On submit, the
 * questions are joined with "/" and the take is uploaded when needed. Message 4 then carries the
 * answer URL to a create request or to the presenter's edit call, and success posts event 43 and
 * closes the screen.
 */
package com.eldevan.tree.ui.fragment.assistant;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.StudyResultBean;
import com.eldevan.tree.bean.TrainingListEntity;
import com.eldevan.tree.bean.UploadImageBean;
import com.eldevan.tree.databinding.ActivityRecorderBinding;
import com.eldevan.tree.net.AppParams;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.net.HttpCallback;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.view.SwitchView;
import com.eldevan.tree.utils.ClickUtils;
import com.eldevan.tree.utils.DisplayUtil;
import com.eldevan.tree.utils.UploadFiles;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TrainingRecorderActivity extends BaseActivity<ActivityRecorderBinding, Object> {

    private ImageView mIvRecorder;
    private Button mBtnRecorder;
    private TextView mTvSecoends;
    private TextView mTvDjs;
    private ImageView mIvDelete;
    private View mRootRecorder;
    private View mRootPlay;
    private ImageView mIvPlay;
    private SwitchView mSwShare;

    private AnimationDrawable mAnimDrawable;
    private AnimationDrawable mPlayAnim;

    private MediaRecorder mRecorder;

    private MediaPlayer mPlayer;
    private String mFileName;
    private long mStartTime;
    private boolean mRecording;
    private long recorderTime;
    /**
     * Countdown length in seconds. mDownTime counts down from it, and stopRecording resets it with
     * the same literal 15.
     */
    private final int DOWN_TIME = 15;
    private int mDownTime = DOWN_TIME;
    /**
     * This is the directory that holds the takes, not a take itself.
     */
    private File recorderFile;
    /**
     * Server URL of the answer. It is filled from the edited item and cleared on delete; while it
     * is empty, playback and submit use the local take.
     */
    private String mNetFileName = "";
    /**
     * mUploadResult is set from message 4, and mWenti holds the questions joined with "/".
     */
    private String mUploadResult, mWenti = "";
    private TrainingListEntity.TrainingListBean updateBean;//就是从训练平台  集合任务列表传过来的


    @Override
    public int bindLayout() {
        return R.layout.activity_recorder;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void initData() {
        super.initData();


        updateBean = (TrainingListEntity.TrainingListBean)
                getIntent().getSerializableExtra("bean");

        recorderFile = new File(getRootFolder().getAbsolutePath() + File.separator + "RecorderFile");
        if (!recorderFile.exists()) {
            recorderFile.mkdirs();
        }
        // Each opening of the screen names its take after the current time in milliseconds. Later
        // takes overwrite this same path, and onDestroy deletes it.
        mFileName = recorderFile.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";

        initView();
        // One question box is always created here, so editTextList.get(0) below always has an
        // element.
        addWtView();

        //点击添加按钮生成问题
        mBinding.tvAddWt.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(View view) {
                // wt_count equals the number of boxes on screen, so no more than five can exist.
                if (wt_count == 5) {
                    ToastUtils.toast(getString(R.string.str_max_wenti));
                } else {
                    addWtView();
                }

            }
        });


        if (updateBean != null) {//更新
            setTitle(getString(R.string.str_update_akill));
            // The whole stored question text, including any "/" separators, goes into the first
            // box only.
            if (editTextList.size() > 0) {
                editTextList.get(0).setText(updateBean.getAsk());
            }
            mNetFileName = updateBean.getAnswer();
            // Describe holds the length in seconds as text. parseLong throws NumberFormatException
            // when it is not a whole number.
            recorderTime = Long.parseLong(updateBean.getDescribe());
            mTvSecoends.setText(recorderTime + "''");

            // "0" means sharing is on, matching the "0"/"2" values sent when saving.
            if ("0".equals(updateBean.getStatus())) {
                mBinding.swShare.setState(true);
            } else {
                mBinding.swShare.setState(false);
            }

            // An edit starts on the play panel because an answer already exists. Submit checks
            // this panel's visibility.
            mRootPlay.setVisibility(View.VISIBLE);
            mRootRecorder.setVisibility(View.GONE);
        } else {//添加
            setTitle(getString(R.string.str_create_training));
        }
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        super.initView();
        mIvRecorder = findViewById(R.id.iv_recorder_anim);
        mIvPlay = findViewById(R.id.iv_play);
        mTvSecoends = findViewById(R.id.tv_secoends);
        mTvDjs = findViewById(R.id.tv_djs);
        mIvDelete = findViewById(R.id.iv_delete_recorder);
        mRootRecorder = findViewById(R.id.fra_recorder_root);
        mRootPlay = findViewById(R.id.ll_play_root);
        mBtnRecorder = findViewById(R.id.btn_recorder);
        mSwShare = findViewById(R.id.sw_share);

        // The layout must give both images an AnimationDrawable, otherwise these casts throw
        // ClassCastException.
        mAnimDrawable = (AnimationDrawable) mIvRecorder.getDrawable();
        mPlayAnim = (AnimationDrawable) mIvPlay.getDrawable();

        mIvDelete.setOnClickListener(this);
        mIvPlay.setOnClickListener(this);
        findViewById(R.id.ll_play).setOnClickListener(this);
        findViewById(R.id.tv_study).setOnClickListener(this);

        mBtnRecorder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down starts a take; up and cancel both stop it, so sliding off the button also
                // ends the recording.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecording();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        stopRecording();
                        break;
                }
                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_play:
            case R.id.iv_play:
                mIvPlay.setImageDrawable(mPlayAnim);
                mPlayAnim.start();
                startPlaying();
                break;
            case R.id.iv_delete_recorder:
                // Deleting stops playback and clears the server URL, so the next playback and
                // submit fall back to a new local take.
                stopPlaying();
                mNetFileName = "";
                mRootPlay.setVisibility(View.GONE);
                mRootRecorder.setVisibility(View.VISIBLE);
                mTvSecoends.setText("");
                // The file at mFileName is removed, and the next recording writes to the same path
                // again.
                File file = new File(mFileName);
                file.delete();
                break;
            case R.id.tv_study:
                mWenti = "";
                // Questions are joined with "/", so boxes "a" and "b" give "a/b". Text that holds
                // nothing but separators, such as "/" from two empty boxes, is rejected.
                for (int i = 0; i < editTextList.size(); i++) {
                    // The last box is appended without a trailing "/".
                    if (i == editTextList.size() - 1) {
                        mWenti = mWenti + editTextList.get(i).getText().toString();
                    } else {
                        mWenti = mWenti + editTextList.get(i).getText().toString() + "/";
                    }
                }
                if (mWenti.replace("/", "").length() < 1) {
                    ToastUtils.toast(getString(R.string.str_wenti));
                    return;
                }
                // Only a valid take, or an edit's kept answer, is submitted. Adding uploads the take
                // first, and message 4 then carries the returned URL.
                if (mRootPlay.getVisibility() != View.VISIBLE) {
                    ToastUtils.toast("请先录音");
                    return;
                }
                // A new item always uploads the local take first, and its URL arrives in message
                // 4.
                if (updateBean == null) {
                    uploadFile(new File(mFileName));
                } else {
                    // This message is only sent when a server answer is kept. The upload path
                    // builds and sends its own message 4.
                    Message msg = new Message();
                    msg.what = 4;
                    if (TextUtils.isEmpty(mNetFileName)) {//录音已被删除，需要上传新的录音
                        uploadFile(new File(mFileName));
                    } else {
                        msg.obj = mNetFileName;
                        mHandler.sendMessage(msg);
                    }
                }


                break;
        }
    }

    private void startRecording() {
        if (TextUtils.isEmpty(mFileName)) {
            return;
        } else if (!ClickUtils.isClickable(2000)) {
            Log.d("2222", "不可点击");
        } else {
            // A recorder still running from an earlier take is stopped and released first.
            if (mRecorder != null) {
                try {
                    mRecorder.stop();
                } catch (Exception e) {
                }
                mRecorder.release();
                mRecorder = null;
            }
            // The recorder is set up and started off the main thread, and message 1 reports
            // success back to mHandler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mRecorder = new MediaRecorder();
                    mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                    mRecorder.setOutputFile(mFileName);
                    // MediaRecorder needs the encoder set after the output format and before
                    // prepare, so this order must stay.
                    mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                    mRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                        @Override
                        public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
                        }
                    });
                    try {
                        mRecorder.prepare();
                        mRecorder.start();   // Recording is now started
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    // This is sent only when prepare and start succeeded, so the countdown and
                    // animation run only while something is being recorded.
                    mHandler.sendEmptyMessage(1);
                }
            }).start();
        }
    }

    private void stopRecording() {
        // The stop runs one second after release, so that second is still recorded and counted in
        // the measured length.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRecorder != null) {
                    try {
                        mRecorder.stop();
                    } catch (Exception e) {
                    }
                    mRecorder.release();
                    mRecorder = null;
                }
                // Message 2 is sent even when nothing was recorded; its mRecording check turns it
                // into a no-op.
                mHandler.sendEmptyMessage(2);
                mDownTime = 15;
                // Shows "00:15" ready for the next take.
                mTvDjs.setText("00:" + mDownTime);

            }
        }, 1000);

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mRecording = true;
                    startDownTime();
                    // Timing starts when message 1 is handled, that is, once prepare and start
                    // have already succeeded.
                    mStartTime = System.currentTimeMillis();
                    mIvRecorder.setImageDrawable(mAnimDrawable);
                    mAnimDrawable.start();
                    ToastUtils.toast("开始录音");
                    break;
                case 2:
                    if (!mRecording) {
                        break;
                    }
                    mRecording = false;
                    long endTime = System.currentTimeMillis();
                    // Whole seconds, rounded down. For example, holding for 2.5 s plus the 1 s
                    // stop delay gives 3500 / 1000 = 3, which is accepted.
                    recorderTime = (endTime - mStartTime) / 1000;
                    mIvRecorder.setImageResource(R.drawable.ic_record3);
                    mAnimDrawable.stop();
                    // Removing any pending tick halts the countdown.
                    mHandler.removeMessages(3);
                    // A take under 3 seconds keeps the record panel and is only marked for
                    // deletion when the VM exits. The length is reset to 15 for display.
                    if (recorderTime < 3) {
                        ToastUtils.toast("录音时间小于3秒");
                        File file = new File(mFileName);
                        file.deleteOnExit();
                        recorderTime = 15;
                        mTvSecoends.setText("15''");
                    } else {
                        mRootPlay.setVisibility(View.VISIBLE);
                        mRootRecorder.setVisibility(View.GONE);
                        // The shown length is capped at 15'' even when the measured time is
                        // longer.
                        if (recorderTime >= 15) {
                            mTvSecoends.setText("15''");
                        } else {
                            mTvSecoends.setText(recorderTime + "''");
                        }

                        ToastUtils.toast("录音结束");
                    }
                    break;
                case 3:
                    // Pads single digits: 9 shows "00:09" and 12 shows "00:12".
                    mTvDjs.setText(mDownTime >= 10 ? "00:" + mDownTime : "00:0" + mDownTime);
                    // Trace from message 1: 15→14, then each tick shows the value and decrements,
                    // down to "00:01"→0. The next tick shows "00:00" and stops. The 15 set here is
                    // later replaced by message 2's measured time.
                    if (mDownTime <= 0) {
                        mTvDjs.setText("00:00");
                        recorderTime = 15;
                        stopRecording();
                    } else {
                        startDownTime();
                    }
                    break;
                case 4:
                    mUploadResult = (String) msg.obj;
                    // With no item passed in, a new item is created; otherwise the existing ID is
                    // edited.
                    if (updateBean == null) {
                        startStudy();//添加自习
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("ID", updateBean.getID());
                        params.put("UserID", MyApp.getInstance().getLogin().getData().getUserID());
                        params.put("Ask", mWenti);
                        params.put("Answer", mUploadResult);
                        params.put("Type", "voice");
                        // Switch on sends "0" and off sends "2", the same mapping initData reads
                        // back.
                        params.put("Status", mSwShare.getState() == SwitchView.STATE_SWITCH_ON ? "0" : "2");
                        params.put("Describe", recorderTime);
                        presenter.postEdithDialogueStudy(params);
                    }

                    break;
            }
        }
    };

    private void startPlaying() {
        // Any earlier player is released before a new one is created.
        if (mPlayer != null) {
            mPlayer.release();
        }
        try {
            if (!TextUtils.isEmpty(mFileName)) {
                mPlayer = new MediaPlayer();
                // In edit mode the stored answer plays until it is deleted and recorded anew.
                mPlayer.setDataSource(TextUtils.isEmpty(mNetFileName) ? mFileName : mNetFileName);
                mPlayer.prepare();
                mPlayer.start();
                // On completion, the animation stops and the still play icon returns.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mPlayAnim.stop();
                        mIvPlay.setImageResource(R.drawable.voice_paly_left_3);
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopPlaying() {
        // This works with no player present, so it can run before any playback.
        mIvPlay.setImageResource(R.drawable.voice_paly_left_3);
        mPlayAnim.stop();
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing here leaves the field null, so a delayed stop still pending only sends message
        // 2.
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }

        if (mPlayer != null) {
            mPlayer.release();
            mPlayAnim.stop();
            mIvPlay.setImageDrawable(mPlayAnim);
            mPlayer = null;
        }
    }


    private void startDownTime() {
        // Each call lowers the count once and schedules one tick. At zero, nothing more is
        // scheduled.
        if (mDownTime > 0) {
            mDownTime--;
            mHandler.sendEmptyMessageDelayed(3, 1000);
        }
    }

    private static File getSDCardFolder() {
        File root;
        // Falls back to the data directory when external storage is not mounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            root = Environment.getExternalStorageDirectory();
        } else {
            root = Environment.getDataDirectory();
        }

        return root;
    }

    private static File getRootFolder() {
        // All takes live under a "FamilyTree" folder in that root, which is created on first use.
        File root = new File(getSDCardFolder(), "FamilyTree");
        if (!root.exists()) {
            root.mkdirs();
        }
        return root;
    }

    private void startStudy() {
        Map<String, Object> params = new HashMap<>();
        params.put("UserID", MyApp.getInstance().getLogin().getData().getUserID());
        params.put("Ask", mWenti);
        params.put("Answer", mUploadResult);
        params.put("Type", "voice");
        params.put("Status", mSwShare.getState() == SwitchView.STATE_SWITCH_ON ? "0" : "2");
        params.put("Describe", recorderTime);
        // The form is sent as a request body built by AppParams.getBody from the same fields as
        // the edit call, minus ID.
        startRequest(HttpBuilder.httpService.startStudy(
                AppParams.getBody(params)), new HttpCallback<StudyResultBean>() {
            @Override
            protected void onFailure(StudyResultBean studyResultBean) {
                // The server's message is shown when present; otherwise a fixed failure text is
                // used.
                String msg = studyResultBean.getMsg();
                if (TextUtils.isEmpty(msg)) {
                    msg = "添加失败";
                }
                ToastUtils.toast(msg);
            }

            @Override
            protected void onSuccess(StudyResultBean studyResultBean) {
                String msg = studyResultBean.getMsg();
                if (TextUtils.isEmpty(msg)) {
                    msg = "添加成功";
                }
                ToastUtils.toast(msg);
                // Event 43 also closes TrainingHelperActivity, which listens for it.
                EventBus.getDefault().post(new MessageEvent(43));
                finish();
            }

            @Override
            protected void onServerError(Throwable e) {
                ToastUtils.toast("添加失败");
            }
        });
    }


    /**
     * 上传录音文件
     *
     * @param file 录音文件
     */
    private void uploadFile(final File file) {
        new Thread() {
            @Override
            public void run() {
                // The upload runs on its own thread. Only onResponse with a non-empty URL
                // continues the save, by posting message 4 to the main thread.
                UploadFiles.uploadInBackground(file, HttpBuilder.BASE_URL + "api/GLCAI/UploadVoice", new UploadFiles.UploadCallBack() {
                    @Override
                    public void initUpload(int fileSize) {

                    }

                    @Override
                    public void onUploadProcess(int uploadSize) {

                    }

                    @Override
                    public void onUploadDone(int responseCode, String message) {

                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.toast("录音文件上传失败，请重试");
                    }

                    @Override
                    public void onResponse(final UploadImageBean bean) {
                        // A null response and an empty URL both count as failure, and the save
                        // stops there.
                        if (bean == null) {
                            ToastUtils.toast("录音文件上传失败，请重试");
                            return;
                        }
                        String fileUrl = (String) bean.getData();
                        if (!TextUtils.isEmpty(fileUrl)) {
                            Message msg = new Message();
                            msg.what = 4;
                            msg.obj = fileUrl;
                            mHandler.sendMessage(msg);
                        } else {
                            ToastUtils.toast("录音文件上传失败，请重试");
                        }
                    }
                });
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The local take is removed when the screen goes away, whether or not it was uploaded.
        if (!TextUtils.isEmpty(mFileName)) {
            File file = new File(mFileName);
            file.delete();
        }
    }


    private int wt_count = 0;
    /**
     * Holds the question boxes in screen order; the submit loop joins them in this order.
     */
    private List<EditText> editTextList = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void addWtView() {
        // The count is raised before the box is built, so the tag below gets the zero-based index
        // of this box.
        wt_count++;
        //代码布局问题分模块
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setBackgroundResource(R.drawable.shape_4d3_5dp);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setPadding(DisplayUtil.dip2px(this, 10), 0, DisplayUtil.dip2px(this, 10), 0);
        // The row is added before its layout params are read, because a view has none until a
        // parent assigns them. Here those are LinearLayout params, so the cast holds.
        mBinding.llAddWt.addView(linearLayout);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = DisplayUtil.dip2px(this, 50);
        layoutParams.setMargins(0, DisplayUtil.dip2px(this, 12), 0, 0);


        //添加问题内部子view
        TextView textView = new TextView(this);
        textView.setTextColor(getResources().getColor(R.color.color_ff));
        textView.setTextSize(14);
        textView.setText(getString(R.string.str_wt));
        linearLayout.addView(textView);


        //输入框
        EditText editText = new EditText(this);
        editText.setBackground(null);
        editText.setHint(getString(R.string.str_sr_map));
        editText.setTextSize(14);
        editText.setPadding(DisplayUtil.dip2px(this, 14), 0, 0, 0);
        linearLayout.addView(editText);


        //添加删除按钮
        View delView = new View(this);
        delView.setBackgroundResource(R.drawable.ic_delete);
        // The delete icon is added first for the same reason, so its params exist before they are
        // sized.
        linearLayout.addView(delView);

        LinearLayout.LayoutParams delViewlayoutParams = (LinearLayout.LayoutParams) delView.getLayoutParams();
        delViewlayoutParams.width = DisplayUtil.dip2px(this, 20);
        delViewlayoutParams.height = DisplayUtil.dip2px(this, 20);
        delViewlayoutParams.setMargins(DisplayUtil.dip2px(this, 30), 0, 0, 0);
        delView.setTag(wt_count - 1);
        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //集合删除问题
                if (wt_count != 1) {
                    mBinding.llAddWt.removeView(linearLayout);
                    // Removing by reference keeps the remaining boxes in their order for the join
                    // on submit.
                    editTextList.remove(editText);
                    wt_count--;
                }


            }
        });
        editTextList.add(editText);


    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            // A result tagged 737 posts event 43 and closes the screen, just as the create path
            // does on success.
            case 737:
                ToastUtils.toast(baseBean.getMsg());
                EventBus.getDefault().post(new MessageEvent(43));
                finish();
                break;
        }
    }
}
