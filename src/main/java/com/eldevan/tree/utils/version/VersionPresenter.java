/*
 * Fetches the latest app version from the server and runs the upgrade flow. The no-argument
 * getLastVersion reports the response to the BaseView, keeps the entry of type "2" in
 * mVersionEntitiy, and hands it to init. init passes it to UpdatesManaer when its code is newer
 * than the installed one. showUpgradeDialog builds its own dialog, whose OK button leads to
 * startDownload. startDownload depends on upgradeBean from that earlier response, and the download
 * callbacks write into the dialog's binding, so showUpgradeDialog must run first. The Map overload
 * only forwards the response to the view.
 */
package com.eldevan.tree.utils.version;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ralrefen.uploadlibrary.UpdatesBean;
import com.ralrefen.uploadlibrary.UpdatesManaer;
import com.ralrefen.uploadlibrary.databinding.DialogUploadBinding;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.VersionBean;
import com.eldevan.tree.net.BaseView;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.net.HttpCallback;
import com.eldevan.tree.net.HttpRequest;
import com.syroza.publiclibrary.utils.authority.PermissionUtils;
import com.syroza.publiclibrary.utils.download.DownloadFile;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.system.AppUtils;
import com.syroza.publiclibrary.utils.system.NetUtils;
import com.syroza.publiclibrary.widget.CommonDialog;

import java.util.HashMap;
import java.util.Map;

public class VersionPresenter extends HttpRequest implements VersionContract {
    private Context context;
    public BaseView baseView;
    /**
     * Set to 1 when getIsUPDATE is exactly "true", and 0 otherwise. A value of 1 hides the cancel
     * button and replaces the OK/cancel row with the progress row during the download.
     */
    private int isUpload;
    /**
     * Built on the first showUpgradeDialog call and reused afterwards, so later calls show the
     * texts and listeners from that first call.
     */
    private CommonDialog upgradeDialog;
    private DialogUploadBinding upgradeBinding;
    /**
     * Created by downloadApk. The install link calls install on it, and that link only becomes
     * visible from onFinish.
     */
    private DownloadFile downloadFile;
    private VersionBean.VersionEntitiy mVersionEntitiy;
    private VersionBean upgradeBean;

    public VersionPresenter(Context context, BaseView baseView) {
        this.context = context;
        this.baseView = baseView;
    }

    /**
     * 获取版本信息
     */
    public void getLastVersion() {

        AppUtils.getVersionName(context);
        Map<String, Object> params = new HashMap<>(16);

        HttpCallback<VersionBean> callback = new HttpCallback<VersionBean>(context) {
            @Override
            protected void onSuccess(VersionBean baseBean) {
                // The raw response reaches the view before any version handling, with the same
                // code the overload uses.
                baseView.onSuccess(baseBean, 728);
                upgradeBean = baseBean;
                // keep the last entry of type "2"
                for (int i = 0; i < upgradeBean.getData().size(); i++) {
                    if ("2".equals(upgradeBean.getData().get(i).getType())) {
                        mVersionEntitiy = upgradeBean.getData().get(i);
                    }
                }
                // Stays null when no entry has type "2", and then no update prompt is made.
                if (mVersionEntitiy != null) {
                    init(mVersionEntitiy);
                }
            }

            @Override
            protected void onFailure(VersionBean errorBean) {

            }

            @Override
            protected void onServerError(Throwable e) {

            }
        };
        startRequest(HttpBuilder.httpService.getVersion(params), callback);
    }

    private void init(VersionBean.VersionEntitiy baseBean) {
        int code = AppUtils.getVersionCode(context);
        // The code is trimmed before parsing, so " 12 " against an installed 11 builds the bean,
        // while 12 against 12 does nothing. A non-numeric code throws NumberFormatException.
        if (Integer.parseInt(baseBean.getVERSION_CODE().trim()) > code) {
            UpdatesBean updatesBean = new UpdatesBean();
            updatesBean.setContent(baseBean.getVERSION_Description());
            updatesBean.setDownUrl(baseBean.getVERSION_URL());
            updatesBean.setTitle(baseBean.getVERSION_NAME());
            // The comparison is case-sensitive, so "True" yields a non-forced update.
            updatesBean.setUpdate("true".equals(baseBean.getIsUPDATE()));
            // This is always true here, because the enclosing branch already checked the same
            // comparison.
            updatesBean.setShow(Integer.parseInt(baseBean.getVERSION_CODE().trim()) > code);
            UpdatesManaer.getInstance().setBean(updatesBean);
        }
        if (Integer.parseInt(baseBean.getVERSION_CODE().trim()) > code) {
            UpdatesManaer.getInstance().showUpdatesDialog(context);
        }
    }

