/*
 * Base fragment for the web screens. It holds the state that the X5 subclass fills in and reads:
 * view references, the load error and retry flags, the last progress value, pending file chooser
 * callbacks, and values to pass back to page scripts. Pages reach native code through
 * AppJsInterface, which can start a QR scan, finish the activity, or accept a share request that
 * opens a dialog and sends a WeChat webpage message. getJavaScript turns a JsUtils tag and the
 * stored values into a javascript: URL with every argument escaped.
 */
package com.eldevan.tree.ui.base.web;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.dialog.ShareWenJuanDialog;
import com.eldevan.tree.share.ShareBean;
import com.eldevan.tree.share.ShareUtils;
import com.eldevan.tree.ui.base.BaseFragment;
import com.google.zxing.client.android.CaptureActivity;
import com.google.zxing.client.android.utils.ScanUtils;
import com.syroza.publiclibrary.utils.authority.PermissionUtils;
import com.syroza.publiclibrary.utils.function.GsonUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.ByteArrayOutputStream;

public class JavaScriptFragment<T extends ViewDataBinding, D> extends BaseFragment<T, D> {

    public View errorView;
    public View x5Layout;
    /**
     * Null until a subclass inflates its layout; loadData checks for that.
     */
    public WebView webView;
    public FrameLayout flRoot;
    public FrameLayout x5Root;
    public FrameLayout x5Error;
    public ProgressBar x5PBar;
    public boolean isError = false;
    /**
     * Set when the one automatic reload is spent and cleared after a clean load.
     */
    public boolean isReloadNetwork = false;
    public WebSettings settings;


    /**
     * Fed to getJavaScript for GET_SCAN_DATA; mPhone and userId below feed QUESTIONNAIRE.
     */
    public String resultScan = "";
    public String mLocationData = "";
    public String mLocationCity = "";
    public String mLatLong = "";
    public String mPhone = "";
    public String userId = "";
    /**
     * Last progress reported by the page, 0 to 100.
     */
    public int mProgress;
    public ProgressBar progressBar;
    public WebShareBean shareBean;


    /**
     * Pending chooser callbacks: the single-Uri form for openFileChooser and the array form for
     * onShowFileChooser. Each is answered once and then cleared.
     */
    public ValueCallback<Uri> callbackUrl;
    public ValueCallback<Uri[]> callbackUrls;

    public void loadData(String htmlData) {
        if (webView != null) {
            // The fragment is wrapped into a full page and loaded with an explicit UTF-8 charset.
            webView.loadData(HtmlUtils.wrapPage(htmlData), "text/html; charset=UTF-8", null);
        }
    }

    /**
     * Tags without a case, such as LOCATION_DATA, return an empty string. For example,
     * QUESTIONNAIRE with mPhone 123 and userId u1 yields
     * javascript:LoadData('android','123','u1').
     */
    public String getJavaScript(int tag) {
        String jsString = "";
        switch (tag) {
            case JsUtils.GET_SCAN_DATA:
                jsString = "javascript:getScanData('" + escapeJsString(resultScan) + "')";
                break;
            case JsUtils.QUESTIONNAIRE:
                jsString = "javascript:LoadData('android','" + escapeJsString(mPhone) + "','" + escapeJsString(userId) + "')";
                break;
            default:
                break;
        }

        return jsString;
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    //与html交互
    public class AppJsInterface {
        /**
         * Bridge methods are called by the page on a WebView background thread, which is why share
         * switches to the UI thread before showing its dialog. Scan ignores its argument.
         */
        @JavascriptInterface
        public void Scan(Object json) {
            //开始扫描
            startScan();
        }

        @JavascriptInterface
        public void openScan() {

        }

        @JavascriptInterface
        public void onCreateQrCode(String QRCodeData) {

        }

        @JavascriptInterface
        public void close() {
            // Both close overloads finish the activity, so pages may call close with or without an
            // argument.
            getActivity().finish();
        }

        @JavascriptInterface
        public void close(Object json) {
            getActivity().finish();
        }

        @JavascriptInterface
        public void download(String json) {
        }


        @JavascriptInterface
        public void share(String share) {
            LogUtils.e(share);
            try {
                // The parsed bean is kept in shareBean, where showShareDialog and shareWeiXin read
                // it later; malformed JSON is caught and logged.
                shareBean = GsonUtils.fromJson(share, WebShareBean.class);
                if (shareBean != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showShareDialog();
                        }
                    });
                }

            }catch (Exception e){
                LogUtils.e("share："+e.toString());
            }
        }

    }


    public void showShareDialog() {
        if (shareBean != null) {
            // The dialog reports the chosen target as a tag, which shareWeiXin maps to chat or
            // timeline.
            new ShareWenJuanDialog().init(getActivity(), new ShareWenJuanDialog.ShareListener() {
                @Override
                public void onShare(int tag) {
                    shareWeiXin(tag);
                }
            });
        }
    }

    private void onConfigShare(int tag) {
        ShareBean platformShare = new ShareBean();
        platformShare.setTitle(shareBean.getTitle());
        platformShare.setContent(shareBean.getContent());
        platformShare.setShareUrl(shareBean.getUrl());
        platformShare.setIconId(R.mipmap.ic_launcher);

        if (tag == 0) {
            platformShare.setPlatformType(ShareUtils.WECHAT);
        } else {
            platformShare.setPlatformType(ShareUtils.WECHAT_CIRCLE_FRIENDS);
        }
        platformShare.setMsgType(5);
        new ShareUtils(getActivity(), platformShare);
    }

    private void shareWeiXin(int tag) {

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareBean.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        //标题
        msg.title = shareBean.getTitle();
        //内容
        msg.description = shareBean.getContent();
        //缩略图
        Bitmap thumbb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG compression ignores the quality value 100.
        thumbb.compress(Bitmap.CompressFormat.PNG, 100, baos);//thumbb是要发送的图片。
        msg.thumbData = baos.toByteArray();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "tag";
        req.message = msg;
        // Tag 1 posts to the timeline; any other tag goes to a chat session.
        if (tag == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }


        // Sent through the app-wide WeChat API instance held by MyApp.
        MyApp.getInstance().getWXapi().sendReq(req);

    }


    public void startScan() {
        //获取相机权限
        String[] permissions = PermissionUtils.getAllPermissions();

        // Same rule as the file picker: a true result requests permissions and skips scanning this
        // time; otherwise the scanner opens.
        if (PermissionUtils.checkPermissions(getActivity(), permissions)) {
            PermissionUtils.requestPermissions(getActivity(), 0, permissions);
        } else {
            startCapture();
        }
    }

    public void startCapture() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        // The scan result comes back through onActivityResult with ScanUtils.SCAN_CODE as the
        // request code.
        startActivityForResult(intent, ScanUtils.SCAN_CODE);
    }

}
