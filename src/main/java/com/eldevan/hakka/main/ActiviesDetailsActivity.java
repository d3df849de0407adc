/*
 * Shows one event's details and its participants, and lets the user join it, cancel joining, or
 * cancel the whole event if they created it. On create it reads the "fid" id and sends two
 * presenter requests. Their results come back through onSuccess by tag: the details response fills
 * the state fields (isUsable, isEnd, mState, creatorID, hasEntryNum), and the participants
 * response fills joinSize. onJoinListener reads those fields later to pick an action. After a join
 * or cancel request succeeds, a type 46 MessageEvent is posted, and this activity's onMsgEvent
 * handles type 46 by sending both requests again.
 */
package com.eldevan.hakka.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.hakka.base.HakkaBaseActivity;
import com.eldevan.hakka.bean.ActivityByIDBean;
import com.eldevan.hakka.bean.ActivityInfoBean;
import com.eldevan.hakka.dialog.SystemDialog;
import com.eldevan.hakka.utils.BaiKeUtils;
import com.eldevan.tree.R;
import com.eldevan.tree.adapter.recycle.BaseRecycleAdapter;
import com.eldevan.tree.adapter.recycle.ViewHolder;
import com.eldevan.tree.databinding.HakkaActiviesDetailsBinding;
import com.eldevan.tree.databinding.HakkaJoinDialogBinding;
import com.eldevan.tree.dialog.AppTitleDialog;
import com.eldevan.tree.net.BaseBean;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.cache.AppColor;
import com.syroza.publiclibrary.utils.cache.CacheTag;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.TimeUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.widget.CommonDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ActiviesDetailsActivity extends HakkaBaseActivity<HakkaActiviesDetailsBinding, Object> {
    private String cachePath;
    /**
     * Built once by goJoinDialog and reused on later clicks; set back to null in onDestroy.
     */
    public CommonDialog dialog;
    public HakkaJoinDialogBinding joinBinding;
    /**
     * type and status change only through setType.
     */
    private int type = 0;
    private int status = 0;
    private String mId = "";
    /**
     * False shows the short tvDetails; true shows the full tvDetailsMore text.
     */
    private boolean lookMore = false;
    /**
     * These stay 0 until the details response arrives, so an early tap on tv_join takes the
     * isUsable == 0 branch and does nothing.
     */
    private int joinSize,isUsable, isEnd,mState;
    /**
     * Read from the details response; the join dialog displays it and uses it as the largest
     * companion count it accepts.
     */
    private int hasEntryNum;
    private String address,creatorID;
    /**
     * Null until the details response arrives; the map button checks it before reading
     * coordinates.
     */
    private ActivityByIDBean byIDBean;

    public void setType(int status, int type) {
        this.status = status;
        this.type = type;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTextLeft(getString(R.string.str_hdxq), true);
    }

    @Override
    public int bindLayout() {
        return R.layout.hakka_activies_details;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // getStringExtra returns null when the extra is absent; mId is then sent as a null Id.
        mId = getIntent().getStringExtra("fid");
        // The two requests are independent, and each response is handled under its own tag, so the
        // order in which they return does not matter.
        getActivityByID();
        loadParticipants();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Only the initial look; setDetailsInfo replaces the background and text once the event's
        // state is known.
        mBinding.tvJoin.setBackgroundResource(BaiKeUtils.getBtnBackground());
        mBinding.tvLook.setTextColor(BaiKeUtils.getTextColor());
        mBinding.tvLook.setOnClickListener(this);
        mBinding.tvLookPerson.setOnClickListener(this);
        mBinding.tvLookDetails.setOnClickListener(this);
        mBinding.tvJoin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_join:
                onJoinListener();
                break;
            case R.id.tv_look:
                Bundle bundle1 = new Bundle();
                // If details have not loaded yet, the map screen is opened with an empty bundle.
                if (byIDBean != null) {
                    bundle1.putString("long", byIDBean.getData().getLongitude());
                    bundle1.putString("lat", byIDBean.getData().getLatitude());
                }

                startActivity(ActiviesLookMapActivity.class, bundle1);
                break;
            case R.id.tv_look_details:
                // Toggles between the collapsed and full description and flips the link text to
                // match.
                if (lookMore) {
                    lookMore = false;
                    mBinding.tvLookDetails.setText(getString(R.string.str_ckgd));
                    mBinding.tvDetails.setVisibility(View.VISIBLE);
                    mBinding.tvDetailsMore.setVisibility(View.GONE);
                } else {
                    lookMore = true;
                    mBinding.tvLookDetails.setText("收起");
                    mBinding.tvDetails.setVisibility(View.GONE);
                    mBinding.tvDetailsMore.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.tv_look_person:
                Bundle bundle = new Bundle();
                bundle.putString("id", mId);
                startActivity(ActiviesMoreListActivity.class, bundle);
                break;

            default:
                break;
        }
    }

    /**
     * 点击参与或取消活动
     */
    private void onJoinListener(){
        // These branches mirror the button labels in setDetailsInfo; a new state value must be
        // added to both. Only isUsable == 1 with isEnd == 2 leads to an action, and every other
        // combination does nothing.
        if (isUsable == 1) {
            if (isEnd == 2) {
                // The string concatenation turns a null creatorID into "null", so the comparison
                // is false and the user is treated as a participant.
                if (config.getLogin().getData().getUserID().equals(""+creatorID)) {
                    //发布人
                    cancelActivity();
                } else {
                    //参与人
                    if (mState==1){
                        //取消参与
                        cancelJoin();
                    }else if (mState==2){

                    }else {
                        //展示参与活动弹窗
                        goJoinDialog();
                    }
                }
            } else if (isEnd == 1) {
                //已结束
            } else if (isEnd == 0) {
                //进行中
            }
        } else if (isUsable == 0) {
            //待审核
        } else if (isUsable == 3) {
            //已拒绝
        } else if (isUsable == 2) {
            //已关闭
        }
    }

    /**
     * 发布人取消活动
     */
    private void cancelActivity(){
        String message="";
        // joinSize comes from the participants response; for example, 3 gives "已有3" + str_ren +
        // the question, and 0 gives the short question.
        if (joinSize>0){
           message="已有"+joinSize+getString(R.string.str_ren)+"报名参加活动！确认取消活动？";
        }else {
            message="确认取消活动？";
        }
        // AppTitleDialog is a shared instance, and onDestroy clears it. The request is sent only
        // on confirm.
        AppTitleDialog.getInstance().init(this,"",message,new AppTitleDialog.DialogInterface() {
            @Override
            public void onConfirm() {
                Map<String,Object> params=new HashMap<>();
                params.put("Id",mId);
                // Sending 2 marks the event closed; a reload then lands in the isUsable == 2
                // branch, which shows the disabled str_ygb label.
                params.put("IsUsable",2);
                presenter.getCancelActivity(params);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 参与人取消参加活动
     */
    private void cancelJoin(){
        AppTitleDialog.getInstance().init(this,"","确认取消参加活动？",new AppTitleDialog.DialogInterface() {
            @Override
            public void onConfirm() {
                Map<String,Object> params=new HashMap<>();
                // This is reached only when mState is 1, so 1 is what gets sent here.
                params.put("State",mState);
                params.put("EntryActivityID", mId);
                params.put("Id",config.getLogin().getData().getUserID());
                params.put("Key", BaiKeUtils.type);
                presenter.getJoinOrCancelActivity(params);
            }
            @Override
            public void onCancel() {
            }
        });
    }

    /**
     *参与/取消活动
     */
    private void goJoin(int size){
        Map<String, Object> params = new HashMap<>();
        // Reached from the join dialog, where mState is neither 1 nor 2. KinsfolkNumber is the
        // number the user typed.
        params.put("State", mState);
        params.put("KinsfolkNumber", size);
        params.put("EntryActivityID", mId);
        params.put("Id",config.getLogin().getData().getUserID());
        params.put("Key", BaiKeUtils.type);
        presenter.getJoinOrCancelActivity(params);
    }

    public void goJoinDialog() {
        // The dialog is created on the first call only, but the listeners below are attached on
        // every call so they read the current hasEntryNum.
        if (dialog == null) {
            dialog = new CommonDialog.Builder(this)
                    .setResId(R.layout.hakka_join_dialog)
                    .setShape(CommonDialog.CIRCLE)
                    .setWidth(0.9f)
                    .build();
        }
        joinBinding = (HakkaJoinDialogBinding) dialog.getBinding();
        joinBinding.tvSize.setText(""+hasEntryNum);
        joinBinding.tvConfirm.setBackgroundResource(BaiKeUtils.getBtnBackground());
        joinBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num=joinBinding.etSize.getText().toString();
                // An empty field shows the input's hint as the toast and keeps the dialog open.
                if (TextUtils.isEmpty(num)){
                    ToastUtils.toast(joinBinding.etSize.getHint().toString());
                }else {
                    // With hasEntryNum 5, entering 6 shows "最多可携带5" + str_ren and keeps the dialog
                    // open; entering 5 calls goJoin(5) and closes it.
                    int number=Integer.parseInt(num);
                    if (number>hasEntryNum){
                        ToastUtils.toast("最多可携带"+hasEntryNum+getString(R.string.str_ren));
                    }else {
                        goJoin(number);
                        dialog.dismiss();
                    }
                }
            }
        });
        joinBinding.ivColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        joinBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 显示地址信息
     */
    private void showAddress(){
        // Shows the detailed address stored by setDetailsInfo, which is null before details load;
        // both callbacks are no-ops.
        SystemDialog.show(this, address, new SystemDialog.DialogListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        // Each numeric tag selects how to read the response; the two handled by casting expect
        // ActivityByIDBean and ActivityInfoBean respectively.
        switch (tag){
            case 748:
                byIDBean=(ActivityByIDBean)baseBean;
                setDetailsInfo(byIDBean.getData());
                break;
            case 758:
                ActivityInfoBean infoBean=(ActivityInfoBean) baseBean;
                setJoinPerson(infoBean.getData());
                break;
            case 749:
                ToastUtils.toast(baseBean.getMsg());
                // Type 46 is the value onMsgEvent reacts to by reloading both details and
                // participants.
                EventBus.getDefault().post(new MessageEvent(46));
                break;
            case 760:
                ToastUtils.toast(baseBean.getMsg());
                EventBus.getDefault().post(new MessageEvent(46));
                break;
            default:
                break;
        }
    }

    /**
     * 赋值活动内容
     */
    private void setDetailsInfo(ActivityByIDBean.DataBean data){
        mBinding.tvTitle.setText(data.getEntryActivityName());
        String area=data.getEntryActivityAddress();
        mBinding.tvArea.setText(area);
        // getTimes formats the start time with the pattern "yyyy-MM-dd HH:mm".
        String dataTime= TimeUtils.getTimes(data.getStartingTime(),"yyyy-MM-dd HH:mm");
        mBinding.tvDataTime.setText(dataTime);
        address = data.getEntryActivityAddressInfo();
        mBinding.tvAddress.setText(address);
        // Stored for the join dialog's upper bound.
        hasEntryNum = data.getEntryActivityNumber();
        String details=data.getEntryActivityContent();
        mBinding.tvDetails.setText(details);
        // The expand link appears only when the short view wraps past two lines; otherwise the
        // short view already shows everything.
        if (mBinding.tvDetails.getLineCount()>2){
            mBinding.tvLookDetails.setVisibility(View.VISIBLE);
        }else {
            mBinding.tvLookDetails.setVisibility(View.GONE);
        }
        // Both views hold the same text; only their visibility differs.
        mBinding.tvDetailsMore.setText(details);
        // The image address is built from the response's base url and image path before Glide
        // loads it.
        String activityUrl= GlideUtils.getImageUrl(data.getUrl(),data.getEntryActivityImage());
        GlideUtils.loadImage(this, activityUrl, mBinding.ivActivies);
        // These four values drive both the label chosen below and the action onJoinListener takes
        // on a tap.
        isUsable=data.getIsUsable();
        isEnd=data.getIsEnd();
        mState=data.getState();
        creatorID=data.getCreatorID();
        // Actionable states get the themed background and color_ff text, and inactive ones get
        // shape_enable_15dp with color_66. For example, isUsable 1, isEnd 2, a non-creator and
        // mState 0 shows str_wycj, and tapping it opens the join dialog.
        if (isUsable==1){
            if (isEnd==2){
                if (config.getLogin().getData().getUserID().equals(""+creatorID)) {
                    //发布人
                    mBinding.tvJoin.setText(getString(R.string.str_qxhd));
                    mBinding.tvJoin.setBackgroundResource(BaiKeUtils.getBtnBackground());
                    mBinding.tvJoin.setTextColor(AppColor.getColor(R.color.color_ff));
                } else {
                    //参与人
                    if (mState==1){
                        //取消参与
                        mBinding.tvJoin.setText(getString(R.string.str_qxcj));
                        mBinding.tvJoin.setBackgroundResource(BaiKeUtils.getBtnBackground());
                        mBinding.tvJoin.setTextColor(AppColor.getColor(R.color.color_ff));
                    }else if (mState==2){
                        //已取消参加
                        mBinding.tvJoin.setText(getString(R.string.str_yqxcj));
                        mBinding.tvJoin.setBackgroundResource(R.drawable.shape_enable_15dp);
                        mBinding.tvJoin.setTextColor(AppColor.getColor(R.color.color_66));
                    }else {
                        //我要参加
                        mBinding.tvJoin.setText(getString(R.string.str_wycj));
                        mBinding.tvJoin.setBackgroundResource(BaiKeUtils.getBtnBackground());
                        mBinding.tvJoin.setTextColor(AppColor.getColor(R.color.color_ff));
                    }
                }
            }else if (isEnd==1){
                //已结束
                mBinding.tvJoin.setText(getString(R.string.str_yjs));
                mBinding.tvJoin.setBackgroundResource(R.drawable.shape_enable_15dp);
                mBinding.tvJoin.setTextColor(AppColor.getColor(R.color.color_66));
            }else if (isEnd==0){
                //进行中
                mBinding.tvJoin.setText(getString(R.string.str_jxz));
                mBinding.tvJoin.setBackgroundResource(R.drawable.shape_enable_15dp);
                mBinding.tvJoin.setTextColor(AppColor.getColor(R.color.color_66));
            }
        }else if (isUsable==0){
            //待审核
            mBinding.tvJoin.setText(getString(R.string.str_shz));
            mBinding.tvJoin.setBackgroundResource(R.drawable.shape_enable_15dp);
            mBinding.tvJoin.setTextColor(AppColor.getColor(R.color.color_66));
        }else if (isUsable==3){
            //已拒绝
            mBinding.tvJoin.setText(getString(R.string.str_yjj));
            mBinding.tvJoin.setBackgroundResource(R.drawable.shape_enable_15dp);
            mBinding.tvJoin.setTextColor(AppColor.getColor(R.color.color_66));
        }else if (isUsable==2){
            //已关闭
            mBinding.tvJoin.setText(getString(R.string.str_ygb));
            // Here the color is set before the background; the order has no effect on the result.
            mBinding.tvJoin.setTextColor(AppColor.getColor(R.color.color_66));
            mBinding.tvJoin.setBackgroundResource(R.drawable.shape_enable_15dp);
        }
    }

    private void setJoinPerson(ActivityInfoBean.DataBean data) {
        List<ActivityInfoBean.DataBean.ItemBean> list = data.getItem();
        // joinSize is the total the server reports, and it is written to both count views.
        joinSize=data.getAllNum();
        mBinding.tvJoinSize.setText(String.valueOf(joinSize));
        mBinding.tvSize.setText(String.valueOf(joinSize));
        mBinding.tvJoinSize.setTextColor(BaiKeUtils.getTextColor());
        mBinding.tvSize.setTextColor(BaiKeUtils.getTextColor());
        // The "see everyone" link is hidden when the response has no participant items.
        if (list.size() <= 0) {
            mBinding.tvLookPerson.setVisibility(View.GONE);
        } else {
            mBinding.tvLookPerson.setVisibility(View.VISIBLE);
        }
        // A new layout manager and adapter are installed on every response, so a reload replaces
        // the whole list.
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recycler.setAdapter(new BaseRecycleAdapter<ActivityInfoBean.DataBean.ItemBean>(this, list, R.layout.hakka_activies_details_person_item) {
            @Override
            public void onBindViewHolder(ViewHolder viewHolder, ActivityInfoBean.DataBean.ItemBean bean, int position) {
                ImageView ivPerson = viewHolder.getView(R.id.iv_person);
                TextView tvName = viewHolder.getView(R.id.tv_name);
                TextView tvPersonSize=viewHolder.getView(R.id.tv_person_size);
                // For example, a KinsfolkNumber of 2 shows "2" followed by str_ren.
                String personSize=bean.getKinsfolkNumber()+ActiviesDetailsActivity.this.getString(R.string.str_ren);
                String nickName=bean.getRealName();
                String personUrl=GlideUtils.getImageUrl(bean.getUrl(),bean.getImage3());
                tvName.setText(nickName);
                tvPersonSize.setText(personSize);
                GlideUtils.loadCircleImg(ActiviesDetailsActivity.this,personUrl,ivPerson);
            }
        }.setItemCliskListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View v, Object obj, int position) {
            }
        }));
    }

    /**
     * 获取活动详情
     */
    private void getActivityByID() {
        // Every request sends the same BaiKeUtils.type as Key alongside the event id.
        Map<String, Object> params = new HashMap<>();
        params.put("Id", mId);
        params.put("Key", BaiKeUtils.type);
        presenter.getActivityByID(params);
    }

    /**
     * 获取参加活动列表
     */
    private void loadParticipants(){
        Map<String,Object> params=new HashMap<>();
        params.put("Id",mId);
        params.put("Key",BaiKeUtils.type);
        presenter.getActivityInfo(params);
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Sends both requests again so the button state and participant counts reflect the latest
        // change.
        if (msgEvent.getType()== 46){
            getActivityByID();
            loadParticipants();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared dialogs and drops the join dialog so none of them keeps a reference to
        // this finished activity.
        AppTitleDialog.getInstance().clear();
        dialog=null;
        SystemDialog.clear();
    }
}
