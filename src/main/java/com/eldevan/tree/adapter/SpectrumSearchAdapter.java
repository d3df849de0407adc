/*
 * Lists search results in a ListView, showing each hit's number, title and article text with every
 * occurrence of the search term underlined in white. setdata stores the term together with the
 * results, and getView reads both while reusing row views through a ViewHolder kept in the view's
 * tag.
 */
package com.eldevan.tree.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.spectrum.BookCoverSearchBean;

import java.util.ArrayList;
import java.util.List;

public class SpectrumSearchAdapter extends BaseAdapter {

    private Context mContext;
    private List<BookCoverSearchBean.SpectrumSearchBean> datas = new ArrayList<>();
    /**
     * Search term from the last setdata call, used for the highlighting on every row.
     */
    private String mSearchStr;

    public SpectrumSearchAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setdata(List<BookCoverSearchBean.SpectrumSearchBean> infos,String str) {
        mSearchStr=str;
        this.datas.clear();
        this.datas.addAll(infos);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        BookCoverSearchBean.SpectrumSearchBean searchBean=datas.get(position);

        // A row is inflated and its views cached in the tag only when ListView offers no recycled
        // view; otherwise the cached holder is reused.
        if (convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_spectrum_search,parent,false);
            holder=new ViewHolder();
            holder.tv_spectrum_search_title= (TextView) convertView.findViewById(R.id.tv_spectrum_search_title);
            holder.tv_spectrum_search_content= (TextView) convertView.findViewById(R.id.tv_spectrum_search_content);
            holder.tv_spectrum_search_index= (TextView) convertView.findViewById(R.id.tv_spectrum_search_index);

            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        // If the ID is numeric, appending "" turns it into a String, so it is shown as text rather
        // than passed to the setText overload that takes a resource id.
        holder.tv_spectrum_search_index.setText(searchBean.getNumID()+"");
        holder.tv_spectrum_search_title.setText(searchBean.getTitle());

        // Markup placed around each match, including a trailing space, so content "ab-ab" with
        // term "ab" becomes two underlined "ab" each followed by a space before Html.fromHtml
        // renders it.
        String highlight="<u><font color=\"#FFFFFF\">"+mSearchStr+"</font></u> ";

        if (!TextUtils.isEmpty(searchBean.getArticleContent())){
            // 搜索词按普通文本替换，不作为正则
            String  html = searchBean.getArticleContent().replace(mSearchStr,highlight );
            holder.tv_spectrum_search_content.setText(Html.fromHtml(html));
        }else{
            // Empty or null content is set as is, skipping the HTML conversion.
            holder.tv_spectrum_search_content.setText(searchBean.getArticleContent());
        }
        return convertView;
    }

    class ViewHolder {
        private TextView tv_spectrum_search_title;
        private TextView tv_spectrum_search_content;
        private TextView tv_spectrum_search_index;
    }
}
