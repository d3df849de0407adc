package com.socket.library.async;

/**
 * The fields are not final, so they can be replaced before setMsgPush runs and each connect reads
 * the current value. The app points them at its own server with setServer when it starts the
 * pushes; until then they name this machine.
 */
public class PushHttp {
    // 系统消息推送地址
    public static String SYSTEM_MSG_URL = "ws://localhost:8080/JplMsg?group=PushMsg";
    // 个人消息推送地址
    public static String PERSON_MSG_URL = "ws://localhost:8080/JplMsg?group=PushMsgUserID";

    /**
     * Points both pushes at the server of an http(s) base URL ending in "/": the same host and
     * port, ws in place of http (wss for https).
     */
    public static void setServer(String baseUrl) {
        String host = baseUrl.replaceFirst("^http", "ws");
        if (!host.endsWith("/")) {
            host = host + "/";
        }
        SYSTEM_MSG_URL = host + "JplMsg?group=PushMsg";
        PERSON_MSG_URL = host + "JplMsg?group=PushMsgUserID";
    }
}
