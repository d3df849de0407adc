/*
 * Shows an update dialog built from an UpdatesBean, downloads the APK the bean points to, and
 * opens the system installer when the file is complete. Callers set the bean with setBean and then
 * call showUpdatesDialog with a context. The dialog's OK button calls startDownload, which picks a
 * fresh timestamped file in the public Downloads directory and starts a FileDownloader task. The
 * task's callbacks set mCurrentState and call updateUI, which switches the dialog's buttons,
 * progress row and install link through the binding held in lastBinding; completion calls
 * installAPK, and the install link can call it again. The shared instance keeps dialog, binding,
 * context, bean and state between calls, so setBean must come before showUpdatesDialog, and
 * showUpdatesDialog before startDownload.
 */
package com.ralrefen.uploadlibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ralrefen.uploadlibrary.databinding.DialogUploadBinding;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.text.DecimalFormat;

public class UpdatesManaer {
    /**
     * Null until initFileDownloader first runs; installAPK reads whatever path was set last.
     */
    private File apkFile;
    /**
     * Built on the first showUpdatesDialog call and reused after that, keeping the context it was
     * first built with.
     */
    private UpdateDialog upDataDialog;
    private DialogUploadBinding lastBinding;
    private Context context;
    private UpdatesBean bean;
    private boolean isEnableUpdate = false;
    private String fileName = "";
    private static UpdatesManaer instance;
    /**
     * The four state codes are 200, 201, 202 and 203; mCurrentState starts at 0, which matches
     * none of them, so updateUI changes nothing until a download callback sets a state.
     */
    private final int STATE_SUCCESS = 200;
    private final int STATE_ERROR = STATE_SUCCESS + 1;
    private final int STATE_DOWNLOADING = STATE_ERROR + 1;
    private final int STATE_HOLD = STATE_DOWNLOADING + 1;
    private int mCurrentState = 0;

    private UpdatesManaer() {
    }

    public UpdatesBean getBean() {
        return bean;
    }

    public void setBean(UpdatesBean bean) {
        this.bean = bean;
    }

    public static UpdatesManaer getInstance() {
        if (instance == null) {
            instance = new UpdatesManaer();
        }
        return instance;
    }


