/*
 * Backs the voice assistant's chat ListView with a growing list of TtsAdapterBean rows, plus the
 * data classes those rows carry. addData appends a row and refreshes the list. getItemViewType
 * maps each bean's type to one of four view classes. getView builds a view of that class only when
 * no recycled one is offered, then binds the bean through ItemView on every call. The nested beans
 * hold the data of each answer section: weather days, history events, headlines, dream readings
 * and result entries.
 */
package com.eldevan.tree.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldevan.tree.ui.view.TtsDefaultLeftView;
import com.eldevan.tree.ui.view.TtsLeftBaikeView;
import com.eldevan.tree.ui.view.TtsLeftView;
import com.eldevan.tree.ui.view.TtsRightView;
import com.syroza.publiclibrary.pulllistview.ItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Voice assistant chat list. The bean's type picks the row: 0 an answer (TtsLeftView, whose
 * item type picks the section), 1 what the user said (TtsRightView), 2 an encyclopedia answer
 * (TtsLeftBaikeView), 3 a web search answer with its result list (TtsDefaultLeftView).
 */
public class TtsAdapter extends BaseAdapter {
    /**
     * These row types equal the values of TtsAdapterBean.type and also serve as ListView view-type
     * indices. They must therefore stay contiguous from 0 to getViewTypeCount() - 1.
     */
    public static final int TYPE_TTS_LEFT = 0;
    public static final int TYPE_TTS_RIGHT = 1;
    public static final int TYPE_TTS_LEFT_BAIKE = 2;
    public static final int TYPE_TTS_LEFT_DEFAULT = 3;

    /**
     * Used only to construct the row views in getView.
     */
    private Context mContext;
    /**
     * Private and only appended to by addData, so rows keep the order they were added in and are
     * never removed.
     */
    private List<TtsAdapterBean> mDatas = new ArrayList<>();

    /**
     * The context is kept for the adapter's lifetime and every row view is built with it.
     */
    public TtsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends one row at the bottom of the chat.
     */
    public void addData(TtsAdapterBean bean) {
        // Precondition: bean must not be null, since getItemViewType reads getType() from it when
        // the row is shown.
        mDatas.add(bean);
        // Makes the ListView re-query getCount and rebind its visible rows, the new last row
        // included.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Number of rows added so far; 0 before the first addData.
        return mDatas.size();
    }

