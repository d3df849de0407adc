/*
 * Builds the assistant screen from three sources: a five-column grid of the user's skills that
 * ends in an "all skills" tile, a list of new skills, and an image carousel. initData sets up both
 * adapters, starts the three requests and fills each part from its own cache file. A non-empty
 * successful response replaces the matching data and rewrites its cache, and failures of the skill
 * and banner requests fall back to the cache. Clicks open SkillDetailActivity, AllSkillActivity,
 * TrainingListActivity or, depending on a permission check, TtsActivity.
 */
package com.eldevan.tree.ui.fragment.assistant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.BannerBean;
import com.eldevan.tree.bean.NewSkillBean;
import com.eldevan.tree.databinding.ActivityAssistantBinding;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.net.HttpCallback;
import com.eldevan.tree.ui.activity.TrainingListActivity;
import com.eldevan.tree.ui.activity.TtsActivity;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.base.BaseRecycleViewAdapter;
import com.eldevan.tree.ui.base.OnItemClickListener;
import com.eldevan.tree.ui.base.ViewHolder;
import com.syroza.publiclibrary.utils.authority.PermissionUtils;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AssistantActivity extends BaseActivity<ActivityAssistantBinding, Object> {
    private RecyclerView mListSkill, mListNewSkill;
    private TextView mTvXunlian;
    private LinearLayout mLltts;
    private Banner mBanner;
    private List<NewSkillBean> mSkillData = new ArrayList<>();
    private List<String> mBannerData = new ArrayList<>();
    private List<NewSkillBean> mNewSkillData = new ArrayList<>();
    /**
     * Each path stores one serialized list: the user's skills, the joined banner image addresses
     * and the new skills.
     */
    private String usersKillcachePath = FileUtils.getCacheDir(this) + "/usersKill.cache";
    private String bannersPath = FileUtils.getCacheDir(this) + "/banners.cache";
    private String newKillcachePath = FileUtils.getCacheDir(this) + "/newKill.cache";


    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_znyy));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_assistant;
    }

    @Override
    protected void initData() {
        super.initData();
        initView();
        // Five columns, with both scroll directions turned off so the grid never scrolls by
        // itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mListSkill.setLayoutManager(gridLayoutManager);
        mListSkill.setAdapter(new BaseRecycleViewAdapter<NewSkillBean>(this, mSkillData, R.layout.item_assistan__skill) {
            @Override
            public void onBindViewHolder(@NotNull final ViewHolder viewHolder, final NewSkillBean itemBean, int position) {
                ImageView ivIcon = viewHolder.getView(R.id.iv_skill_icon);
                TextView tvSkillName = viewHolder.getView(R.id.tv_skill_name);
                ImageView ivHide = viewHolder.getView(R.id.iv_hide);
                // The flagged tile carries no server data, so it gets a local icon and label and
                // its hidden demo image is not loaded.
                if (itemBean.isAll()) {
                    ivIcon.setImageResource(R.drawable.ic_all_skill);
                    tvSkillName.setText(getString(R.string.str_all));
                } else {
                    GlideUtils.loadImage(AssistantActivity.this, itemBean.getUrl() + "/" + itemBean.getImage(), ivIcon, null);
                    tvSkillName.setText(itemBean.getTitle());
                    GlideUtils.loadImage(AssistantActivity.this, itemBean.getUrl() + "/" + itemBean.getDemoImage(), ivHide, null);
                }

            }
        }.setItemCliskListener(new OnItemClickListener<NewSkillBean>() {
            @Override
            public void setOnItemClickListener(@NotNull View v, NewSkillBean newSkillBean, int position) {
                // Every place that fills mSkillData appends the "all" tile after the other skills,
                // so the last position opens AllSkillActivity and every other position opens the
                // detail screen.
                if (position == mSkillData.size() - 1) {
                    startActivity(AllSkillActivity.class, null);
                } else {
                    Intent intent = new Intent(AssistantActivity.this, SkillDetailActivity.class);
                    intent.putExtra("skillTitle", newSkillBean.getTitle());
                    intent.putExtra("skillIcon", newSkillBean.getUrl() + "/" + newSkillBean.getImage());
                    intent.putExtra("skillDesc", newSkillBean.getSkillDescribe());
                    intent.putExtra("skillSimple", newSkillBean.getUrl() + "/" + newSkillBean.getDemoImage());
                    startActivity(intent);
                }


            }
        }));

        mListNewSkill.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mListNewSkill.setAdapter(new BaseRecycleViewAdapter<NewSkillBean>(this, mNewSkillData, R.layout.item_skill) {
            @Override
            public void onBindViewHolder(@NotNull final ViewHolder viewHolder, final NewSkillBean itemBean, int position) {
                ImageView ivIcon = viewHolder.getView(R.id.iv_skill_icon);
                viewHolder.setText(R.id.tv_skill_name, itemBean.getTitle());
                viewHolder.setText(R.id.tv_skill_desc, itemBean.getSkillDescribe());
                viewHolder.setText(R.id.tv_skill_num, itemBean.getNum() + "人正在使用");
                GlideUtils.loadImage(AssistantActivity.this, itemBean.getUrl() + "/" + itemBean.getImage(), ivIcon, null);


                ImageView ivHide = viewHolder.getView(R.id.iv_hide);
                GlideUtils.loadImage(AssistantActivity.this, itemBean.getUrl() + "/" + itemBean.getDemoImage(), ivHide, null);

            }
        }.setItemCliskListener(new OnItemClickListener<NewSkillBean>() {
            // Same extras and path joining as the detail branch of the grid.
            @Override
            public void setOnItemClickListener(@NotNull View v, NewSkillBean itemBean, int position) {
                Intent intent = new Intent(AssistantActivity.this, SkillDetailActivity.class);
                intent.putExtra("skillTitle", itemBean.getTitle());
                intent.putExtra("skillIcon", itemBean.getUrl() + "/" + itemBean.getImage());
                intent.putExtra("skillDesc", itemBean.getSkillDescribe());
                intent.putExtra("skillSimple", itemBean.getUrl() + "/" + itemBean.getDemoImage());
                startActivity(intent);
            }
        }));
        // The requests are started before the caches are read; the cached lists below fill the
        // screen from earlier sessions.
        getUserSkill();
        getNewSkill();
        // mBannerData is filled only by getBanner's success callback, so the banner request is
        // made while no addresses have been collected.
        if (mBannerData.size() == 0) {
            getBanner();
        }

        // The grid ends with the flagged tile even when the user-skill cache is missing.
        NewSkillBean newSkillBean = new NewSkillBean();
        newSkillBean.setAll(true);

        List<NewSkillBean> skillData = getSkillData();
        if (skillData != null) {
            mSkillData.addAll(skillData);
        }
        mSkillData.add(newSkillBean);
        mListSkill.getAdapter().notifyDataSetChanged();


        List<NewSkillBean> newSkillData = getNewSkillData();
        if (newSkillData != null) {
            mNewSkillData.addAll(newSkillData);
            mListNewSkill.getAdapter().notifyDataSetChanged();
        }

        try {
            // A cached banner list starts the carousel at once; a missing or unreadable file is
            // logged and skipped.
            ArrayList<String> bannerArr = (ArrayList<String>) FileUtils.readObjFromFile(bannersPath);
            if (bannerArr != null) {
                setBanner(bannerArr);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Loads the user's skills into the grid; a server error leaves the grid as it is.
     */
    private void getUserSkill() {

        startRequest(HttpBuilder.httpService.getUsedSkill(), new HttpCallback<NewSkillBean>() {

            // On failure only an empty grid is rebuilt from the cache plus the tile; a grid that
            // already has items, such as the one initData filled, is kept.
            @Override
            protected void onFailure(NewSkillBean baseBean) {
                //即使没有数据也添加查看全部item
                if (mSkillData.size() == 0) {
                    mSkillData.clear();
                    NewSkillBean newSkillBean = new NewSkillBean();
                    newSkillBean.setAll(true);

                    List<NewSkillBean> skillData = getSkillData();
                    if (skillData != null) {
                        mSkillData.addAll(skillData);
                    }
                    mSkillData.add(newSkillBean);
                    mListSkill.getAdapter().notifyDataSetChanged();
                }


            }

            @Override
            protected void onSuccess(NewSkillBean baseBean) {
                // Success always rebuilds the grid: a non-empty response is cached and shown
                // before the tile, an empty one leaves just the tile.
                mSkillData.clear();
                if (baseBean != null && baseBean.getData() != null && baseBean.getData().size() > 0) {
                    FileUtils.writeObj2File(baseBean.getData(), usersKillcachePath);
                    mSkillData.addAll(baseBean.getData());
                    NewSkillBean newSkillBean = new NewSkillBean();
                    newSkillBean.setAll(true);
                    mSkillData.add(newSkillBean);
                    mListSkill.getAdapter().notifyDataSetChanged();
                } else {
                    //即使没有数据也添加查看全部item
                    NewSkillBean newSkillBean = new NewSkillBean();
                    newSkillBean.setAll(true);
                    mSkillData.add(newSkillBean);
                    mListSkill.getAdapter().notifyDataSetChanged();
                }

            }

            @Override
            protected void onServerError(Throwable e) {

            }
        });
    }

    /**
     * Returns the cached user skills, or null when the file yields nothing or reading or casting
     * throws.
     */
    private List<NewSkillBean> getSkillData() {

        try {
            List<NewSkillBean> objFromFile = (ArrayList<NewSkillBean>) FileUtils.readObjFromFile(usersKillcachePath);
            if (objFromFile != null) {
                return objFromFile;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Turns each banner item into one full image address in mBannerData; failure falls back to the
     * cached addresses and a server error changes nothing.
     */
    private void getBanner() {
        startRequest(HttpBuilder.httpService.getBanner(), new HttpCallback<BannerBean>() {

            @Override
            protected void onFailure(BannerBean baseBean) {
                try {
                    ArrayList<String> bannerArr = (ArrayList<String>) FileUtils.readObjFromFile(bannersPath);
                    if (bannerArr != null) {
                        setBanner(bannerArr);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            protected void onSuccess(BannerBean baseBean) {
                if (baseBean != null && baseBean.getData() != null && baseBean.getData().size() > 0) {
                    ArrayList<BannerBean.BannerItem> data =
                            baseBean.getData();

                    // A slash is inserted only when the base lacks a trailing one, so base "img"
                    // or "img/" with image "a.png" both give "img/a.png".
                    for (int i = 0; i < data.size(); i++) {
                        BannerBean.BannerItem bannerItem = data.get(i);
                        String url = bannerItem.getUrl();
                        String image = bannerItem.getImage();
                        if (url.endsWith("/")) {
                            mBannerData.add(url + image);
                        } else {
                            mBannerData.add(url + "/" + image);

                        }

                    }
                    // Only a response with items overwrites the cache and the carousel.
                    FileUtils.writeObj2File(mBannerData, bannersPath);
                    setBanner(mBannerData);
                }
            }

            @Override
            protected void onServerError(Throwable e) {


            }
        });
    }

    /**
     * Sets Glide-based loading, the image list and a 2000 ms interval, then starts the carousel;
     * called from initData's cache read and from both outcomes of getBanner.
     */
    private void setBanner(final List<String> images) {
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBanner.setImages(images);
        //设置轮播间隔2s
        mBanner.setDelayTime(2000);
        mBanner.start();
    }

    /**
     * Autoplay runs only while the activity is started, paired with the stop in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    /**
     * Loads the new-skill list, caching only non-empty results.
     */
    private void getNewSkill() {
        startRequest(HttpBuilder.httpService.getNewSkill(), new HttpCallback<NewSkillBean>() {
            @Override
            protected void onFailure(NewSkillBean baseBean) {


                // Failure swaps in the cached list only when the cache yields one; otherwise the
                // current rows stay.
                List<NewSkillBean> newSkillData = getNewSkillData();
                if (newSkillData != null) {
                    mNewSkillData.clear();
                    mNewSkillData.addAll(newSkillData);
                    mListNewSkill.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            protected void onSuccess(NewSkillBean baseBean) {
                // A null bean does nothing; a null or empty list keeps the current rows and cache
                // and only notifies the adapter, while a non-empty list replaces both.
                if (baseBean != null) {
                    ArrayList<NewSkillBean> data = baseBean.getData();
                    if (data != null && data.size() > 0) {
                        mNewSkillData.clear();
                        mNewSkillData.addAll(data);
                        FileUtils.writeObj2File(baseBean.getData(), newKillcachePath);

                    }

                    mListNewSkill.getAdapter().notifyDataSetChanged();

                }

            }

            @Override
            protected void onServerError(Throwable e) {

            }
        });
    }

    private List<NewSkillBean> getNewSkillData() {

        try {
            List<NewSkillBean> objFromFile = (ArrayList<NewSkillBean>) FileUtils.readObjFromFile(newKillcachePath);
            if (objFromFile != null) {
                return objFromFile;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }


    @Override
    public void initView() {
        mListSkill = findViewById(R.id.list_skill);
        mListNewSkill = findViewById(R.id.list_get_skill);
        mTvXunlian = findViewById(R.id.tv_xunlian);
        mLltts = findViewById(R.id.ll_tts);
        mBanner = findViewById(R.id.banner);
        // Both the training text and the text-to-speech row send clicks to onClick on this
        // activity.
        mTvXunlian.setOnClickListener(this);
        findViewById(R.id.ll_tts).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_tts:
                selectorPermission();
                break;
            case R.id.tv_xunlian:
                startActivity(TrainingListActivity.class, null);
                break;
        }
    }

    //半段权限
    private void selectorPermission() {
        // When checkPermissions returns true the audio permissions are requested with request code
        // 0 and TtsActivity is not opened here; otherwise TtsActivity opens directly.
        if (PermissionUtils.checkPermissions(this, PermissionUtils.getAudio())) {
            PermissionUtils.requestPermissions(this, 0,
                    PermissionUtils.getAudio());
        } else {
            startActivity(TtsActivity.class, null);
        }
    }

    @Override
    public void onPermissionsResult() {
        super.onPermissionsResult();
    }

    /**
     * Carousel image loader: the path must be a String or the cast throws.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {


            //Glide 加载图片简单用法
            Uri uri = Uri.parse((String) path);
            // The image URI is set straight from the string first, then Glide loads the same path
            // into the view.
            imageView.setImageURI(uri);
            Glide.with(context).load(path).into(imageView);
        }
    }
}
