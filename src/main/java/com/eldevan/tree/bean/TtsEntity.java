/*
 * A response that extends BaseBean, whose data list holds TtsBean records, plus an int TelepMark
 * and an untyped Extra. TtsBean is one flat record whose String fields cover several kinds of
 * content: song fields (song_id, SongName, Singer, MusicImage, MusicLink), text fields (Content,
 * Summary), weather fields (Date, Temperature, Weather, Week, Wind, City), and item fields such as
 * Title, Category, author_name and thumbnail_pic_s. Each accessor only reads or writes its own
 * field, so one record may fill some fields and leave the rest null.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.List;

/**
 * 语音助手的应答
 */
public class TtsEntity extends BaseBean {

    /**
     * setData stores the caller's list by reference and does not copy it, so later changes to that
     * list show up here.
     */
    private List<TtsBean> data;
    /**
     * An int, so it reads 0 when never set; nothing in this class gives meaning to any particular
     * value.
     */
    private int TelepMark;
    /**
     * Typed as Object, so callers must check its runtime type before casting, and it may be null.
     */
    private Object Extra;

    public List<TtsBean> getData() {
        return data;
    }

    public void setData(List<TtsBean> data) {
        this.data = data;
    }

    public int getTelepMark() {
        return TelepMark;
    }

    public void setTelepMark(int TelepMark) {
        this.TelepMark = TelepMark;
    }

    public Object getExtra() {
        return Extra;
    }

    public void setExtra(Object Extra) {
        this.Extra = Extra;
    }

    /**
     * One class serves every kind of answer. Every field is a String, and which fields are filled
     * depends on the record, so any getter may return null.
     */
    public static class TtsBean {

        /**
         * Field names mix lower case with underscores and capitalised forms, and each getter and
         * setter follows its field name exactly, for example getSong_id beside getSongName.
         * Renaming a field therefore means renaming its pair of accessors as well.
         */
        private String song_id;
        private String SongName;
        private String Singer;
        private String MusicImage;
        private String MusicLink;
        private String Content;
        private String Summary;
        private String Name;
        private String All;
        private String Des;
        private String Url;
        private String Date;
        /**
         * Temperature is held as text, not a number, so any arithmetic on it needs parsing first.
         */
        private String Temperature;
        private String Weather;
        private String Week;
        private String Wind;
        /**
         * City, like Date, Week and Wind, is stored as given, with no normalising or checks.
         */
        private String City;
        private String Title;
        private String e_id;
        private String Category;
        private String author_name;
        private String thumbnail_pic_s;
        private String Img;

        public String getSong_id() {
            return song_id;
        }

        public void setSong_id(String song_id) {
            this.song_id = song_id;
        }

        public String getSongName() {
            return SongName;
        }

        public void setSongName(String SongName) {
            this.SongName = SongName;
        }

        public String getSinger() {
            return Singer;
        }

        public void setSinger(String Singer) {
            this.Singer = Singer;
        }

        public String getMusicImage() {
            return MusicImage;
        }

        public void setMusicImage(String MusicImage) {
            this.MusicImage = MusicImage;
        }

        public String getMusicLink() {
            return MusicLink;
        }

        public void setMusicLink(String MusicLink) {
            this.MusicLink = MusicLink;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getAll() {
            return All;
        }

        public void setAll(String All) {
            this.All = All;
        }

        public String getDes() {
            return Des;
        }

        public void setDes(String Des) {
            this.Des = Des;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getTemperature() {
            return Temperature;
        }

        public void setTemperature(String Temperature) {
            this.Temperature = Temperature;
        }

        public String getWeather() {
            return Weather;
        }

        public void setWeather(String Weather) {
            this.Weather = Weather;
        }

        public String getWeek() {
            return Week;
        }

        public void setWeek(String Week) {
            this.Week = Week;
        }

        public String getWind() {
            return Wind;
        }

        public void setWind(String Wind) {
            this.Wind = Wind;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getE_id() {
            return e_id;
        }

        public void setE_id(String e_id) {
            this.e_id = e_id;
        }

        public String getCategory() {
            return Category;
        }

        public void setCategory(String Category) {
            this.Category = Category;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getThumbnail_pic_s() {
            return thumbnail_pic_s;
        }

        public void setThumbnail_pic_s(String thumbnail_pic_s) {
            this.thumbnail_pic_s = thumbnail_pic_s;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }
    }
}