    /**
     * 显示升级提示框
     */
    public void showUpgradeDialog(VersionBean.VersionEntitiy baseBean) {
        isUpload = ("true".equals(baseBean.getIsUPDATE()) ? 1 : 0);

        // Both codes are held as doubles so a server value such as "12.0" can still be compared.
        double versionCode = AppUtils.getVersionCode(context);
        // When the server code is empty this stays 0, so the early return below fires for any
        // installed code of zero or more.
        double newVersionCode = 0;
        if (null != baseBean.getVERSION_CODE().trim()
                && !TextUtils.isEmpty(baseBean.getVERSION_CODE().trim())) {
            newVersionCode = Double.parseDouble(baseBean.getVERSION_CODE().trim());
        }
        if (versionCode >= newVersionCode) {
            return;
        }
        if (upgradeDialog == null) {
            upgradeDialog = new CommonDialog.Builder(context)
                    .setResId(R.layout.dialog_upload)
                    .setShape(R.drawable.dialog_circle_10dp)
                    .setTouchOutside(false)
                    .setAnimResId(0)
                    .setWidth(0.8f)
                    .setHeight(0.6f)
                    .build();
            upgradeBinding = (DialogUploadBinding) upgradeDialog.getBinding();
            String content = baseBean.getVERSION_Description();
            String mTitle = baseBean.getVERSION_NAME();
            if (!TextUtils.isEmpty(content)) {
                // "--" in the description acts as a line separator.
                if (content.contains("--")) {
                    content = content.replaceAll("--", "\n");
                }
                // This matches a literal backslash followed by n (two characters). The regex
                // "\\\\n" replaces each one with a real newline, so "A\nB" as sent shows on two
                // lines.
                if (content.contains("\\n")) {
                    content = content.replaceAll("\\\\n", "\n");
                }
                upgradeBinding.tvContent.setText(content);
            }
            if (!TextUtils.isEmpty(mTitle)) {
                // The version name is shown after the str_zxbb string resource.
                upgradeBinding.tvVersion.setText(context.getResources().getString(R.string.str_zxbb) + mTitle);
            }
            // A forced update offers no way to dismiss the dialog.
            if (isUpload == 1) {
                upgradeBinding.btnCancel.setVisibility(View.GONE);
            } else {
                upgradeBinding.btnCancel.setVisibility(View.VISIBLE);
            }
            upgradeBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    upgradeDialog.dismiss();
                }
            });
            upgradeBinding.btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a network only a toast is shown, and the dialog stays unchanged.
                    if (!NetUtils.isNetwork()) {
                        ToastUtils.toast(context.getResources().getString(R.string.str_not_net));
                        return;
                    }
                    if (isUpload == 1) {
                        upgradeBinding.llOkCancel.setVisibility(View.GONE);
                        upgradeBinding.llProgress.setVisibility(View.VISIBLE);
                    } else {
                        // For an optional update the buttons stay visible next to the progress
                        // row, so the user can still cancel.
                        upgradeBinding.llOkCancel.setVisibility(View.VISIBLE);
                        upgradeBinding.llProgress.setVisibility(View.VISIBLE);
                    }
                    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                    if (PermissionUtils.checkPermissions(context, permissions)) {
                        // The context must be an Activity here, or the cast throws
                        // ClassCastException. In this branch no download starts, and startDownload
                        // is public so it can be called once the permission request is handled.
                        PermissionUtils.requestPermissions((Activity) context, 1, permissions);
                    } else {
                        startDownload();
                    }
                }
            });
            upgradeBinding.tvInstall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    downloadFile.install();
                }
            });
        }

        upgradeDialog.show();


    }

    public void startDownload() {
        // Does nothing until the no-argument getLastVersion has received a successful response.
        if (upgradeBean != null) {
            downloadApk(mVersionEntitiy);
        }

    }

    /**
     * 下载apk
     */
    private void downloadApk(VersionBean.VersionEntitiy baseBean) {
        // A new DownloadFile is made on each call. Its callbacks write into upgradeBinding, which
        // only showUpgradeDialog creates.
        downloadFile = new DownloadFile(context) {
            @Override
            protected void onProgress(float progress) {

                // Progress arrives as a fraction and is truncated, so 0.456 becomes 45%. Values
                // above 1.0 are ignored.
                if (progress <= 1.0f) {
                    int prog = (int) (progress * 100);
                    upgradeBinding.progressBar.setProgress(prog);
                    upgradeBinding.tvProgress.setText(prog + "%");
                }
            }

            @Override
            protected void onFinish() {
                // Shows the install link and pins the bar at 100%, whatever the last reported
                // progress was.
                upgradeBinding.tvInstall.setVisibility(View.VISIBLE);
                upgradeBinding.progressBar.setProgress(100);
                upgradeBinding.tvProgress.setText("100%");
            }
        };
        String down_url = baseBean.getVERSION_URL();
        if (!TextUtils.isEmpty(down_url)) {
            // The URL has quotes stripped and is treated as a path under the API base URL. For
            // example, "\"apk/app.apk\"" becomes base + "/apk/app.apk". When the URL is empty no
            // download starts, so the install link never appears.
            down_url = down_url.replace("\"", "");
            down_url = HttpBuilder.getBaseUrl() + "/" + down_url;
            downloadFile.start(down_url);
        }
    }

    @Override
    public void getLastVersion(Map<String, Object> params) {

        String version = AppUtils.getVersionName(context);
        String appName = "";
        appName = appName + version;
        // A null map is replaced with an empty one so the request can still be built.
        if (null == params) {
            params = new HashMap<>(16);
        }
        HttpCallback<VersionBean> callback = new HttpCallback<VersionBean>(context, this) {
            @Override
            protected void onSuccess(VersionBean baseBean) {
                // Unlike the no-argument version, this variant neither picks an entry nor shows
                // any upgrade dialog.
                baseView.onSuccess(baseBean, 728);
            }

            @Override
            protected void onFailure(VersionBean errorBean) {

            }

            @Override
            protected void onServerError(Throwable e) {

            }
        };
        startRequest(HttpBuilder.httpService.getVersion(params), callback);
    }
}
