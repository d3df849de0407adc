/*
 * Runs a voice-assistant chat screen: an iFlytek RecognizerDialog turns speech into text, and that
 * text plus the last known latitude and longitude is posted through presenter.postVoiceUpload. The
 * reply arrives in onSuccess with tag 725, where it becomes a chat item, text spoken through
 * VoiceUtils, audio playback, another screen being opened, or a phone call. Recognition starts on
 * its own 500 ms after creation and again on each tap of llTts, and each start first silences
 * speech and pauses any playing service music. Music-like replies are loaded into the shared
 * MyApp.mServiceManager and handed to MusicActivity through its static mCurrentMusicInfos field. A
 * private MediaPlayer plays single sound clips and is released in onDestroy.
 */
package com.eldevan.tree.ui.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.eldevan.tree.MusicInfo;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.adapter.TtsAdapter;
import com.eldevan.tree.bean.TtsEntity;
import com.eldevan.tree.databinding.ActivityTtsBinding;
import com.eldevan.tree.music.IConstants;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.utils.LocationUtils;
import com.eldevan.tree.utils.VoiceUtils;
import com.google.gson.Gson;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.authority.PermissionUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses mBinding for the layout named by bindLayout, titleBinding for the title bar and presenter
 * for network calls, all inherited from ABaseActivity.
 */
public class TtsActivity extends ABaseActivity<ActivityTtsBinding,Object> {

