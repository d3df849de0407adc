/*
 * Implements a kinship calculator screen: a twelve-key grid builds a chain of family relations,
 * and the chain is sent to the presenter to be resolved into a relation name. Each relation key
 * pushes a readable phrase onto searchStrs, shown in tvRelationalContent, and a compact phrase
 * onto requestStrs, which is used for requests. searchType tracks the sex of the last person in
 * the chain and decides whether key 5 reads "妻" or "夫". The clear and backspace controls unwind
 * both stacks and recompute that key, and the equals control sends either the typed text or the
 * joined chain. Results arrive in onSuccess and are written to tvRelationalName.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.ShipEntity;
import com.eldevan.tree.databinding.ActivityRelationalCalculatorBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity's layout is bound through bindLayout. The keypad state, datas and the two stacks,
 * is shared between the grid listener, the clear, backspace and equals handlers, and the adapter.
 */
public class RelationalCalculatorActivity
        extends ABaseActivity<ActivityRelationalCalculatorBinding, Object>{

    /**
     * Labels for the twelve grid keys in click-position order. Keys 0 to 2 are drawn as icons, and
     * only index 5 changes at runtime, between "妻" and "夫".
     */
    private List<String> datas = new ArrayList<>();
    /**
     * 是否是男性
     * */
    private int searchType = 1;
    /**
     * 请求性别
     * */
    private int requestSex = 1;
    /**
     * 求模糊
     * */
    private List<String> searchStrs = new ArrayList<>();
    /**
     * 求确数
     * */
    private List<String> requestStrs = new ArrayList<>();
    /**
     * Created in initOnCreate. Most handlers call notifyDataSetChanged on it without a null check,
     * so they rely on that having run first.
     */
    private RelationalAdapter relationalAdapter;
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_jsq));
    }

    /**
     * datas is cleared before the twelve labels are added, so a repeated call does not append
     * duplicate keys.
     */
    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        datas.clear();
        // Makes the grid container a square as wide as the screen. Each cell is set to a quarter
        // of that width in getView.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.llRelational.getLayoutParams();
        layoutParams.width = DisplayUtil.getScreenWidthPx(this);
        layoutParams.height = layoutParams.width;
        datas.add("1");
        datas.add("2");
        datas.add("3");
        datas.add("父");
        datas.add("母");
        datas.add("妻");
        datas.add("兄");
        datas.add("姐");
        datas.add("弟");
        datas.add("妹");
        datas.add("子");
        datas.add("女");
        // The adapter reads datas directly, so later datas.set calls show up only after
        // notifyDataSetChanged.
        relationalAdapter = new RelationalAdapter();
        mBinding.gvRelational.setAdapter(relationalAdapter);
        relationalAdapter.notifyDataSetChanged();
        initEvents();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_relational_calculator;
    }

    /**
     * Wires the grid, clear, backspace and equals controls. Every handler mutates the same stacks
     * and searchType, and they are not otherwise synchronized, so their effects depend on tap
     * order.
     */
    private void initEvents() {
        mBinding.gvRelational.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position is the grid index of datas, so a change to the label order in
                // initOnCreate must be matched here.
                switch (i){
                    // Choosing a sex restarts the whole calculation: both stacks, the displayed
                    // chain, the result and the typed text are cleared. Key 5 is reset to the
                    // spouse of that sex.
                    case 0:
                        searchType = 1;
                        requestSex = 1;
                        datas.set(5,"妻");
                        if (relationalAdapter!=null)
                            relationalAdapter.notifyDataSetChanged();
                        searchStrs.clear();
                        requestStrs.clear();
                        mBinding.tvRelationalContent.setText("");
                        mBinding.tvRelationalName.setText("");
                        mBinding.etRelational.setText("");
                        break;
                    case 1:
                        searchType = 2;
                        requestSex = 2;
                        datas.set(5,"夫");
                        if (relationalAdapter!=null)
                            relationalAdapter.notifyDataSetChanged();
                        searchStrs.clear();
                        requestStrs.clear();
                        mBinding.tvRelationalContent.setText("");
                        mBinding.tvRelationalName.setText("");
                        mBinding.etRelational.setText("");
                        break;
                    // Only runs once a result name is shown. It sends that name with the current
                    // chain and requestSex through requestData's non-back-ship branch.
                    case 2:
                        String name = mBinding.tvRelationalName.getText().toString();
                        if (!TextUtils.isEmpty(name)){
                            requestData(mBinding.tvRelationalName.getText().toString(),false);
                            }
                        break;
                    // The first relation has no "的" prefix and later ones do. For example, tapping
                    // 父 then 母 gives requestStrs "父的母" and searchStrs "爸爸的妈妈". Key 5 then reads
                    // "夫", because the last person, the mother, is female.
                    case 3:
                        if (searchStrs.size()>0){
                            requestStrs.add("的父");
                            searchStrs.add("的爸爸");
                        }else {
                            requestStrs.add("父");
                            searchStrs.add("爸爸");
                        }
                        mBinding.tvRelationalContent.setText(listToStr(searchStrs));
                        datas.set(5,"妻");
                        searchType = 1;
                        relationalAdapter.notifyDataSetChanged();
                        break;
                    case 4:
                        if (searchStrs.size()>0){
                            requestStrs.add("的母");
                            searchStrs.add("的妈妈");
                        }else {
                            requestStrs.add("母");
                            searchStrs.add("妈妈");
                        }
                        mBinding.tvRelationalContent.setText(listToStr(searchStrs));
                        datas.set(5,"夫");
                        searchType = 2;
                        relationalAdapter.notifyDataSetChanged();
                        break;
                    // The spouse key appends the spouse of whoever ends the chain and then flips
                    // searchType. After "的妻" the next spouse tap offers "夫", which leads back to
                    // the original person.
                    case 5:
                        if (searchStrs.size()>0){
                            if (searchType == 1){
                                requestStrs.add("的妻");
                                searchStrs.add("的妻子");
                                searchType = 2;
                                datas.set(5,"夫");
                                relationalAdapter.notifyDataSetChanged();
                            }else {
                                requestStrs.add("的夫");
                                searchStrs.add("的丈夫");
                                searchType = 1;
                                datas.set(5,"妻");
                                relationalAdapter.notifyDataSetChanged();
                            }
                        }else {
                            // With an empty chain the spouse is taken from the user's sex. A
                            // female user (requestSex 2) gets "夫"/"丈夫", and the key then switches
                            // to "妻".
                            if (requestSex == 1){
                                searchType = 2;
                                datas.set(5,"夫");
                                relationalAdapter.notifyDataSetChanged();
                                requestStrs.add("妻");
                                searchStrs.add("妻子");
                            }else {
                                requestStrs.add("夫");
                                searchStrs.add("丈夫");
                                searchType = 1;
                                datas.set(5,"妻");
                                relationalAdapter.notifyDataSetChanged();
                            }
                        }
                        mBinding.tvRelationalContent.setText(listToStr(searchStrs));
                        break;
                    case 6:
                        if (searchStrs.size()>0){
                            requestStrs.add("的兄");
                            searchStrs.add("的哥哥");
                        }else {
                            requestStrs.add("兄");
                            searchStrs.add("哥哥");
                        }
                        mBinding.tvRelationalContent.setText(listToStr(searchStrs));
                        datas.set(5,"妻");
                        searchType = 1;
                        relationalAdapter.notifyDataSetChanged();
                        break;
                    case 7:
                        if (searchStrs.size()>0){
                            requestStrs.add("的姐");
                            searchStrs.add("的姐姐");
                        }else {
                            requestStrs.add("姐");
                            searchStrs.add("姐姐");
                        }
                        mBinding.tvRelationalContent.setText(listToStr(searchStrs));
                        datas.set(5,"夫");
                        searchType = 2;
                        relationalAdapter.notifyDataSetChanged();
                        break;
                    case 8:
                        if (searchStrs.size()>0){
                            requestStrs.add("的弟");
                            searchStrs.add("的弟弟");
                        }else {
                            requestStrs.add("弟");
                            searchStrs.add("弟弟");
                        }
                        mBinding.tvRelationalContent.setText(listToStr(searchStrs));
                        datas.set(5,"妻");
                        searchType = 1;
                        relationalAdapter.notifyDataSetChanged();
                        break;
                    case 9:
                        if (searchStrs.size()>0){
                            requestStrs.add("的妹");
                            searchStrs.add("的妹妹");
                        }else {
                            requestStrs.add("妹");
                            searchStrs.add("妹妹");
                        }
                        mBinding.tvRelationalContent.setText(listToStr(searchStrs));
                        datas.set(5,"夫");
                        searchType = 2;
                        relationalAdapter.notifyDataSetChanged();
                        break;
                    case 10:
                        if (searchStrs.size()>0){
                            requestStrs.add("的子");
                            searchStrs.add("的儿子");
                        }else {
                            requestStrs.add("子");
                            searchStrs.add("儿子");
                        }
                        mBinding.tvRelationalContent.setText(listToStr(searchStrs));
                        datas.set(5,"妻");
                        searchType = 1;
                        relationalAdapter.notifyDataSetChanged();
                        break;
                    case 11:
                        if (searchStrs.size()>0){
                            requestStrs.add("的女");
                            searchStrs.add("的女儿");
                        }else {
                            requestStrs.add("女");
                            searchStrs.add("女儿");
                        }
                        mBinding.tvRelationalContent.setText(listToStr(searchStrs));
                        datas.set(5,"夫");
                        searchType = 2;
                        relationalAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
        // Clears the chain but keeps the chosen sex. Key 5 returns to the label that sex implies,
        // the same rule backspace uses when the chain empties.
        mBinding.rlClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchStrs.clear();
                requestStrs.clear();
                mBinding.tvRelationalContent.setText(listToStr(searchStrs));
                mBinding.tvRelationalName.setText("");
                mBinding.etRelational.setText("");
                if (requestSex == 1){
                    searchType = 1;
                    datas.set(5,"妻");
                }else {
                    searchType = 2;
                    datas.set(5,"夫");
                }
                relationalAdapter.notifyDataSetChanged();
            }
        });
        // Backspace pops one entry from each stack together, which keeps their lengths equal. It
        // then re-derives searchType from the new last element.
        mBinding.rlHuishan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchStrs.size()!=0){
                    //查找栈
                    searchStrs.remove(searchStrs.size()-1);
                    mBinding.tvRelationalContent.setText(listToStr(searchStrs));
                    //请求栈
                    requestStrs.remove(requestStrs.size()-1);
                    if (requestStrs.size()>0){
                        // A remaining element counts as male if it contains 父, 夫, 兄, 弟 or 子. For
                        // example, after popping "的母" from ["父","的母"], "父" is left, so searchType
                        // becomes 1 and key 5 shows "妻". 妻, 母, 姐, 妹 and 女 fall through to female.
                        if (requestStrs.get(requestStrs.size()-1).contains("父")
                                ||requestStrs.get(requestStrs.size()-1).contains("夫")
                                ||requestStrs.get(requestStrs.size()-1).contains("兄")
                                ||requestStrs.get(requestStrs.size()-1).contains("弟")
                                ||requestStrs.get(requestStrs.size()-1).contains("子")){
                            searchType = 1;
                            datas.set(5,"妻");
                        }else {
                            searchType = 2;
                            datas.set(5,"夫");
                        }
                    }else {
                        // An emptied chain falls back to the user's sex, as at the start.
                        if (requestSex == 1){
                            searchType = 1;
                            datas.set(5,"妻");
                        }else {
                            searchType = 2;
                            datas.set(5,"夫");
                        }
                    }
                    relationalAdapter.notifyDataSetChanged();
                }
            }
        });
        // Typed text takes precedence over the built chain. Non-empty input is posted as
        // "BackShip" and shown as the content, and both stacks are cleared.
        mBinding.rlDengyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = mBinding.etRelational.getText().toString().trim();
                if (content.length()>0){
                    Map<String ,Object> map = new HashMap<>();
                    map.put("BackShip",content);
                    presenter.postBackShip(map);
                    mBinding.tvRelationalContent.setText(content);
                    searchStrs.clear();
                    requestStrs.clear();
                }else {
                    // With no typed text, the compact chain is sent. An empty chain still sends
                    // the empty string, because requestData is called without a length check.
                    String str = listToStr(requestStrs);
                    requestData(str,true);
                }
            }
        });
    }

    /**
     * Builds one request map for two presenter calls. A back-ship request carries only "Ship".
     * Otherwise the map also carries "Sex" from requestSex and "AnotherShip", the current joined
     * requestStrs, while "Ship" holds the given string.
     */
    private void requestData(String str, boolean isBackShip) {
        Map<String ,Object> map = new HashMap<>();
        if (isBackShip){
            map.put("Ship",str);
            presenter.postShip(map);
        }else {
            map.put("Sex",requestSex);
            map.put("Ship",str);
            map.put("AnotherShip",listToStr(requestStrs));
            presenter.postShipDesc(map);
        }
    }

    /**
     * Concatenates the entries with no separator, because each entry after the first already
     * carries its own "的". An empty list yields "".
     */
    private String listToStr(List<String> strs){
        String joined = "";
        if (strs.size()==0)
            return joined;
        for (int i = 0; i <strs.size() ; i++) {
            joined += strs.get(i);
        }
        return joined;
    }

    /**
     * Each handled tag casts the response to ShipEntity and writes one field of its data into
     * tvRelationalName. Tags 739 and 741 show getShip and tag 740 shows getNamed. Other tags are
     * ignored.
     */
    @Override
    public void onSuccess(BaseBean data, int tag) {
        super.onSuccess(data, tag);
        switch (tag){
            case 739:
                ShipEntity shipEntity = (ShipEntity) data;
                mBinding.tvRelationalName.setText(shipEntity.getData().getShip());
                break;
            case 740:
                ShipEntity shipEntity1 = (ShipEntity) data;
                mBinding.tvRelationalName.setText(shipEntity1.getData().getNamed());
                break;
            case 741:
                ShipEntity shipEntity2 = (ShipEntity) data;
                mBinding.tvRelationalName.setText(shipEntity2.getData().getShip());
                break;
            default:
                break;
        }
    }

    /**
     * Serves datas by position, using the index as the item id, so its count always follows the
     * list's current size.
     */
    class RelationalAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int i) {
            return datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses convert views through ViewHolder. Size and holder are set up only when a view is
         * inflated, and content and background are reapplied on every call, because a recycled
         * view may have shown another key.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null){
                holder = new ViewHolder();
                view = LayoutInflater.from(RelationalCalculatorActivity.this).inflate(R.layout.item_relational,null);
                holder.rl_item_relational = ((RelativeLayout) view.findViewById(R.id.rl_item_relational));
                holder.iv_item_relational = ((ImageView) view.findViewById(R.id.iv_item_relational));
                holder.tv_item_relational = ((TextView) view.findViewById(R.id.tv_item_relational));
                // Each cell is a square one quarter of the screen width. This casts to
                // LinearLayout.LayoutParams, so it depends on the item layout giving
                // rl_item_relational those params.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.rl_item_relational.getLayoutParams();
                params.width = DisplayUtil.getScreenWidthPx(RelationalCalculatorActivity.this)/4;
                params.height = params.width;
                view.setTag(holder);
            }else{
                holder = (ViewHolder) view.getTag();
            }
            String itemStr = datas.get(i);
            // The sex key that matches requestSex gets its own background drawable, and the other
            // sex key uses shape_433_6dp. Because of this, keys 0 and 1 change look after
            // notifyDataSetChanged.
            if (i==0){
                holder.tv_item_relational.setText("");
                holder.iv_item_relational.setImageResource(R.drawable.iv_nan);
                if (requestSex==1){
                    holder.rl_item_relational.setBackgroundResource(R.drawable.shape_598_6dp);
                }else {
                    holder.rl_item_relational.setBackgroundResource(R.drawable.shape_433_6dp);}
            }else if (i==1){
                holder.tv_item_relational.setText("");
                holder.iv_item_relational.setImageResource(R.drawable.iv_nv);
                if (requestSex == 1){
                    holder.rl_item_relational.setBackgroundResource(R.drawable.shape_433_6dp);
                }else {
                    holder.rl_item_relational.setBackgroundResource(R.drawable.shape_733_6dp);
                }
            }else if (i== 2){
                holder.tv_item_relational.setText("");
                holder.iv_item_relational.setImageResource(R.drawable.iv_dh);
                holder.rl_item_relational.setBackgroundResource(R.drawable.shape_433_6dp);
            }else {
                holder.tv_item_relational.setText(itemStr);
                holder.iv_item_relational.setImageResource(-1);
                holder.rl_item_relational.setBackgroundResource(R.drawable.shape_433_6dp);
            }
            return view;
        }
    }
    /**
     * Caches the three child views found once per inflated cell, so that getView does not search
     * for them again on reuse.
     */
    class ViewHolder{
        TextView tv_item_relational;
        ImageView iv_item_relational;
        RelativeLayout rl_item_relational;
    }
}
