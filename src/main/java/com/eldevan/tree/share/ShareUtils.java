/*
 * Sends a share to WeChat as soon as an instance is built. The constructor keeps the context and
 * ShareBean, then initShare reads the platform and message type from the bean and dispatches. For
 * WeChat friends or moments, shareWechat picks a text, image or webpage builder. That builder
 * fills a WXMediaMessage, wraps it in a SendMessageToWX.Req with a scene chosen from the platform
 * type, and hands it to the WeChat API held by MyApp. The static systemShare works on its own,
 * opening Android's share chooser for an ACTION_SEND intent.
 */
package com.eldevan.tree.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;

import com.eldevan.tree.MyApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * 根据 ShareBean 的平台类型和消息类型发起分享
 */

public class ShareUtils {

    private static final String TAG = "ShareUtils";

    /**
     * Used only to reach resources when decoding bitmaps from the bean's drawable ids.
     */
    private Context context;
    /**
     * Set from the bean in initShare. Values 1 to 5 match the constants below; any other value
     * starts no share.
     */
    private int platformType;

    /**
     * Read by shareWechat. A value other than 1, 2 or 5 falls through every branch, and nothing is
     * sent.
     */
    private int msgType;//该分享数据类型
    /**
     * May be null. The constructor accepts it, and initShare then does nothing.
     */
    private ShareBean bean;

    /**
     * 微信好友
     */
    public static final int WECHAT = 1;
    /**
     * 微信朋友圈
     */
    public static final int WECHAT_CIRCLE_FRIENDS = 2;
    /**
     * QQ好友
     */
    public static final int QQ = 3;
    /**
     * QQ空间
     */
    public static final int QQ_QZONE = 4;
    /**
     * 微博
     */
    public static final int SINA_WEIBO = 5;

    /**
     * Building the object is what triggers the share, so each construction sends at most one
     * request; there is no separate send method.
     */
    public ShareUtils(Context context,ShareBean bean){
       this.context = context;
       this.bean = bean;
       initShare();
    }

    private void initShare() {
        if(bean!=null){
            platformType = bean.getPlatformType();
            msgType = bean.getMsgType();
            //微信
            if(platformType==WECHAT||platformType==WECHAT_CIRCLE_FRIENDS){
                shareWechat();
            }else if(platformType==QQ||platformType==QQ_QZONE){
                shareQQAndQzone();
            }else if(platformType==SINA_WEIBO){
                shareWeiBo();
            }
        }

    }


    /**
     * 微信分享
     */
    private void shareWechat() {
        // 1 文本，2 图片，5 网页
        if(msgType==1){
            textWeiXin(platformType);
        }else if(msgType==2){
            imageWeiXin(platformType);
        }else if(msgType==5){
            webPageWeiXin(platformType);
        }
    }

    /**
     * QQ分享
     */
    private void shareQQAndQzone() {

    }

    /**
     * 微博分享
     */
    private void shareWeiBo() {

    }

    public static void init(Context context,SparseArray<String> keySecret){
        initKeySecrit(keySecret);//钥匙密码设置
    }

    private static void initKeySecrit(SparseArray<String> keySecret) {

    }


    /**
     * 分享文本
     */
    private void textWeiXin(int type){

        //初始化一个WXTextObject对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = bean.getTitle();

        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        //发送文本类型的消息时，title字段不起作用
        msg.description = bean.getContent();

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "text"; //transaction字段用与唯一标示一个请求
        req.message = msg;
        //表示发送给朋友圈  WXSceneTimeline  表示发送给朋友  WXSceneSession
        if(type==WECHAT){
            // Only WECHAT selects the chat scene. WECHAT_CIRCLE_FRIENDS, the only other value that
            // reaches this point, goes to moments.
            req.scene = SendMessageToWX.Req.WXSceneSession;//等于0 默认值,发送到聊天界面
        }else{
            req.scene = SendMessageToWX.Req.WXSceneTimeline;//等于1 发送到朋友圈
        }
        MyApp.getInstance().getWXapi().sendReq(req);
    }

    /**
     * 分享图片
     */
    private void imageWeiXin(int type){

        // The main picture comes from the bean's image resource id, while the thumbnail below uses
        // its icon id.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), bean.getImageId());
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumbb = BitmapFactory.decodeResource(context.getResources(), bean.getIconId());
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumbb.compress(Bitmap.CompressFormat.PNG, 100,baos);


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        if(type==WECHAT){
            req.scene = SendMessageToWX.Req.WXSceneSession;//等于0 默认值,发送到聊天界面
        }else{
            req.scene = SendMessageToWX.Req.WXSceneTimeline;//等于1 发送到朋友圈
        }
        MyApp.getInstance().getWXapi().sendReq(req);
    }

    /**
     * 分享图文消息
     */
    private void webPageWeiXin(int type) {

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = bean.getShareUrl();

        // The constructor argument becomes the message's media object, the role mediaObject plays
        // in the text and image builders.
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = bean.getTitle();
        msg.description = bean.getContent();

        // The icon is re-encoded as PNG into thumbData. PNG is lossless, so the quality value of
        // 100 is ignored.
        Bitmap thumbb = BitmapFactory.decodeResource(context.getResources(), bean.getIconId());
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumbb.compress(Bitmap.CompressFormat.PNG, 100, baos);
        msg.thumbData = baos.toByteArray();


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "tag";
        req.message = msg;
        if(type==WECHAT){
            req.scene = SendMessageToWX.Req.WXSceneSession;//等于0 默认值,发送到聊天界面
        }else{
            req.scene = SendMessageToWX.Req.WXSceneTimeline;//等于1 发送到朋友圈
        }
        MyApp.getInstance().getWXapi().sendReq(req);
    }


    /**
     * 外部分享跳转
     */
    public static void systemShare(Context activity, String shareType, String title, String content, String dialogTitle){
        // shareType is the MIME type, for example text/plain for a text share. Only the subject
        // and text extras are attached.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType(shareType);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);//设置分享主题
        shareIntent.putExtra(Intent.EXTRA_TEXT,content);//content为需要分享的文本
        // Wrapping the intent in a chooser always asks the user to pick a target app, with
        // dialogTitle as the heading, rather than going straight to a default handler.
        shareIntent = Intent.createChooser(shareIntent,dialogTitle);
        activity.startActivity(shareIntent);
    }

}
