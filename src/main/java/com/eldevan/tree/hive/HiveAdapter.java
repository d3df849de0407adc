/*
 * Backs a RecyclerView of family member tiles, binding each DataBean through ImageViewHolder and
 * forwarding taps to a HiveListenter. Root taps are forwarded for every tile, and add-icon taps
 * only when the bean is marked addable. Of the list mutators only clearData notifies the
 * RecyclerView, so after addData, remove or move the caller must send the matching notify call.
 */
package com.eldevan.tree.hive;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.SeniorFamilyBean;

import java.util.ArrayList;
import java.util.List;

public class HiveAdapter extends RecyclerView.Adapter<ImageViewHolder>{

    HiveListenter listenter;

    public void setListenter(HiveListenter listenter) {
        this.listenter = listenter;
    }

    List<SeniorFamilyBean.DataBean> datas = new ArrayList<>();

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vh_img, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, final int position) {

        // Click handlers are replaced on every bind and capture this bean and position, so a
        // callback reports the index as of the last bind.
        final SeniorFamilyBean.DataBean bean = datas.get(position);

        holder.bind(bean,position);


        holder.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listenter != null && bean.isAdd() ){

                    listenter.addMember(holder.root,bean,position);
                }
            }
        });

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listenter != null ){

                    listenter.onRootClick(holder.root, bean,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Inserts at index and shifts later items up; index must lie from 0 to the current size.
     */
    public void addData(SeniorFamilyBean.DataBean data, int index){

        datas.add(index,data);
    }


    public void clearData(){
        datas.clear();
        notifyDataSetChanged();
    }
    public void addData(SeniorFamilyBean.DataBean data){
        datas.add(data);
    }

    public void remove(int i){
        datas.remove(i);
    }

    /**
     * Removes and then reinserts, so to counts positions after the removal: with A, B, C,
     * move(0,2) gives B, C, A.
     */
    public void move(int from, int to){

        SeniorFamilyBean.DataBean item = datas.remove(from);
        datas.add(to,item);

    }


    public interface HiveListenter{
        void addMember(View root,SeniorFamilyBean.DataBean bean, int index);
        void onRootClick(View root,SeniorFamilyBean.DataBean bean, int index);
    }
}
