package com.eldevan.tree;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One track of the music player: its id, title, author, cover url, play url, the key of a local
 * cover (see MusicActivity) and its length in ms. The service broadcasts it in a Bundle.
 */
public class MusicInfo implements Parcelable {

    public String id;
    public String title;
    public String author;
    public String pic;
    public String url;
    public String localImg;
    /** Length in ms, 0 until the track has been prepared. */
    public int duration;

    public MusicInfo() {
    }

    protected MusicInfo(Parcel in) {
        id = in.readString();
        title = in.readString();
        author = in.readString();
        pic = in.readString();
        url = in.readString();
        localImg = in.readString();
        duration = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(pic);
        dest.writeString(url);
        dest.writeString(localImg);
        dest.writeInt(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MusicInfo> CREATOR = new Creator<MusicInfo>() {
        @Override
        public MusicInfo createFromParcel(Parcel in) {
            return new MusicInfo(in);
        }

        @Override
        public MusicInfo[] newArray(int size) {
            return new MusicInfo[size];
        }
    };
}