    private TtsAdapter mTtsAdapter;
    /**
     * Coordinates are kept as strings; they stay empty until the location callback succeeds, and
     * empty strings are uploaded if speech is recognised first.
     */
    private String mLatitude = "";
    private String mLongitude = "";
    /**
     * Error label inside the recognition dialog; initSpeech looks it up by tag each time it shows
     * a dialog, and onError writes into it.
     */
    TextView errorText;
    /**
     * Last recognised sentence; besides being uploaded and shown, it becomes the search title of a
     * "baidu" reply.
     */
    private String result;
    /**
     * Player for one-off sound clips started by playerStart; created in initOnCreate and released
     * in onDestroy.
     */
    private MediaPlayer mPlayer;
    /**
     * Mark that the title-bar button passes to MusicActivity: empty after a status "1" music
     * reply, the reply mark after a story-like reply, and null before either.
     */
    private String localImg;
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_znyy));
        // The right button opens the player screen for whatever the service holds; tts_click and
        // onDestroy hide it and event type 31 shows it again.
        titleBinding.btnRight.setImageResource(R.drawable.iv_music_icon_night);
        titleBinding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(TtsActivity.this, MusicActivity.class);
                // MusicActivity reads its track list from this static field, so it must be set
                // before startActivity.
                MusicActivity.mCurrentMusicInfos = MyApp.mServiceManager.getCurMusic();
                intent.putExtra("playState",MyApp.mServiceManager.getPlayState());
                intent.putExtra("localImg",localImg);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);

        initEvents();

        mTtsAdapter = new TtsAdapter(this);
        mBinding.lvTts.setAdapter(mTtsAdapter);

        // One player is reused for every clip; the prepared listener starts playback once
        // prepareAsync in playerStart finishes.
        mPlayer = new MediaPlayer();
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Location is requested once; success only updates the two string fields that are read
        // later when the upload map is built.
        LocationUtils.getCurrentLocation(this, new LocationUtils.LocationCallBack() {
            @Override
            public void onSuccess(Location location) {
                mLatitude = location.getLatitude()+"";
                mLongitude = location.getLongitude()+"";
                Log.d("", "mLatitude="+mLatitude+" ,mLongitude="+mLongitude);
            }
            @Override
            public void onFail(String str) {
                Log.d("", "onFail");
            }
        });
        // Opens the recognition dialog half a second after creation without a tap, through the
        // same path as the llTts click.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tts_click();
            }
        },500);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_tts;
    }

    private void initEvents() {
        mBinding.llTts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tts_click();
            }
        });
    }

    private void tts_click() {
        // Any reply being spoken is cut off, and playing service music is paused and rewound,
        // before a new dialog opens; the title button and its spin go away with the music.
        VoiceUtils.getInstance().stopSpeaking();
        if (MyApp.mServiceManager.getPlayState() == IConstants.MPS_PLAYING){
            MyApp.mServiceManager.pause();
            MyApp.mServiceManager.seekTo(0);
            titleBinding.btnRight.clearAnimation();
            titleBinding.btnRight.setVisibility(View.GONE);
        }
       initSpeech(this);
    }

    /**
     * 讯飞语音识别对话框
     * @param context
     *
     */
    public void initSpeech(Context context){
        //1.创建RecognizerDialog对象
        RecognizerDialog mDialog = new RecognizerDialog(context, null);
        //2.设置accent、language等参数
        mDialog.setParameter("language", "zh_cn");//中文
        mDialog.setParameter("accent", "mandarin");//普通话
        //3.设置回调接口
        mDialog.setListener(new RecognizerDialogListener() {
            // Only results whose boolean flag is false are processed; a callback with the flag
            // true adds nothing.
            @Override
            public void onResult(RecognizerResult recognizerResult, boolean b)
            {  //是否说完了
                if (!b)
                {
                    //解析语音
                    result = parseVoice(recognizerResult.getResultString());
                    // Upload keys are Context, Latitude and Longitude; the server reply comes back
                    // to onSuccess as tag 725.
                    Map<String,Object> map = new HashMap<>();
                    map.put("Context",result);
                    map.put("Latitude",mLatitude);
                    map.put("Longitude",mLongitude);
                    presenter.postVoiceUpload(map);

                    // The user's sentence is shown at once as a right-hand item, before the reply
                    // arrives.
                    TtsAdapter.TtsAdapterBean bean = new TtsAdapter.TtsAdapterBean();
                    bean.setTitle(result);
                    bean.setType(TtsAdapter.TYPE_TTS_RIGHT);
                    mTtsAdapter.addData(bean);
                    // Selecting index getCount() scrolls the inner list to the newest item.
                    mBinding.lvTts.getRefreshableView().setSelection(mTtsAdapter.getCount());
                }
            }
            @Override
            public void onError(SpeechError speechError) {
                // errorText is the view found by tag "errtxt" in the most recently shown dialog.
                errorText.setText(speechError.getErrorDescription());
            }
        });
        //4.显示dialog，接收语音输入
        mDialog.show();

        //获取dialog这个view
        View decorView = mDialog.getWindow().getDecorView();
        // Tagged views of the dialog layout are reached through its decor view after show(); the
        // "textlink" text is blanked and the "errtxt" view is kept for onError.
        View textlink= decorView.findViewWithTag("textlink");
        ((TextView)textlink).setText("");
        errorText=(TextView) decorView.findViewWithTag("errtxt");
    }
    /**
     * 语音解析JSON数据转换为String 集合用于打印
     * @param resultString
     * @return
     */
    public String parseVoice(String resultString) {
        // Gson maps the result JSON onto Voice: a ws array of segments, each holding a cw array of
        // candidates with text w. Only the first candidate of each segment is kept, and the kept
        // words are joined in order. For example, ws=[{cw:[{w:"ab"}]},{cw:[{w:"c"},{w:"d"}]}]
        // gives "abc".
        Gson gson = new Gson();
        Voice voiceBean = gson.fromJson(resultString, Voice.class);
        StringBuffer sb = new StringBuffer();
        ArrayList<Voice.WSBean> ws = voiceBean.ws;
        for (Voice.WSBean wsBean : ws) {
            String word = wsBean.cw.get(0).w;//拿到一个分词
            sb.append(word);
        }
        return sb.toString();
    }
    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        // Only tag 725, the voice upload reply, is handled; every other tag does nothing here.
        switch (tag){
            case 725:
                // The reply is handled in two chains. The first, keyed mostly by status code,
                // fills bean and str and starts speech or playback. The second, keyed by mark,
                // decides how bean is added to the list. A break inside either chain leaves the
                // switch and also skips the final scroll.
                TtsEntity ttsEntity = (TtsEntity) baseBean;
                String str = "";
                TtsAdapter.TtsAdapterBean bean = new TtsAdapter.TtsAdapterBean();
                // Status "1": the whole data list becomes the service playlist in order-play mode,
                // and str describes the first track as "title-author".
                if (ttsEntity.getStatusCode() != null && ttsEntity.getStatusCode().equals("1")) {//音乐
                    List<MusicInfo> musicList = new ArrayList<>();
                    musicList = initMusicData(ttsEntity.getData(),0,"");
                    if (musicList.size() ==0){
                        break;
                    }
                    MyApp.mServiceManager.refreshMusicList(musicList);
                    MyApp.mServiceManager.setPlayMode(IConstants.MPM_ORDER_PLAY);
                    localImg = "";
                    str = musicList.get(0).title + "-" + musicList.get(0).author;
                    // Bean fields fall back to fixed placeholders when null; the id placeholder
                    // here is "11", while initMusicData uses "1".
                    bean.setId(ttsEntity.getData().get(0).getSong_id() == null ? "11" : ttsEntity.getData().get(0).getSong_id());
                    bean.setSongName(ttsEntity.getData().get(0).getSongName() == null ? "title" : ttsEntity.getData().get(0).getSongName());
                    bean.setSinger(ttsEntity.getData().get(0).getSinger() == null ? "name" : ttsEntity.getData().get(0).getSinger());
                    bean.setMusicImage(ttsEntity.getData().get(0).getMusicImage() == null ? "" : ttsEntity.getData().get(0).getMusicImage());
                    bean.setMusicWords(ttsEntity.getData().get(0).getMusicLink() == null ? "http://www.ytmp3.cn/down/32757.mp3" : ttsEntity.getData().get(0).getMusicLink());
                    bean.setItemType(1);
                    // musicList is reassigned above, so it is not effectively final; this copy is
                    // what lets the runnable capture it.
                    List<MusicInfo> finalMusicList = musicList;
                    // 300 ms later, after the playlist has been refreshed, the first track is
                    // played by id and MusicActivity opens with the current music and play state.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MyApp.mServiceManager.playById(finalMusicList.get(0).id);
                            Intent intent = new Intent();
                            intent.setClass(TtsActivity.this, MusicActivity.class);
                            MusicActivity.mCurrentMusicInfos = MyApp.mServiceManager.getCurMusic();
                            intent.putExtra("playState",MyApp.mServiceManager.getPlayState());
                            intent.putExtra("localImg",bean.getLocalImg());
                            startActivity(intent);
                        }
                    },300);
                } else if(ttsEntity.getStatusCode() != null && ttsEntity.getStatusCode().equals("2")) {//天气
                    // Weather items come from every data entry; the spoken text is the reply
                    // message, not any single entry.
                    bean.setWeatherList(initWeatherData(ttsEntity.getData()));
                    bean.setItemType(2);
                    str = baseBean.getMsg();
                    tts(str);
                }else if(ttsEntity.getStatusCode() != null && ttsEntity.getStatusCode().equals("0")) {//文字
                    // A text reply with empty data leaves str empty, so the fallback branch below
                    // adds nothing.
                    if (ttsEntity.getData().size()>0){
                        tts(ttsEntity.getData().get(0).getContent().trim());
                        str = ttsEntity.getData().get(0).getContent().trim();
                        bean.setItemType(0);
                    }
                }else if(ttsEntity.getStatusCode() != null && ttsEntity.getStatusCode().equals("4")) {//历史
                    // History items, like news under status "7", are shown but not spoken.
                    bean.setHistoryList(initHistoryData(ttsEntity.getData()));
                    bean.setItemType(4);
                    str = baseBean.getMsg();
                }else if(ttsEntity.getStatusCode() != null && ttsEntity.getStatusCode().equals("5")) {//百科
                    if (ttsEntity.getData().size()>0){
                          // Only the summary is spoken; the name, summary and full text go on the
                          // bean.
                          tts(ttsEntity.getData().get(0).getSummary().trim());
                        bean.setName(ttsEntity.getData().get(0).getName());
                        bean.setSummary(ttsEntity.getData().get(0).getSummary());
                        bean.setAll(ttsEntity.getData().get(0).getAll());
                        str = baseBean.getMsg();
                        bean.setItemType(5);

                    }
                }else if(ttsEntity.getStatusCode() != null && ttsEntity.getStatusCode().equals("6")) {//周公解梦
                    // The full dream list is shown, and only the first entry's description is
                    // spoken.
                    bean.setOneiromancyList(initOneiromancyData(ttsEntity.getData()));
                    bean.setItemType(6);
                    str = baseBean.getMsg();
                    if (ttsEntity.getData().size()>0) {
                        tts(ttsEntity.getData().get(0).getDes().trim());
                    }
                }else if(ttsEntity.getStatusCode() != null && ttsEntity.getStatusCode().equals("7")) {//新闻
                    bean.setHeadlineList(initHeadlineData(ttsEntity.getData()));
                    bean.setItemType(7);
                    str = baseBean.getMsg();
                }else if("animalCries".equals(ttsEntity.getMark())){
                    str = baseBean.getMsg();
                    if(ttsEntity.getData().size()>0 && !TextUtils.isEmpty(ttsEntity.getData().get(0).getUrl())){
                        playerStart(ttsEntity.getData().get(0).getUrl());
                    }
                }else if("telephone".equals(ttsEntity.getMark())){
                    // When checkPermissions returns true, only the call-phone permission request
                    // is made and nothing is spoken or dialled. Otherwise the message is spoken
                    // and telepMark picks how to call.
                    if(PermissionUtils.checkPermissions(this, PermissionUtils.getCallphone())){
                        PermissionUtils.requestPermissions(this, 0,PermissionUtils.getCallphone());
                    }else{
                        str = baseBean.getMsg();
                        tts(str);
                        // telepMark 1: the first entry's name is looked up in the contacts, and a
                        // toast reports a failed lookup.
                        if(1 == ttsEntity.getTelepMark()){
                            boolean isCall = nameNumberCall(ttsEntity.getData().get(0).getName());
                            if(!isCall){
                                ToastUtils.toast(getString(R.string.str_wzd) + ttsEntity.getData().get(0).getName() + getString(R.string.str_dlxr));
                            }
                        }else if(2 == ttsEntity.getTelepMark() && ttsEntity.getData().size()>0){
                            Intent intent=new Intent("android.intent.action.CALL");
                            Uri data=Uri.parse("tel:"+ttsEntity.getData().get(0).getName());
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }
                }else{
                    // Any other reply only speaks its message.
                    str = baseBean.getMsg();
                    tts(str.trim());
                }
                // Second chain: the mark decides the list item type, whichever status branch ran
                // above.
                if ("LEIQIAO.cyclopedia".equals(ttsEntity.getMark())) {//百科
                    bean.setPubList(initPubData(ttsEntity.getData()));
                    bean.setTitle(str);
                    bean.setType(TtsAdapter.TYPE_TTS_LEFT_BAIKE);
                    mTtsAdapter.addData(bean);

                    // With at least one entry, the first entry's url and name also open
                    // H5WebViewActivity, in addition to the list item.
                    if (bean.getPubList().size()>0) {
                        Intent intent = new Intent();
                        intent.setClass(this, H5WebViewActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("url", bean.getPubList().get(0).getUrl());
                        intent.putExtra("title", bean.getPubList().get(0).getName());
                        startActivity(intent);
                    }


                } else if ("crossTalk".equals(ttsEntity.getMark()) || "drama".equals(ttsEntity.getMark()) || "radio".equals(ttsEntity.getMark())
                        || "story".equals(ttsEntity.getMark()) || "storyTelling".equals(ttsEntity.getMark()) || "LEIQIAO.speech".equals(ttsEntity.getMark()) ||
                        "KLLI3.studyPinYin".equals(ttsEntity.getMark())) {//相声、戏曲、广播、故事、讲故事、演讲、学拼音
                    // Same playlist flow as status "1", but titles and urls come from name and url
                    // (type 1 in initMusicData), and the mark is kept as localImg for the music
                    // screen.
                    List<MusicInfo> musicList = new ArrayList<>();
                    musicList = initMusicData(ttsEntity.getData(),1,ttsEntity.getMark());
                    if (musicList.size() ==0){
                        break;
                    }
                    MyApp.mServiceManager.refreshMusicList(musicList);
                    MyApp.mServiceManager.setPlayMode(IConstants.MPM_ORDER_PLAY);
                    localImg = ttsEntity.getMark();
                    bean.setId(ttsEntity.getData().get(0).getSong_id() == null ? "11" : ttsEntity.getData().get(0).getSong_id());
                    bean.setSongName(ttsEntity.getData().get(0).getName() == null ? "title" : ttsEntity.getData().get(0).getName());
                    bean.setSinger(ttsEntity.getData().get(0).getSinger() == null ? "" : ttsEntity.getData().get(0).getSinger());
                    bean.setMusicImage(ttsEntity.getData().get(0).getMusicImage() == null ? "" : ttsEntity.getData().get(0).getMusicImage());
                    bean.setMusicWords(ttsEntity.getData().get(0).getUrl() == null ? "http://www.ytmp3.cn/down/32757.mp3" : ttsEntity.getData().get(0).getUrl());
                    bean.setLocalImg(ttsEntity.getMark());
                    bean.setItemType(1);
                    bean.setTitle(str);
                    bean.setType(TtsAdapter.TYPE_TTS_LEFT);
                    mTtsAdapter.addData(bean);

                    List<MusicInfo> finalMusicList = musicList;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MyApp.mServiceManager.playById(finalMusicList.get(0).id);
                            Intent intent = new Intent();
                            intent.setClass(TtsActivity.this, MusicActivity.class);
                            MusicActivity.mCurrentMusicInfos = MyApp.mServiceManager.getCurMusic();
                            intent.putExtra("playState",MyApp.mServiceManager.getPlayState());
                            intent.putExtra("localImg",bean.getLocalImg());
                            startActivity(intent);
                        }
                    },300);
                }else if("baidu".equals(ttsEntity.getMark())){//百度搜索
                    bean.setPubList(initPubData(ttsEntity.getData()));
                    bean.setTitle(str);
                    bean.setType(TtsAdapter.TYPE_TTS_LEFT_DEFAULT);
                    // result is the user's last recognised sentence; extra is stored through
                    // toString as the search url.
                    bean.setBaiduTitle(result);
                    bean.setBaiduUrl(ttsEntity.getExtra().toString());
                    mTtsAdapter.addData(bean);
                }else if("FamilyShip".equals(ttsEntity.getMark())){//亲缘关系
                    bean.setPubList(initPubData(ttsEntity.getData()));
                    // The first entry's name is both spoken and shown.
                    str = bean.getPubList().get(0).getName();
                    tts(str);
                    bean.setTitle(str);
                    bean.setType(TtsAdapter.TYPE_TTS_LEFT);
                    mTtsAdapter.addData(bean);
                }else{
                    // Fallback: a left item is added only when the first chain produced text. For
                    // example, a status "1" music reply with an unmatched mark lands here and
                    // shows "title-author".
                    if (!TextUtils.isEmpty(str)){
                        bean.setTitle(str);
                        bean.setType(TtsAdapter.TYPE_TTS_LEFT);
                        mTtsAdapter.addData(bean);
                    }
                }
                mBinding.lvTts.getRefreshableView().setSelection(mTtsAdapter.getCount());
                break;
            default:
                break;
        }
    }

    /**
     * Plays a remote clip through the shared player. stop and reset return it to the idle state
     * that setDataSource requires, and prepareAsync lets the prepared listener set in initOnCreate
     * start playback. An IOException from setDataSource is only printed.
     */
    private void playerStart(String url) {
        try {
            mPlayer.stop();
            mPlayer.reset();
            mPlayer.setDataSource(url);
            mPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * All speech goes through the VoiceUtils singleton; the text is trimmed again here.
     */
    private void tts(String str) {
        VoiceUtils.getInstance().initmTts(this,str.trim());
    }

    /**
     * Converts reply entries into service tracks. Type 0 reads songName and musicLink; any other
     * type reads name and url. Nulls become "title" for the title, "" for author and picture, "1"
     * for id and a fixed link for url, and mark is copied to every track. For example, type 1 with
     * name null and a url gives title "title" with that url.
     */
    private List<MusicInfo> initMusicData(List<TtsEntity.TtsBean> list, int type,String mark) {
        List<MusicInfo> musicList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MusicInfo musicInfo =  new MusicInfo();
            if (type ==0) {
                musicInfo.title = list.get(i).getSongName() == null ? "title" : list.get(i).getSongName();
            }else{
                musicInfo.title = list.get(i).getName() == null ? "title" : list.get(i).getName();
            }
            musicInfo.author = list.get(i).getSinger() == null ? "" : list.get(i).getSinger();
            musicInfo.id = list.get(i).getSong_id() == null ? "1" : list.get(i).getSong_id();
            musicInfo.pic = list.get(i).getMusicImage() == null ? "" : list.get(i).getMusicImage();
            musicInfo.localImg = mark;
            if (type ==0) {
                musicInfo.url = list.get(i).getMusicLink() == null ? "http://www.ytmp3.cn/down/32757.mp3" : list.get(i).getMusicLink();
            }else{
                musicInfo.url = list.get(i).getUrl() == null ? "http://www.ytmp3.cn/down/32757.mp3" : list.get(i).getUrl();
            }
            musicList.add(musicInfo);
        }
        return musicList;
    }

    /**
     * One weather item per entry; a missing wind or city becomes a single space, and other missing
     * fields become an empty string.
     */
    private List<TtsAdapter.TtsWeatherBean> initWeatherData(List<TtsEntity.TtsBean> list) {
        List<TtsAdapter.TtsWeatherBean> weatherList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TtsAdapter.TtsWeatherBean weatherBean = new TtsAdapter.TtsWeatherBean();
            weatherBean.setDate(list.get(i).getDate() == null ? "" : list.get(i).getDate());
            weatherBean.setTemperature(list.get(i).getTemperature() == null ? "" : list.get(i).getTemperature());
            weatherBean.setWeather(list.get(i).getWeather() == null ? "" : list.get(i).getWeather());
            weatherBean.setWeek(list.get(i).getWeek() == null ? "" : list.get(i).getWeek());
            weatherBean.setWind(list.get(i).getWind() == null ? " " : list.get(i).getWind());
            weatherBean.setCity(list.get(i).getCity() == null ? " " : list.get(i).getCity());
            weatherList.add(weatherBean);
        }
        return weatherList;
    }

    /**
     * Copies title and description for each entry, with null becoming empty.
     */
    private List<TtsAdapter.TtsOneiromancyBean> initOneiromancyData(List<TtsEntity.TtsBean> list) {
        List<TtsAdapter.TtsOneiromancyBean> oneiromancyList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TtsAdapter.TtsOneiromancyBean ttsOneiromancyBean = new TtsAdapter.TtsOneiromancyBean();
            ttsOneiromancyBean.setTitle(list.get(i).getTitle() == null ? "" : list.get(i).getTitle());
            ttsOneiromancyBean.setDes(list.get(i).getDes() == null ? "" : list.get(i).getDes());
            oneiromancyList.add(ttsOneiromancyBean);
        }
        return oneiromancyList;
    }

    /**
     * Copies title, date and e_id for each entry, with null becoming empty.
     */
    private List<TtsAdapter.HistoryBean> initHistoryData(List<TtsEntity.TtsBean> list) {
        List<TtsAdapter.HistoryBean> historyList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TtsAdapter.HistoryBean historyBean = new TtsAdapter.HistoryBean();
            historyBean.setTitle(list.get(i).getTitle() == null ? "" : list.get(i).getTitle());
            historyBean.setDate(list.get(i).getDate() == null ? "" : list.get(i).getDate());
            historyBean.setE_id(list.get(i).getE_id() == null ? "" : list.get(i).getE_id());
            historyList.add(historyBean);
        }
        return historyList;
    }

    /**
     * Copies six display fields for each news entry, with null becoming empty.
     */
    private List<TtsAdapter.HeadlineBean> initHeadlineData(List<TtsEntity.TtsBean> list) {
        List<TtsAdapter.HeadlineBean> headlineList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TtsAdapter.HeadlineBean headlineBean = new TtsAdapter.HeadlineBean();
            headlineBean.setTitle(list.get(i).getTitle() == null ? "" : list.get(i).getTitle());
            headlineBean.setDate(list.get(i).getDate() == null ? "" : list.get(i).getDate());
            headlineBean.setCategory(list.get(i).getCategory() == null ? "" : list.get(i).getCategory());
            headlineBean.setAuthor_name(list.get(i).getAuthor_name() == null ? "" : list.get(i).getAuthor_name());
            headlineBean.setUrl(list.get(i).getUrl() == null ? "" : list.get(i).getUrl());
            headlineBean.setThumbnail_pic_s(list.get(i).getThumbnail_pic_s() == null ? "" : list.get(i).getThumbnail_pic_s());
            headlineList.add(headlineBean);
        }
        return headlineList;
    }

    /**
     * Copies title, name, img and url for each entry, with null becoming empty; used by the
     * cyclopedia, "baidu" and "FamilyShip" branches.
     */
    private List<TtsAdapter.PubBean> initPubData(List<TtsEntity.TtsBean> list) {
        List<TtsAdapter.PubBean> headlineList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TtsAdapter.PubBean pubBean = new TtsAdapter.PubBean();
            pubBean.setTitle(list.get(i).getTitle() == null ? "" : list.get(i).getTitle());
            pubBean.setName(list.get(i).getName() == null ? "" : list.get(i).getName());
            pubBean.setImg(list.get(i).getImg() == null ? "" : list.get(i).getImg());
            pubBean.setUrl(list.get(i).getUrl() == null ? "" : list.get(i).getUrl());
            headlineList.add(pubBean);
        }
        return headlineList;
    }

    /**
     * 语音解析JavaBean
     */
    public class Voice {
        /**
         * Field names match the result JSON keys ws, cw and w, which Gson fills by name.
         */
        public ArrayList<WSBean> ws;

        public class WSBean {
            public ArrayList<CWBean> cw;
        }

        public class CWBean {
            public String w;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the clip player and sets it to null, stops speech, and pauses and rewinds
        // service music if it is playing, hiding the title button as tts_click does.
        super.onDestroy();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        VoiceUtils.getInstance().stopSpeaking();
        if (MyApp.mServiceManager.getPlayState() == IConstants.MPS_PLAYING){
            MyApp.mServiceManager.pause();
            MyApp.mServiceManager.seekTo(0);
            titleBinding.btnRight.clearAnimation();
            titleBinding.btnRight.setVisibility(View.GONE);
        }
    }
    /**
     * Builds a continuous spin of the title-bar button about its own centre at constant speed; a
     * repeat count of -1 equals Animation.INFINITE.
     */
    private RotateAnimation initAnim() {
        RotateAnimation rotate = new RotateAnimation(0.0f, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(6000);// 设置动画持续周期
        rotate.setRepeatCount(-1);// 设置重复次数
        rotate.setFillAfter(true);// 动画执行完后是否停留在执行完的状态
        rotate.setStartOffset(10);// 执行前的等待时间
        return rotate;
    }
    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Event type 31 shows the title-bar button and starts its spin; other types get only the
        // base handling.
        switch (msgEvent.getType()){
            case 31:
                titleBinding.btnRight.setVisibility(View.VISIBLE);
                titleBinding.btnRight.setAnimation(initAnim());
                break;
        }
    }
    /**
     * Scans every contact for a display name equal to contactName. For a match, the phone table is
     * queried by CONTACT_ID; the first number is called with ACTION_CALL after both cursors are
     * closed, and the method returns true. A matching contact without numbers is skipped and the
     * scan continues, so a later contact with the same name can still match. Returns false when no
     * contact matches or the contacts query returns null.
     */
    public boolean nameNumberCall(String contactName) {
        ContentResolver resolver = this.getContentResolver();
        Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI,null,null,null,null);
        if (cursor != null) {
            while(cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                // The comparison is exact and case-sensitive, and contactName must be non-null
                // because equals is called on it.
                if (contactName.equals(name)) {
                    Cursor phoneCursor = resolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                            null, null);
                    if(phoneCursor.moveToNext()){
                        String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        phoneCursor.close();
                        cursor.close();
                        Intent intentPhone = new Intent(
                                Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                        startActivity(intentPhone);
                        return true;
                    }
                    phoneCursor.close();
                }
            }
            cursor.close();
        }
        return false;
    }
}
