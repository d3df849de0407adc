/*
 * Fills one list item view from a TtsAdapterBean: setData shows the bean's title, then uses the
 * item type to show exactly one of six card sections (music, weather, history, constellation,
 * oneiromancy, headline) and hide the rest. The constructor inflates the layout and looks up every
 * child view once, so setData only rebinds values, adapters and listeners. The last bound bean is
 * kept in a field that the music card's click handler and the history and headline item listeners
 * read when tapped. Taps open detail or web activities, or hand a one-entry playlist to the shared
 * music service manager and open the player.
 */
package com.eldevan.tree.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.MusicInfo;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.adapter.TtsAdapter;
import com.eldevan.tree.adapter.TtsHeadlineAdapter;
import com.eldevan.tree.adapter.TtsHistoryAdapter;
import com.eldevan.tree.adapter.TtsOneiromancyAdapter;
import com.eldevan.tree.adapter.TtsWeatherAdapter;
import com.eldevan.tree.music.IConstants;
import com.eldevan.tree.ui.activity.H5WebViewActivity;
import com.eldevan.tree.ui.activity.MusicActivity;
import com.eldevan.tree.ui.activity.TtsHistoryDetailActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.pulllistview.ItemView;
import com.syroza.publiclibrary.utils.file.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TtsLeftView extends RelativeLayout implements ItemView {
    private Context mContext;
    private RelativeLayout rl_tts_left_music, rl_tts_left_weather, rl_tts_constellation, rl_tts_oneiromancy, rl_tts_history, rl_tts_headline;
    /**
     * Last bean passed to setData. The anonymous listeners read this field at click time, not when
     * they were created, so they act on whatever item is bound when the tap happens.
     */
    private TtsAdapter.TtsAdapterBean bean;
    private TextView tv_tts_weather, tv_tts_weather_r, tv_tts_weather_rc, tv_tts_local;
    private TextView tv_tts_left, tv_tts_left_title, tv_tts_left_name, tv_constellation_title, tv_constellation_content;
    private ImageView iv_tts_left, iv_constellation, iv_tts_history_arrow_down;
    private ListView lv_tts_weather, lv_tts_oneiromancy, lv_tts_history, lv_tts_headline;
    private RelativeLayout rl_constellation_starrating;
    private StarRatingView star_movie;


    /**
     * Inflation and lookups must finish before any setData call, since every branch there
     * dereferences these views.
     */
    public TtsLeftView(Context context) {
        super(context);
        mContext = context;
        initView();
        initEvent();
    }

    private void initView() {
        // Inflating with this view as the root attaches the layout's children directly under this
        // RelativeLayout, which is why the findViewById calls that follow can find them.
        LayoutInflater.from(mContext).inflate(R.layout.view_tts_left, this);
        rl_tts_left_weather = (RelativeLayout) findViewById(R.id.rl_tts_left_weather);
        tv_tts_weather = (TextView) findViewById(R.id.tv_tts_weather);
        tv_tts_weather_r = (TextView) findViewById(R.id.tv_tts_weather_r);
        tv_tts_weather_rc = (TextView) findViewById(R.id.tv_tts_weather_rc);
        tv_tts_local = (TextView) findViewById(R.id.tv_tts_local);
        tv_tts_left = (TextView) findViewById(R.id.tv_tts_left);
        rl_tts_left_music = (RelativeLayout) findViewById(R.id.rl_tts_left_music);
        lv_tts_weather = (ListView) findViewById(R.id.lv_tts_weather);
        iv_tts_left = (ImageView) findViewById(R.id.iv_tts_left);
        tv_tts_left_title = (TextView) findViewById(R.id.tv_tts_left_title);
        tv_tts_left_name = (TextView) findViewById(R.id.tv_tts_left_name);
        // The click goes through startAct, which reads the bean bound at the moment of the tap.
        rl_tts_left_music.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //播放
                startAct();
            }
        });

        rl_tts_constellation = (RelativeLayout) findViewById(R.id.rl_tts_constellation);
        rl_constellation_starrating = (RelativeLayout) findViewById(R.id.rl_constellation_starrating);
        tv_constellation_title = (TextView) findViewById(R.id.tv_constellation_title);
        tv_constellation_content = (TextView) findViewById(R.id.tv_constellation_content);
        iv_constellation = (ImageView) findViewById(R.id.iv_constellation);

        // The rating view is built in code and added into the placeholder container.
        // setRatable(false) makes it display-only; its value is set for each item in the type 5
        // branch.
        star_movie = new StarRatingView(mContext, 15, 6);
        star_movie.setRatable(false);
        rl_constellation_starrating.addView(star_movie);

        rl_tts_oneiromancy = (RelativeLayout) findViewById(R.id.rl_tts_oneiromancy);
        lv_tts_oneiromancy = (ListView) findViewById(R.id.lv_tts_oneiromancy);

        rl_tts_history = (RelativeLayout) findViewById(R.id.rl_tts_history);
        lv_tts_history = (ListView) findViewById(R.id.lv_tts_history);
        iv_tts_history_arrow_down = (ImageView) findViewById(R.id.iv_tts_history_arrow_down);

        rl_tts_headline = (RelativeLayout) findViewById(R.id.rl_tts_headline);
        lv_tts_headline = (ListView) findViewById(R.id.lv_tts_headline);

    }

    private void initEvent() {

    }

    /**
     * Null, or any object that is not a TtsAdapterBean, is ignored and the view keeps its previous
     * content. Each branch sets all six sections' visibility explicitly because the same view can
     * be rebound to a bean of another type. Types 1, 2, 4, 5, 6 and 7 each show one section; any
     * other type, 3 included, hides all six and leaves only the title text.
     */
    @Override
    public void setData(Object object, int position) {
        if (object != null && object instanceof TtsAdapter.TtsAdapterBean) {
            bean = (TtsAdapter.TtsAdapterBean) object;
            tv_tts_left.setText(bean.getTitle());
            if (bean.getItemType() == 1) {
                rl_tts_left_music.setVisibility(VISIBLE);
                rl_tts_left_weather.setVisibility(GONE);
                rl_tts_constellation.setVisibility(GONE);
                rl_tts_oneiromancy.setVisibility(GONE);
                rl_tts_history.setVisibility(GONE);
                rl_tts_headline.setVisibility(GONE);
                tv_tts_left_title.setText(bean.getSongName());
                tv_tts_left_name.setText(bean.getSinger());

                // With no local image key, the cover is loaded from getMusicImage through
                // GlideUtils. Otherwise the key picks a bundled drawable; for example, "radio"
                // gives R.drawable.iv_diantai.
                if (TextUtils.isEmpty(bean.getLocalImg())) {
                    GlideUtils.loadImage(mContext, bean.getMusicImage(), iv_tts_left);
                } else {
                    int res = 0;
                    switch (bean.getLocalImg()) {
                        case "crossTalk":
                            res = R.drawable.iv_xiangsheng;
                            break;
                        case "drama":
                            res = R.drawable.iv_xiqu;
                            break;
                        case "radio":
                            res = R.drawable.iv_diantai;
                            break;
                        case "story":
                            res = R.drawable.iv_gushi;
                            break;
                        case "storyTelling":
                            res = R.drawable.iv_pingshu;
                            break;
                        case "LEIQIAO.speech":
                            res = R.drawable.iv_yanjiang;
                            break;
                        case "KLLI3.studyPinYin":
                            res = R.drawable.iv_pingyin;
                            break;
                    }
                    iv_tts_left.setImageResource(res);
                }

            } else if (bean.getItemType() == 2) {
                rl_tts_left_music.setVisibility(GONE);
                rl_tts_constellation.setVisibility(GONE);
                rl_tts_oneiromancy.setVisibility(GONE);
                rl_tts_left_weather.setVisibility(VISIBLE);
                rl_tts_history.setVisibility(GONE);
                rl_tts_headline.setVisibility(GONE);
                // Only the first weather entry fills the summary fields, while the whole list,
                // first entry included, goes to the adapter. substring(0, 2) keeps the first two
                // characters of the temperature text, so a string like "25~30" puts "25" in the
                // large field and the full text in tv_tts_weather_r.
                if (bean.getWeatherList().size() != 0) {
                    TtsAdapter.TtsWeatherBean weatherBean = (TtsAdapter.TtsWeatherBean) bean.getWeatherList().get(0);
                    tv_tts_weather.setText(weatherBean.getTemperature().substring(0, 2));
                    tv_tts_weather_r.setText(weatherBean.getTemperature());
                    tv_tts_weather_rc.setText(weatherBean.getWeather());
                    tv_tts_local.setText(weatherBean.getCity());
                    // A fresh adapter is set on every bind. The notifyDataSetChanged right after
                    // setAdapter only forces a redraw.
                    TtsWeatherAdapter weatherAdapter = new TtsWeatherAdapter(mContext, bean.getWeatherList());
                    lv_tts_weather.setAdapter(weatherAdapter);
                    weatherAdapter.notifyDataSetChanged();
                }
            } else if (bean.getItemType() == 4) {
                rl_tts_left_music.setVisibility(GONE);
                rl_tts_constellation.setVisibility(GONE);
                rl_tts_oneiromancy.setVisibility(GONE);
                rl_tts_left_weather.setVisibility(GONE);
                rl_tts_history.setVisibility(VISIBLE);
                rl_tts_headline.setVisibility(GONE);
                // An empty history clears both the adapter and the click listener, so a reused
                // view does not keep showing or opening an earlier item's entries.
                if (bean.getHistoryList().size() == 0) {
                    iv_tts_history_arrow_down.setVisibility(GONE);
                    lv_tts_history.setAdapter(null);
                    lv_tts_history.setOnItemClickListener(null);
                } else {
                    iv_tts_history_arrow_down.setVisibility(VISIBLE);
                    // The collapsed card shows at most three entries because Math.min(3, size)
                    // caps the sublist: a list of 5 shows 3, a list of 2 shows 2. subList returns
                    // a view backed by the bean's list, not a copy.
                    final TtsHistoryAdapter historyAdapter = new TtsHistoryAdapter(mContext,
                            bean.getHistoryList().subList(0, Math.min(3, bean.getHistoryList().size())));
                    lv_tts_history.setAdapter(historyAdapter);
                    historyAdapter.notifyDataSetChanged();
                    rl_tts_history.setBackgroundResource(R.drawable.shape_tts_left);
                    // Tapping the arrow gives the adapter the full list through setDatas and hides
                    // the arrow. The card stays expanded until the view is rebound, since
                    // rebinding makes the arrow visible again with a fresh three-entry adapter.
                    iv_tts_history_arrow_down.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            historyAdapter.setDatas(bean.getHistoryList());
                            iv_tts_history_arrow_down.setVisibility(GONE);
                            rl_tts_history.setBackgroundResource(R.drawable.shape_tts_left);
                        }
                    });

                    // Position i indexes the bean's full history list. The rows shown, collapsed
                    // or expanded, are that list's leading entries, so i picks the tapped entry.
                    // Its id and date go to the detail activity as the "id" and "time" extras.
                    lv_tts_history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Intent intent = new Intent(mContext, TtsHistoryDetailActivity.class);
                            intent.putExtra("id", bean.getHistoryList().get(i).getE_id());
                            intent.putExtra("time", bean.getHistoryList().get(i).getDate());
                            mContext.startActivity(intent);
                        }
                    });
                }


            } else if (bean.getItemType() == 5) {
                rl_tts_left_music.setVisibility(GONE);
                rl_tts_left_weather.setVisibility(GONE);
                rl_tts_oneiromancy.setVisibility(GONE);
                rl_tts_history.setVisibility(GONE);
                rl_tts_constellation.setVisibility(VISIBLE);
                rl_tts_headline.setVisibility(GONE);
                // The title is the bean's name followed by the R.string.str_zhys text.
                tv_constellation_title.setText(bean.getName() + mContext.getString(R.string.str_zhys));
                tv_constellation_content.setText(bean.getSummary());
                // Only the first character of getAll is parsed as the star count, so a value such
                // as "4.5" rates 4. Null or empty gives 0 stars.
                if (!TextUtils.isEmpty(bean.getAll())) {
                    star_movie.setRate(Integer.parseInt(bean.getAll().substring(0, 1)));
                } else {
                    star_movie.setRate(0);
                }

                // The image is chosen by an exact match on the name across twelve cases. A name
                // with no case leaves the image from the view's previous binding in place.
                switch (bean.getName()) {
                    case "白羊座":
                        iv_constellation.setImageResource(R.drawable.iv_baiyang);
                        break;
                    case "金牛座":
                        iv_constellation.setImageResource(R.drawable.iv_jinniu);
                        break;
                    case "双子座":
                        iv_constellation.setImageResource(R.drawable.iv_shuangzi);
                        break;
                    case "巨蟹座":
                        iv_constellation.setImageResource(R.drawable.iv_juxie);
                        break;
                    case "狮子座":
                        iv_constellation.setImageResource(R.drawable.iv_shizi);
                        break;
                    case "处女座":
                        iv_constellation.setImageResource(R.drawable.iv_chunv);
                        break;
                    case "天秤座":
                        iv_constellation.setImageResource(R.drawable.iv_tiancheng);
                        break;
                    case "天蝎座":
                        iv_constellation.setImageResource(R.drawable.iv_tianxie);
                        break;
                    case "射手座":
                        iv_constellation.setImageResource(R.drawable.iv_sheshou);
                        break;
                    case "摩羯座":
                        iv_constellation.setImageResource(R.drawable.iv_mojie);
                        break;
                    case "双鱼座":
                        iv_constellation.setImageResource(R.drawable.iv_shuangyu);
                        break;
                    case "水瓶座":
                        iv_constellation.setImageResource(R.drawable.iv_shuiping);
                        break;
                }

            } else if (bean.getItemType() == 6) {
                rl_tts_left_music.setVisibility(GONE);
                rl_tts_left_weather.setVisibility(GONE);
                rl_tts_oneiromancy.setVisibility(VISIBLE);
                rl_tts_constellation.setVisibility(GONE);
                rl_tts_history.setVisibility(GONE);
                rl_tts_headline.setVisibility(GONE);
                // Unlike history and headlines, the whole oneiromancy list goes to the adapter
                // with no cap.
                if (bean.getOneiromancyList().size() != 0) {
                    TtsOneiromancyAdapter oneiromancyAdapter = new TtsOneiromancyAdapter(mContext, bean.getOneiromancyList());
                    lv_tts_oneiromancy.setAdapter(oneiromancyAdapter);
                    oneiromancyAdapter.notifyDataSetChanged();
                }
            } else if (bean.getItemType() == 7) {
                rl_tts_left_music.setVisibility(GONE);
                rl_tts_left_weather.setVisibility(GONE);
                rl_tts_oneiromancy.setVisibility(GONE);
                rl_tts_constellation.setVisibility(GONE);
                rl_tts_history.setVisibility(GONE);
                rl_tts_headline.setVisibility(VISIBLE);
                // Headlines are capped at three entries, like history, but have no expand control.
                // A tap opens H5WebViewActivity with the entry's url and title, indexed by
                // position in the bean's list.
                if (bean.getHeadlineList().size() != 0) {
                    TtsHeadlineAdapter headlineAdapter = new TtsHeadlineAdapter(mContext,
                            bean.getHeadlineList().subList(0, Math.min(3, bean.getHeadlineList().size())));
                    lv_tts_headline.setAdapter(headlineAdapter);
                    headlineAdapter.notifyDataSetChanged();
                    lv_tts_headline.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, H5WebViewActivity.class);
                            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called
                            // on a Context that is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("url", bean.getHeadlineList().get(i).getUrl());
                            intent.putExtra("title", bean.getHeadlineList().get(i).getTitle());
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    // Clearing the adapter and listener keeps a reused view from showing or
                    // opening a previous item's headlines.
                    lv_tts_headline.setAdapter(null);
                    lv_tts_headline.setOnItemClickListener(null);
                }
            } else {
                // Any unrecognised item type hides every section.
                rl_tts_left_weather.setVisibility(GONE);
                rl_tts_left_music.setVisibility(GONE);
                rl_tts_constellation.setVisibility(GONE);
                rl_tts_oneiromancy.setVisibility(GONE);
                rl_tts_history.setVisibility(GONE);
                rl_tts_headline.setVisibility(GONE);
            }
        }
    }


    /**
     * Required by ItemView. Images are already loaded inside setData.
     */
    @Override
    public void loadImage() {

    }

    /**
     * Builds a one-entry playlist from the bound bean, replacing null fields with placeholder
     * values. It replaces the service's list and sets ordered play mode. If the service's current
     * id differs from this entry's id, playById is posted 300 ms later on a Handler, together with
     * an EventBus MessageEvent(31). The player activity starts at once, so mCurrentMusicInfos and
     * the playState extra are read before that delayed playById runs.
     */
    private void startAct() {
        if (bean != null) {
            final List<MusicInfo> musicList = new ArrayList<>();
            MusicInfo musicInfo = new MusicInfo();
            musicInfo.title = bean.getSongName() == null ? "title" : bean.getSongName();
            musicInfo.author = bean.getSinger() == null ? "name" : bean.getSinger();
            musicInfo.id = bean.getId() == null ? "1" : bean.getId();
            musicInfo.pic = bean.getMusicImage() == null ? "" : bean.getMusicImage();
            musicInfo.url = bean.getMusicWords() == null ? "http://www.ytmp3.cn/down/32757.mp3" : bean.getMusicWords();
            musicList.add(musicInfo);
            MyApp.mServiceManager.refreshMusicList(musicList);
            MyApp.mServiceManager.setPlayMode(IConstants.MPM_ORDER_PLAY);

            // An equal id means this entry is already current, so no new play call is scheduled.
            if (!MyApp.mServiceManager.getCurMusicId().equals(musicList.get(0).id)) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        ///执行调用在播放的代码
                        MyApp.mServiceManager.playById(musicList.get(0).id);
                        EventBus.getDefault().post(new MessageEvent(31));
                    }
                }, 300);
            }
            Intent intent = new Intent();
            intent.setClass(mContext, MusicActivity.class);
            // This static field is assigned before startActivity so MusicActivity can read it when
            // it starts.
            MusicActivity.mCurrentMusicInfos = MyApp.mServiceManager.getCurMusic();
            intent.putExtra("playState", MyApp.mServiceManager.getPlayState());
            intent.putExtra("localImg", bean.getLocalImg());
            mContext.startActivity(intent);
        }

    }
}