    @Override
    public TtsAdapterBean getItem(int position) {
        // Returns the bean already typed, so getView and getItemViewType need no cast. An index
        // outside 0..size-1 throws IndexOutOfBoundsException.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position serves as id, so ids are not declared stable. Since rows are only appended, an
        // existing row keeps its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TtsAdapterBean bean = getItem(position);
        if (convertView == null) {
            // ListView hands back only views of the same type, since getItemViewType follows the
            // bean's type.
            switch (getItemViewType(position)) {
                case TYPE_TTS_RIGHT:
                    convertView = new TtsRightView(mContext);
                    break;
                case TYPE_TTS_LEFT_BAIKE:
                    convertView = new TtsLeftBaikeView(mContext);
                    break;
                case TYPE_TTS_LEFT_DEFAULT:
                    convertView = new TtsDefaultLeftView(mContext);
                    break;
                // Covers TYPE_TTS_LEFT. getItemViewType maps every other value into 0..3, so no
                // further type reaches this case.
                default:
                    convertView = new TtsLeftView(mContext);
                    break;
            }
        }
        // Data is bound on every call, recycled views included.
        if (convertView instanceof ItemView) {
            ((ItemView) convertView).setData(bean, position);
            // The tag carries the row position, for example "tts_item_view_5" for row 5. It is
            // rewritten on every bind, so a recycled view never keeps its old row's tag. Views
            // that are not ItemView are returned unbound and untagged.
            convertView.setTag("tts_item_view_" + position);
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: type 1 returns 1 (TtsRightView), while type 7 or -1 is caught by the check
        // below and returns 0.
        int type = getItem(position).getType();
        // An unknown type is shown as a plain answer row.
        if (type < TYPE_TTS_LEFT || type > TYPE_TTS_LEFT_DEFAULT) {
            return TYPE_TTS_LEFT;
        }
        // Any value returned must lie in 0..getViewTypeCount()-1, because ListView indexes its
        // recycled views by it.
        return type;
    }

    /**
     * ListView reads this count when the adapter is set, so it must not change while the adapter
     * is attached.
     */
    @Override
    public int getViewTypeCount() {
        // One slot for each of the four TYPE_ constants, 0 to 3.
        return 4;
    }

    /**
     * One chat row. type picks the row view; itemType picks the section of an answer row:
     * 0 text, 1 music or story, 2 weather, 4 this day in history, 5 constellation, 6 dreams,
     * 7 headlines.
     */
    public static class TtsAdapterBean {
        private String title;
        /**
         * One of the TYPE_ constants; any other value is shown as TYPE_TTS_LEFT.
         */
        private int type;
        /**
         * Read only by the row views; this adapter picks the view class from type alone.
         */
        private int itemType;
        private String id;
        /**
         * songName, singer, musicImage and musicWords are not read here. The whole bean goes to
         * the row view through setData.
         */
        private String songName;
        private String singer;
        private String musicImage;
        private String musicWords;
        private String localImg;
        private String name;
        private String summary;
        private String all;
        private String baiduTitle;
        private String baiduUrl;
        /**
         * All five lists start empty rather than null, so their getters return non-null unless a
         * setter is passed null. Each setter keeps the given list itself, and each getter hands
         * out the bean's own list, so edits through it change the bean.
         */
        private List<TtsWeatherBean> weatherList = new ArrayList<>();
        private List<HistoryBean> historyList = new ArrayList<>();
        private List<TtsOneiromancyBean> oneiromancyList = new ArrayList<>();
        private List<HeadlineBean> headlineList = new ArrayList<>();
        private List<PubBean> pubList = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSongName() {
            return songName;
        }

        public void setSongName(String songName) {
            this.songName = songName;
        }

        public String getSinger() {
            return singer;
        }

        public void setSinger(String singer) {
            this.singer = singer;
        }

        public String getMusicImage() {
            return musicImage;
        }

        public void setMusicImage(String musicImage) {
            this.musicImage = musicImage;
        }

        /**
         * The track's play url.
         */
        public String getMusicWords() {
            return musicWords;
        }

        public void setMusicWords(String musicWords) {
            this.musicWords = musicWords;
        }

        /**
         * Key of a bundled cover (the answer's mark, e.g. "story"); empty for a remote cover.
         */
        public String getLocalImg() {
            return localImg;
        }

        public void setLocalImg(String localImg) {
            this.localImg = localImg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getAll() {
            return all;
        }

        public void setAll(String all) {
            this.all = all;
        }

        public String getBaiduTitle() {
            return baiduTitle;
        }

        public void setBaiduTitle(String baiduTitle) {
            this.baiduTitle = baiduTitle;
        }

        public String getBaiduUrl() {
            return baiduUrl;
        }

        public void setBaiduUrl(String baiduUrl) {
            this.baiduUrl = baiduUrl;
        }

        public List<TtsWeatherBean> getWeatherList() {
            return weatherList;
        }

        public void setWeatherList(List<TtsWeatherBean> weatherList) {
            this.weatherList = weatherList;
        }

        public List<HistoryBean> getHistoryList() {
            return historyList;
        }

        public void setHistoryList(List<HistoryBean> historyList) {
            this.historyList = historyList;
        }

        public List<TtsOneiromancyBean> getOneiromancyList() {
            return oneiromancyList;
        }

        public void setOneiromancyList(List<TtsOneiromancyBean> oneiromancyList) {
            this.oneiromancyList = oneiromancyList;
        }

        public List<HeadlineBean> getHeadlineList() {
            return headlineList;
        }

        public void setHeadlineList(List<HeadlineBean> headlineList) {
            this.headlineList = headlineList;
        }

        public List<PubBean> getPubList() {
            return pubList;
        }

        public void setPubList(List<PubBean> pubList) {
            this.pubList = pubList;
        }
    }

    /**
     * One day of a weather answer.
     */
    public static class TtsWeatherBean {
        /**
         * All six values are kept as text as they arrive, with none parsed. An unset one reads
         * back as null.
         */
        private String date;
        private String temperature;
        private String weather;
        private String week;
        private String wind;
        private String city;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getWind() {
            return wind;
        }

        public void setWind(String wind) {
            this.wind = wind;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }

    /**
     * One "this day in history" event; E_id opens its detail.
     */
    public static class HistoryBean {
        private String title;
        private String date;
        private String e_id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getE_id() {
            return e_id;
        }

        public void setE_id(String e_id) {
            this.e_id = e_id;
        }
    }

    /**
     * One news headline; url opens the article.
     */
    public static class HeadlineBean {
        /**
         * Every field is a String, date and url included, returned unchanged. Names with
         * underscores match their accessors, for example author_name through getAuthor_name.
         */
        private String title;
        private String date;
        private String category;
        private String author_name;
        private String url;
        private String thumbnail_pic_s;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getThumbnail_pic_s() {
            return thumbnail_pic_s;
        }

        public void setThumbnail_pic_s(String thumbnail_pic_s) {
            this.thumbnail_pic_s = thumbnail_pic_s;
        }
    }

    /**
     * One entry of an encyclopedia, web search or kinship answer; name is also the page title.
     */
    public static class PubBean {
        /**
         * Plain holder with four String fields and no checks; an unset field reads back as null.
         */
        private String title;
        private String name;
        private String img;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One dream reading: the dream and what it means.
     */
    public static class TtsOneiromancyBean {
        /**
         * Both fields stay null until set; there are no defaults.
         */
        private String title;
        private String des;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }
}
