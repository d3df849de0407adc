/*
 * Shows a bottom sheet listing payment methods, each with a circular icon and a name, and reports
 * the tapped row's position to a listener before closing. Either init stores its arguments and
 * calls showDialog, which builds a new dialog on each call and binds an adapter that reads the
 * shared mDatas field directly. Because the instance is shared, data, title and listener from one
 * call stay in place for later ones.
 */
package com.eldevan.tree.dialog.wheel;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.PaymentMethodEntity;
import com.eldevan.tree.databinding.DialogWalletFkfsBinding;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.widget.CommonDialog;

import java.util.List;

/**
 * 交易方式
 */
public class WalletFKFSDialog {

    private static WalletFKFSDialog instance;

    public static WalletFKFSDialog getInstance() {
        if (instance == null) {
            instance = new WalletFKFSDialog();
        }
        return instance;
    }


    private Context context;
    private List<PaymentMethodEntity.PaymentMethodBean> mDatas;
    private InviteListener listener;
    private View view;
    private DialogWalletFkfsBinding binding;
    private CommonDialog inviteDialog;
    private String title;

    /**
     * Leaves mDatas and title untouched, so it shows only what an earlier four-argument init
     * stored; without such a call mDatas is null and nothing appears.
     */
    public void init(Context context, View view, InviteListener listenter) {
        this.context = context;
        this.listener = listenter;
        this.view = view;

        showDialog();
    }

    public void init(Context context,String title,List<PaymentMethodEntity.PaymentMethodBean> datas, InviteListener listenter) {
        this.context = context;
        this.listener = listenter;
        this.title = title;
        mDatas = datas;

        showDialog();
    }


    public void showDialog() {

        // Skipped entirely when the user is not logged in or the list is null or empty, so no
        // binding or click handlers are set up.
        if (MyApp.getInstance().isLogin() && mDatas != null && mDatas.size() > 0) {
            inviteDialog = new CommonDialog.Builder(context)
                    .setResId(R.layout.dialog_wallet_fkfs)
                    .setTouchOutside(true)
                    .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                    .setShape(CommonDialog.TRA)
                    .setGravity(Gravity.BOTTOM)
                    .setClear(false)
                    .setWidth(1f)
                    .build();

            binding = (DialogWalletFkfsBinding) inviteDialog.getBinding();
            inviteDialog.show();

            // A null or empty title keeps whatever text the layout provides.
            if (!TextUtils.isEmpty(title))
                binding.tvTitle.setText(title);

            WalletFKFSAdapter walletFKFSAdapter = new WalletFKFSAdapter();
            binding.lvDialogFkfs.setAdapter(walletFKFSAdapter);
            walletFKFSAdapter.notifyDataSetChanged();

            binding.lvDialogFkfs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position is the row index in mDatas, so the listener can find the chosen
                    // method in the list it passed in.
                    listener.onInviteMember(position);
                    dismiss();
                }
            });

            binding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public void dismiss() {
        if (null != inviteDialog) {
            inviteDialog.dismiss();
        }
    }

    /**
     * Dismisses first, then forgets the dialog; mDatas, title and listener are kept.
     */
    public void clear() {
        dismiss();
        if (null != inviteDialog) {
            inviteDialog = null;
        }
    }

    private class ViewHolder {
        private ImageView icon;
        private TextView tv_fkfs;
    }


    public class WalletFKFSAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {

            PaymentMethodEntity.PaymentMethodBean paymentMethodBean = mDatas.get(position);

            ViewHolder holder = null;
            // The two child views are looked up only for a newly inflated row; recycled rows reuse
            // the holder stored in their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_wallet_fkfs, viewGroup, false);
                holder = new ViewHolder();

                holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
                holder.tv_fkfs = (TextView) convertView.findViewById(R.id.tv_fkfs);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv_fkfs.setText(paymentMethodBean.getCodeName());
            // The icon address joins url and image with a slash, e.g. url "base" and image
            // "pay.png" give "base/pay.png".
            GlideUtils.loadCutCircleImg(context,paymentMethodBean.getUrl()+"/"+paymentMethodBean.getImage(),holder.icon);

            return convertView;
        }
    }


    public interface InviteListener {
        void onInviteMember(int type);
    }
}
