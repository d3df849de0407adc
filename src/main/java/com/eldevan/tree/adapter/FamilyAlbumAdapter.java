/*
 * ListView adapter that flattens one album response into a top row, one row per photo and a bottom
 * row, each wrapped in AdapterData with a type. getView builds the custom view for that type only
 * when no view is offered for reuse, then hands any ItemView the row's data and position.
 * getItemViewType and getViewTypeCount keep the list from offering a row a reused view of another
 * type.
 */
package com.eldevan.tree.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldevan.tree.bean.family.FamilyAlbumListEntity;
import com.eldevan.tree.ui.view.FamilyAlbumBottomView;
import com.eldevan.tree.ui.view.FamilyAlbumItemView;
import com.eldevan.tree.ui.view.FamilyAlbumTopView;
import com.syroza.publiclibrary.pulllistview.ItemView;

import java.util.ArrayList;
import java.util.List;

public class FamilyAlbumAdapter extends BaseAdapter {
    private Context mContext;
    private List<AdapterData> mDatas = new ArrayList<>();

    public FamilyAlbumAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Appends rather than replaces, so each call adds another top row, photo rows and bottom row
     * after what is already there, e.g. two photos add four rows.
     */
    public void setData(FamilyAlbumListEntity familyAlbumListEntity){
        mDatas.add(new AdapterData(AdapterData.TYPE_FAMILY_ALBUM_TOP,familyAlbumListEntity));
        if(familyAlbumListEntity.getData().getPhotoList() != null){
            for(int i=0;i<familyAlbumListEntity.getData().getPhotoList().size();i++) {
                mDatas.add(new AdapterData(AdapterData.TYPE_FAMILY_ALBUM_ITEM,familyAlbumListEntity.getData().getPhotoList().get(i)));
            }
        }
        mDatas.add(new AdapterData(AdapterData.TYPE_FAMILY_ALBUM_BOTTOM,0));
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
        AdapterData adapterData = getItem(position);
        if(convertView == null){
            switch (adapterData.type) {
                case AdapterData.TYPE_FAMILY_ALBUM_TOP:
                    convertView = new FamilyAlbumTopView(mContext);
                    break;
                case  AdapterData.TYPE_FAMILY_ALBUM_ITEM:
                    convertView = new FamilyAlbumItemView(mContext);
                    break;
                case AdapterData.TYPE_FAMILY_ALBUM_BOTTOM:
                    convertView = new FamilyAlbumBottomView(mContext);
                    break;
                default:
                    break;
            }
        }
        if(convertView instanceof ItemView) {
            ItemView view = (ItemView) convertView;
            view.setData(adapterData.data,position);
            // The tag names the row by position, e.g. "family_album_item_view_3", so the view for
            // a given row can be looked up by tag.
            convertView.setTag("family_album_item_view_" + position);
        }

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).type;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of TYPE_ constants, which serve directly as type ids 0 to 2.
        return 3;
    }
    /**
     * Pairs a type constant with its payload: the whole entity for the top row, one photo list
     * element per item row and the number 0 for the bottom row. title is not set here.
     */
    public class AdapterData{
        public static final int TYPE_FAMILY_ALBUM_TOP = 0;
        public static final int TYPE_FAMILY_ALBUM_ITEM = 1;
        public static final int TYPE_FAMILY_ALBUM_BOTTOM = 2;
        public String title;
        public int type;
        public Object data;
        public AdapterData(int type,Object data){
            this.type = type;
            this.data = data;
        }
    }
}
