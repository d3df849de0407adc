/*
 * Backs an image-picking grid whose first cell is a camera tile and whose other cells are
 * selectable images, capped at nine picks. Each pick gets a number in the order it was made,
 * stored in ImageItem.num. Its position, as a string, goes into AlbumHelper's shared
 * selectedDatas, and its path goes into pathList (the caller's list, held by reference) and
 * selectorList. getView draws a cell and also reconciles it: an item still flagged selected whose
 * path has left pathList is unselected and the others renumbered. Counts go to TextCallback after
 * each change, a camera tap posts an EventBus event, and an unselected tap at the cap messages the
 * handler.
 */
package com.eldevan.tree.ui.activity.imagegrid;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.syroza.publiclibrary.bean.MessageEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ImageGridAdapter extends BaseAdapter {
    /**
     * Stays null until setTextCallback is called; every call site checks for null, so the adapter
     * also works without a listener.
     */
    private TextCallback textcallback = null;

    final String TAG = getClass().getSimpleName();

    Activity act;
    List<ImageItem> dataList = new ArrayList<>();
    BitmapCache cache;

    /**
     * Receives only paths picked through this adapter, while pathList also starts with whatever
     * the caller passed in.
     */
    public List<String> selectorList = new ArrayList<>();
    public List<String> pathList;
    /**
     * Seeded from the size of the caller's list, so earlier picks count toward the cap of nine;
     * every change to it is reported through TextCallback.
     */
    private int selectTotal = 0;
    private Handler mHandler;

    public interface TextCallback {
        public void onListen(int count);
    }

    /**
     * The items are copied into dataList, but mList is kept by reference, so adding and removing
     * paths here changes the caller's list, and the caller's edits show up in the check in
     * getView.
     */
    public ImageGridAdapter(Activity act, List<ImageItem> list, Handler mHandler, List<String> mList) {
        this.act = act;
        dataList.clear();
        dataList.addAll(list);
        cache = new BitmapCache();
        this.pathList = mList;
        this.selectTotal = mList.size();
        this.mHandler = mHandler;
    }

    public void setTextCallback(TextCallback listener) {
        textcallback = listener;
    }

    /**
     * getView tags each ImageView with its imagePath before loading. A bitmap is applied only when
     * the first extra parameter equals that tag, so a recycled cell now showing another item does
     * not take a late bitmap.
     */
    BitmapCache.ImageCallback callback = new BitmapCache.ImageCallback() {
        @Override
        public void imageLoad(ImageView imageView, Bitmap bitmap,
                              Object... params) {
            if (imageView == null || bitmap == null) {
                Log.e(TAG, "callback, bmp null");
                return;
            }
            String url = (String) params[0];
            if (url != null && url.equals(imageView.getTag())) {
                (imageView).setImageBitmap(bitmap);
            } else {
                Log.e(TAG, "callback, bmp not match");
            }
        }
    };

    /**
     * Replaces the items in place and redraws; selectTotal, pathList and the selection numbers are
     * left as they are.
     */
    public void updateAdapter(List<ImageItem> list){
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(act, R.layout.item_image_grid, null);
            holder.iv = convertView.findViewById(R.id.image);
            holder.iv_image_pz = convertView.findViewById(R.id.image_pz);
            holder.selected = convertView.findViewById(R.id.tv_isselected);
            holder.text = convertView.findViewById(R.id.item_image_grid_text);
            holder.v_bg = convertView.findViewById(R.id.v_bg);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final ImageItem item = dataList.get(position);
        // Set before displayBmp so the load callback can match the finished bitmap to this cell.
        holder.iv.setTag(item.imagePath);
        // Position 0 is always the camera tile, and its image is cleared so a recycled photo cell
        // does not show through.
        if (position == 0) {
            holder.iv.setImageDrawable(null);
            holder.iv_image_pz.setImageResource(R.drawable.camera);
        }else{
            holder.iv_image_pz.setImageResource(-1);
            cache.displayBmp(holder.iv, item.thumbnailPath, item.imagePath,
                    callback);
        }

        // Reconciles with the shared path list: if the caller removed this path, the item is
        // unselected here, the others are renumbered and the count drops by one.
        if (!pathList.contains(item.imagePath)&&item.isSelected) {
            item.isSelected=false;
            // position is at least 1 only for an item selected by a tap, because a tap records it,
            // unselecting sets it to -1, and index 0 is the camera tile.
            if (item.position>=1){
                // Entries are position strings, so removal goes by value, not by index.
                AlbumHelper.getHelper().selectedDatas.remove(""+item.position);
                Log.d("a", "------img,getView for position="+item.position);
                for(int i=0;i<AlbumHelper.getHelper().selectedDatas.size();i++){
                    Log.d("a", "------img,getView for num11="+item.num+",selectTotal="+selectTotal+",pathList="+pathList.size());
                    // Each entry is parsed back into a dataList index, and, under these
                    // conditions, picks numbered above the removed item are lowered by one.
                    if(dataList.get(Integer.parseInt(AlbumHelper.getHelper().selectedDatas.get(i))).num!=1 && item.num!=selectTotal+1 && dataList.get(Integer.parseInt(AlbumHelper.getHelper().selectedDatas.get(i))).num>dataList.get(item.position).num){
                        dataList.get(Integer.parseInt(AlbumHelper.getHelper().selectedDatas.get(i))).num--;
                    }
                    if(dataList.get(Integer.parseInt(AlbumHelper.getHelper().selectedDatas.get(i))).num==4 && selectTotal==3){
                        dataList.get(Integer.parseInt(AlbumHelper.getHelper().selectedDatas.get(i))).num--;
                    }
                }
            }
            selectTotal--;
            if (textcallback != null)
                textcallback.onListen(selectTotal);
        }
        // Draws the selection state from the item alone, so a recycled view never keeps a previous
        // item's badge.
        if (item.isSelected) {
            holder.selected.setText(""+item.num);
            holder.selected.setBackgroundResource(R.drawable.shape_img_film_bg);
            holder.text.setBackgroundResource(R.drawable.bgd_relatly_line);
        } else {
            holder.selected.setText("");
            holder.selected.setBackgroundResource(R.drawable.shape_img_film__tr_bg);
            holder.text.setBackgroundColor(Color.TRANSPARENT);
        }

        Log.d("a", "------img,getView for num="+item.num+",selectTotal="+selectTotal+",pathList="+pathList.size());
        // At the cap, the v_bg overlay appears over every unselected cell, while selected cells
        // stay uncovered so they can still be tapped off.
        if (selectTotal >= 9) {
            if (item.isSelected){
                holder.v_bg.setVisibility(View.GONE);
            }else{
                holder.v_bg.setVisibility(View.VISIBLE);
            }
        } else {
            holder.v_bg.setVisibility(View.GONE);
        }

        final Holder finalHolder = holder;
        holder.iv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A camera tap only posts event code 25 while fewer than nine are picked; at the
                // cap it does nothing.
                if (position == 0) {
                    if (selectTotal < 9){
                        EventBus.getDefault().post(new MessageEvent(25));
                    }
                } else {
                    final String path = dataList.get(position).imagePath;
                    if (selectTotal < 9) {
                            item.isSelected = !item.isSelected;
                        if (item.isSelected) {
                            AlbumHelper.getHelper().selectedDatas.add(""+position);
                            // Example: with two picks already made, this tap makes selectTotal 3
                            // and gives this item number 3.
                            selectTotal++;
                            item.num=selectTotal;
                            item.position=position;
                            Log.d("a", "------img,if for num="+item.num+",selectTotal="+selectTotal);
                            finalHolder.selected.setText(""+item.num);
                            finalHolder.selected.setBackgroundResource(R.drawable.shape_img_film_bg);
                            finalHolder.text.setBackgroundResource(R.drawable.bgd_relatly_line);
                            if (textcallback != null)
                                textcallback.onListen(selectTotal);
                            pathList.add(path);
                            selectorList.add(path);
                            Log.d("a", "------img,map.put path="+path+",map.size()="+pathList.size()+",num="+item.num+",selectTotal="+selectTotal);
                                                        if(selectTotal==9)
                                                        {
                                                            Log.d("a", "----");
                                                        }
                            // Redraws the whole grid, so the overlays appear on the other cells
                            // once the count reaches nine.
                            notifyDataSetChanged();
                        } else if (!item.isSelected) {
                            // On unselect, every remaining selected item picked after it drops
                            // by one.
                            AlbumHelper.getHelper().selectedDatas.remove(""+position);
                                // Example: with picks A=1, B=2 and C=3, unselecting B lowers C to
                                // 2, and then selectTotal becomes 2.
                                for (int j = 0; j < AlbumHelper.getHelper().selectedDatas.size(); j++) {
                                    Log.d("a", "------img,else for num="+dataList.get(Integer.parseInt(AlbumHelper.getHelper().selectedDatas.get(j))).num+",selectTotal="+selectTotal);
                                    if (dataList.get(Integer.parseInt(AlbumHelper.getHelper().selectedDatas.get(j))).num > item.num) {
                                        dataList.get(Integer.parseInt(AlbumHelper.getHelper().selectedDatas.get(j))).num--;
                                    }
                                }
                            notifyDataSetChanged();
                            selectTotal--;
                            finalHolder.selected.setText("");
                            finalHolder.selected.setBackgroundResource(R.drawable.shape_img_film__tr_bg);
                            // num 0 and position -1 mark the item as unselected, so the reconcile
                            // step in getView skips renumbering for it.
                            item.num=0;
                            item.position=-1;
                            finalHolder.text.setBackgroundColor(Color.TRANSPARENT);
                            if (textcallback != null)
                                textcallback.onListen(selectTotal);
                            pathList.remove(path);
                            selectorList.remove(path);
                        }
                    }else if(selectTotal>=9){
                        if (item.isSelected) {
                            AlbumHelper.getHelper().selectedDatas.remove(""+position);
                            for (int j = 0; j < AlbumHelper.getHelper().selectedDatas.size(); j++) {
                                Log.d("a", "------img,else for num="+dataList.get(Integer.parseInt(AlbumHelper.getHelper().selectedDatas.get(j))).num+",selectTotal="+selectTotal);
                                // When the removed item is the latest pick (num equals
                                // selectTotal), no number is above it, so nothing is lowered.
                                if(dataList.get(Integer.parseInt(AlbumHelper.getHelper().selectedDatas.get(j))).num!=1 && item.num!=selectTotal  && dataList.get(Integer.parseInt(AlbumHelper.getHelper().selectedDatas.get(j))).num>dataList.get(position).num){
                                    dataList.get(Integer.parseInt(AlbumHelper.getHelper().selectedDatas.get(j))).num--;
                                }
                            }
                            notifyDataSetChanged();
                            // Unlike the branch under the cap, the flag flips here only after
                            // renumbering, because isSelected decides which branch runs.
                            item.isSelected = !item.isSelected;
                            selectTotal--;
                            finalHolder.selected.setText("");
                            finalHolder.selected.setBackgroundResource(R.drawable.shape_img_film__tr_bg);
                            item.num=0;
                            item.position=-1;
                            finalHolder.text.setBackgroundColor(Color.TRANSPARENT);
                            if (textcallback != null)
                                textcallback.onListen(selectTotal);
                            pathList.remove(path);
                            selectorList.remove(path);
                        }else{
                            // An empty message with what 0 goes to the handler passed to the
                            // constructor.
                            Message message = Message.obtain(mHandler, 0);
                            message.sendToTarget();
                        }
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Scans every entry and returns the key of the last one whose value equals value, or an empty
     * string when none match; keys must be Strings or the cast fails.
     */
    public String getKeyByValue(Map map, Object value){
        String keys = "";
        for(Iterator it = map.entrySet().iterator();it.hasNext();){
            Map.Entry entry = (Map.Entry) it.next();
            Object obj = entry.getValue();
            if(obj!=null&&obj.equals(value)){
                keys = (String) entry.getKey();
            }
        }
        return keys;
    }

    /**
     * Views are looked up once per inflated cell and stored in the cell's tag for reuse.
     */
    class Holder {
        private ImageView iv;
        private ImageView iv_image_pz;
        private TextView selected;
        private ImageView v_bg;
        private View text;
    }
}
