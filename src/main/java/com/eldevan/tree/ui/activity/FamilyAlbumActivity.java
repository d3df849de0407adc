package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ListView;

import com.eldevan.tree.R;
import com.eldevan.tree.adapter.FamilyAlbumAdapter;
import com.eldevan.tree.bean.family.FamilyAlbumListEntity;
import com.eldevan.tree.databinding.ActivityFamilyAlbumBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.syroza.publiclibrary.utils.function.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 家族相册：the family's album posts, newest first, under a header (FamilyAlbumTopView) with the
 * family's name and the button that opens FamilyAlbumUploadActivity. Reached only with a family
 * (HomeNewFragment, ApplicationFragment); the list is fetched again on coming back from a post.
 */
public class FamilyAlbumActivity extends ABaseActivity<ActivityFamilyAlbumBinding, Object> {

    private ListView listView;

    @Override
    public int bindLayout() {
        return R.layout.activity_family_album;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_family_album));
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        listView = mBinding.getRoot().findViewById(R.id.lv_family_album);
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("UserID", config.getLogin().getData().getUserID());
        } catch (Exception e) {
            LogUtils.d("UserID:" + e.getMessage());
        }
        params.put("FamilyID", config.getFamilyId());
        presenter.postFamilyPhotoList(params);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 722:
                // FamilyAlbumAdapter.setData appends, so each answer gets a new adapter.
                FamilyAlbumAdapter adapter = new FamilyAlbumAdapter(this);
                adapter.setData((FamilyAlbumListEntity) baseBean);
                listView.setAdapter(adapter);
                break;
        }
    }
}