    /**
     * The bean must already be set; nothing is shown when isShow is false, and while a download is
     * running the call only logs.
     */
    public void showUpdatesDialog(Context context) {
        this.context = context;
        if (!bean.isShow()) {
            return;
        }
        if (mCurrentState == STATE_DOWNLOADING) {
            Log.d("uploadManage:", "下载中");
        } else {
            String content, version;
            if (upDataDialog == null)
                upDataDialog = new UpdateDialog.Builder(context).setResId(R.layout.dialog_upload)
                        .setTouchOutside(false).setShape(UpdateDialog.CIRCLE).setWidth(0.8f).setHeight(0.6f).build();
            // The binding is fetched again on every show, so the download callbacks always update
            // the views of the current dialog.
            lastBinding = (DialogUploadBinding) upDataDialog.getBinding();
            content = bean.getContent();
            version = bean.getTitle();
            // A true value means the update is forced: the cancel button is hidden so the dialog
            // can only be closed by updating.
            isEnableUpdate = bean.isUpdate();
            if (isEnableUpdate) {
                lastBinding.btnCancel.setVisibility(View.GONE);
            } else {
                lastBinding.btnCancel.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(content)) {
                // Both "--" and the two literal characters backslash and n become line breaks; for
                // example, "Fix A--Fix B" is shown on two lines.
                if (content.contains("--")) {
                    content = content.replaceAll("--", "\n");
                }
                if (content.contains("\\n")) {
                    content = content.replace("\\n", "\n");
                }
                lastBinding.tvContent.setText(content);
            }

            if (!TextUtils.isEmpty(version)) {
                // Extract the version number from a title like "name_V1.2.3.apk"
                if (version.contains("_V") && version.contains(".apk")) {
                    // For "app_V1.2.3.apk", bItem is 3 and eItem is 10, so substring(5, 10) yields
                    // "1.2.3". If the first ".apk" comes before the "_V", the end index is smaller
                    // than the start and substring throws.
                    int bItem = version.indexOf("_V");
                    int eItem = version.indexOf(".apk");
                    version = version.substring(bItem + 2, eItem);
                }
                // The str_zxbb resource text is put in front of the version, whether or not the
                // version was extracted.
                version = context.getString(R.string.str_zxbb) + version;
                lastBinding.tvVersion.setText(version);
            }
            // The click listeners are set again on each show and replace the earlier ones.
            lastBinding.btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startDownload();
                }
            });
            lastBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    upDataDialog.dismiss();
                }
            });
            lastBinding.tvInstall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    installAPK();
                }
            });
            upDataDialog.show();
        }
    }

    /**
     * Each call builds a new name from the current milliseconds, so apkFile is reassigned before
     * deleteApk runs. deleteApk therefore only checks the new path, and files from earlier
     * downloads stay on disk.
     */
    public void initFileDownloader() {
        FileDownloader.setup(context);
        fileName = "家谱链_" + System.currentTimeMillis() + ".apk";
        apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        deleteApk();
    }

    public void startDownload() {
        initFileDownloader();
        downloadApk();
    }

    /**
     * From API 23 on, the APK is passed to the installer as a FileProvider content URI; on older
     * versions it is passed as a plain file URI.
     */
    private void installAPK() {
        upDataDialog.dismiss();
        if (Build.VERSION.SDK_INT >= 23) {
            startInstallN(context, apkFile);
        } else {
            startInstall(context, apkFile);
        }
    }

    public void startInstallN(Context context, File file) {
        // The authority is the package name plus ".provider"; getUriForFile throws
        // IllegalArgumentException unless the manifest declares a FileProvider with that authority
        // covering this path.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        FileProviderUtils.setIntentDataAndType(context, intent, "application/vnd.android.package-archive", uri, true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The data and MIME type are set here directly with the same URI and type that were passed
        // to the helper call above.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public void startInstall(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void downloadApk() {
        // The URL comes from the bean set with setBean; apkFile must already have been set by
        // initFileDownloader, as startDownload ensures.
        String dUrl = bean.getDownUrl();

        FileDownloader.getImpl().create(dUrl)
                .setPath(apkFile.getAbsolutePath())
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.d("update:", "pending");
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        // The HOLD state shows the progress row with the str_ljz text until the
                        // first progress event arrives.
                        mCurrentState = STATE_HOLD;
                        updateUI();
                        Log.d("update", "connected");
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Every progress event sets DOWNLOADING again and reruns updateUI, which
                        // hides both buttons while bytes arrive.
                        mCurrentState = STATE_DOWNLOADING;
                        updateUI();
                        int progress = (int) (soFarBytes / (float) totalBytes * 100);
                        lastBinding.progressBar.setVisibility(View.VISIBLE);
                        // For example, 1572864 bytes divided by 1024 twice gives "1.5", which
                        // getTDKMoney turns into "1.50".
                        String city = String.valueOf(soFarBytes / 1024.0f / 1024.0f);
                        city = getTDKMoney(city);
                        lastBinding.tvProgress.setText("下载中... " + city + "MB");
                        Log.e("update", "progress" + progress + "%" + "\t\t" + soFarBytes + "\t\t" + totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        Log.d("update", "完成");
                        // SUCCESS makes the install link visible, so the user can install again if
                        // the automatic installAPK call below is left.
                        mCurrentState = STATE_SUCCESS;
                        lastBinding.progressBar.setVisibility(View.GONE);
                        lastBinding.tvProgress.setText("下载完成");
                        updateUI();
                        installAPK();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.d("update", "paused");
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        Log.d("update", "error");
                        // The partly written file is deleted, and updateUI shows the OK button
                        // again so the user can retry; the cancel button stays hidden when the
                        // update is forced.
                        mCurrentState = STATE_ERROR;
                        deleteApk();
                        updateUI();
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
    }

    /**
     * Returns "0.00" for an empty string or a value of zero or below; otherwise it gives two
     * decimals with thousands grouping, so "1234.5" becomes "1,234.50". A non-numeric string makes
     * Double.valueOf throw, because that call is outside the try.
     */
    public static String getTDKMoney(String value) {
        String b = "0.00";
        if (!TextUtils.isEmpty(value)) {
            Double old = Double.valueOf(value);
            if (old <= 0) {
                return b;
            }
            DecimalFormat df = new DecimalFormat("###,###,###,###,##0.00");
            b = "";
            try {
                b = df.format(old);
            } catch (Exception e) {
            }
        }
        return b;
    }

    /**
     * Changes only the views tied to the current state, so views set by earlier states stay as
     * they were.
     */
    private void updateUI() {
        switch (mCurrentState) {
            case STATE_ERROR:
                lastBinding.llProgress.setVisibility(View.GONE);
                lastBinding.btnOk.setVisibility(View.VISIBLE);
                // Cancel is hidden again for a forced update, matching what showUpdatesDialog set.
                lastBinding.btnCancel.setVisibility(isEnableUpdate ? View.GONE : View.VISIBLE);
                break;
            case STATE_SUCCESS:
                lastBinding.tvInstall.setVisibility(View.VISIBLE);
                break;
            case STATE_HOLD:
                lastBinding.llProgress.setVisibility(View.VISIBLE);
                lastBinding.tvProgress.setText(context.getString(R.string.str_ljz));
                break;
            case STATE_DOWNLOADING:
                lastBinding.btnOk.setVisibility(View.GONE);
                lastBinding.btnCancel.setVisibility(View.GONE);
                lastBinding.llProgress.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Runs before each download and after an error; it does nothing when apkFile is null or no
     * file exists at that path.
     */
    private void deleteApk() {
        if (apkFile != null && apkFile.exists()) {
            apkFile.delete();
        }
    }
}
