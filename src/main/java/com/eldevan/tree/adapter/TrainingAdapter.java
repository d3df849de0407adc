/*
 * Builds a chat-style training transcript in a ListView, where each addData call appends a
 * question row and, depending on the entry's type string, one answer row. Rows are AdapterData
 * wrappers whose type selects one of four custom views in getView. getItemViewType reports that
 * same type, so ListView only hands back a recycled view of the matching class. Views that
 * implement ItemView then receive their TrainingAdapterBean through setData.
 */
package com.eldevan.tree.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldevan.tree.bean.TrainingListEntity;
import com.eldevan.tree.ui.view.TrainingLeftDwView;
import com.eldevan.tree.ui.view.TrainingLeftLyView;
import com.eldevan.tree.ui.view.TrainingLeftView;
import com.eldevan.tree.ui.view.TrainingRightView;
import com.syroza.publiclibrary.pulllistview.ItemView;

import java.util.ArrayList;
import java.util.List;

public class TrainingAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Rows in display order, with a question and its answer as adjacent entries.
     */
    private List<AdapterData> mDatas = new ArrayList<>();

    public TrainingAdapter(Context context){
        mContext = context;
    }
    /**
     * Returns the adapter's own list rather than a copy, so callers that edit it must call
     * notifyDataSetChanged themselves.
     */
    public List<AdapterData> getDatas() {
        return mDatas;
    }
    public void addData( TrainingListEntity.TrainingListBean mTrainingListBean) {
        // The question row keeps the whole source entry as its tag, while answer rows carry only
        // copied fields.
        TrainingAdapterBean trainingAdapterBean = new TrainingAdapterBean();
        trainingAdapterBean.setName(mTrainingListBean.getAsk());
        trainingAdapterBean.setType(0);
        trainingAdapterBean.setTag(mTrainingListBean);

        mDatas.add(new AdapterData(AdapterData.TYPE_TTS_RIGHT,trainingAdapterBean));
        // Maps the type string to a switch case; any other string leaves -1, so only the question
        // row is added, and getType must be non-null or equals throws.
        int type = -1;
        if (mTrainingListBean.getType().equals("dialog")){
            type = 0;
        }else if (mTrainingListBean.getType().equals("voice")){
            type = 1;
        }else if (mTrainingListBean.getType().equals("location")){
            type = 2;
        }

        switch (type){
            case 0:
                // Answer beans take the same number as their row type: 1 for text, 3 for voice and
                // 4 for location.
                TrainingAdapterBean textAnswer = new TrainingAdapterBean();
                textAnswer.setType(1);
                textAnswer.setName(mTrainingListBean.getAnswer());
                mDatas.add(new AdapterData(AdapterData.TYPE_TTS_LEFT_WZ, textAnswer));
                break;
            case 1:
                TrainingAdapterBean voiceAnswer =new TrainingAdapterBean();
                voiceAnswer.setType(3);
                voiceAnswer.setName(mTrainingListBean.getAnswer());
                // Voice and location answers also carry the entry's description, and text answers
                // don't.
                voiceAnswer.setDes((mTrainingListBean.getDescribe()));
                mDatas.add(new AdapterData(AdapterData.TYPE_TTS_LEFT_LY, voiceAnswer));
                break;
            case 2:
                TrainingAdapterBean locationAnswer =new TrainingAdapterBean();
                locationAnswer.setType(4);
                locationAnswer.setName(mTrainingListBean.getAnswer());
                locationAnswer.setDes(mTrainingListBean.getDescribe());
                mDatas.add(new AdapterData(AdapterData.TYPE_TTS_LEFT_DW, locationAnswer));
                break;
        }
        // One refresh covers both appended rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public AdapterData getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterData data = getItem(position);
        // Views are built by row type only when nothing is recycled, and a reused view is already
        // the right class because recycling is grouped by getItemViewType.
        if (convertView == null){
            switch (data.type){
                case AdapterData.TYPE_TTS_RIGHT:
                    convertView = new TrainingRightView(mContext);
                    break;
                case AdapterData.TYPE_TTS_LEFT_WZ:
                    convertView = new TrainingLeftView(mContext);
                    break;
                case AdapterData.TYPE_TTS_LEFT_LY:
                    convertView = new TrainingLeftLyView(mContext);
                    break;
                case AdapterData.TYPE_TTS_LEFT_DW:
                    convertView = new TrainingLeftDwView(mContext);
                    break;

            }
        }
        // Data is bound on every call, for new and recycled views alike, and the view is tagged
        // with its position, so position 3 gives "trining_item_view_3".
        if (convertView instanceof ItemView){
            ItemView itemView = (ItemView) convertView;
            itemView.setData(data.data, position);
            convertView.setTag("trining_item_view_" + position);
            }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {

        return getItem(position).type;
    }

    /**
     * Must exceed every row type value, and since types run from 0 to 4, this gives 5 slots.
     */
    @Override
    public int getViewTypeCount() {
        return 5;
    }

    /**
     * Row wrapper that pairs a view type constant with the bean to show; addData never sets title.
     */
    public class AdapterData {
        public static final int TYPE_TTS_RIGHT = 0;

        public static final int TYPE_TTS_LEFT_WZ = 1;

        public static final int TYPE_TTS_LEFT_TQ = 2;

        public static final int TYPE_TTS_LEFT_LY = 3;

        public static final int TYPE_TTS_LEFT_DW = 4;
        public int type;
        public Object data;
        public String title;
        public AdapterData(int type, Object data) {
            this.type = type;
            this.data = data;
        }
    }

    /**
     * Payload handed to row views, whose type equals the row type for every row addData builds and
     * whose des holds the description for voice and location answers.
     */
    public static class  TrainingAdapterBean {
        private String title;

        private String name;

        private String content;

        private int type;

        private String des;

        private Object tag;

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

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

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }
}
