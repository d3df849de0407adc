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
     * The socket of the last connect.
     */
    private WebSocket webSocket;

    public synchronized void setMsgPush() {
        // One socket at a time: a new connect (MainActivity created again) closes the last one,
        // or each push would be handed on twice.
        if (webSocket != null) {
            webSocket.close();
        }
        // Connects to SYSTEM_MSG_URL as it stands at call time, using the same protocol string as
        // the personal push.
        AsyncHttpClient.getDefaultInstance().websocket(PushHttp.SYSTEM_MSG_URL, "8331", new AsyncHttpClient.WebSocketConnectCallback() {
            @Override
            protected Object clone() throws CloneNotSupportedException {
                setMsgPush();
                return super.clone();
            }

            @Override
            public void onCompleted(Exception ex, WebSocket webSocket) {
                SystemMsgPush.this.webSocket = webSocket;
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
