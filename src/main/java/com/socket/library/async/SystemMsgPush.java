package com.socket.library.async;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.WebSocket;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.GsonUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 系统消息推送类
 */

public class SystemMsgPush {
    private static SystemMsgPush instance;

    private SystemMsgPush() {

    }

    /**
     * Returns the shared instance and creates it on the first call.
     */
    public static SystemMsgPush getInstance() {
        if (instance == null) {
            synchronized (SystemMsgPush.class) {
                if (instance == null) {
                    instance = new SystemMsgPush();
                }
            }
        }
        return instance;
    }


    /**
     * The socket of the last connect, the address it went to and whether it is still connecting.
     */
    private WebSocket webSocket;
    private String url;
    private boolean connecting;

    public synchronized void setMsgPush() {
        // One socket at a time: while the last one is open or still connecting to the same address,
        // a later call (MainActivity created again) opens no second socket, which would hand on
        // each push twice. A socket to another address is closed first.
        final String pushUrl = PushHttp.SYSTEM_MSG_URL;
        if (pushUrl.equals(url) && (connecting || (webSocket != null && webSocket.isOpen()))) {
            return;
        }
        if (webSocket != null) {
            webSocket.close();
            webSocket = null;
        }
        url = pushUrl;
        connecting = true;
        // Connects to SYSTEM_MSG_URL as it stands at call time, using the same protocol string as
        // the personal push.
        AsyncHttpClient.getDefaultInstance().websocket(pushUrl, "8331", new AsyncHttpClient.WebSocketConnectCallback() {
            @Override
            protected Object clone() throws CloneNotSupportedException {
                setMsgPush();
                return super.clone();
            }

            @Override
            public void onCompleted(Exception ex, WebSocket webSocket) {
                synchronized (SystemMsgPush.this) {
                    if (!pushUrl.equals(url)) {
                        // a later call went elsewhere meanwhile
                        if (webSocket != null) {
                            webSocket.close();
                        }
                        return;
                    }
                    connecting = false;
                    SystemMsgPush.this.webSocket = webSocket;
                }
                // Only a connected socket gets a listener. On failure webSocket is null and
                // nothing is registered.
                if (webSocket != null) {
                    LogUtils.e("SystemMsgPush：推送链接成功");
                    webSocket.setStringCallback(new WebSocket.StringCallback() {
                        @Override
                        public void onStringAvailable(String s) {
                            LogUtils.e("SystemMsgPush：" + s);
                            try {
                                // A frame that fails to parse is logged and dropped, so one bad
                                // message does not end the listener.
                                SystemMsgPushBean pushBean = GsonUtils.fromJson(s, SystemMsgPushBean.class);
                                // Code 10001 marks a system push and 10002 a personal one.
                                EventBus.getDefault().post(new MessageEvent(10001, pushBean));
                            } catch (Exception e) {
                                LogUtils.e("SystemMsgPushException：" + e.getMessage());
                            }
                        }
                    });
                }
            }
        });
    }


}
