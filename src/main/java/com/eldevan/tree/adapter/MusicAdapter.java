/*
 * ListView adapter for a music list that highlights the row whose id matches the track currently
 * reported by MyApp.mServiceManager. setData replaces the contents with a copy of the given list
 * and refreshes. getView reuses each row's ViewHolder, sets title and author, then picks either
 * the highlight colours with the playing icon or the normal colours.
 */
package com.eldevan.tree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.tree.MusicInfo;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;

import java.util.ArrayList;
import java.util.List;

public class MusicAdapter extends BaseAdapter {
    private Context mContext;
    private List<MusicInfo> mDataList = new ArrayList<>();
    private Context ac;

    public MusicAdapter(Context context) {
        mContext = context;
        ac = context;
    }

    /**
     * Clears before adding, so repeated calls replace the rows rather than append. A null list
     * throws at addAll.
     */
    public void setData(List<MusicInfo> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_music, null);
            holder.mTv_music_item_title = (TextView) convertView.findViewById(R.id.tv_music_item_title);
            holder.mTv_music_item_name = (TextView) convertView.findViewById(R.id.tv_music_item_name);
            holder.mTv_music_item_x = (TextView) convertView.findViewById(R.id.tv_music_item_x);
            holder.mIv_music_item = (ImageView) convertView.findViewById(R.id.iv_music_item);
            // The holder is kept in the view's tag, so a reused row skips the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MusicInfo musicInfo = mDataList.get(position);
        holder.mTv_music_item_title.setText(musicInfo.title);
        holder.mTv_music_item_name.setText(musicInfo.author);

        // equals is called on the row's id, so a null current id simply leaves the row
        // unhighlighted. Both branches set all three text colours and the icon visibility because
        // a reused row may carry the other state.
        if (musicInfo.id.equals(MyApp.mServiceManager.getCurMusicId())) {
            holder.mTv_music_item_title.setTextColor(mContext.getResources().getColor(R.color.color_108));
            holder.mTv_music_item_name.setTextColor(mContext.getResources().getColor(R.color.color_108));
            holder.mTv_music_item_x.setTextColor(mContext.getResources().getColor(R.color.color_108));
            holder.mIv_music_item.setVisibility(View.VISIBLE);
            // Only the playing row gets the icon image. Other rows hide the view instead of
            // clearing its image.
            holder.mIv_music_item.setImageResource(R.drawable.iv_music_palying_l_white);
        } else {
            holder.mTv_music_item_title.setTextColor(mContext.getResources().getColor(R.color.color_c7c));
            holder.mTv_music_item_name.setTextColor(mContext.getResources().getColor(R.color.color_c7c));
            holder.mTv_music_item_x.setTextColor(mContext.getResources().getColor(R.color.color_c7c));
            holder.mIv_music_item.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView mTv_music_item_title;//歌名
        private TextView mTv_music_item_name;//歌手
        private TextView mTv_music_item_x;//x
        private ImageView mIv_music_item;//Icon
    }
}
