/*
 * Shows the albums of the user given by the AlbumUserID extra, one row per album. Each row has a
 * photo grid, visitor counts, a month and day label and a menu for editing or deleting the album.
 * Loading goes onEmptyClick → onRefresh → loadData → presenter, and the reply comes back through
 * onSuccess by tag. Deleting clears the adapter and reloads. A message event of type 14, posted
 * after a new album is created or an album is edited, also reloads the list. The isUpdate extra,
 * when 1, hides every editing control and is passed on to the details screen.
 */
package com.eldevan.tree.ui.fragment.album;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.adapter.AlbumAdapter;
import com.eldevan.tree.bean.LookAlbumBean;
import com.eldevan.tree.databinding.AlbumItemBinding;
import com.eldevan.tree.dialog.EditAddressDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.TimeUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册管理页
 */
public class AlbumActivity extends BaseActivity<AlbumItemBinding, LookAlbumBean.DataBean> {


    /**
     * User whose albums are requested, read from the AlbumUserID extra; 0 when the extra is
     * absent, and sent unchanged as the request parameter.
     */
    private int mAlbumUserID;
    /**
     * A value of 1 hides the new-album button and each row's menu icon; any other value, including
     * the default 0, shows them.
     */
    private int isUpdate;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setRight(getString(R.string.str_new_album));
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // No extras are passed; the new-album screen posts message type 14 on success, which
        // onMsgEvent turns into a refresh here.
        startActivity(AlbumNewActivity.class, null);
    }

    @Override
    public int bindItemLayout() {
        return R.layout.album_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        mAlbumUserID = getIntent().getIntExtra("AlbumUserID", 0);
        isUpdate = getIntent().getIntExtra("isUpdate", 0);
        if (isUpdate == 1) {
            titleBinding.llRight.setVisibility(View.INVISIBLE);
            setTitle(getString(R.string.str_xiangce));
        } else {
            setTitle(getString(R.string.str_album));
            titleBinding.llRight.setVisibility(View.VISIBLE);
        }


        // Issues the first load, since onEmptyClick calls onRefresh.
        onEmptyClick();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onEmptyClick() {
        super.onEmptyClick();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
        // closeLoad runs as soon as the request is issued, not when the reply arrives.
        closeLoad();
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("AlbumUserID", mAlbumUserID);
        presenter.getLookAlbum(map);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // No paging parameter is sent, so load-more only runs the base initData and stops the
        // indicator.
        initData();
        closeLoad();
    }

    @Override
    protected void getListVewItem(AlbumItemBinding binding, final LookAlbumBean.DataBean item, int position) {
        super.getListVewItem(binding, item, position);

        if (isUpdate == 1) {
            binding.ivMenu.setVisibility(View.GONE);
        } else {
            binding.ivMenu.setVisibility(View.VISIBLE);
        }

        List<String> photos = item.getPhotoList();
        // Each album row gets its own grid adapter over the item's photo list and count, built
        // again on every bind.
        AlbumAdapter adapter = new AlbumAdapter(this, photos, item.getCount());
        binding.gridPhoto.setAdapter(adapter);

        //property
        String title = item.getTitle();
        String introduction = item.getDescription();
        String recentVisit = item.getRecentVisit();
        // Total visits with the localized suffix appended, so a total of 25 shows as 25 followed
        // by the visitors string.
        String visitors = item.getTotalVisit() + getString(R.string.str_visitors);

        // Expects the cleaned creation time to have at least three dash-separated parts: index 1
        // goes to getMonth for the month label and index 2 is shown as the day; fewer parts throw
        // ArrayIndexOutOfBoundsException.
        String[] dates = TimeUtils.removeT2(item.getCreateTime()).split("-");
        String time = TimeUtils.getMonth(dates[1]);
        String mDay = "" + dates[2];
        //set
        binding.tvTitle.setText(title);
        binding.tvIntroduction.setText(introduction);
        binding.tvVisitors.setText(visitors);
        binding.tvRecentSize.setText(recentVisit);
        binding.tvDate.setText(time);
        binding.tvDay.setText(mDay);

        //events
        binding.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog(item);
            }
        });
        binding.gridPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping any photo in the grid opens the whole album, but only when the album has
                // a non-empty ID.
                if (!TextUtils.isEmpty(item.getID())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fid", item.getID());
                    bundle.putString("p_name", item.getTitle());
                    bundle.putInt("isUpdate", isUpdate);
                    startActivity(AlbumDetailsActivity.class, bundle);
                }
            }
        });
    }

    private void showEditDialog(final LookAlbumBean.DataBean item) {
        // When the user is not logged in, tapping the menu does nothing.
        if (MyApp.getInstance().isLogin()) {
            EditAddressDialog.getInstance().init(this, getString(R.string.str_edit), getString(R.string.str_del), new EditAddressDialog.DialogInterface() {

                @Override
                public void onCopy() {
                    Bundle bundle = new Bundle();
                    // AlbumEditActivity reads this extra back as the album that fills its form.
                    bundle.putSerializable("bean", item);
                    startActivity(AlbumEditActivity.class, bundle);
                }

                @Override
                public void onDel() {
                    delAlbum(item.getID());
                }

                @Override
                public void onCancel() {

                }
            });
        }

    }

    private void delAlbum(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("ID", id);
        presenter.delAlbum(params);
    }

    @Override
    protected void onItemClick(LookAlbumBean.DataBean bean, int position) {
        super.onItemClick(bean, position);
        Bundle bundle = new Bundle();
        // Same extras as the grid tap, but sent without checking for an empty ID.
        bundle.putString("fid", bean.getID());
        bundle.putString("p_name", bean.getTitle());
        bundle.putInt("isUpdate", isUpdate);
        startActivity(AlbumDetailsActivity.class, bundle);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 641:
                LookAlbumBean bean = (LookAlbumBean) baseBean;
                // The tag 641 reply carries the album list for this user.
                addData(bean.getData());
                break;
            case 660:
                ToastUtils.toast(baseBean.getMsg());
                // The adapter is emptied before the reload so the rows are rebuilt only from the
                // fresh response.
                adapter.clear();
                onRefresh();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the shared dialog singleton whenever this screen stops, since init was given this
        // activity.
        EditAddressDialog.getInstance().clear();
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Type 14 is posted by AlbumNewActivity and AlbumEditActivity after a successful save.
        if (msgEvent.getType() == 14) {
            onRefresh();
        }
    }
}
